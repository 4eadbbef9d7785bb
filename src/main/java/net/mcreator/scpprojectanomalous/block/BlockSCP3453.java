/*
 * Adds a water-material fluid block that hurts living entities touching it and converts
 * neighbouring liquids into itself. A tick is scheduled whenever the block is placed, and every
 * tick on the server runs spread, which replaces infectable neighbours with this block's default
 * state. Because each converted block is placed the same way, the conversion keeps travelling
 * through connected liquid. preInit registers the fluid and its bucket. On the client, the item
 * and every block state share a single model location.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockSCP3453 extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_3453")
	public static final Block block = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_3453")
	public static final Item item = null;
	/**
	 * The same texture path is given for both resource locations. The fluid is neither luminous
	 * nor gaseous, and density and viscosity are both 1000.
	 */
	private Fluid fluid = new Fluid("scp_3453",
			new ResourceLocation("scp_project_anomalous:blocks/scp3453"),
			new ResourceLocation("scp_project_anomalous:blocks/scp3453"))
					.setLuminosity(0).setDensity(1000).setViscosity(1000).setGaseous(false);
	public BlockSCP3453(ElementsScpProjectAnomalousMod instance) {
		super(instance, 281);
	}

	@Override
	public void initElements() {
		// An anonymous BlockFluidClassic built on the fluid field. Its initializer sets its names
		// and switches on func_149675_a.
		elements.blocks.add(() -> new BlockFluidClassic(fluid, Material.field_151586_h) {
			{
				func_149663_c("scp_3453");
				setRegistryName("scp_3453");
				func_149675_a(true);
			}

			// Server-only. Each call deals 8.0 damage to an EntityLivingBase and then sets its
			// field_70172_ad to 0. Nothing here limits how often one entity is hit, so a collision
			// on every tick means damage on every tick.
			@Override
			public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
				if (world.field_72995_K) return;

				if (entity instanceof EntityLivingBase) {
					entity.func_70097_a(DamageSource.field_76376_m, 8.0F);
					entity.field_70172_ad = 0;
					entity.func_70015_d(0);
				}
			}

			@Override
			public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
				super.func_180650_b(world, pos, state, rand);
				if (world.field_72995_K) return;

				spread(world, pos, rand);
			}

			private void spread(World world, BlockPos pos, Random rand) {
				// rand.nextInt(3) yields 0 to 2, so tries ranges from 2 to 4. For example, a draw
				// of 1 gives 3 attempts.
				int tries = 2 + rand.nextInt(3);
				for (int t = 0; t < tries; t++) {
					// Faces are drawn independently, so the same neighbour can be chosen more than
					// once, and a tick can convert fewer neighbours than tries.
					EnumFacing face = EnumFacing.field_82609_l[rand.nextInt(EnumFacing.field_82609_l.length)];
					BlockPos n = pos.func_177972_a(face);
					// Neighbours that fail func_175667_e are skipped without touching their state.
					if (!world.func_175667_e(n)) continue;

					IBlockState ns = world.func_180495_p(n);
					if (!isInfectableLiquid(ns)) continue;

					// Replaces the neighbour with this block's default state using flag 3,
					// whatever level the replaced liquid had.
					world.func_180501_a(n, func_176223_P(), 3);
				}

				// Occasionally spread to all neighbors.
				if (rand.nextInt(4) == 0) {
					// This pass happens when rand.nextInt(4) returns 0, one chance in four. It
					// checks all six faces, each with the same rules as the random attempts.
					for (EnumFacing face : EnumFacing.field_82609_l) {
						BlockPos n = pos.func_177972_a(face);
						if (!world.func_175667_e(n)) continue;

						IBlockState ns = world.func_180495_p(n);
						if (isInfectableLiquid(ns)) {
							world.func_180501_a(n, func_176223_P(), 3);
						}
					}
				}
			}

			// Returns false for this block itself, so converted cells are not replaced again. It
			// returns true for water or lava material, for any BlockLiquid and for any
			// BlockFluidClassic. All other states return false.
			private boolean isInfectableLiquid(IBlockState state) {
				Block b = state.func_177230_c();
				if (b == BlockSCP3453.block) return false;

				Material m = state.func_185904_a();
				if (m == Material.field_151586_h || m == Material.field_151587_i) return true;

				// Other liquids can be infected too; air and solid blocks cannot.
				if (b instanceof BlockLiquid) return true; // vanilla liquids
				if (b instanceof BlockFluidClassic) return true; // forge fluids

				return false;
			}

			// func_175684_a takes its delay from func_149738_a, so every placement, including each
			// conversion done by spread, leads to a tick 10 later.
			@Override
			public void func_176213_c(World world, BlockPos pos, IBlockState state) {
				super.func_176213_c(world, pos, state);
				// Schedule a tick when placed.
				world.func_175684_a(pos, this, func_149738_a(world));
			}

			// Used both as the placement delay above and as the fluid's own tick rate, so changing
			// it speeds up or slows down both the flow and the spread.
			@Override
			public int func_149738_a(World world) {
				return 10;
			}
		});
		// Uses the same registry name as the block, which is what lets the item holder field
		// resolve to this ItemBlock.
		elements.items.add(() -> new ItemBlock(block).setRegistryName("scp_3453"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers the fluid and adds a bucket for it through FluidRegistry.
		FluidRegistry.registerFluid(fluid);
		FluidRegistry.addBucketForFluid(fluid);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// No extra item variants are listed. The mesh definition and the state mapper both return
		// the same ModelResourceLocation, so the held item and every fluid level render from the
		// variant scp_3453.
		ModelBakery.registerItemVariants(item, new ResourceLocation[0]);
		ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition() {
			public ModelResourceLocation func_178113_a(ItemStack stack) {
				return new ModelResourceLocation("scp_project_anomalous:scp_3453", "scp_3453");
			}
		});
		ModelLoader.setCustomStateMapper(block, new StateMapperBase() {
			@Override
			protected ModelResourceLocation func_178132_a(IBlockState state) {
				return new ModelResourceLocation("scp_project_anomalous:scp_3453", "scp_3453");
			}
		});
	}
}
