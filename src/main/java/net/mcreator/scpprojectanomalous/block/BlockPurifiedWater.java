/*
 * Adds a purified water fluid with a source block, an item form, a bucket and client models, all
 * hooked into the mod's element system. The one Fluid object held by this element is used both by
 * the block supplier in initElements and by the registry calls in preInit. The item supplier reads
 * the static block holder, so the block must be registered and injected before that supplier runs,
 * or the ItemBlock would wrap null.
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
public class BlockPurifiedWater extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:purified_water")
	public static final Block block = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:purified_water")
	public static final Item item = null;

	/**
	 * The same texture location is given for the still and the flowing sprite, so both look alike.
	 */
	private Fluid fluid = new Fluid("purified_water", new ResourceLocation("scp_project_anomalous:blocks/purifiedwater"),
			new ResourceLocation("scp_project_anomalous:blocks/purifiedwater")).setLuminosity(0).setDensity(1000).setViscosity(1500)
			.setGaseous(false);

	public BlockPurifiedWater(ElementsScpProjectAnomalousMod instance) {
		super(instance, 122);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockFluidClassic(fluid, Material.field_151586_h) {
		}.func_149663_c("purified_water").setRegistryName("purified_water"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName("purified_water"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering the fluid first puts it in FluidRegistry before a bucket is requested for
		// it.
		FluidRegistry.registerFluid(fluid);
		FluidRegistry.addBucketForFluid(fluid);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelBakery.registerItemVariants(item);
		// Every stack maps to one fixed model location with the variant purified_water, whatever
		// its metadata.
		ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition() {
			public ModelResourceLocation func_178113_a(ItemStack stack) {
				return new ModelResourceLocation("scp_project_anomalous:purified_water", "purified_water");
			}
		});
		// The state mapper ignores the level and every other property, so all fluid states share
		// the one model the item also uses.
		ModelLoader.setCustomStateMapper(block, new StateMapperBase() {
			protected ModelResourceLocation func_178132_a(IBlockState state) {
				return new ModelResourceLocation("scp_project_anomalous:purified_water", "purified_water");
			}
		});
	}
}
