/*
 * Registers a mob under the name scp_080 with numeric id 195, draws it as a plain biped with a
 * black texture, and defines EntityCustom, which wanders and never attacks. On the server it
 * counts how many consecutive ticks each survival or adventure player stays within 10 blocks of
 * its box, keyed by UUID. While the count runs it reapplies short slowness, mining fatigue and
 * nausea, adds blindness after 40 ticks, and at 900 ticks applies a heavy debuff burst with 2
 * magic damage. Every tenth server tick it checks light and the blocks around it and removes
 * itself when lit or boxed in. On the client it only emits particles.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP080 extends ElementsScpProjectAnomalousMod.ModElement {
    public static final int ENTITYID = 195;
    public static final int ENTITYID_RANGED = 196;

    public EntitySCP080(ElementsScpProjectAnomalousMod instance) {
        super(instance, 294);
    }

    @Override
    public void initElements() {
        // Deferred as a supplier; tracker(64, 3, true) syncs within 64 blocks every 3 ticks with
        // velocity, and both spawn egg colours are the same value.
        elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                .id(new ResourceLocation("scp_project_anomalous", "scp_080"), ENTITYID).name("scp_080")
                .tracker(64, 3, true).egg(0xFF000000, 0xFF000000).build());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("scp_project_anomalous:textures/black.png");
                }
            };
            customRender.func_177094_a(new LayerBipedArmor(customRender) {
                @Override
                protected void func_177177_a() {
                    field_177189_c = new ModelBiped(0.5f);
                    field_177186_d = new ModelBiped(1f);
                }
            });
            return customRender;
        });
    }

    public static class EntityCustom extends EntityMob {

        /**
         * Consecutive in-range tick count per player; an entry is removed as soon as its player
         * leaves the box, so a player who returns starts again from 1.
         */
        private final Map<UUID, Integer> observeTicks = new HashMap<>();
        /**
         * 900 ticks is 45 seconds at the normal 20 ticks per second.
         */
        private static final int REM_THRESHOLD = 900;
        /**
         * The hitbox is grown by this amount on every axis, so the area is a box, not a sphere: a
         * player 10 blocks off on all three axes at once still counts.
         */
        private static final double ROOM_RANGE = 10.0D;
        /**
         * Counts server ticks between vanish checks; reset to 0 on each check.
         */
        private int vanishCheck = 0;

        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(0.6f, 1.8f);
            // No experience on death, not fire immune, and persistent so it stays loaded in place.
            this.field_70728_aV = 0;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            this.func_110163_bv();
        }

        @Override
        protected void func_184651_r() {
            // Has no attack or target tasks: it only swims, wanders at speed 0.55 and looks
            // around. Everything it does to players comes from func_70636_d.
            this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.55D));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();

            if (this.field_70170_p.field_72995_K) {
                // Client: dense shadowy smoke around the body
                for (int i = 0; i < 8; i++) {
                    // Eight spots per tick, spread over 1.4 times its width horizontally and its
                    // full height. Each spot gets large smoke, a cloud one time in three and a
                    // witch particle one time in four.
                    double ox = (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 1.4D;
                    double oy = this.field_70146_Z.nextDouble() * this.field_70131_O;
                    double oz = (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 1.4D;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + ox,
                            this.field_70163_u + oy, this.field_70161_v + oz, 0.0D, 0.01D, 0.0D);
                    if (this.field_70146_Z.nextInt(3) == 0) {
                        this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + ox,
                                this.field_70163_u + oy, this.field_70161_v + oz, 0.0D, 0.02D, 0.0D);
                    }
                    if (this.field_70146_Z.nextInt(4) == 0) {
                        this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, this.field_70165_t + ox,
                                this.field_70163_u + oy, this.field_70161_v + oz, 0.0D, 0.0D, 0.0D);
                    }
                }
                // The client stops here, so vanishing and player tracking run only on the server.
                return;
            }

            // Vanishing conditions
            if (++this.vanishCheck >= 10) {
                // Checked every 10 ticks rather than every tick to limit block and light lookups.
                // When it vanishes it emits world event 2001 at its block position, marks itself
                // dead and returns so no tracking runs for a removed entity.
                this.vanishCheck = 0;
                if (this.shouldVanish()) {
                    this.field_70170_p.func_175718_b(2001, new BlockPos(this), 0);
                    this.func_70106_y();
                    return;
                }
            }

            // Observation room tracking
            AxisAlignedBB room = this.func_174813_aQ().func_186662_g(ROOM_RANGE);
            // Recomputed every tick; this list drives both the cleanup below and the effects loop.
            List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, room);

            // Clean up departed players
            Iterator<Map.Entry<UUID, Integer>> it = this.observeTicks.entrySet().iterator();
            // Drops the counter of every player not in the current list, which is what makes the
            // count consecutive; it compares UUIDs by scanning the player list for each entry.
            while (it.hasNext()) {
                Map.Entry<UUID, Integer> e = it.next();
                boolean stillNear = false;
                for (EntityPlayer p : players) {
                    if (p.func_110124_au().equals(e.getKey())) {
                        stillNear = true;
                        break;
                    }
                }
                if (!stillNear)
                    it.remove();
            }

            for (EntityPlayer player : players) {
                // Creative and spectator players get no counter and no effects.
                if (player.func_184812_l_() || player.func_175149_v())
                    continue;

                UUID id = player.func_110124_au();
                // getOrDefault starts a newcomer at 1 on the first tick in range.
                int ticks = this.observeTicks.getOrDefault(id, 0) + 1;
                this.observeTicks.put(id, ticks);

                // Mild negative effects while being watched
                player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 1, false, true));
                // These effects last 40 ticks and are reapplied every tick, so they persist while
                // the player stays and run out about 2 seconds after leaving. Amplifier 1 means
                // level II.
                player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 40, 1, false, true));
                player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 40, 0, false, true));

                // Blindness begins on the 41st consecutive tick, a little over 2 seconds in.
                if (ticks > 40) {
                    player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 30, 0, false, true));
                }

                // After the burst the count is set to 860, so a player who keeps standing in range
                // reaches 900 again 40 ticks later and is hit every 2 seconds.
                if (ticks >= REM_THRESHOLD) {
                    this.forceREMSleep(player);
                    this.observeTicks.put(id, REM_THRESHOLD - 40);
                }
            }
        }

        /**
         * Called only from the tracking loop when a count reaches REM_THRESHOLD. The long
         * blindness and level VI slowness outlast and outrank the 40-tick effects that are
         * reapplied each tick. The 2 points of magic damage ignore armor.
         */
        private void forceREMSleep(EntityPlayer player) {
            // blindness
            player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 200, 0, false, true));
            // deep debilitation: heavy slowness and weakness
            player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 5, false, true));
            player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 200, 2, false, true));
            // nausea
            player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 160, 1, false, true));
            // longer, milder weakness
            player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 600, 1, false, true));
            // hunger
            player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 400, 0, false, true));
            // bad luck
            player.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 800, 0, false, true));
            // small magic damage
            player.func_70097_a(DamageSource.field_76376_m, 2.0F);
        }

        private boolean shouldVanish() {
            // Samples the block containing the point half a block above its feet: standing at y =
            // 64.0 gives block 64. The ceiling checks then look at blocks 65 and 66, and the side
            // checks stay at 64.
            BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
            // Block light of 8 or more triggers vanishing whatever the sky conditions are.
            int blockLight = this.field_70170_p.func_175642_b(EnumSkyBlock.BLOCK, pos);
            int skyLight = this.field_70170_p.func_175642_b(EnumSkyBlock.SKY, pos);

            // bright block light (torches, lanterns)
            if (blockLight >= 8)
                return true;

            // sunlight (daytime under open sky)
            if (this.field_70170_p.func_72935_r() && skyLight >= 12 && this.field_70170_p.func_175678_i(pos))
                return true;

            // closed room: low ceiling (1-2 blocks) directly above, or framed on three sides + roof
            BlockPos above1 = pos.func_177984_a();
            BlockPos above2 = pos.func_177981_b(2);
            IBlockState s1 = this.field_70170_p.func_180495_p(above1);
            IBlockState s2 = this.field_70170_p.func_180495_p(above2);
            // The block directly above counts if either state test passes; the block two above is
            // checked with the first test only.
            boolean solidCloseAbove = s1.func_185913_b() || s1.func_185914_p();
            boolean lowCeiling = solidCloseAbove || s2.func_185913_b();

            int solidSides = 0;
            // Only the four horizontal neighbours at the sampled level are counted; diagonals and
            // the block below are ignored.
            for (EnumFacing f : new EnumFacing[] { EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST, EnumFacing.WEST }) {
                if (this.field_70170_p.func_180495_p(pos.func_177972_a(f)).func_185913_b())
                    solidSides++;
            }
            boolean enclosed = solidSides >= 3 && lowCeiling;
            // Because solidCloseAbove implies lowCeiling, the result is true when the block
            // directly above passes, or when the block two above passes and at least three sides
            // pass. Open ground with nothing overhead returns false.
            return (lowCeiling && solidCloseAbove) || enclosed;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // near-immune: heavily negated, and sometimes vanishes on hit
            if (source.func_76346_g() instanceof EntityPlayer && this.field_70146_Z.nextInt(4) == 0) {
                this.func_70106_y();
                return false;
            }
            return super.func_70097_a(source, amount * 0.25F);
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected boolean func_70692_ba() {
            return false;
        }

        @Override
        protected Item func_146068_u() {
            return null;
        }

        @Override
        public SoundEvent func_184639_G() {
            // Returning null for the ambient, hurt and death sounds means none of them plays.
            return null;
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return null;
        }

        @Override
        public SoundEvent func_184615_bR() {
            return null;
        }

        @Override
        protected float func_70599_aP() {
            return 0.0F;
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Max health 30, movement speed 0.22, no attack damage or armor, follow range 16.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22D);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
            this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16D);
        }
    }
}
