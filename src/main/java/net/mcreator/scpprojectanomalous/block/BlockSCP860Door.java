/*
 * Registers a two-part door block, its door item and the item's inventory model. initElements
 * queues a supplier for BlockCustom under scp_860_door and one for an ItemDoor wrapping the static
 * block, so the block field must be filled before the second supplier runs. The static item field
 * then holds that ItemDoor, because it shares the block's registry name. BlockCustom returns that
 * item from both its drop and its pick overrides, with the drop limited to the lower half.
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
public class BlockSCP860Door extends ElementsScpProjectAnomalousMod.ModElement {
   @GameRegistry.ObjectHolder("scp_project_anomalous:scp_860_door")
   public static final Block block = null;
   /**
    * Same registry name as block; it is filled with the ItemDoor registered below, not with an
    * ItemBlock.
    */
   @GameRegistry.ObjectHolder("scp_project_anomalous:scp_860_door")
   public static final Item item = null;

   public BlockSCP860Door(ElementsScpProjectAnomalousMod instance) {
      super(instance, 121);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new BlockSCP860Door.BlockCustom().setRegistryName("scp_860_door");
      });
      this.elements.items.add(() -> {
         // Reads the static block field, so this must run after the block is registered; the door
         // item takes the block's registry name and is placed in the SCP tab.
         return (new ItemDoor(block).func_77637_a(TabSCPAnomalousScpsTab.tab)).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("scp_project_anomalous:scp_860_door", "inventory"));
   }

   public static class BlockCustom extends BlockDoor {
      public BlockCustom() {
         super(Material.field_151576_e);
         this.func_149663_c("scp_860_door");
         this.func_149672_a(SoundType.field_185848_a);
         this.func_149711_c(1.0F);
         this.func_149752_b(10.0F);
         this.func_149715_a(0.0F);
         this.func_149713_g(0);
         this.func_149647_a(TabSCPAnomalousScpsTab.tab);
      }

      public boolean func_149662_c(IBlockState state) {
         return false;
      }

      /**
       * A door spans two block positions, so only the lower half returns item here; the upper half
       * returns a different item, which keeps one door from yielding two door items.
       */
      @Override
      public Item func_180660_a(IBlockState state, Random rand, int fortune) {
         return state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER ? Items.field_190931_a : item;
      }

      @Override
      public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
         return new ItemStack(item);
      }
   }
}
