/*
 * Registers the "panic_attack" effect and makes an affected entity stagger when the remaining
 * duration is a multiple of 15. On the side where field_72995_K is set, func_76394_a shakes a
 * player's rotation fields; on the other side it pushes the entity at random and stacks short
 * vanilla effects that scale with the amplifier. Handler adds a small extra twitch to
 * field_70177_z on one tick in seven, and ClientHandler multiplies the field of view while the
 * effect is present. Both handlers read the static potion field and do nothing until Forge has
 * filled it, and neither is registered unless preInit runs.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Element for the "panic_attack" effect. Besides the effect itself it adds a player tick handler
 * and, on the client only, an FOV handler.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionPanicAttack extends ElementsScpProjectAnomalousMod.ModElement {
    @GameRegistry.ObjectHolder("scp_project_anomalous:panic_attack")
    public static final Potion potion = null;

    public PotionPanicAttack(ElementsScpProjectAnomalousMod instance) {
        super(instance, 219);
    }

    @Override
    public void initElements() {
        elements.potions.add(PotionCustom::new);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Handler is registered on both sides, but ClientHandler only when the event reports the
        // client, because its class is marked client-only.
        MinecraftForge.EVENT_BUS.register(new Handler());
        if (event.getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new ClientHandler());
        }
    }

    public static class PotionCustom extends Potion {
        private final ResourceLocation potionIcon;

        public PotionCustom() {
            // Unlike the joke effect, this passes true.
            super(true, -836805); // красноватый
            setRegistryName("panic_attack");
            func_76390_b("effect.panic_attack");
            this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/panic_attack.png");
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
            // Example: remaining durations of 30 and 15 pass and 29 does not, so triggers are 15
            // ticks apart.
            return duration % 15 == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            // The entity's own random source feeds both branches below.
            Random r = entity.func_70681_au();
            // A player's rotation is kept by its client, so the view jitter is made there.
            if (entity.field_70170_p.field_72995_K) {
                if (entity instanceof EntityPlayer) {
                    EntityPlayer p = (EntityPlayer) entity;
                    // (nextFloat - 0.5) lies in [-0.5, 0.5), so at amplifier 1 the spread is 8 + 4
                    // = 12, a shift of at most 6 either way per trigger.
                    p.field_70177_z += (r.nextFloat() - 0.5f) * (8.0F + amplifier * 4.0F);
                    // This field moves by at most 3 per trigger and is bounded to -90..90 by
                    // func_76131_a, however many shifts pile up.
                    p.field_70125_A = MathHelper.func_76131_a(p.field_70125_A + (r.nextFloat() - 0.5f) * 6.0F, -90, 90);
                }
                // The return keeps this side from also applying the motion and effects below.
                return;
            }

            // Each of field_70159_w and field_70179_y moves by up to half of 0.35 + 0.12 ×
            // amplifier either way: at most 0.175 at amplifier 0 and 0.295 at amplifier 2.
            entity.field_70159_w += (r.nextDouble() - 0.5) * (0.35 + amplifier * 0.12);
            entity.field_70179_y += (r.nextDouble() - 0.5) * (0.35 + amplifier * 0.12);
            // About 35% of triggers add 0.12 + 0.04 × amplifier to field_70181_x, for example 0.16
            // at amplifier 1.
            if (r.nextFloat() < 0.35f)
                entity.field_70181_x += 0.12 + amplifier * 0.04;
            entity.field_70133_I = true;

            // Math.min keeps this effect at level 2 or below however high the panic amplifier is.
            // Durations of 30 and 40 ticks outlast the 15-tick gap, so the next application comes
            // before the previous one would end.
            entity.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 30, Math.min(2, amplifier), false, false));
            entity.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 40, amplifier, false, false));
            if (r.nextFloat() < 0.25f)
                entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 0, false, false));

            // The chance grows with the amplifier: 12% at 0, 17% at 1, 22% at 2. From amplifier 18
            // the threshold reaches 1.02, so this fires on every trigger.
            if (r.nextFloat() < 0.12f + amplifier * 0.05f)
                entity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 15, 0, false, false));
        }
    }

    public static class Handler {
        @SubscribeEvent
        public void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Acts once per tick, in the END phase, and only when field_72995_K is true.
            if (event.phase != TickEvent.Phase.END) return;
            if (!event.player.field_70170_p.field_72995_K) return;
            // Until Forge fills potion, the handler returns instead of passing null to
            // func_70644_a.
            if (potion == null) return;
            if (!event.player.func_70644_a(potion)) return;
            // Gates the twitch to ticks where field_70173_aa is a multiple of 7; the shift is at
            // most 1.25 either way and adds to the jitter from func_76394_a.
            if (event.player.field_70173_aa % 7 == 0) {
                Random r = event.player.func_70681_au();
                event.player.field_70177_z += (r.nextFloat() - 0.5F) * 2.5F;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler {
        @SubscribeEvent
        public void onFOV(FOVUpdateEvent event) {
            // Like Handler, this returns until Forge has filled potion.
            if (potion == null) return;

            EntityPlayer p = event.getEntity();
            if (p == null) return;

            if (p.func_70644_a(potion)) {
                PotionEffect pe = p.func_70660_b(potion);
                // amp falls back to 0 if func_70660_b returns null even though func_70644_a just
                // passed.
                int amp = pe != null ? pe.func_76458_c() : 0;
                // The fixed part is 1 + 0.15 × (amp + 1), which is 1.15 at amplifier 0 and 1.30 at
                // amplifier 1. On top of that, a term of 0.05 × func_76126_a(field_70173_aa × 0.4)
                // makes the value pulse as ticks pass.
                float pulse = 1.0F + 0.15F * (amp + 1) + 0.05F * MathHelper.func_76126_a(p.field_70173_aa * 0.4F);
                event.setNewfov(event.getFov() * pulse);
            }
        }
    }
}
