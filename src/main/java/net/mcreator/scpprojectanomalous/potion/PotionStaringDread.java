/*
 * Registers a harmful effect that punishes its holder for looking straight at a nearby living
 * entity. Handler is registered on every side but only acts when the player's world has
 * field_72995_K false. At the end of each player tick it casts a 16-block sight line, then looks
 * for a nearby entity inside a narrow cone in front of the eyes and not beyond the first block
 * hit. While such an entity is found, it refreshes slowness and mining fatigue, plus blindness at
 * higher amplifiers, on a one-second beat. ClientHandler narrows the field of view while the
 * effect is present.
 */
package net.mcreator.scpprojectanomalous.potion;


import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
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
public class PotionStaringDread extends ElementsScpProjectAnomalousMod.ModElement {

    /**
     * Null until the registry injects the registered instance; both handlers check it first.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:staring_dread")
    public static final Potion potion = null;

    public PotionStaringDread(ElementsScpProjectAnomalousMod instance) {
        super(instance, 226);
    }

    @Override
    public void initElements() {
        elements.potions.add(PotionCustom::new);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registered on every side; the world check at the top of onPlayerTick limits its work to
        // one side.
        MinecraftForge.EVENT_BUS.register(new Handler());
        if (event.getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new ClientHandler());
        }
    }

    public static class PotionCustom extends Potion {

        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(true, -13423092);
            setRegistryName("staring_dread");
            func_76390_b("effect.staring_dread");
            potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/staring_dread.png");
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
            // no periodic effect; handled by Handler/ClientHandler
            return false;
        }
    }

    // Server-side logic: if the player looks at a living entity within a short range, apply slowness and other debuffs
    public static class Handler {
        @SubscribeEvent
        public void onPlayerTick(TickEvent.PlayerTickEvent event) {
            if (event.phase != TickEvent.Phase.END)
                return;

            EntityPlayer p = event.player;
            if (p.field_70170_p.field_72995_K || PotionStaringDread.potion == null)
                return;

            if (!p.func_70644_a(potion))
                return;

            // crude server-side "look check" to find the stare. Cosine threshold ~0.96 => narrow cone.
            RayTraceResult sight = p.field_70170_p.func_72933_a(p.func_174824_e(1.0f),
                    p.func_174824_e(1.0f).func_178787_e(p.func_70040_Z().func_186678_a(16.0D)));
            // If the sight line hits a block, entities farther away than the hit point are
            // ignored. For example, a wall 5 blocks ahead limits candidates to 5 blocks; with no
            // block hit the limit is 16.
            double sightLimit = sight != null && sight.field_72313_a == RayTraceResult.Type.BLOCK
                    ? sight.field_72307_f.func_72438_d(p.func_174824_e(1.0f))
                    : 16.0D;

            Entity looked = null;
            // Candidates come from the player's box grown by 12 and must be living and within 16
            // blocks. The first one in list order that passes the cone test wins.
            for (Entity e : p.field_70170_p.func_72839_b(p, p.func_174813_aQ().func_186662_g(12.0D))) {
                if (!(e instanceof EntityLivingBase) || e.func_70032_d(p) > 16.0F)
                    continue;
                double dx = e.field_70165_t - p.field_70165_t;
                // Aims at the target's mid-height from the player's eye height.
                double dy = (e.field_70163_u + e.field_70131_O * 0.5D) - (p.field_70163_u + p.func_70047_e());
                double dz = e.field_70161_v - p.field_70161_v;
                double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Skips entities almost at the eye point, where dividing by the length below would
                // be unstable.
                if (len < 0.1D)
                    continue;
                if (len > sightLimit)
                    continue;
                dx /= len;
                dy /= len;
                dz /= len;
                // With both vectors of unit length, the dot product is the cosine of the angle
                // between them, so 0.96 allows about 16 degrees off center.
                double dot = dx * p.func_70040_Z().field_72450_a + dy * p.func_70040_Z().field_72448_b
                        + dz * p.func_70040_Z().field_72449_c;
                if (dot > 0.96D) { // within a small cone
                    looked = e;
                    break;
                }
            }

            if (looked != null) {
                // Reached only after the effect check above, so the effect lookup returns an
                // instance.
                int amp = p.func_70660_b(potion).func_76458_c();
                // Apply debuffs every second while staring
                if (p.field_70173_aa % 20 == 0) {
                    // The slowness amplifier is capped at 2, so amp 4 still gives amplifier 2. The
                    // 40-tick duration outlasts the 20-tick refresh, so the debuffs stay on while
                    // staring and run out about two seconds after looking away.
                    p.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, Math.min(2, amp), false, false)); // slowness
                    p.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 40, 0, false, false)); // mining fatigue
                    // 60 and 80 are multiples of 20, so these checks can pass inside the
                    // once-per-second block: the message comes every three seconds and blindness
                    // every four when amp is at least 1.
                    if (p.field_70173_aa % 60 == 0) {
                        p.func_146105_b(new TextComponentString("§8§oDon't stare..."), true);
                    }
                    if (amp >= 1 && p.field_70173_aa % 80 == 0) {
                        p.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 30, 0, false, false)); // brief
                                                                                                         // blindness
                    }
                }
            }
        }
    }

    // Client-side feel: a very slightly tighter FOV during the effect
    @SideOnly(Side.CLIENT)
    public static class ClientHandler {
        @SubscribeEvent
        public void onFOV(FOVUpdateEvent event) {
            EntityPlayer p = event.getEntity();
            if (PotionStaringDread.potion != null && p != null && p.func_70644_a(potion)) {
                // For example, an FOV factor of 1.0 becomes 0.92 for the event's player.
                event.setNewfov(event.getFov() * 0.92f);
            }
        }
    }
}
