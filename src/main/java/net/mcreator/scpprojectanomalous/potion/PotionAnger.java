/*
 * Defines a harmful effect that makes its holder aggressive. About once a second the effect
 * refreshes two short boosts on the holder. A server-side player tick handler turns nearby mobs
 * against an affected player and trades contact damage with anything close by. A hurt handler
 * scales damage whose true source is the affected player. Both handlers read the static holder
 * field and the player's active amplifier, so the amplifier drives every scaled number here.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionAnger extends ElementsScpProjectAnomalousMod.ModElement {

    @GameRegistry.ObjectHolder("scp_project_anomalous:anger")
    public static final Potion potion = null;

    public PotionAnger(ElementsScpProjectAnomalousMod instance) {
        super(instance, 242);
    }

    @Override
    public void initElements() {
        elements.potions.add(() -> new PotionCustom());
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registered on both sides; the tick handler returns early on the client.
        MinecraftForge.EVENT_BUS.register(new Handler());
    }

    public static class PotionCustom extends Potion {

        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(true, -380623);
            setRegistryName("anger");
            func_76390_b("effect.anger");
            potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/anger.png");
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
            // Ready once every 20 ticks of remaining duration, so the hook below runs about once a
            // second.
            return duration % 20 == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            // Only the server adds the boosts, so they are never applied twice.
            if (entity.field_70170_p.field_72995_K) return;
            // Each boost lasts 30 ticks and is reapplied every 20, which leaves a 10-tick overlap
            // and no gap while the effect holds. The second boost's amplifier is capped at 1, so
            // amplifier 3 gives 1. Both are added as non-ambient with particles hidden.
            entity.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 30, amplifier, false, false));
            entity.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 30, Math.min(1, amplifier), false, false));
        }
    }

    public static class Handler {

        @SubscribeEvent
        public void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Only the END phase is handled, so the work runs once per player tick rather than
            // twice.
            if (event.phase != TickEvent.Phase.END) return;
            EntityPlayer p = event.player;
            if (p.field_70170_p.field_72995_K) return;
            if (potion == null || !p.func_70644_a(potion)) return;

            // The search box reaches 12 blocks each way horizontally and 6 vertically, a 24 by 12
            // by 24 volume centred on the player.
            List<EntityLivingBase> list = p.field_70170_p.func_72872_a(EntityLivingBase.class,
                    new AxisAlignedBB(p.field_70165_t - 12.0D, p.field_70163_u - 6.0D, p.field_70161_v - 12.0D,
                            p.field_70165_t + 12.0D, p.field_70163_u + 6.0D, p.field_70161_v + 12.0D));
            for (EntityLivingBase e : list) {
                // The player lies inside its own box and is skipped, as are dead entities.
                if (e == p || !e.func_70089_S()) continue;

                // Nearby mobs turn on the angry player
                if (e instanceof EntityLiving) {
                    EntityLiving liv = (EntityLiving) e;
                    if (liv.func_70638_az() == null || liv.func_70638_az() != p) {
                        liv.func_70624_b(p);
                    }
                }

                // Contact damage fires when the entity is within 2.5 blocks and the player's age
                // in ticks is a multiple of 15, so at most once every 15 ticks per nearby entity.
                // At amplifier 2 the entity takes 3.0 damage and the player takes 0.5 back,
                // credited to that entity.
                if (p.func_70032_d(e) < 2.5D && (p.field_70173_aa % 15 == 0)) {
                    int amp = p.func_70660_b(potion).func_76458_c();
                    e.func_70097_a(DamageSource.func_76365_a(p), 1.0F + amp);
                    p.func_70097_a(DamageSource.func_76358_a(e), 0.5F);
                }
            }
        }

        @SubscribeEvent
        public void onHurt(LivingHurtEvent event) {
            if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
            EntityPlayer p = (EntityPlayer) event.getEntityLiving();
            if (potion == null || !p.func_70644_a(potion)) return;

            // Only damage traced back to the player itself is scaled: amplifier 0 gives ×1.25, and
            // amplifier 2 gives 1.25 + 0.5 = ×1.75.
            if (event.getSource().func_76346_g() == p) {
                int amp = p.func_70660_b(potion).func_76458_c();
                event.setAmount(event.getAmount() * (1.25F + 0.25F * amp));
            }
        }
    }
}
