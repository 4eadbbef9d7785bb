/*
 * Registers a plain block with no tile entity and no behavior of its own, along with its item form
 * and client inventory model, all under the id missing_block_4.
 */
package net.mcreator.scpprojectanomalous.block;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockMissingBlock4 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Filled by the registry once missing_block_4 is registered and null before that, so code
	 * reading it has to run after block registration.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:missing_block_4")
	public static final Block block = null;
	public BlockMissingBlock4(ElementsScpProjectAnomalousMod instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("missing_block_4"));
		// The supplier reads block only when invoked, relying on the block supplier having run and
		// this holder having been filled first.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 gets a model; this runs on the client only.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("scp_project_anomalous:missing_block_4", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			// Hardness 1, resistance 10, light value 0 so it emits nothing, and opacity 255 so it
			// fully blocks light.
			super(Material.field_151573_f);
			func_149663_c("missing_block_4");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabSCPAnomalousScpsTab.tab);
		}
	}

}
