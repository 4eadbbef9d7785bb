/*
 * Defines a harmful effect that makes a player's actions fail at random. Every 40 ticks the effect
 * refreshes two short debuffs on its holder. A handler cancels right-clicks, left-clicks on
 * blocks, attacks and block breaks with a probability taken from the effect's amplifier. Each
 * handler first checks that the player has the effect, and all but the break handler return on the
 * client, so the roll is made on the server. Some failed actions are reported to the player in the
 * action bar.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionApraxia extends ElementsScpProjectAnomalousMod.ModElement {

    @GameRegistry.ObjectHolder("scp_project_anomalous:apraxia")
    public static final Potion potion = null;

    public PotionApraxia(ElementsScpProjectAnomalousMod instance) {
        super(instance, 224);
    }

    @Override
    public void initElements() {
        elements.potions.add(() -> new PotionCustom());
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new Handler());
    }

    public static class PotionCustom extends Potion {

        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(true, -12963328);
            setRegistryName("apraxia");
            func_76390_b("effect.apraxia");
            potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/apraxia.png");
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
            // Runs the per-tick hook once every 40 ticks of remaining duration.
            return duration % 40 == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            if (entity.field_70170_p.field_72995_K) return;
            // Both debuffs last 50 ticks and are renewed every 40, so they never lapse while the
            // effect holds. The first is capped at amplifier 2; the second always uses amplifier
            // 0.
            entity.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 50, Math.min(2, amplifier), false, false));
            entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 50, 0, false, false));
        }
    }

    public static class Handler {

        private boolean has(EntityPlayer p) {
            // The holder field is null until registration fills it, and the event's player is
            // checked too before the effect is looked up.
            return potion != null && p != null && p.func_70644_a(potion);
        }

        // Chance that an action fails, rising with the amplifier
        private float failChance(EntityPlayer p) {
            // Callers check has() first, so pe is present here; the fallback of 0 only covers a
            // missing effect.
            PotionEffect pe = p.func_70660_b(potion);
            int amp = pe != null ? pe.func_76458_c() : 0;
            // Amplifier 0 gives 0.35, 1 gives 0.47 and 2 gives 0.59. From amplifier 6 on (1.07),
            // the chance is above 1 and every checked action fails, since nextFloat stays below 1.
            return 0.35F + 0.12F * amp;
        }

        @SubscribeEvent
        public void onRightClick(PlayerInteractEvent.RightClickItem event) {
            EntityPlayer p = event.getEntityPlayer();
            if (!has(p) || p.field_70170_p.field_72995_K) return;
            // One random roll per event. A roll below the chance cancels the use and sends the
            // message to the action bar, which the true flag selects.
            if (p.func_70681_au().nextFloat() < failChance(p)) {
                event.setCanceled(true);
                p.func_146105_b(new TextComponentString("§7Your hands won't cooperate..."), true);
            }
        }

        @SubscribeEvent
        public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
            EntityPlayer p = event.getEntityPlayer();
            if (!has(p) || p.field_70170_p.field_72995_K) return;
            if (p.func_70681_au().nextFloat() < failChance(p)) {
                event.setCanceled(true);
                p.func_146105_b(new TextComponentString("§7You fumble the action."), true);
            }
        }

        @SubscribeEvent
        public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
            EntityPlayer p = event.getEntityPlayer();
            if (!has(p) || p.field_70170_p.field_72995_K) return;
            // Left-clicks on blocks fail less often, at 0.8 times the base chance (0.28 at
            // amplifier 0), and give no message.
            if (p.func_70681_au().nextFloat() < failChance(p) * 0.8F) {
                event.setCanceled(true);
            }
        }

        @SubscribeEvent
        public void onAttack(AttackEntityEvent event) {
            EntityPlayer p = event.getEntityPlayer();
            if (!has(p) || p.field_70170_p.field_72995_K) return;
            if (p.func_70681_au().nextFloat() < failChance(p)) {
                event.setCanceled(true);
                p.func_146105_b(new TextComponentString("§7You miss the motion."), true);
            }
        }

        @SubscribeEvent
        public void onBreak(BlockEvent.BreakEvent event) {
            EntityPlayer p = event.getPlayer();
            if (!has(p)) return;
            // Breaking uses half the base chance (0.175 at amplifier 0) and is cancelled without a
            // message.
            if (p.func_70681_au().nextFloat() < failChance(p) * 0.5F) {
                event.setCanceled(true);
            }
        }
    }
}
