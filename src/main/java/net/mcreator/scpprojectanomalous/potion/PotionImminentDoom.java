/*
 * Registers a potion that, on the server, acts on affected players once every 80 ticks. Each time
 * it sends a chat line picked by how far the effect has run down, deals damage near the end and
 * kills the player at the last stage. Progress comes from the func_76459_b count of the player's
 * own instance of this effect, and a higher amplifier moves the lethal point earlier.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionImminentDoom extends ElementsScpProjectAnomalousMod.ModElement {
    @GameRegistry.ObjectHolder("scp_project_anomalous:imminent_doom")
    public static final Potion potion = null;

    public PotionImminentDoom(ElementsScpProjectAnomalousMod instance) {
        super(instance, 231);
    }

    @Override
    public void initElements() {
        elements.potions.add(() -> new PotionCustom());
    }

    public static class PotionCustom extends Potion {
        /**
         * Ordered from first to last stage; the index computed in func_76394_a walks through it as
         * the count falls.
         */
        private static final String[] LINES = new String[] {"§8You already know how this ends.", "§8There is no way out.",
                "§7Something is counting down.", "§7You feel it getting closer.", "§cIt was always going to end this way.",
                "§cYour time is almost up.", "§4You can't stop what's coming.", "§4Accept it.", "§4§lThis is the end.",
                "§4§lGOODBYE."};
        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(true, -10092544);
            setRegistryName("imminent_doom");
            func_76390_b("effect.imminent_doom");
            this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/imminent_doom.png");
        }

        @Override
        public boolean func_76403_b() {
            return false;
        }

        @Override
        public boolean shouldRenderInvText(PotionEffect e) {
            return true;
        }

        @Override
        public boolean shouldRenderHUD(PotionEffect e) {
            return true;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
            if (mc.field_71462_r != null) {
                mc.func_110434_K().func_110577_a(potionIcon);
                Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
            }
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
            mc.func_110434_K().func_110577_a(potionIcon);
            Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
        }

        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            // Tick work is requested only when duration is a multiple of 80, e.g. 800, 720, 160,
            // 80.
            return duration % 80 == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            // Returns when the world's field_72995_K is set, so messages and damage come from one
            // side only.
            if (entity.field_70170_p.field_72995_K)
                return;

            if (!(entity instanceof EntityPlayer))
                return;
            EntityPlayer p = (EntityPlayer) entity;

            PotionEffect self = p.func_70660_b(potion);
            if (self == null)
                return;

            int elapsedSteps = (self.func_76459_b() > 0) ? Math.max(0, 10 - (self.func_76459_b() / 80)) : 9;
            // idx rises from 0 to 9 as the count falls from 800: 800 or more gives 0, 400 gives
            // 400 × 10 / 800 = 5, 80 gives 9, and 0 would give 10, which the min holds at 9.
            int idx = Math.min(LINES.length - 1, (800 - Math.min(800, self.func_76459_b())) * LINES.length / 800);
            p.func_145747_a(new TextComponentString(LINES[idx]));

            // The player survives this run while the count is above 80, or above 160 at amplifier
            // 2 or more, and takes 2 + amplifier damage only once the count is 200 or less. At
            // amplifier 0, a count of 160 deals 2 and 80 kills; at amplifier 2, 240 deals nothing
            // and 160 kills.
            if (self.func_76459_b() > 80 && (amplifier < 2 || self.func_76459_b() > 160)) {
                if (self.func_76459_b() <= 200)
                    p.func_70097_a(DamageSource.field_76376_m, 2 + amplifier);
            } else {
                p.func_145747_a(new TextComponentString("§4§lGOODBYE."));
                p.func_70097_a(DamageSource.field_76376_m, Float.MAX_VALUE);
                p.func_70606_j(0);
            }
        }
    }
}
