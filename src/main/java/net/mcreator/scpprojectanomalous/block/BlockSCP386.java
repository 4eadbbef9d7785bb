/*
 * Registers a small flower-type block, its block item and the item's inventory model, and defines
 * how that block looks, drops and burns. initElements queues one supplier for the block and one
 * for its ItemBlock. The item supplier reads the static block field, so it can only work once that
 * field has been filled for scp_386. The nested BlockCustomFlower returns one shared box from both
 * of its box overrides, drops itself, reports zero flammability and spawns drifting particles on
 * the client.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockSCP386 extends ElementsScpProjectAnomalousMod.ModElement {
   @GameRegistry.ObjectHolder("scp_project_anomalous:scp_386")
   public static final Block block = null;
   /**
    * A box 0.6 wide on both horizontal axes (0.2 to 0.8) and 0.75 high, centred in the block cell;
    * both box overrides below return this one shared instance.
    */
   public static final AxisAlignedBB MUSHROOM_AABB = new AxisAlignedBB(0.2D, 0.0D, 0.2D, 0.8D, 0.75D, 0.8D);

   public BlockSCP386(ElementsScpProjectAnomalousMod instance) {
      super(instance, 284);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new BlockSCP386.BlockCustomFlower();
      });
      // Dereferences the static block field, which stays null until it is filled for scp_386, so
      // this supplier must run after the block is registered or it throws a NullPointerException.
      this.elements.items.add(() -> {
         return (new ItemBlock(block)).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 of the block's item to the inventory variant of the scp_386 model; no
      // other metadata value gets a model here.
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("scp_project_anomalous:scp_386", "inventory"));
   }

   public static class BlockCustomFlower extends BlockFlower {
      public BlockCustomFlower() {
         this.func_149672_a(SoundType.field_185851_d);
         this.func_149647_a(TabSCPAnomalousScpsTab.tab);
         this.func_149711_c(50.0F);
         this.func_149752_b(2000.0F);
         this.func_149715_a(0.0F);
         this.func_149663_c("scp_386");
         this.setRegistryName("scp_386");
         this.func_149675_a(true);
         // Breaking the block for drops requires a pickaxe of harvest level 3 or higher.
         this.setHarvestLevel("pickaxe", 3);
      }

      public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
         return BlockSCP386.MUSHROOM_AABB;
      }

      public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
         return BlockSCP386.MUSHROOM_AABB;
      }

      public boolean func_149686_d(IBlockState state) {
         return false;
      }

      public boolean func_149662_c(IBlockState state) {
         return false;
      }

      /**
       * Zero flammability here and zero spread speed below together keep fire from catching on or
       * spreading from this block.
       */
      public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
         return 0;
      }

      public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
         return 0;
      }

      @SideOnly(Side.CLIENT)
      public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
         // Each call emits three SPELL_MOB particles, and each has a 50% chance of a CLOUD at the
         // same point; x and z land 0.3 to 0.7 past the position and y 0.4 to 0.9, so a roll of
         // 0.5 gives an x offset of 0.3 + 0.5 * 0.4 = 0.5.
         for (int i = 0; i < 3; i++) {
            double x = pos.func_177958_n() + 0.3 + rand.nextDouble() * 0.4;
            double y = pos.func_177956_o() + 0.4 + rand.nextDouble() * 0.5;
            double z = pos.func_177952_p() + 0.3 + rand.nextDouble() * 0.4;
            // Horizontal speeds stay within plus or minus 0.02 and the upward speed between 0.02
            // and 0.05, so particles rise slowly with a slight sideways drift.
            double vx = (rand.nextDouble() - 0.5) * 0.04;
            double vy = 0.02 + rand.nextDouble() * 0.03;
            double vz = (rand.nextDouble() - 0.5) * 0.04;
            world.func_175688_a(EnumParticleTypes.SPELL_MOB, x, y, z, vx, vy, vz, new int[0]);
            if (rand.nextBoolean()) {
               world.func_175688_a(EnumParticleTypes.CLOUD, x, y, z, 0.0, 0.01, 0.0, new int[0]);
            }
         }
      }

      public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
         // Always appends exactly one item of this block, whatever the fortune level, and never
         // removes anything already in the list.
         drops.add(new ItemStack(this));
      }

      public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
         return new ItemStack(Item.func_150898_a(this), 1, this.func_180651_a(state));
      }

      public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
         // Reports the Plains plant type, the category Forge checks against the soil when deciding
         // whether this plant can stay in place.
         return EnumPlantType.Plains;
      }

      public EnumFlowerColor func_176495_j() {
         return EnumFlowerColor.YELLOW;
      }

      @SideOnly(Side.CLIENT)
      public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
         list.add(new ItemStack(this, 1, 0));
      }
   }
}
