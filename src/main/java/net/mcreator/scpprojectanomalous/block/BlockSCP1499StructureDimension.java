/*
 * Registers one plain decorative block together with its ItemBlock and an inventory model, under
 * the mod element sort value 33. The block holder field is filled in after registration, and the
 * item supplier reads it from there. The block has a fixed hardness, resistance, light and opacity
 * values, and sits in the mod's SCP creative tab.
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
public class BlockSCP1499StructureDimension extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Stays null until block registration has run. Any code that reads it earlier, such as the
	 * item supplier, gets null.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_1499_structure_dimension")
	public static final Block block = null;

	public BlockSCP1499StructureDimension(ElementsScpProjectAnomalousMod instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so neither runs here. The item supplier dereferences block,
		// so it has to run after the block supplier has registered the block and the holder has
		// been filled.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("scp_1499_structure_dimension"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("scp_project_anomalous:scp_1499_structure_dimension", "inventory"));
	}
	/**
	 * Has no behaviour of its own. Every setting is made once in the constructor through the
	 * inherited setter calls.
	 */
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("scp_1499_structure_dimension");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(3F);
			func_149752_b(17F);
			func_149715_a(0F);
			func_149713_g(255);
			func_149647_a(TabSCPAnomalousScpsTab.tab);
		}
	}
}
