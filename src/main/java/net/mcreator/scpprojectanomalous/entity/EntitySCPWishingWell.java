/*
 * Registers an invisible, stationary mob and, when it is initialised with difficulty and living
 * data on the server, rewrites the ground around it into a well. The rebuild covers a one-block
 * shaft with water at the bottom, a ring wall with a rim, two posts, a three-block roof and random
 * decorations on nearby grass. On every server tick the entity then scans a box around the water
 * level for dropped items. The first item from a fixed list of valuables is consumed and answered
 * either by lightning plus status effects on nearby players or by one of six reward stacks thrown
 * upward. The renderer uses a model whose render does nothing.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class EntitySCPWishingWell extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Passed with the resource name to id() in initElements; the label element in this package
	 * uses a different value (56), so each entity entry keeps its own number.
	 */
	public static final int ENTITYID = 23;
	public static final int ENTITYID_RANGED = 24;

	public EntitySCPWishingWell(ElementsScpProjectAnomalousMod instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		// The builder is wrapped in a supplier, so the entry is only built when elements.entities
		// is consumed; egg() gives the spawn egg two ARGB colours.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "scp_wishing_well"), ENTITYID).name("scp_wishing_well").tracker(64, 3, true).egg(0xFF555555, 0xFFFFCC00).build());
	}

	/**
	 * Drains the registry's iterator into a list and converts it to an array sized to that list,
	 * keeping iteration order; an empty registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The third constructor argument is the shadow size, 0 here; the texture returned
			// below never shows because ModelInvisibleCustom draws no geometry.
			return new RenderLiving(renderManager, new ModelInvisibleCustom(), 0) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
				}

				public void doRender(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
					// no-op
				}
			};
		});
	}

	// ================== ENTITY CLASS ==================
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.1f, 0.1f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public String func_70005_c_() {
			return "SCP-4928 (The Wishing Well)";
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		/**
		 * Returns false for every source and amount without calling super, so none of the
		 * superclass damage handling ever runs for this entity.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			return false;
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// The superclass result is captured first and returned unchanged at the end; the world
			// edits below only add side effects.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);

			// Blocks are edited only when field_70170_p is set and field_72995_K is false, the
			// same test the tick method uses before scanning for items.
			if (field_70170_p != null && !field_70170_p.field_72995_K) {

				// Math.floor before the cast rounds negative coordinates down, so x = -0.3 becomes
				// -1 rather than 0 and the well lines up with the block the entity stands in.
				int originX = (int) Math.floor(this.field_70165_t);
				int originY = (int) Math.floor(this.field_70163_u);
				int originZ = (int) Math.floor(this.field_70161_v);
				Random rand = field_70170_p.field_73012_v;

				// With depth 15 the loop below covers layers -15 to 2, which is 18 layers of a 5x5
				// square, or 450 positions.
				int depth = 15;

				for (int yy = -depth; yy <= 2; yy++) {
					for (int xx = -2; xx <= 2; xx++) {
						for (int zz = -2; zz <= 2; zz++) {

							int bx = originX + xx;
							int by = originY + yy;
							int bz = originZ + zz;
							BlockPos buildPos = new BlockPos(bx, by, bz);

							boolean isCenterShaft = (xx == 0 && zz == 0);

							// 1. Shaft: water at the bottom, air above it
							if (isCenterShaft) {
								// yy values -15, -14 and -13 satisfy yy <= -13 and get water; -12
								// through 1 get air; layer 2 is left for the roof placed after the
								// loop.
								if (yy <= -depth + 2) {
									// Water in the bottom three blocks
									field_70170_p.func_180501_a(buildPos, Blocks.field_150355_j.func_176223_P(), 3);
								} else if (yy <= 1) {
									// Air for the rest of the shaft
									field_70170_p.func_180501_a(buildPos, Blocks.field_150350_a.func_176223_P(), 3);
								}
							} else {
								// The distance test picks out exactly the eight cells touching the
								// shaft: (1,0) gives 1.0 and (1,1) gives 1.414, both inside (0.8,
								// 1.8], while (2,0) gives 2.0 and (2,1) gives 2.236. The outer 16
								// cells of the 5x5 square are never changed.
								double dist = Math.sqrt(xx * xx + zz * zz);

								// Ring of blocks around the shaft
								boolean isRingSurface = dist > 0.8 && dist <= 1.8;

								if (isRingSurface) {
									// Ring cells at layer 2 match none of these branches, so the
									// roof layer around the shaft keeps whatever was there.
									if (yy < 0) {
										// Well wall below the surface
										IBlockState brickState = (rand.nextInt(4) == 0) ? Blocks.field_150341_Y.func_176223_P() : Blocks.field_150347_e.func_176223_P();
										field_70170_p.func_180501_a(buildPos, brickState, 3);
									} else if (yy == 0) {
										// Rim at surface level
										field_70170_p.func_180501_a(buildPos, Blocks.field_150417_aV.func_176203_a(1), 3);
									} else if (yy == 1) {
										// Clear the space above the rim
										field_70170_p.func_180501_a(buildPos, Blocks.field_150350_a.func_176223_P(), 3);
									}
								}
							}
						}
					}
				}

				// 2. Posts on both sides of the shaft and a roof above
				field_70170_p.func_180501_a(new BlockPos(originX + 1, originY, originZ), Blocks.field_180407_aO.func_176223_P(), 3);
				// These posts are placed after the loop, so they overwrite the rim block at (±1,
				// 0) and the air at (±1, 1); running them first would let the loop erase them.
				field_70170_p.func_180501_a(new BlockPos(originX - 1, originY, originZ), Blocks.field_180407_aO.func_176223_P(), 3);

				// Tops of the side posts
				field_70170_p.func_180501_a(new BlockPos(originX + 1, originY + 1, originZ), Blocks.field_180407_aO.func_176223_P(), 3);
				field_70170_p.func_180501_a(new BlockPos(originX - 1, originY + 1, originZ), Blocks.field_180407_aO.func_176223_P(), 3);

				// Roof above the shaft
				field_70170_p.func_180501_a(new BlockPos(originX, originY + 2, originZ), Blocks.field_150376_bx.func_176223_P(), 3);
				// The roof spans the shaft and both posts at layer 2, which the shaft branch
				// deliberately left untouched.
				field_70170_p.func_180501_a(new BlockPos(originX + 1, originY + 2, originZ), Blocks.field_150376_bx.func_176223_P(), 3);
				field_70170_p.func_180501_a(new BlockPos(originX - 1, originY + 2, originZ), Blocks.field_150376_bx.func_176223_P(), 3);

				// 3. Decorations on the ground around the well
				for (int yy = -4; yy <= 4; yy++) {
					for (int xx = -4; xx <= 4; xx++) {
						int bx = originX + xx;
						int bz = originZ + yy;

						if (Math.abs(xx) <= 1 && Math.abs(yy) <= 1)
							continue; // Skip the well itself
						BlockPos underPos = new BlockPos(bx, originY, bz);

						// Place decorations on natural grass
						BlockPos floorPos = field_70170_p.func_175672_r(underPos);
						// A column is decorated only if the block under floorPos is the grass type
						// and floorPos itself passes func_175623_d; otherwise it is left alone.
						if (field_70170_p.func_180495_p(floorPos.func_177977_b()).func_177230_c() == Blocks.field_150349_c && field_70170_p.func_175623_d(floorPos)) {
							// Values 0, 1 and 2 each place something, each with a chance of 1 in
							// 6, and 3 to 5 place nothing, so about half of the eligible columns
							// get a decoration.
							int deco = rand.nextInt(6);
							if (deco == 0)
								field_70170_p.func_180501_a(floorPos, Blocks.field_150328_O.func_176223_P(), 3);
							else if (deco == 1)
								field_70170_p.func_180501_a(floorPos, Blocks.field_150329_H.func_176203_a(1), 3);
							else if (deco == 2)
								field_70170_p.func_180501_a(floorPos, Blocks.field_150321_G.func_176223_P(), 3);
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

		// ================== AI & LOGIC ==================
		@Override
		public void func_70071_h_() {
			// Motion is zeroed after super, so whatever velocity the superclass left is cleared
			// before the next tick and the entity stays where the well was built.
			super.func_70071_h_();

			// Stop all momentum
			this.field_70181_x = 0;
			this.field_70159_w = 0;
			this.field_70179_y = 0;

			// The WorldServer cast is needed because particles are spawned through ws below; in
			// any other world the item scan is skipped.
			if (field_70170_p != null && !field_70170_p.field_72995_K && field_70170_p instanceof WorldServer) {
				WorldServer ws = (WorldServer) field_70170_p;
				Random rand = field_70170_p.field_73012_v;

				// Water level at the bottom of the shaft
				BlockPos poolSurface = new BlockPos(this.field_70165_t, this.field_70163_u - 13.0D, this.field_70161_v);

				// Water interaction trigger area
				AxisAlignedBB triggerArea = new AxisAlignedBB(poolSurface).func_186662_g(1.5D);

				// Ambient ripples on the water
				if (this.field_70173_aa % 5 == 0) {
					// field_70173_aa % 5 limits ripples to every fifth tick, placed half a block
					// above the water level used for the trigger.
					ws.func_175739_a(EnumParticleTypes.WATER_WAKE, this.field_70165_t, this.field_70163_u - 12.5D, this.field_70161_v, 4, 0.2D, 0.1D, 0.2D, 0.02D);
				}

				// Scan for items thrown into the water
				List<EntityItem> nearbyItems = field_70170_p.func_72872_a(EntityItem.class, triggerArea);
				// The trigger box is the one-block cube 13 below the entity, where the shaft's top
				// water block sits, grown by 1.5 on every side into a 4x4x4 box. Only items inside
				// it are checked.
				for (EntityItem itemEntity : nearbyItems) {
					if (itemEntity != null && itemEntity.func_70089_S()) {
						ItemStack stack = itemEntity.func_92059_d();
						Item item = stack.func_77973_b();
						Block itemBlock = Block.func_149634_a(item);

						// Eight item types and eight block types count as valuable; anything else
						// is left floating in the water with no reaction.
						boolean isValuable = false;
						// Check valuable items
						if (item == Items.field_151043_k || item == Items.field_151166_bC || item == Items.field_151045_i || item == Items.field_151042_j || item == Items.field_151128_bU || item == Items.field_151156_bN
								|| item == Items.field_179562_cC || item == Items.field_179563_cD) {
							isValuable = true;
						}
						// Check valuable blocks
						else if (itemBlock != Blocks.field_150350_a) {
							// Items that are not blocks map to the air block, which the guard
							// above excludes, so only block items reach this comparison.
							if (itemBlock == Blocks.field_150339_S || itemBlock == Blocks.field_150340_R || itemBlock == Blocks.field_150484_ah || itemBlock == Blocks.field_150475_bE
									|| itemBlock == Blocks.field_150368_y || itemBlock == Blocks.field_150451_bX || itemBlock == Blocks.field_150371_ca || itemBlock == Blocks.field_180397_cI) {
								isValuable = true;
							}
						}

						if (isValuable) {
							// Destroy the item
							itemEntity.func_70106_y();

							// 1. Sounds and splash particles
							field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187806_ee, SoundCategory.BLOCKS, 1.5F, 1.2F);
							field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187917_gq, SoundCategory.BLOCKS, 1.0F, 1.5F);

							// Particle effects
							ws.func_175739_a(EnumParticleTypes.WATER_SPLASH, this.field_70165_t, this.field_70163_u - 12.0D, this.field_70161_v, 35, 0.3D, 2.0D, 0.3D, 0.4D);
							// Both bursts start 12 blocks below the entity, with large vertical
							// spreads (2.0 and 4.0) so they rise up the shaft.
							ws.func_175739_a(EnumParticleTypes.SPELL_INSTANT, this.field_70165_t, this.field_70163_u - 12.0D, this.field_70161_v, 30, 0.2D, 4.0D, 0.2D, 0.5D);

							// 2. 20% CHANCE: LIGHTNING INSTEAD OF A REWARD
							if (rand.nextInt(5) == 0) {
								// Strike lightning one block above the well
								EntityLightningBolt bolt = new EntityLightningBolt(field_70170_p, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, false);
								field_70170_p.func_72942_c(bolt);

								field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187855_gD, SoundCategory.HOSTILE, 1.0F, 0.4F);

								// Apply 3-second blindness (60 ticks) and 10-second paranoia to players within 15 blocks
								AxisAlignedBB sphereArea = this.func_174813_aQ().func_186662_g(15.0D);
								// The area is a box, not a sphere: the 0.1-block hitbox grown by
								// 15 on each side, so a player standing diagonally up to about 21
								// blocks away horizontally is still affected.
								List<EntityPlayerMP> affectedPlayers = field_70170_p.func_72872_a(EntityPlayerMP.class, sphereArea);
								for (EntityPlayerMP victim : affectedPlayers) {
									// 3 Seconds (60 ticks) of Blindness
									victim.func_70690_d(new PotionEffect(Potion.func_188412_a(15), 60, 0, false, false));

									// 10 Seconds (200 ticks) of Paranoia, if registered
									Potion paranoiaPotion = ForgeRegistries.POTIONS
											.getValue(new ResourceLocation("scp:paranoia"));
									// The lookup runs for each player; if nothing is registered
									// under that name it returns null and only the first effect is
									// applied.
									if (paranoiaPotion != null) {
										victim.func_70690_d(new PotionEffect(paranoiaPotion, 200, 0, false, true));
									}
								}
								// return leaves the whole tick method, so the lightning outcome
								// gives no reward and ends the scan; other valuables in the box
								// are handled on a later tick.
								return;
							}

							// 3. REWARD DROP, thrown up from above the well roof
							ItemStack rewardStack = new ItemStack(Items.field_151042_j);
							// Rolls 0 to 5 are all covered, so the default stack created just
							// above is always replaced. With the 4-in-5 chance of reaching here,
							// each reward has an overall chance of 2 in 15 per valuable.
							int rewardRoll = rand.nextInt(6);
							if (rewardRoll == 0)
								rewardStack = new ItemStack(Items.field_151048_u);
							else if (rewardRoll == 1)
								rewardStack = new ItemStack(Items.field_151153_ao, 1, 1);
							else if (rewardRoll == 2)
								rewardStack = new ItemStack(Items.field_151062_by, 8);
							else if (rewardRoll == 3)
								rewardStack = new ItemStack(Items.field_151163_ad);
							else if (rewardRoll == 4)
								rewardStack = new ItemStack(Items.field_151045_i);
							else if (rewardRoll == 5) {
								rewardStack = new ItemStack(Items.field_151040_l);
								rewardStack.func_77966_a(Enchantments.field_185302_k, 3);
							}

							// The reward spawns 3 blocks above the entity, one block above the
							// roof at +2, with an upward speed of 0.75 so it lands beside the
							// well.
							EntityItem reward = new EntityItem(field_70170_p, this.field_70165_t, this.field_70163_u + 3.0D, this.field_70161_v, rewardStack);
							// Upward motion
							reward.field_70181_x = 0.75D;
							reward.field_70133_I = true;
							field_70170_p.func_72838_d(reward);

							field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.BLOCKS, 1.0F, 0.8F);

							// Only one valuable is processed per tick; break stops the scan after
							// the first match.
							break; // Break out of scanning the area
						}
					}
				}
			}
		}

		@Override
		public boolean func_70067_L() {
			return false;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if a non-null instance is returned, so a missing
			// attribute is skipped instead of being dereferenced.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
		}
	}

	/**
	 * Draws nothing for any entity or arguments, so the renderer registered in preInit produces no
	 * geometry.
	 */
	public static class ModelInvisibleCustom extends ModelBase {
		@Override
		public void func_78088_a(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// no-op
		}
	}
}
