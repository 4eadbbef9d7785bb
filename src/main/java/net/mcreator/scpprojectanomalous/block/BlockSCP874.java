/*
 * Defines a custom fluid, its placeable fluid block and that block's item, and runs a procedure
 * when an entity touches the fluid. One Fluid instance, held in the fluid field, is shared by the
 * block built in initElements and by preInit, which registers it and a bucket for it. On entity
 * collision the base fluid collision runs first, then a map holding the world and the entity is
 * handed to ProcedureSCP874MobplayerCollidesBlock. Client model registration points the item and
 * every block state at one model variant.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.procedure.ProcedureSCP874MobplayerCollidesBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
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
public class BlockSCP874 extends ElementsScpProjectAnomalousMod.ModElement {
   @GameRegistry.ObjectHolder("scp_project_anomalous:scp_874")
   public static final Block block = null;
   @GameRegistry.ObjectHolder("scp_project_anomalous:scp_874")
   public static final Item item = null;
   /**
    * Still and flowing textures both use blocks/abyss; luminosity 10, density 800 and viscosity
    * 500 are read by the block built from this same instance.
    */
   private Fluid fluid = (
           new Fluid("scp_874", new ResourceLocation("scp_project_anomalous:blocks/abyss"), new ResourceLocation("scp_project_anomalous:blocks/abyss"))
   ).setLuminosity(10).setDensity(800).setViscosity(500).setGaseous(false);

   public BlockSCP874(ElementsScpProjectAnomalousMod instance) {
      super(instance, 50);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new BlockFluidClassic(this.fluid, Material.field_151586_h) {
            public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
               // Keeps the base collision handling before the procedure runs.
               super.func_180634_a(world, pos, state, entity);

               int x = pos.func_177958_n();
               int y = pos.func_177956_o();
               int z = pos.func_177952_p();

               // A fresh map is built on every collision, holding only world and entity under
               // exactly those keys.
               Map<String, Object> $_dependencies = new HashMap<>();
               $_dependencies.put("world", world);
               $_dependencies.put("entity", entity);
               
               ProcedureSCP874MobplayerCollidesBlock.executeProcedure($_dependencies);
            }

            public String func_149732_F() {
               return "SCP-874 (Abyssal Fluid)";
            }
         }.func_149663_c("scp_874").setRegistryName("scp_874");
      });
      this.elements.items.add(() -> {
         // The item shares the block's registry name, which is why the static block and item
         // fields both resolve scp_874; this supplier needs the block field already filled.
         return new ItemBlock(block).setRegistryName("scp_874");
      });
   }

   public void preInit(FMLPreInitializationEvent event) {
      // Registers the same Fluid instance the block uses, then enables a bucket for it.
      FluidRegistry.registerFluid(this.fluid);
      FluidRegistry.addBucketForFluid(this.fluid);
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // An empty variant array adds no extra item variants; the mesh definition below supplies the
      // model location for every stack.
      ModelBakery.registerItemVariants(item, new ResourceLocation[0]);
      ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition() {
         public ModelResourceLocation func_178113_a(ItemStack stack) {
            return new ModelResourceLocation("scp_project_anomalous:scp_874", "scp_874");
         }
      });
      // Every block state, at any fluid level, maps to the same scp_874 variant, so one model
      // covers the whole fluid.
      ModelLoader.setCustomStateMapper(block, new StateMapperBase() {
         protected ModelResourceLocation func_178132_a(IBlockState state) {
            return new ModelResourceLocation("scp_project_anomalous:scp_874", "scp_874");
         }
      });
   }
}
