/*
 * Registers a mob that renders with an empty model, then gives it two server-side routines that
 * share only its position and the world's random source. When func_180482_a runs, it rewrites a
 * 141 by 141 column area around the mob into an eight-turn spiral path, with dirt, trees and flora
 * between the turns. Each later func_70071_h_ call keeps the mob still and swings every living
 * entity within 65 blocks into an orbit around it. The same call hurts entities within 5 blocks,
 * applies effects to players within 50 and scatters particles.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.network.play.server.SPacketEntityStatus;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
@SuppressWarnings("rawtypes")
public class EntitySCP001SpiralPath extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 15;
	public static final int ENTITYID_RANGED = 16;

	public EntitySCP001SpiralPath(ElementsScpProjectAnomalousMod instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		// The entry is supplied as a lambda, so it is built only when elements.entities is read,
		// using ENTITYID with tracker arguments 64, 3, true and egg values -1, -1.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "scp_001_spiral_path"), ENTITYID)
						.name("scp_001_spiral_path").tracker(64, 3, true).egg(-1, -1).build());
	}

	/**
	 * Copies the registry's iteration order into an array sized to the number of entries; an empty
	 * registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only registration: the renderer draws ModelInvisibleCustom with a 0 shadow size
		// and the invisible.png texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelInvisibleCustom(), 0f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
					}

					public void doRender(EntityCustom entity, double x, double y, double z, float entityYaw,
							float partialTicks) {
					}
				});
	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.1f, 0.1f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The listed projectile types and fixed sources return false before super runs, so
			// they never reach the normal damage handling; any other source is passed on
			// unchanged.
			if ((source.func_76364_f()) instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPlayer)
				return false;
			if ((source.func_76364_f()) instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// super runs first and its result is returned untouched; the terrain pass below only
			// has side effects.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);

			// Skipped when field_72995_K is true, so the world is edited only where that flag is
			// false.
			if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
				BlockPos centerPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				Random rand = this.field_70170_p.field_73012_v;
				int maxRange = 70;

				// Visits 141 × 141 = 19,881 columns centred on the mob, taking the block under
				// func_175672_r's result in each column as surfacePos.
				for (int x = -maxRange; x <= maxRange; x++) {
					for (int z = -maxRange; z <= maxRange; z++) {

						BlockPos surfacePos = this.field_70170_p.func_175672_r(centerPos.func_177982_a(x, 0, z))
								.func_177977_b();
						IBlockState currentGround = this.field_70170_p.func_180495_p(surfacePos);

						// Only the three listed ground blocks are rewritten, so other ground keeps
						// its blocks and gets no path, dirt, tree or flora.
						if (currentGround.func_177230_c() == Blocks.field_150349_c
								|| currentGround.func_177230_c() == Blocks.field_150346_d
								|| currentGround.func_177230_c() == Blocks.field_150348_b) {

							double distance = Math.sqrt(x * x + z * z);
							// Trims the square to a disc of radius 70; a corner such as (70, 70)
							// lies at about 99 and is skipped.
							if (distance <= maxRange) {
								double angle = Math.atan2(z, x);
								// atan2 returns -π to π; adding 2π maps it to 0 to 2π so the
								// spiral offset rises steadily around one full turn.
								if (angle < 0)
									angle += Math.PI * 2;
								double spiralFactor = 9.0;
								// Gives an Archimedean spiral with turns 9 blocks apart. For x =
								// -13, z = 0: angle π gives expectedDistance 4.5, turn 1 gives
								// 13.5, and |13 − 13.5| = 0.5 < 1.6, so the column is on the path.
								double expectedDistance = (angle / (Math.PI * 2)) * spiralFactor;
								boolean isOnPath = false;
								// Eight turns reach at most 9 + 7 × 9 = 72, just past the 70-block
								// radius.
								for (int spira = 0; spira < 8; spira++) {
									double currentSpiraDist = expectedDistance + (spira * spiralFactor);
									if (Math.abs(distance - currentSpiraDist) < 1.6) {
										isOnPath = true;
										break;
									}
								}
								// Four 9-wide strips from 55 blocks out along each axis; they only
								// block trees and flora, so they stay open ground.
								boolean isEntranceZone = (Math.abs(x) <= 4 && z >= 55) || (Math.abs(x) <= 4 && z <= -55)
										|| (x >= 55 && Math.abs(z) <= 4) || (x <= -55 && Math.abs(z) <= 4);

								if (isOnPath) {
									// The block above the path is replaced with
									// Blocks.field_150350_a's default state whenever func_175623_d
									// is false there.
									if (!this.field_70170_p.func_175623_d(surfacePos.func_177984_a())) {
										this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
												Blocks.field_150350_a.func_176223_P(), 3);
									}
									// About one path column in four gets Blocks.field_150351_n and
									// the rest get Blocks.field_185774_da.
									if (rand.nextInt(4) == 0) {
										this.field_70170_p.func_180501_a(surfacePos,
												Blocks.field_150351_n.func_176223_P(), 3);
									} else {
										this.field_70170_p.func_180501_a(surfacePos,
												Blocks.field_185774_da.func_176223_P(), 3);
									}
									// Checked after the clearing step, so a 1-in-15 roll can place
									// Blocks.field_150430_aB on most path columns.
									if (rand.nextInt(15) == 0
											&& this.field_70170_p.func_175623_d(surfacePos.func_177984_a())) {
										this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
												Blocks.field_150430_aB.func_176223_P(), 3);
									}
								} else {
									// Off the path, one in six columns becomes podzol and the rest
									// coarse dirt.
									if (rand.nextInt(6) == 0) {
										this.field_70170_p.func_180501_a(surfacePos,
												Blocks.field_150346_d.func_176223_P().func_177226_a(
														BlockDirt.field_176386_a, BlockDirt.DirtType.PODZOL),
												3);
									} else {
										this.field_70170_p.func_180501_a(surfacePos,
												Blocks.field_150346_d.func_176223_P().func_177226_a(
														BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT),
												3);
									}
									// The 6-block centre disc and the entrance strips get no trees
									// or flora.
									if (distance > 6.0 && !isEntranceZone) {
										// A 1-in-95 roll builds a tree; otherwise, where
										// func_175623_d holds above, rolls of 0 and 1 out of 30
										// give a fern or grass.
										if (rand.nextInt(95) == 0) {
											generateSpruceTreeCustom(this.field_70170_p,
													surfacePos.func_177984_a());
										} else if (this.field_70170_p.func_175623_d(surfacePos.func_177984_a())) {
											int floraRand = rand.nextInt(30);
											if (floraRand == 0) {
												this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
														Blocks.field_150329_H.func_176223_P().func_177226_a(
																BlockTallGrass.field_176497_a,
																BlockTallGrass.EnumType.FERN),
														3);
											} else if (floraRand == 1) {
												this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
														Blocks.field_150329_H.func_176223_P().func_177226_a(
																BlockTallGrass.field_176497_a,
																BlockTallGrass.EnumType.GRASS),
														3);
											}
										}
									}
								}
							}
						}
					}
				}
			}

			return retval;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// Zeroed after super on every call, so whatever super set in these three fields is
			// overwritten and the mob stays where it is.
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;

			// The instanceof check supplies the WorldServer needed for the particle calls below.
			if (this.field_70170_p != null && !this.field_70170_p.field_72995_K
					&& this.field_70170_p instanceof WorldServer) {
				WorldServer worldServer = (WorldServer) this.field_70170_p;
				Random rand = this.field_70170_p.field_73012_v;

				int activeRange = 65;

				// Plays the sound only when field_70173_aa is a multiple of 40.
				if (this.field_70173_aa % 40 == 0) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							SoundEvents.field_194228_if, SoundCategory.AMBIENT, 0.6F, 0.2F);
				}

				// The box grows the bounding box by 65 on every side, so its corners reach past
				// 65; the distance check below trims the box to a horizontal circle and ignores
				// height.
				AxisAlignedBB anomalyZone = this.func_174813_aQ().func_186662_g((double) activeRange);
				List<EntityLivingBase> victims = this.field_70170_p.func_72872_a(EntityLivingBase.class, anomalyZone);

				for (EntityLivingBase victim : victims) {
					if (victim != null && victim != this && victim.func_70089_S()) {
						double dX = this.field_70165_t - victim.field_70165_t;
						double dZ = this.field_70161_v - victim.field_70161_v;
						double distance = Math.sqrt(dX * dX + dZ * dZ);

						if (distance <= activeRange) {
							// Inside 5 blocks the entity takes 6 damage and gets 0.4 of its offset
							// to the mob on each axis, so it is thrown toward the centre.
							if (distance <= 5.0) {
								victim.func_70097_a(DamageSource.field_191291_g, 6.0F);

								victim.field_70159_w = dX * 0.4;
								victim.field_70179_y = dZ * 0.4;
								victim.field_70181_x = (this.field_70163_u - victim.field_70163_u) * 0.4;
								victim.field_70133_I = true;
								// This skips the player effects below, so players inside 5 blocks
								// get only the damage and push.
								continue;
							} else {
								// Scales from 1 at the centre down to a floor of 0.01. At distance
								// 30: intensity 0.538, speed 0.50, pull 0.268.
								double intensityModifier = Math.max(0.01, (65.0 - distance) / 65.0);
								double speed = 0.15 + (intensityModifier * 0.65);

								// Rotating the unit vector to the mob by 90 degrees gives the
								// tangent, so speed drives the orbit and pullForce pulls inward.
								double orbitX = -dZ / distance;
								double orbitZ = dX / distance;

								double pullForce = 0.08 + (intensityModifier * 0.35);
								double pullX = dX / distance;
								double pullZ = dZ / distance;

								victim.field_70159_w = (orbitX * speed) + (pullX * pullForce);
								victim.field_70179_y = (orbitZ * speed) + (pullZ * pullForce);

								// Within 20 blocks, entities below the mob's height + 5 are lifted
								// by 0.09 and higher ones lowered by 0.05, holding them near that
								// level.
								if (distance <= 20.0) {
									if (victim.field_70163_u < this.field_70163_u + 5.0) {
										victim.field_70181_x += 0.09;
									} else {
										victim.field_70181_x -= 0.05;
									}
								}
								victim.field_70133_I = true;
							}

							if (victim instanceof EntityPlayerMP) {
								EntityPlayerMP playerMP = (EntityPlayerMP) victim;
								// Players 5 to 50 blocks away get an 80-tick effect from
								// Potion.func_188412_a(9), and status byte 29 is sent to their
								// connection.
								if (distance <= 50.0) {
									playerMP.func_70690_d(new PotionEffect(Potion.func_188412_a(9), 80, 0, false, false));
									playerMP.field_71135_a
											.func_147359_a(new SPacketEntityStatus(playerMP, (byte) 29));
								}
							}
						}
					}
				}

				// Portal and smoke particles scattered around the anomaly
				for (int p = 0; p < 8; p++) {
					// Eight points per call, spread ±42.5 blocks horizontally and 0 to 15 above
					// the mob; about half also get large smoke.
					double px = this.field_70165_t + (rand.nextDouble() - 0.5) * 85.0;
					double py = this.field_70163_u + rand.nextDouble() * 15.0;
					double pz = this.field_70161_v + (rand.nextDouble() - 0.5) * 85.0;

					worldServer.func_175739_a(EnumParticleTypes.PORTAL, px, py, pz, 1, 0.0, 0.0, 0.0, 0.08);
					if (rand.nextBoolean()) {
						worldServer.func_175739_a(EnumParticleTypes.SMOKE_LARGE, px, py, pz, 1, 0.0, 0.0, 0.0, 0.01);
					}
				}
			}
		}

		/**
		 * Does nothing unless the block under pos passes func_185913_b; leaves are placed only
		 * where func_175623_d holds, so existing blocks there are kept.
		 */
		private static void generateSpruceTreeCustom(World world, BlockPos pos) {
			IBlockState log = Blocks.field_150364_r.func_176203_a(1);
			IBlockState leaves = Blocks.field_150362_t.func_176203_a(1);
			// Height is 5 to 8. Logs fill pos up to height − 1, and the top leaf layer at height
			// sits one block above the last log.
			int height = 5 + world.field_73012_v.nextInt(4);
			if (world.func_180495_p(pos.func_177977_b()).func_185913_b()) {
				for (int h = 0; h < height; h++) {
					world.func_180501_a(pos.func_177981_b(h), log, 3);
				}
				// Leaf layers run from height − 3 to height with radii 2, 2, 1 and 0. For height
				// 6, that is 21 blocks at each of levels 3 and 4, 9 at level 5 and 1 at level 6.
				for (int ly = height - 3; ly <= height; ly++) {
					int radius = (ly == height) ? 0 : (ly == height - 1) ? 1 : 2;
					for (int lx = -radius; lx <= radius; lx++) {
						for (int lz = -radius; lz <= radius; lz++) {
							// Corners are cut only on radius-2 layers, so the radius-1 layer is a
							// full 3 × 3 square.
							if (Math.abs(lx) == radius && Math.abs(lz) == radius && radius > 1)
								continue;
							BlockPos leavePos = pos.func_177982_a(lx, ly, lz);
							if (world.func_175623_d(leavePos))
								world.func_180501_a(leavePos, leaves, 3);
						}
					}
				}
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when func_110148_a returns one, so an absent attribute is
			// skipped rather than dereferenced.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
		}

		public boolean func_70067_L() {
			return false;
		}
	}

	/**
	 * The single override has an empty body.
	 */
	public static class ModelInvisibleCustom extends ModelBase {
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
		}
	}
}
