/*
 * Adds a door block of stone material with its door item, both built through the mod's element
 * suppliers. The door item's supplier reads the static block holder and its registry name, so the
 * block has to be registered and injected first. The block's drop and pick-block hooks both lead
 * back to the same door item, with the upper half dropping nothing so one door yields one item.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockSCP004Door extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_004_door")
	public static final Block block = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_004_door")
	public static final Item item = null;
	public BlockSCP004Door(ElementsScpProjectAnomalousMod instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("scp_004_door"));
		elements.items.add(() -> new ItemDoor(block).func_77637_a(TabSCPAnomalousScpsTab.tab).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 of the door item is mapped to the inventory variant of the door's model.
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("scp_project_anomalous:scp_004_door", "inventory"));
	}

	public static class BlockCustom extends BlockDoor {

		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("scp_004_door");
			func_149672_a(SoundType.field_185849_b);
			// Hardness 1 sets how long breaking takes and resistance 10 how well it stands up to
			// explosions; light value and light opacity are both 0.
			func_149711_c(1.0F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabSCPAnomalousScpsTab.tab);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			// Not an opaque cube, so faces of neighbouring blocks are still drawn against the thin
			// door.
			return false;
		}

		@Override
		public Item func_180660_a(IBlockState state, Random rand, int fortune) {
			// A door fills two blocks; the upper half returns the empty air item, so breaking a
			// whole door drops the door item once, from the lower half.
			return state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER ? Items.field_190931_a : item;
		}

		@Override
		public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
			// Pick-block gives the door item whichever half is targeted.
			return new ItemStack(item);
		}
	}
}
