/*
 * Defines an invisible, stationary mob that reshapes the ground around itself and then acts on
 * villagers and players nearby at night. When its spawn setup runs on the server, it rebuilds the
 * surface within an 80-block circle into a farm: a 3x3 block group at the centre, rings of path,
 * water channels under trapdoors, and farmland planted with crops. On each server tick it reads
 * the world time, and at night it pulls villagers toward itself and slows, hurts and applies
 * effects to players within the same 80-block horizontal radius. The outer element class registers
 * the entity entry and, on the client, a renderer whose model draws nothing.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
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
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP097 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 21;
	public static final int ENTITYID_RANGED = 22;
	
	public EntitySCP097(ElementsScpProjectAnomalousMod instance) {
		super(instance, 61);
	}
	
	@Override
	public void initElements() {
		// The entry is added as a lambda, so the builder runs only when whatever consumes
		// elements.entities calls it, not during initElements itself.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "scp_097"), ENTITYID).name("scp_097")
						.tracker(64, 3, true).egg(-16724992, -26368).build());
	}
	
	/**
	 * Walks the registry iterator once and copies each biome into an array in iteration order; an
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers a RenderLiving with a 0 shadow size and ModelInvisibleCustom, so the entity is
		// drawn with no geometry whatever texture is bound.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelInvisibleCustom(), 0.f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
					}
					
					public void doRender(EntityCustom entity, double x, double y, double z, float entityYaw,
							float partialTicks) {
					}
				});
	}
	
	public static class EntityCustom extends EntityMob {
		/**
		 * Sets a 0.1 by 0.1 size and the flags below once at construction, before any spawn setup
		 * or tick runs.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.1F, 0.1F);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}
		
		@Override
		public String func_70005_c_() {
			return "SCP-097 (Old Li'l Pumpkin)";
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
		
		/**
		 * Answers false for every damage source and amount, and nothing in this method changes
		 * health.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			return false;
		}
		
		/**
		 * Runs the superclass setup first; the field is built only when the world is present and
		 * its field_72995_K flag is false.
		 */
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			
			if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
				BlockPos centerPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				Random rand = this.field_70170_p.field_73012_v;
				
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						SoundEvents.field_187571_bR, SoundCategory.AMBIENT, 2.0F, 0.8F);
				
				int radius = 80;
				
				// Scans a 161 by 161 square of columns (x and z from -80 to 80, 25,921 columns);
				// the distance test below trims it to a circle, so a corner column such as (80,
				// 80), about 113 blocks out, is left alone.
				for (int x = -radius; x <= radius; x++) {
					for (int z = -radius; z <= radius; z++) {
						// surfacePos is the ground block the world reports for this offset column,
						// and every placement below targets it or the position above it.
						BlockPos surfacePos = this.field_70170_p.func_175672_r(centerPos.func_177982_a(x, 0, z))
								.func_177977_b();
						IBlockState currentGround = this.field_70170_p.func_180495_p(surfacePos);
						
						// Only three ground block types are rebuilt; a column with any other
						// surface keeps its blocks, even inside the circle.
						if (currentGround.func_177230_c() == Blocks.field_150349_c
								|| currentGround.func_177230_c() == Blocks.field_150346_d
								|| currentGround.func_177230_c() == Blocks.field_150348_b) {
							
							double distance = Math.sqrt(x * x + z * z);
							
							if (distance <= radius) {
								// The nine columns with |x| and |z| at most 1 (all within distance
								// 1.42) are handled before any ring test, so the centre never
								// becomes path or farmland; each gets a dirt base and three
								// stacked blocks, with a different block only in the middle of the
								// centre column.
								if (Math.abs(x) <= 1 && Math.abs(z) <= 1) {
									this.field_70170_p.func_180501_a(surfacePos, Blocks.field_150346_d.func_176223_P(),
											3);
									
									for (int h = 1; h <= 3; h++) {
										BlockPos buildPos = surfacePos.func_177981_b(h);
										if (x == 0 && z == 0 && h == 2) {
											// Center block of the 3x3 column group
											this.field_70170_p.func_180501_a(buildPos,
													Blocks.field_150428_aP.func_176223_P(), 3);
										} else {
											// Surrounding column blocks
											this.field_70170_p.func_180501_a(buildPos,
													Blocks.field_150423_aK.func_176223_P(), 3);
										}
									}
								} else {
									// Field region: ring-shaped paths between the fields
									boolean isOnPath = Math.abs(distance % 12.0 - 6.0) < 1.4;
									
									// isOnPath holds when distance modulo 12 lies strictly between
									// 4.6 and 7.4, giving 2.8-block-wide rings centred on 6, 18,
									// 30 and so on; distance 30 gives 30 % 12 = 6 and |6 - 6| = 0
									// < 1.4.
									if (isOnPath) {
										// Path rings: random coarse dirt, podzol or path block
										if (!this.field_70170_p.func_175623_d(surfacePos.func_177984_a())) {
											// Whatever occupies the space above the path is
											// replaced before the path block itself is set.
											this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
													Blocks.field_150350_a.func_176223_P(), 3);
										}
										// Each path block takes one of three variants with equal
										// 1-in-3 odds; two are dirt states chosen through the
										// BlockDirt variant property.
										int pathChoice = rand.nextInt(3);
										if (pathChoice == 0)
											this.field_70170_p.func_180501_a(surfacePos,
													Blocks.field_150346_d.func_176223_P().func_177226_a(
															BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT),
													3);
										else if (pathChoice == 1)
											this.field_70170_p
													.func_180501_a(
															surfacePos, Blocks.field_150346_d
																	.func_176223_P().func_177226_a(
																			BlockDirt.field_176386_a,
																			BlockDirt.DirtType.PODZOL),
															3);
										else
											this.field_70170_p.func_180501_a(surfacePos,
													Blocks.field_185774_da.func_176223_P(), 3);
										
										// A 1-in-14 roll adds a block on top of the path, but only
										// when the space above reports empty at that moment.
										if (rand.nextInt(14) == 0
												&& this.field_70170_p.func_175623_d(surfacePos.func_177984_a()))
											this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
													Blocks.field_150430_aB.func_176223_P(), 3);
									} else {
										// Ring-shaped water channels covered with trapdoors
										boolean isWaterCanal = Math.abs(distance % 6.0) < 0.6;
										
										// Reached only off the path band: distance % 6 below 0.6
										// would also match 6, 18 and 30, but those are already
										// path, so channels form at 12 to 12.6, 24 to 24.6 and so
										// on (distance 12: 12 % 12 = 0 is off-path, 12 % 6 = 0 <
										// 0.6).
										if (isWaterCanal) {
											this.field_70170_p.func_180501_a(surfacePos,
													Blocks.field_150355_j.func_176223_P(), 3);
											
											// The trapdoor half is fixed to BOTTOM and its boolean
											// property to false before it is placed above the
											// water.
											IBlockState trapdoorState = Blocks.field_150415_aT.func_176223_P()
													.func_177226_a(BlockTrapDoor.field_176285_M,
															BlockTrapDoor.DoorHalf.BOTTOM)
													.func_177226_a(BlockTrapDoor.field_176283_b, false);
											
											this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
													trapdoorState, 3);
										} else {
											// In the remaining field columns, a 1-in-40 roll gives
											// a dirt spot with a block above; every other column
											// gets farmland and a crop.
											if (rand.nextInt(40) == 0) {
												// Occasional dirt spot with a block placed on top
												this.field_70170_p.func_180501_a(surfacePos,
														Blocks.field_150346_d.func_176223_P(), 3);
												this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
														Blocks.field_150407_cf.func_176223_P(), 3);
											} else {
												// Crop fields: moist farmland with fully grown crops
												this.field_70170_p.func_180501_a(surfacePos,
														Blocks.field_150458_ak.func_176223_P()
																.func_177226_a(BlockFarmland.field_176531_a, 7),
														3);
												// The farmland is set first, with its BlockFarmland
												// property at 7, and the crop goes above it with
												// BlockCrops age 7.
												this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
														Blocks.field_150464_aj.func_176223_P()
																.func_177226_a(BlockCrops.field_176488_a, 7),
														3);
												
												// Occasionally replace the crop with another block
												if (rand.nextInt(35) == 0) {
													// The 1-in-35 roll overwrites the crop just placed,
													// so about 2.9% of crop columns end up holding the
													// other block.
													this.field_70170_p.func_180501_a(surfacePos.func_177984_a(),
															Blocks.field_150423_aK.func_176223_P(), 3);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			
			// Returns the superclass living data unchanged, whether or not the field was built.
			return retval;
		}
		
		@Override
		public void func_70030_z() {
			super.func_70030_z();
		}
		
		/**
		 * The superclass update runs first and motion is zeroed afterwards, so any push applied
		 * during that update is discarded before the next tick.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			
			// Keep this entity stationary
			this.field_70159_w = 0.0;
			this.field_70181_x = 0.0;
			this.field_70179_y = 0.0;
			
			// The night effects run only on a server world, and the cast to WorldServer is needed
			// for the particle calls.
			if (this.field_70170_p != null && !this.field_70170_p.field_72995_K
					&& this.field_70170_p instanceof WorldServer) {
				WorldServer worldServer = (WorldServer) this.field_70170_p;
				Random rand = this.field_70170_p.field_73012_v;
				int scanRange = 80;
				
				// Time of day is world time modulo 24000, and night spans 13000 to 23000
				// inclusive; a world time of 37000 gives 13000, which counts as night.
				long time = this.field_70170_p.func_72820_D() % 24000L;
				boolean isNight = time >= 13000L && time <= 23000L;
				
				// Search box around this entity
				AxisAlignedBB fieldZone = this.func_174813_aQ().func_186662_g(scanRange);
				
				// 1. Draw villagers towards this entity at night
				if (isNight) {
					// The query box is the entity box grown by 80 on every axis, so it is a cube;
					// each villager is rechecked by horizontal distance, and height is bounded
					// only by the box.
					List<EntityVillager> villagers = this.field_70170_p.func_72872_a(EntityVillager.class, fieldZone);
					for (EntityVillager v : villagers) {
						if (v != null && v.func_70089_S()) {
							double tX = this.field_70165_t - v.field_70165_t;
							double tZ = this.field_70161_v - v.field_70161_v;
							double vDist = Math.sqrt(tX * tX + tZ * tZ);
							
							if (vDist <= scanRange) {
								// Villager has reached this entity and is removed
								if (vDist <= 5.0) {
									// Smoke particles on the villager
									worldServer.func_175739_a(EnumParticleTypes.SMOKE_LARGE, v.field_70165_t,
											v.field_70163_u + 1.0, v.field_70161_v, 15, 0.2, 0.2, 0.2, 0.02);
									
									// A villager within 5 blocks gets smoke and a sound and is
									// removed, and continue skips the pull code for it.
									this.field_70170_p.func_184148_a(null, v.field_70165_t, v.field_70163_u,
											v.field_70161_v, SoundEvents.field_187540_ab, SoundCategory.HOSTILE, 1.0F,
											0.8F);
									
									v.func_70106_y(); // Remove the villager
									continue;
								}
								
								// Villager is walking towards this entity
								double walkSpeed = 0.14; // Slow, steady walk pace
								// Velocity is the unit vector toward the entity times 0.14; a
								// villager offset 30 and 40 blocks in x and z (distance 50) gets
								// 0.084 and 0.112 per tick, replacing whatever motion it had.
								v.field_70159_w = (tX / vDist) * walkSpeed;
								v.field_70179_y = (tZ / vDist) * walkSpeed;
								
								// Keep the villager from moving upwards
								if (v.field_70181_x > 0.0)
									v.field_70181_x = 0.0;
								v.field_70133_I = true; // Mark the velocity as changed
								
								// Witch particles every 15 ticks
								if (this.field_70173_aa % 15 == 0) {
									worldServer.func_175739_a(EnumParticleTypes.SPELL_WITCH, v.field_70165_t,
											v.field_70163_u + v.field_70131_O + 0.3, v.field_70161_v, 3, 0.1, 0.1, 0.1,
											0.0);
								}
							}
						}
					}
				}
				
				// 2. Affect nearby players at night
				if (isNight) {
					// Players go through the same cube query and 80-block horizontal check as
					// villagers, so both night effects share one radius.
					List<EntityPlayerMP> players = this.field_70170_p.func_72872_a(EntityPlayerMP.class, fieldZone);
					
					for (EntityPlayerMP p : players) {
						if (p != null && p.func_70089_S()) {
							double dX = this.field_70165_t - p.field_70165_t;
							double dZ = this.field_70161_v - p.field_70161_v;
							double distance = Math.sqrt(dX * dX + dZ * dZ);
							
							if (distance <= scanRange) {
								// The sampled block is at the player's position raised half a
								// block, so a player standing inside a crop block is caught rather
								// than the farmland below.
								BlockPos playerPos = new BlockPos(p.field_70165_t, p.field_70163_u + 0.5, p.field_70161_v);
								IBlockState currentLegsBlock = this.field_70170_p.func_180495_p(playerPos);
								
								// Entrapment: slowed and hurt while standing in the crops
								if (currentLegsBlock.func_177230_c() == Blocks.field_150464_aj) {
									// While the player is caught, horizontal motion drops to 30%
									// and 0.15 is taken from vertical motion every tick; the 2
									// damage lands only on ticks divisible by 20, once a second at
									// 20 ticks per second.
									p.field_70159_w *= 0.3;
									p.field_70179_y *= 0.3;
									p.field_70181_x -= 0.15;
									
									if (this.field_70173_aa % 20 == 0) {
										p.func_70097_a(DamageSource.field_76368_d, 2.0F);
										this.field_70170_p.func_184148_a(null, p.field_70165_t, p.field_70163_u,
												p.field_70161_v, SoundEvents.field_187540_ab, SoundCategory.HOSTILE,
												0.6F, 0.5F);
									}
									p.field_70133_I = true;
								}
								
								// Effects and paranoia
								if (this.field_70173_aa % 40 == 0) {
									// Every 40 ticks the player receives the effect with numeric
									// id 15 for 45 ticks, then the named effect for 160 ticks if
									// it is registered, then a status byte sent directly to their
									// connection, then a sound.
									p.func_70690_d(
											new PotionEffect(net.minecraft.potion.Potion.func_188412_a(15), 45, 0,
													false, false));
									Potion paranoiaEffect = ForgeRegistries.POTIONS
											.getValue(new ResourceLocation("scp:paranoia"));
									// The registry lookup gives null when no potion is registered
									// under that name, and only that effect is then skipped.
									if (paranoiaEffect != null) {
										p.func_70690_d(new PotionEffect(paranoiaEffect, 160, 0, false, true));
									}
									p.field_71135_a.func_147359_a(new SPacketEntityStatus(p, (byte) 29));
									this.field_70170_p.func_184148_a(null, p.field_70165_t, p.field_70163_u,
											p.field_70161_v, SoundEvents.field_187920_gt, SoundCategory.HOSTILE, 0.5F,
											0.4F);
								}
								
								// Hallucinations
								if (rand.nextInt(15) == 0 && this.field_70173_aa % 10 == 0) {
									// The roll happens only on ticks divisible by 10, with a
									// 1-in-15 chance each time; (nextDouble() - 0.5) * 12 ranges
									// from -6 to 6, so the smoke appears up to 6 blocks off in x
									// and z, while the sound plays at the player.
									double spawnX = p.field_70165_t + (rand.nextDouble() - 0.5) * 12.0;
									double spawnZ = p.field_70161_v + (rand.nextDouble() - 0.5) * 12.0;
									
									worldServer.func_175739_a(EnumParticleTypes.SMOKE_LARGE, spawnX,
											p.field_70163_u + 0.5, spawnZ, 8, 0.1, 0.2, 0.1, 0.05);
									
									this.field_70170_p.func_184148_a(null, p.field_70165_t, p.field_70163_u,
											p.field_70161_v, SoundEvents.field_187559_bL, SoundCategory.HOSTILE, 0.3F,
											1.4F);
								}
							}
						}
					}
				}
			}
		}
		
		/**
		 * Sets four attributes to fixed base values of 0, 0, 100 and 0, and skips any attribute
		 * that is absent after the superclass registration instead of dereferencing null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
		}
		
		public boolean func_70067_L() {
			return false;
		}
	}
	
	// Model that renders nothing
	public static class ModelInvisibleCustom extends ModelBase {
		/**
		 * The empty body draws nothing, so the renderer that uses this model shows no geometry.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		}
	}
}
