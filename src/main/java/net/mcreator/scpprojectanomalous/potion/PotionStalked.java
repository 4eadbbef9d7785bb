/*
 * Registers a harmful custom effect and, on the client only, a handler that makes it feel as if
 * something follows the player. The registry fills the static potion field after registering
 * PotionCustom, which initElements adds, so the handlers check that field for null. PotionCustom
 * draws its 18x18 icon and does nothing periodic itself. ClientHandler waits at the end of each
 * client tick for a randomly spaced deadline, then plays one random scare: a sound just behind the
 * player, a message, or a small yaw jolt. It also narrows the field of view while the effect is
 * present.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionStalked extends ElementsScpProjectAnomalousMod.ModElement {

    /**
     * Stays null until the registry injects the registered instance, which is why both handler
     * methods test it before use.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:stalked")
    public static final Potion potion = null;

    public PotionStalked(ElementsScpProjectAnomalousMod instance) {
        super(instance, 254);
    }

    @Override
    public void initElements() {
        elements.potions.add(PotionCustom::new);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        if (event.getSide().isClient()) {
            // ClientHandler is client-only, so it is registered only on the client side; a
            // dedicated server never loads it.
            MinecraftForge.EVENT_BUS.register(new ClientHandler());
        }
    }

    public static class PotionCustom extends Potion {

        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(true, -380623);
            setRegistryName("stalked");
            func_76390_b("effect.stalked");
            potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/stalked.png");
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
            // The icon is drawn only when mc.field_71462_r is non-null, offset (6, 7) inside the
            // slot, using the whole 18x18 texture.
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
            return false; // visual-only trigger; no direct periodic effect
        }
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler {
        /**
         * Deadline measured against the player's tick counter; 40 means the first scare can come
         * once that counter reaches 40.
         */
        private int next = 40;
        private EntityPlayerSP lastPlayer;
        private final Random r = new Random();

        @SubscribeEvent
        public void onClientTick(TickEvent.ClientTickEvent event) {
            if (event.phase != TickEvent.Phase.END) {
                return;
            }
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayerSP p = mc.field_71439_g;
            if (p == null || PotionStalked.potion == null || !p.func_70644_a(potion))
                return;

            PotionEffect pe = p.func_70660_b(potion);
            // Falls back to amplifier 0 if no effect instance comes back.
            int amp = pe != null ? pe.func_76458_c() : 0;
            // A new player object has its own tick counter, so the deadline is reset to keep a
            // high value left by the old player from silencing the effect.
            if (p != lastPlayer) {
                lastPlayer = p;
                next = 40;
            }
            // Nothing happens before the deadline; after a scare the next one is set to counter +
            // 50 + 0..79 - amp*10. With amp 0 that is 50 to 129 ticks ahead, with amp 2 it is 30
            // to 109, and from amp 5 the low end is at or below now, so the next tick may fire
            // again.
            if (p.field_70173_aa < next)
                return;

            // cooldown shrinks with amplifier
            next = p.field_70173_aa + 50 + r.nextInt(80) - amp * 10;

            // choose a position slightly behind the player
            float yaw = p.field_70177_z * (float) Math.PI / 180f;
            // With yaw 0, x stays the same and z lands 3 to 7 blocks toward negative z. x and z
            // each draw their own random distance, so the point can sit a little off the straight
            // line.
            double bx = p.field_70165_t - Math.sin(yaw) * (-3.0 - r.nextDouble() * 4.0);
            double bz = p.field_70161_v + Math.cos(yaw) * (-3.0 - r.nextDouble() * 4.0);
            double by = p.field_70163_u;

            // Each value 0 to 9 has a one-in-ten chance. Values 0, 1, 2, 3, 7 and 9 (via default)
            // play a sound at the chosen point, 4 and 5 send text through func_146105_b, 6 sends
            // it through func_145747_a, and 8 turns the player.
            int id = r.nextInt(10);
            switch (id) {
                case 0: {
                    mc.field_71441_e.func_184134_a(bx, by, bz, SoundEvents.field_187579_bV, SoundCategory.PLAYERS,
                            0.9f, 1.0f, false);
                    break;
                }
                case 1: {
                    mc.field_71441_e.func_184134_a(bx, by, bz, SoundEvents.field_187902_gb, SoundCategory.PLAYERS,
                            0.9f, 0.9f, false);
                    break;
                }
                case 2: {
                    mc.field_71441_e.func_184134_a(bx, by, bz, SoundEvents.field_189109_ed, SoundCategory.AMBIENT,
                            0.7f, 0.8f, false);
                    break;
                }
                case 3: {
                    mc.field_71441_e.func_184134_a(bx, by, bz, SoundEvents.field_187875_gN, SoundCategory.BLOCKS,
                            0.5f, 1.0f, false);
                    break;
                }
                case 4: {
                    p.func_146105_b(new TextComponentString("§8§oYou are being watched."), true);
                    break;
                }
                case 5: {
                    p.func_146105_b(new TextComponentString("§8§oSomething moved behind you."), true);
                    break;
                }
                case 6: {
                    p.func_145747_a(new TextComponentString("§7§o..."));
                    break;
                }
                case 7: {
                    mc.field_71441_e.func_184134_a(bx, by, bz, SoundEvents.field_187533_aW, SoundCategory.HOSTILE,
                            0.35f, 1.2f, false);
                    break;
                }
                case 8: {
                    // Turns the yaw 8 to 20 degrees, in a randomly chosen direction.
                    p.field_70177_z += (r.nextBoolean() ? 1 : -1) * (8.0f + r.nextFloat() * 12.0f);
                    break;
                }
                default: {
                    mc.field_71441_e.func_184134_a(bx, by, bz, SoundEvents.field_187668_ca, SoundCategory.PLAYERS,
                            0.8f, 1.1f, false);
                    break;
                }
            }
        }

        @SubscribeEvent
        public void onFOV(FOVUpdateEvent event) {
            // Scales the field of view of any entity the event carries that has the effect, so a
            // factor of 1.0 becomes 0.94.
            if (PotionStalked.potion != null
                    && event.getEntity() != null && event.getEntity().func_70644_a(PotionStalked.potion)) {
                event.setNewfov(event.getFov() * 0.94f);
            }
        }
    }
}
