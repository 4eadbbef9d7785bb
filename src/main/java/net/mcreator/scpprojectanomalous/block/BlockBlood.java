/*
 * Defines a classic Forge fluid block named blood, with its fluid, bucket, item and models. The
 * fluid object is created along with this element, and preInit registers it together with a
 * bucket. The block built in initElements wraps the fluid using the water material. Every block
 * state and item stack resolves to one shared model variant.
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
public class BlockBlood extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:blood")
	public static final Block block = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:blood")
	public static final Item item = null;

	/**
	 * Flow and still textures, no light, not a gas, density 1000 and viscosity 1500, which makes
	 * it spread more slowly than a fluid with Forge's default viscosity of 1000.
	 */
	private Fluid fluid = new Fluid("blood", new ResourceLocation("scp_project_anomalous:blocks/blood_flow"),
			new ResourceLocation("scp_project_anomalous:blocks/blood_still")).setLuminosity(0).setDensity(1000)
			.setViscosity(1500).setGaseous(false);

	public BlockBlood(ElementsScpProjectAnomalousMod instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The water material gives the block water-like material behaviour; the anonymous subclass
		// adds no overrides.
		elements.blocks.add(() -> new BlockFluidClassic(fluid, Material.field_151586_h) {

		}.func_149663_c("blood").setRegistryName("blood"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName("blood"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		FluidRegistry.registerFluid(fluid);
		FluidRegistry.addBucketForFluid(fluid);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The item's variant is registered before the mesh definition that returns it, so that
		// model gets loaded.
		ModelBakery.registerItemVariants(item);
		ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition() {
			public ModelResourceLocation func_178113_a(ItemStack stack) {
				return new ModelResourceLocation("scp_project_anomalous:blood", "blood");
			}
		});
		// The state mapper ignores the state, so every fluid level maps to the single blood
		// variant and no per-level variants are needed.
		ModelLoader.setCustomStateMapper(block, new StateMapperBase() {
			@Override
			protected ModelResourceLocation func_178132_a(IBlockState state) {
				return new ModelResourceLocation("scp_project_anomalous:blood", "blood");
			}
		});
	}
}
