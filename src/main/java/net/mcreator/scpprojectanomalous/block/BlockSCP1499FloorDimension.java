/*
 * Registers the scp_1499_floor_dimension block, its ItemBlock and an inventory model for metadata
 * 0. Block and item are added as suppliers, and the item supplier reads the block field filled by
 * the registry annotation, so it depends on the block being registered first.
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
public class BlockSCP1499FloorDimension extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_1499_floor_dimension")
	public static final Block block = null;
	public BlockSCP1499FloorDimension(ElementsScpProjectAnomalousMod instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> (Block) new BlockCustom().setRegistryName("scp_1499_floor_dimension"));
		elements.items.add(() -> (Item) new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("scp_project_anomalous:scp_1499_floor_dimension", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			// Only constructor settings set this block apart, since it overrides no behaviour:
			// Material.field_151576_e, the values 3.0, 17.0, 0 and 255, and the creative tab.
			super(Material.field_151576_e);
			func_149663_c("scp_1499_floor_dimension");
			func_149672_a(SoundType.field_185851_d);
			func_149711_c(3.0f);
			func_149752_b(17.0f); // Ketahanan ledakan 17
			func_149715_a(0f);
			func_149713_g(255);
			// Untuk Creative Tab
			func_149647_a(TabSCPAnomalousScpsTab.tab);
		}
	}
}
