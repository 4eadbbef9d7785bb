/*
 * Builds a small randomised building around an immobile mob and then makes that mob produce items.
 * When the hook taking a DifficultyInstance runs on a world whose field_72995_K is false, it lays
 * out a 9 by 9 box five blocks tall around the entity's block, with mixed wall and roof cells, a
 * floor row, a door in the +Z wall and a chimney. Afterwards each update clears its velocity and
 * puffs smoke at the chimney top on even counter values. Every 600 ticks it throws out one item
 * picked at random from the Forge item registry, sometimes a spawn egg tagged with one of four
 * ids. The smoke offsets are fixed numbers matching the chimney's position and height, so changing
 * height or the chimney offsets means changing them too.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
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
public class EntitySCP001TheFactory extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 27;
	public static final int ENTITYID_RANGED = 28;

	public EntitySCP001TheFactory(ElementsScpProjectAnomalousMod instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a lambda, so it is built only when that supplier is called;
		// tracker(64, 3, true) gives a 64-block tracking range, an update every 3 ticks and
		// velocity updates, and ENTITYID supplies the numeric id.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_001_factory"), ENTITYID).name("scp_001_factory").tracker(64, 3, true)
				.egg(-13421773, -10066330).build());
	}

	/**
	 * Copies the registry's biomes into an array in iteration order; an empty registry gives an
	 * empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only: each EntityCustom gets a RenderLiving with the empty ModelInvisibleCustom,
		// a zero shadow size and the texture at textures/invisible.png.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelInvisibleCustom(), 0f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
				}

				public void doRender(EntityCustom entity, double d0, double d1, double d2, float f, float f1) {
				}
			};
		});
	}

	/**
	 * Mob that keeps no velocity and refuses all damage; its structure comes from the
	 * DifficultyInstance hook and its output from the per-tick update.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.1f, 0.1f);
			field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public String func_70005_c_() {
			return "SCP-001 (The Factory)";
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
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false for every source and amount, so no damage is ever accepted.
			return false;
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// The parent runs first and its result is returned unchanged; the building is laid on
			// top of whatever the parent did.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			// Nothing is placed when the world is null or its field_72995_K flag is true; the
			// parent's result is still returned.
			if (field_70170_p != null && !field_70170_p.field_72995_K) {
				// BlockPos floors the coordinates, so every offset below is from the entity's
				// block: an entity at 10.7, 64.0, -3.2 builds around 10, 64, -4.
				BlockPos centerPos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
				Random rand = field_70170_p.field_73012_v;

				// Building composition logic
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187692_g, SoundCategory.BLOCKS, 2.0F, 0.5F);

				// Building dimensions
				int sizeX = 4;
				int sizeZ = 4;
				int height = 5;

				// Walks a 9 by 5 by 9 box, cx and cz from -4 to 4 and cy from 0 to 4; cy is
				// innermost, so each column is finished bottom to top before the next one starts.
				for (int cx = -sizeX; cx <= sizeX; cx++) {
					for (int cz = -sizeZ; cz <= sizeZ; cz++) {
						for (int cy = 0; cy < height; cy++) {
							BlockPos buildPos = centerPos.func_177982_a(cx, cy, cz);
							// Basic logic: 1 layer ground, shell, 1 top layer
							if (cx == 0 && cy == 0 && cz == 0)
								continue; // Skip center where entity stands

							// The whole 9 by 9 footprint at cy 0 becomes floor, including under
							// the walls, while the entity's own cell, skipped above, is left as it
							// was.
							if (cy == 0) {
								// Foundation
								field_70170_p.func_180501_a(buildPos, Blocks.field_150336_V.func_176223_P(), 3);
								
								// Row along the center of the floor, except at the front and rear walls
								if (cx == 0 && cz != sizeZ && cz != -sizeZ) {
									// The row sits one block up, at cy 1; with the skipped centre
									// column it covers cz -3 to -1 and 1 to 3, six cells, and
									// (0,1,0) gets its own block later.
									field_70170_p.func_180501_a(buildPos.func_177984_a(), Blocks.field_150448_aq.func_176223_P(), 3);
								}
							} else if (cy == height - 1 || Math.abs(cx) == sizeX || Math.abs(cz) == sizeZ) {
								// Walls: Completely random! No neat order.
								int materialRand = rand.nextInt(3);
								// Each roof or wall cell picks one of three blocks with equal
								// odds; of the 177 such cells (81 roof cells plus 32 perimeter
								// cells on each of three levels) about 59 end up as air.
								if (materialRand == 0) {
									field_70170_p.func_180501_a(buildPos, Blocks.field_150336_V.func_176223_P(), 3);
								} else if (materialRand == 1) {
									field_70170_p.func_180501_a(buildPos, Blocks.field_150344_f.func_176203_a(1), 3); // Spruce Wood
								} else {
									field_70170_p.func_180501_a(buildPos, Blocks.field_150350_a.func_176223_P(), 3); // Empty window
								}
							} else if (cx != 0 || cy != 1) {
								// Interior, except the rail row laid on the floor
								field_70170_p.func_180501_a(buildPos, Blocks.field_150350_a.func_176223_P(), 3);
								
								// Keep interior mostly clear
								if (rand.nextInt(25) == 0) {
									// At 1-in-25 odds over the 147 - 7 = 140 interior cells off the rail row,
									// about six are filled on average.
									field_70170_p.func_180501_a(buildPos, Blocks.field_150321_G.func_176223_P(), 3); // Decorative bits
								}
							}
						}
					}
				}

				// Block at the center, just above the entity
				field_70170_p.func_180501_a(centerPos.func_177982_a(0, 1, 0), Blocks.field_150467_bQ.func_176203_a(1), 3);

				// Decorative block
				field_70170_p.func_180501_a(centerPos.func_177982_a(1, 1, -1), Blocks.field_150460_al.func_176223_P(), 3);

				// Opening at the Rear (South / +Z)
				field_70170_p.func_180501_a(centerPos.func_177982_a(0, 1, sizeZ), Blocks.field_150350_a.func_176223_P(), 3);
				// Order matters here: the cell at height 1 was just cleared, but a later line
				// places the lower door half in that same cell, while the cell at height 2 takes
				// the upper half.
				field_70170_p.func_180501_a(centerPos.func_177982_a(0, 2, sizeZ), Blocks.field_150454_av.func_176203_a(8), 3); // Upper door half
				// The door takes the cx 0, cz 4 cells at heights 1 and 2, replacing whatever
				// random wall blocks were chosen for them.
				field_70170_p.func_180501_a(centerPos.func_177982_a(0, 1, sizeZ), Blocks.field_150454_av.func_176223_P(), 3);

				// Chimney rising from the roof
				int ciminieraHeight = height + 4; 
				// Six layers, h 4 through 9: the first replaces roof cells and the other five rise
				// above the roof, over interior columns x 2 to 3 and z 2 to 3.
				for (int h = height - 1; h <= ciminieraHeight; h++) {
					// 2x2 chimney block
					field_70170_p.func_180501_a(centerPos.func_177982_a(2, h, 2), Blocks.field_150336_V.func_176223_P(), 3);
					field_70170_p.func_180501_a(centerPos.func_177982_a(3, h, 2), Blocks.field_150336_V.func_176223_P(), 3);
					field_70170_p.func_180501_a(centerPos.func_177982_a(2, h, 3), Blocks.field_150336_V.func_176223_P(), 3);
					field_70170_p.func_180501_a(centerPos.func_177982_a(3, h, 3), Blocks.field_150336_V.func_176223_P(), 3);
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
			// All three velocity components are cleared after the parent update, so no velocity
			// carries over into the next tick.
			this.field_70159_w = 0;
			this.field_70181_x = 0;
			this.field_70179_y = 0;
			// The instanceof check guards the cast below, which the particle calls need.
			if (field_70170_p != null && !field_70170_p.field_72995_K && field_70170_p instanceof WorldServer) {
				WorldServer worldServer = (WorldServer) field_70170_p;
				Random rand = field_70170_p.field_73012_v;

				// Ambient Smoke from Chimney
				if (this.field_70173_aa % 2 == 0) {
					// Offsets 2.5 and 3.5 are the middles of the chimney's 2x2 columns, and +10.0
					// is the top of its top layer, measured from the floored position the
					// structure was laid out from.
					worldServer.func_175739_a(EnumParticleTypes.SMOKE_LARGE, Math.floor(field_70165_t) + 2.5, Math.floor(field_70163_u) + 10.0, Math.floor(field_70161_v) + 2.5, 3, 0.1, 0.2, 0.1, 0.02);
					worldServer.func_175739_a(EnumParticleTypes.SMOKE_LARGE, Math.floor(field_70165_t) + 3.5, Math.floor(field_70163_u) + 10.0, Math.floor(field_70161_v) + 2.5, 3, 0.1, 0.2, 0.1, 0.02);
					worldServer.func_175739_a(EnumParticleTypes.SMOKE_LARGE, Math.floor(field_70165_t) + 2.5, Math.floor(field_70163_u) + 10.0, Math.floor(field_70161_v) + 3.5, 3, 0.1, 0.2, 0.1, 0.02);
					worldServer.func_175739_a(EnumParticleTypes.SMOKE_LARGE, Math.floor(field_70165_t) + 3.5, Math.floor(field_70163_u) + 10.0, Math.floor(field_70161_v) + 3.5, 3, 0.1, 0.2, 0.1, 0.02);
				}

				// Generates an item periodically
				if (this.field_70173_aa % 600 == 0) {
					
					// Runs when field_70173_aa is a multiple of 600; this block stack is the
					// fallback, kept only if the item list turns out empty.
					ItemStack factoryOutput = new ItemStack(Blocks.field_150357_h);
					// A fresh list of every registered item is built on each drop.
					List<Item> allAvailableItems = new ArrayList<>(ForgeRegistries.ITEMS.getValues());
					
					if (!allAvailableItems.isEmpty()) {
						// The pick is uniform, so with 1,000 registered items each has a
						// 1-in-1,000 chance per drop.
						Item randomPickedItem = allAvailableItems.get(rand.nextInt(allAvailableItems.size()));
						factoryOutput = new ItemStack(randomPickedItem);
						
						// Spawning an SCP via item representation (Mob Egg)
						if (randomPickedItem == Items.field_151063_bx && rand.nextInt(3) == 0) {
							// Reached only for that one item and then one time in three; the id is
							// drawn from four, so each id comes with a 1-in-12 chance once that
							// item is picked.
							NBTTagCompound nbt = new NBTTagCompound();
							NBTTagCompound entNbt = new NBTTagCompound();
							
							String[] scpIds = {"scp_096", "scp_097", "scp_2316", "scp_3930"};
							// Forms a namespaced id, for example scp_project_anomalous:scp_2316.
							entNbt.func_74778_a("id", "scp_project_anomalous:" + scpIds[rand.nextInt(scpIds.length)]);
							nbt.func_74782_a("EntityTag", entNbt);
							factoryOutput.func_77982_d(nbt);
						}
					}

					// Uses the raw position, not the floored one the smoke uses: an entity at
					// 10.3, 64.0, 7.8 drops the item at 10.8, 65.5, 8.3.
					EntityItem outputEntity = new EntityItem(field_70170_p, field_70165_t + 0.5, field_70163_u + 1.5, field_70161_v + 0.5, factoryOutput);
					
					// A 0.25 upward start makes the item pop up instead of falling straight down.
					outputEntity.field_70181_x = 0.25;
					field_70170_p.func_72838_d(outputEntity);
					
					worldServer.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.3F, 0.6F);
				}
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when func_110148_a returns it, so a missing one is
			// skipped; field_111267_a gets 100 and the other three 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
		}

		@Override
		public boolean func_70067_L() {
			return false;
		}
	}

	// Empty model for the invisible entity
	public static class ModelInvisibleCustom extends ModelBase {
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		}
	}
}
