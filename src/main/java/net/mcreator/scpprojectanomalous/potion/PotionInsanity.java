/*
 * Registers a potion with three layers of effect that share only the static potion field. The
 * potion's own tick work runs every 30 ticks of duration; it turns the entity slightly and, on the
 * server, adds short extra effects. ServerHandler sends affected players a random chat line every
 * 60 ticks. ClientHandler, on the client only, schedules random sounds, turns, fog and messages,
 * and makes the field of view swing. Its schedule and fog timer live in instance fields, so its
 * tick handler and fog handler rely on the same registered instance.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionInsanity extends ElementsScpProjectAnomalousMod.ModElement {
    @GameRegistry.ObjectHolder("scp_project_anomalous:insanity")
    public static final Potion potion = null;

    public PotionInsanity(ElementsScpProjectAnomalousMod instance) {
        super(instance, 252);
    }

    @Override
    public void initElements() {
        elements.potions.add(() -> new PotionCustom());
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registered regardless of side; the handler's own field_72995_K check decides where it
        // acts.
        MinecraftForge.EVENT_BUS.register(new ServerHandler());
        if (event.getSide().isClient())
            MinecraftForge.EVENT_BUS.register(new ClientHandler());
    }

    public static class PotionCustom extends Potion {
        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(true, -11135712);
            setRegistryName("insanity");
            func_76390_b("effect.insanity");
            this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/insanity.png");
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
            return duration % 30 == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            // This adds a random turn of up to half of 10 + 5 × amplifier either way: ±5 at
            // amplifier 0, ±10 at amplifier 2. A player's rotation is kept by its client, any other
            // entity's by the server, so the turn is made on that side.
            if (entity.field_70170_p.field_72995_K == (entity instanceof EntityPlayer))
                entity.field_70177_z += (entity.func_70681_au().nextFloat() - 0.5F) * (10 + amplifier * 5);
            if (entity.field_70170_p.field_72995_K)
                return;
            // Applied for 40 ticks while the tick work recurs every 30, so each copy is renewed 10
            // ticks before it would run out and the effect does not lapse while this potion lasts.
            entity.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 40, 0, false, false));
            // The chance per run is 0.2 + 0.05 × amplifier: 20% at amplifier 0, 30% at 2, certain
            // from 16 up. Its 20-tick length is shorter than the 30-tick interval, so this effect
            // comes and goes.
            if (entity.func_70681_au().nextFloat() < 0.2F + amplifier * 0.05F)
                entity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20, 0, false, false));
        }
    }

    public static class ServerHandler {
        @SubscribeEvent
        public void onTick(TickEvent.PlayerTickEvent event) {
            // Acts once per player tick, at END, and only in a world whose field_72995_K is false.
            if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K)
                return;
            if (potion == null || !event.player.func_70644_a(potion))
                return;
            // Keyed to the player's own counter field_70173_aa, so each player gets a line
            // whenever that counter is a multiple of 60, independent of other players.
            if (event.player.field_70173_aa % 60 != 0)
                return;
            String[] lines = new String[] {"§8§oThey know your name.", "§8§oStop thinking.", "§4§oIT IS INSIDE.", "§7§oHa ha ha ha...",
                    "§8§oWrong timeline.", "§c§oDon't trust your eyes."};
            event.player.func_145747_a(new TextComponentString(lines[event.player.func_70681_au().nextInt(lines.length)]));
        }
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler {
        private int next = 30;
        /**
         * The player object the schedule belongs to. When the client's player object changes, next
         * is rebased to 30 ticks past the new object's counter, so a schedule taken from the old
         * object's counter cannot stall or fire at once.
         */
        private EntityPlayerSP lastPlayer = null;
        /**
         * Ticks of dense fog left; set by event 6, counted down by the tick handler and read by
         * onFog.
         */
        private int fogTicks = 0;
        private final Random r = new Random();

        @SubscribeEvent
        public void onClientTick(TickEvent.ClientTickEvent event) {
            if (event.phase != TickEvent.Phase.END)
                return;
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayerSP p = mc.field_71439_g;
            // Without the effect the fog timer is cleared, so fog never carries over into a later
            // application; next and lastPlayer are kept.
            if (p == null || potion == null || !p.func_70644_a(potion)) {
                fogTicks = 0;
                return;
            }
            // Counted down before the schedule check, so fog ends on time even on ticks when no
            // event is due.
            if (fogTicks > 0)
                fogTicks--;
            if (p != lastPlayer) {
                lastPlayer = p;
                next = p.field_70173_aa + 30;
            }
            if (p.field_70173_aa < next)
                return;
            PotionEffect pe = p.func_70660_b(potion);
            int amp = (pe != null ? pe.func_76458_c() : 0);
            // The delay is 40 + 0..69 − 8 × amplifier: 40–109 ticks at amplifier 0 and 16–85 at 3.
            // From amplifier 5 it can drop to 0 or below, and the event then fires again on the
            // next tick.
            next = p.field_70173_aa + 40 + r.nextInt(70) - amp * 8;
            // Sound positions lie within 5 blocks of the player on x and z, at the player's
            // height.
            double px = p.field_70165_t + (r.nextDouble() - 0.5) * 10;
            double py = p.field_70163_u;
            double pz = p.field_70161_v + (r.nextDouble() - 0.5) * 10;
            // Twelve outcomes, 0 to 11, with outcome 11 taken by the default branch. Sounds go
            // through the client's own world object, so this client plays them locally.
            int id = r.nextInt(12);
            switch (id) {
                case 0:
                    mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187533_aW, SoundCategory.HOSTILE, 1, 0.7f, false);
                    break;
                case 1:
                    mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 0.4f, 1.5f, false);
                    break;
                case 2:
                    mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187899_gZ, SoundCategory.HOSTILE, 1.2f, 0.6f, false);
                    break;
                case 3:
                    mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187902_gb, SoundCategory.PLAYERS, 1, 1, false);
                    break;
                case 4:
                    mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187572_ar, SoundCategory.HOSTILE, 0.8f, 1, false);
                    break;
                case 5:
                    // A client-side turn of up to 15 either way, larger than the potion's own
                    // turn.
                    p.field_70177_z += (r.nextFloat() - 0.5F) * 30F;
                    break;
                case 6:
                    fogTicks = 50;
                    break;
                case 7:
                    p.func_145747_a(new TextComponentString("§4§lWAKE UP"));
                    break;
                case 8:
                    p.func_145747_a(new TextComponentString("§8§oBehind you. Always."));
                    break;
                case 9:
                    mc.field_71441_e.func_184134_a(p.field_70165_t, p.field_70163_u, p.field_70161_v, SoundEvents.field_187800_eb, SoundCategory.PLAYERS, 1, 1, false);
                    break;
                case 10:
                    mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187925_gy, SoundCategory.HOSTILE, 0.3f, 1.8f, false);
                    break;
                default:
                    mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187873_gM, SoundCategory.BLOCKS, 1, 0.5f, false);
                    break;
            }
        }

        @SubscribeEvent
        public void onFOV(net.minecraftforge.client.event.FOVUpdateEvent event) {
            if (potion == null || event.getEntity() == null || !event.getEntity().func_70644_a(potion))
                return;
            // MathHelper's sine makes w swing between 0.88 and 1.12, with a period of about 12.6
            // ticks (2π / 0.5); at counter 3, sin(1.5) ≈ 0.997 gives w ≈ 1.12.
            float w = 1 + 0.12f * net.minecraft.util.math.MathHelper.func_76126_a(event.getEntity().field_70173_aa * 0.5f);
            event.setNewfov(event.getFov() * w);
        }

        @SubscribeEvent
        public void onFog(EntityViewRenderEvent.FogDensity event) {
            if (!(event.getEntity() instanceof EntityPlayer))
                return;
            if (potion == null || !((EntityPlayer) event.getEntity()).func_70644_a(potion))
                return;
            // Forge applies the set density only when the event is canceled, so fog shows only
            // while fogTicks is above 0.
            if (fogTicks > 0) {
                event.setDensity(0.4f);
                event.setCanceled(true);
            }
        }
    }
}
