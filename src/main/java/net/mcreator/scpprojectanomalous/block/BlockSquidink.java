/*
 * Defines a fluid named squidink and registers a classic fluid block for it, an item form, a
 * bucket and client models. One Fluid instance, with still and flow textures, density 1000,
 * viscosity 1500 and not gaseous, is shared by the block supplier and by the FluidRegistry calls
 * in preInit. The block and item fields are injected by registry name, and registerModels maps
 * every item stack and every block state to one model variant.
 */
package net.mcreator.scpprojectanomalous.block;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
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
public class BlockSquidink extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:squidink")
	public static final Block block = null;

	/**
	 * Same registry name as the block field above; this one is filled from the item registry.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:squidink")
	public static final Item item = null;

	private Fluid fluid = new Fluid("squidink", new ResourceLocation("scp_project_anomalous:blocks/ink_still"), new ResourceLocation("scp_project_anomalous:blocks/ink_flow")).setLuminosity(0).setDensity(1000)
			.setViscosity(1500).setGaseous(false);

	public BlockSquidink(ElementsScpProjectAnomalousMod instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Uses the same fluid instance that preInit registers, with material func_151586_h.
		elements.blocks.add(() -> new BlockFluidClassic(fluid, Material.field_151586_h) {
		}.func_149663_c("squidink").setRegistryName("squidink"));
		// Reads the injected block field, so it must run after the block is registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName("squidink"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		FluidRegistry.registerFluid(fluid);
		// Registers the fluid first, then adds a bucket for it.
		FluidRegistry.addBucketForFluid(fluid);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelBakery.registerItemVariants(item);
		ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition() {
			// Metadata and stack contents are ignored; every squidink stack uses the squidink
			// variant.
			public ModelResourceLocation func_178113_a(ItemStack stack) {
				return new ModelResourceLocation("scp_project_anomalous:squidink", "squidink");
			}
		});
		ModelLoader.setCustomStateMapper(block, new StateMapperBase() {
			protected ModelResourceLocation func_178132_a(IBlockState state) {
				// Every block state maps to the same variant, so no fluid state selects a
				// different model.
				return new ModelResourceLocation("scp_project_anomalous:squidink", "squidink");
			}
		});
	}
}
