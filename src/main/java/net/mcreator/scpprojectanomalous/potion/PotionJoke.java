/*
 * Registers a mod effect named "joke" which plays one of six random gags on an affected entity
 * whenever the remaining duration is a multiple of 80. initElements queues PotionCustom's
 * constructor into elements.potions, and Forge fills the static potion field once the effect is
 * registered. PotionCustom draws one icon in both the inventory and the HUD, uses func_76397_a to
 * decide which ticks act, and has func_76394_a pick the gag and apply it.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionJoke extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Stays null until Forge injects the effect registered under this id, so any reader has to
     * allow for null.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:joke")
    public static final Potion potion = null;

    public PotionJoke(ElementsScpProjectAnomalousMod instance) {
        super(instance, 248);
    }

    @Override
    public void initElements() {
        // A constructor reference is queued rather than an instance, so the PotionCustom object is
        // built by whatever consumes elements.potions.
        elements.potions.add(PotionCustom::new);
    }

    public static class PotionCustom extends Potion {
        private final ResourceLocation potionIcon;

        public PotionCustom() {
            // The boolean passed here is false, while the panic and breach effects pass true.
            super(false, -5560);
            setRegistryName("joke");
            func_76390_b("effect.joke");
            // Both render methods below bind this texture.
            this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/joke.png");
        }

        @Override
        public boolean func_76403_b() {
            return false;
        }

        @Override
        public boolean shouldRenderInvText(PotionEffect effect) {
            return true;
        }

        @Override
        public boolean shouldRenderHUD(PotionEffect effect) {
            return true;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
            // Nothing is drawn while mc.field_71462_r is null; the HUD method below has no such
            // check and draws the same 18-pixel texture at a 3,3 offset instead of 6,7.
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
            // Example: remaining durations of 240, 160 and 80 pass and 239 does not, and 0 passes
            // too because 0 % 80 is 0.
            return duration % 80 == 0; // каждые 4 секунды
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            // When field_72995_K is set the method returns before rolling, so sounds, items,
            // motion and particles come only from the other side.
            if (entity.field_70170_p.field_72995_K) return;

            // nextInt(6) gives 0 to 5, and 5 falls through to default, so each of the six gags has
            // a one-in-six chance per trigger.
            int roll = entity.func_70681_au().nextInt(6);
            switch (roll) {
                case 0:
                    // Cases 0 and 1 both play at the entity's position at volume 1.0 and differ
                    // only in the sound and the pitch, 1.5 versus 0.8.
                    entity.field_70170_p.func_184148_a(
                        null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                        SoundEvents.field_187915_go, SoundCategory.PLAYERS, 1.0F, 1.5F);
                    break;
                case 1:
                    entity.field_70170_p.func_184148_a(
                        null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                        SoundEvents.field_187886_fs, SoundCategory.PLAYERS, 1.0F, 0.8F);
                    break;
                case 2:
                    // A non-player entity gets nothing on this roll, so that trigger passes with
                    // no visible result.
                    if (entity instanceof EntityPlayer) {
                        entity.func_145747_a(
                            new TextComponentString("§e§oWhy did the creeper cross the road?"));
                    }
                    break;
                case 3:
                    // The dropped stack is spawned one block above the entity's position.
                    entity.field_70170_p.func_72838_d(new EntityItem(
                        entity.field_70170_p, entity.field_70165_t, entity.field_70163_u + 1.0, entity.field_70161_v,
                        new ItemStack(Items.field_151106_aX)));
                    break;
                case 4:
                    // field_70133_I is set alongside the change to field_70181_x, as the panic
                    // effect also does after it changes motion.
                    entity.field_70181_x += 0.6;
                    entity.field_70133_I = true;
                    break;
                default:
                    // The instanceof check guards the cast: 8 heart particles appear two blocks
                    // above the entity.
                    if (entity.field_70170_p instanceof WorldServer) {
                        ((WorldServer) entity.field_70170_p).func_175739_a(EnumParticleTypes.HEART,
                            entity.field_70165_t, entity.field_70163_u + 2.0, entity.field_70161_v, 8, 0.5, 0.3, 0.5, 0.02);
                    }
                    break;
            }
        }
    }
}
