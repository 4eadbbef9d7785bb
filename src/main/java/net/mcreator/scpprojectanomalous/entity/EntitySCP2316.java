/*
 * Registers an invisible marker mob that carves a circular lake, banks, a path and a pier around
 * itself when it is set up on the server, and then watches that lake for fishing hooks. The client
 * renderer pairs an empty model with a zero shadow. Every server tick the marker clears three
 * motion fields and sprays particles every third tick. It also gives each sinking hook in water
 * within 38 blocks one outcome, provided the hook's angler is an EntityPlayerMP: a 1 in 4 scare
 * that pushes the angler toward the marker, or otherwise a random loot drop at the hook. A
 * per-hook "ScpFishTriggered" flag keeps any hook from being handled twice.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketEntityStatus;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP2316 extends ElementsScpProjectAnomalousMod.ModElement {
   /**
    * The id is repeated as a literal in initElements, so this constant must be kept in step with
    * it by hand.
    */
   public static final int ENTITYID = 25;
   public static final int ENTITYID_RANGED = 26;

   public EntitySCP2316(ElementsScpProjectAnomalousMod instance) {
      super(instance, 63);
   }

   public void initElements() {
      this.elements.entities.add(() -> {
         return EntityEntryBuilder.create().entity(EntitySCP2316.EntityCustom.class).id(new ResourceLocation("scp_project_anomalous", "scp_2316"), 25).name("scp_2316").tracker(64, 3, true).egg(-16737844, -3355444).build();
      });
   }

   /**
    * Copies the registry's biomes into an array in iteration order, and an empty registry gives a
    * zero-length array.
    */
   private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
      Iterator<Biome> itr = in.iterator();
      ArrayList<Biome> ls = new ArrayList();

      while(itr.hasNext()) {
         ls.add(itr.next());
      }

      return (Biome[])ls.toArray(new Biome[ls.size()]);
   }

   @SideOnly(Side.CLIENT)
   @Override
   public void preInit(FMLPreInitializationEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(EntitySCP2316.EntityCustom.class, (renderManager) -> {
         // A 0.0F shadow, ModelInvisibleCustom's empty render and an empty doRender body leave
         // nothing visible for this entity.
         return new RenderLiving(renderManager, new ModelInvisibleCustom(), 0.0F) {
            protected ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
            }

            public void doRender(EntitySCP2316.EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
            }
         };
      });
   }

   public static class EntityCustom extends EntityMob {
      public EntityCustom(World world) {
         super(world);
         this.func_70105_a(0.1F, 0.1F);
         this.field_70728_aV = 0;
         this.field_70178_ae = true;
         this.func_94061_f(false);
         this.func_110163_bv();
      }

      @Override
      public String func_70005_c_() {
         return "SCP-2316 (The Anomalous Lake)";
      }

      public EnumCreatureAttribute func_70668_bt() {
         return EnumCreatureAttribute.UNDEFINED;
      }

      protected boolean func_70692_ba() {
         return false;
      }

      protected Item func_146068_u() {
         return null;
      }

      @Override
      public boolean func_70097_a(DamageSource source, float amount) {
         // Returns false for every source and amount, without passing anything on to the
         // superclass.
         return false;
      }

      @Override
      public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
         // The superclass runs first and its result is returned unchanged, and carving happens
         // only when field_70170_p exists and field_72995_K is false.
         IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);

         // Carves the lake, its banks, the access path and the dock around the spawn point
         if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            BlockPos centerPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            Random rand = this.field_70170_p.field_73012_v;
            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187917_gq, SoundCategory.AMBIENT, 2.0F, 0.7F);
            // The x and z loops each run from -39 to 39, 79 by 79 = 6241 columns. Only columns
            // within 35 of the centre become lake, and the outer ring lets the path rows be
            // reached.
            int radius = 35;
            int lakeDepth = 6;
            int waterY = centerPos.func_177956_o();

            for(int x = -radius - 4; x <= radius + 4; ++x) {
               for(int z = -radius - 4; z <= radius + 4; ++z) {
                  double distance = Math.sqrt((double)(x * x + z * z));
                  if (distance <= (double)radius) {
                     // Each lake column gets seven layers, from waterY down to waterY - 6. The
                     // bottom layer is floor, and the rest get the block that the hook check later
                     // tests for.
                     for(int y = waterY; y >= waterY - lakeDepth; --y) {
                        BlockPos currentPos = new BlockPos(centerPos.func_177958_n() + x, y, centerPos.func_177952_p() + z);
                        if (y == waterY - lakeDepth) {
                           // Each of the three floor blocks is equally likely: 0 keeps
                           // field_150435_aG, 1 gives field_150351_n and 2 gives field_150354_m.
                           int floorRand = rand.nextInt(3);
                           IBlockState floorState = Blocks.field_150435_aG.func_176223_P();
                           if (floorRand == 1) {
                              floorState = Blocks.field_150351_n.func_176223_P();
                           } else if (floorRand == 2) {
                              floorState = Blocks.field_150354_m.func_176223_P();
                           }

                           this.field_70170_p.func_180501_a(currentPos, floorState, 2);
                        } else {
                           this.field_70170_p.func_180501_a(currentPos, Blocks.field_150355_j.func_176223_P(), 2);
                           // Only the layer just above the floor can take this replacement, at 1
                           // in 12 per column.
                           if (y == waterY - lakeDepth + 1 && rand.nextInt(12) == 0) {
                              this.field_70170_p.func_180501_a(currentPos, Blocks.field_150362_t.func_176203_a(1), 2);
                           }

                           // Surface placements skip the inner 6 blocks and occur at 1 in 180 per
                           // remaining column, with meta 2 or 3 at even odds.
                           if (y == waterY && distance > 6.0D && rand.nextInt(180) == 0) {
                              int headMeta = rand.nextBoolean() ? 2 : 3;
                              this.field_70170_p.func_180501_a(currentPos, Blocks.field_150465_bP.func_176203_a(headMeta), 2);
                           }
                        }
                     }

                     // Clears matching blocks up to six above each lake column. This runs before
                     // the pier is built, so the pier's field_150364_r logs are not removed.
                     for(int h = 1; h <= 6; ++h) {
                        BlockPos airCheck = new BlockPos(centerPos.func_177958_n() + x, waterY + h, centerPos.func_177952_p() + z);
                        if (this.field_70170_p.func_180495_p(airCheck).func_177230_c() == Blocks.field_150362_t || this.field_70170_p.func_180495_p(airCheck).func_177230_c() == Blocks.field_150364_r) {
                           this.field_70170_p.func_180501_a(airCheck, Blocks.field_150350_a.func_176223_P(), 2);
                        }
                     }

                     // Columns from 33 to 35 out become bank, overwriting the water just set at
                     // waterY. For example, column (33, 0) becomes bank while (32, 0) stays water.
                     if (distance >= (double)(radius - 2)) {
                        BlockPos bankPos = new BlockPos(centerPos.func_177958_n() + x, waterY, centerPos.func_177952_p() + z);
                        this.field_70170_p.func_180501_a(bankPos, rand.nextBoolean() ? Blocks.field_150354_m.func_176223_P() : Blocks.field_150351_n.func_176223_P(), 2);
                        BlockPos plantPos = bankPos.func_177984_a();
                        if (this.field_70170_p.func_175623_d(plantPos)) {
                           // Decoration applies only above a bank block that passes func_175623_d,
                           // at 1 in 20 for each of two plants and 18 in 20 for nothing.
                           int decoRand = rand.nextInt(20);
                           if (decoRand == 0) {
                              this.field_70170_p.func_180501_a(plantPos, Blocks.field_150328_O.func_176223_P(), 2);
                           } else if (decoRand == 1) {
                              this.field_70170_p.func_180501_a(plantPos, Blocks.field_150329_H.func_176203_a(2), 2);
                           }
                        }
                     }
                  }

                  // The condition allows z from -43 to -35, but the loop reaches only -39 to -35,
                  // giving a 9 by 5 strip. Path cells also inside the circle are overwritten after
                  // their lake column in the same iteration, so the path wins there.
                  if (x >= -4 && x <= 4 && z <= -radius && z >= -radius - 8) {
                     BlockPos pathPos = new BlockPos(centerPos.func_177958_n() + x, waterY, centerPos.func_177952_p() + z);
                     this.field_70170_p.func_180501_a(pathPos, rand.nextBoolean() ? Blocks.field_185774_da.func_176223_P() : Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT), 2);
                     // The block above a path cell is reset only when it passes func_175623_d, and
                     // then takes field_150430_aB 1 time in 10.
                     if (this.field_70170_p.func_175623_d(pathPos.func_177984_a())) {
                        this.field_70170_p.func_180501_a(pathPos.func_177984_a(), Blocks.field_150350_a.func_176223_P(), 2);
                        if (rand.nextInt(10) == 0) {
                           this.field_70170_p.func_180501_a(pathPos.func_177984_a(), Blocks.field_150430_aB.func_176223_P(), 2);
                        }
                     }
                  }
               }
            }

            // The pier starts 33 blocks from the centre, inside the bank ring, so its posts
            // replace bank blocks placed earlier.
            BlockPos dockStart = new BlockPos(centerPos.func_177958_n(), waterY, centerPos.func_177952_p() - radius + 2);
            IBlockState logSpruce = Blocks.field_150364_r.func_176203_a(1);
            IBlockState slabOak = Blocks.field_150376_bx.func_176223_P();

            // Five posts, at dockStart and four further func_177970_e steps. Each post gets five
            // logs from waterY down to waterY - 4, and a slab one block above waterY.
            for(int pier = 0; pier < 5; ++pier) {
               BlockPos pierPos = dockStart.func_177970_e(pier);

               for(int downY = 0; downY >= -4; --downY) {
                  this.field_70170_p.func_180501_a(pierPos.func_177981_b(downY), logSpruce, 2);
               }

               this.field_70170_p.func_180501_a(pierPos.func_177981_b(1), slabOak, 2);
            }
         }

         return retval;
      }

      @Override
      public void func_70030_z() {
         super.func_70030_z();
      }

      @Override
      public void func_70071_h_() {
         super.func_70071_h_();
         // Cleared after super's tick so each tick begins from zero motion, whatever was added
         // since.
         this.field_70159_w = 0.0D;
         this.field_70181_x = 0.0D;
         this.field_70179_y = 0.0D;
         // The instanceof test guards the WorldServer cast that the particle call needs.
         if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_70170_p instanceof WorldServer) {
            WorldServer worldServer = (WorldServer)this.field_70170_p;
            Random rand = this.field_70170_p.field_73012_v;
            int activeRange = 38;
            if (this.field_70173_aa % 3 == 0) {
               // Particles land within plus or minus 38 blocks horizontally, since (0 to 1 minus
               // 0.5) times 76 gives -38 up to 38, and from 0 to 5 blocks above the marker.
               double px = this.field_70165_t + (rand.nextDouble() - 0.5D) * (double)activeRange * 2.0D;
               double py = this.field_70163_u + rand.nextDouble() * 5.0D;
               double pz = this.field_70161_v + (rand.nextDouble() - 0.5D) * (double)activeRange * 2.0D;
               worldServer.func_175739_a(EnumParticleTypes.SUSPENDED_DEPTH, px, py, pz, 2, 0.4D, 0.2D, 0.4D, 0.0D);
            }

            // The marker's own 0.1-block box grown by 38 on every side gives a cube about 76.1
            // blocks wide.
            AxisAlignedBB scanArea = this.func_174813_aQ().func_186662_g((double)activeRange);
            List<EntityFishHook> hooks = this.field_70170_p.func_72872_a(EntityFishHook.class, scanArea);

            // Each sinking hook in the water triggers once: either a scare on the angler or a loot drop
            for(EntityFishHook hook : hooks) {
               // A hook qualifies only if it is alive, sits in the lake-water block, has
               // field_70181_x below -0.07 and is not already flagged.
               if (hook != null && hook.func_70089_S() && this.field_70170_p.func_180495_p(new BlockPos(hook.field_70165_t, hook.field_70163_u, hook.field_70161_v)).func_177230_c() == Blocks.field_150355_j && hook.field_70181_x < -0.07D && !hook.getEntityData().func_74767_n("ScpFishTriggered")) {
                  // The flag is set before the angler check, so a hook whose angler is not an
                  // EntityPlayerMP is also never examined again, even though it is not removed.
                  hook.getEntityData().func_74757_a("ScpFishTriggered", true);
                  EntityPlayer angler = hook.func_190619_l();
                  if (angler instanceof EntityPlayerMP) {
                     EntityPlayerMP playerMP = (EntityPlayerMP)angler;
                     // 1 in 4 triggered hooks scare the angler, and the other 3 in 4 drop loot.
                     if (rand.nextInt(4) == 0) {
                        this.field_70170_p.func_184148_a((EntityPlayer)null, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v, SoundEvents.field_189105_bM, SoundCategory.HOSTILE, 1.2F, 0.5F);
                        this.field_70170_p.func_184148_a((EntityPlayer)null, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v, SoundEvents.field_187806_ee, SoundCategory.HOSTILE, 1.5F, 0.6F);
                        playerMP.func_70690_d(new PotionEffect(Potion.func_188412_a(15), 45, 0, false, false));
                        // The paranoia effect is applied only if the registry lookup returns
                        // non-null, and the rest of the scare proceeds either way.
                        Potion paranoiaEffect = (Potion)ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp:paranoia"));
                        if (paranoiaEffect != null) {
                           playerMP.func_70690_d(new PotionEffect(paranoiaEffect, 160, 0, false, true));
                        }

                        // The status packet goes only to this player's own connection.
                        playerMP.field_71135_a.func_147359_a(new SPacketEntityStatus(playerMP, (byte)29));
                        // The pull is the horizontal vector toward the marker, scaled to length
                        // 0.9. For an angler 30 blocks east, pullX is -30, pDist is 30 and
                        // field_70159_w gains -0.9. Distances of 1 or less are skipped, avoiding
                        // division by zero.
                        double pullX = this.field_70165_t - playerMP.field_70165_t;
                        double pullZ = this.field_70161_v - playerMP.field_70161_v;
                        double pDist = Math.sqrt(pullX * pullX + pullZ * pullZ);
                        if (pDist > 1.0D) {
                           playerMP.field_70159_w += pullX / pDist * 0.9D;
                           playerMP.field_70179_y += pullZ / pDist * 0.9D;
                           playerMP.field_70133_I = true;
                        }
                     } else {
                        // nextInt(5) always yields 0 to 4, so the initial stack is always
                        // replaced. Each of the five items comes from 3/4 × 1/5 = 15% of triggered
                        // hooks.
                        ItemStack scpLoot = new ItemStack(Items.field_151098_aY);
                        int lootRand = rand.nextInt(5);
                        if (lootRand == 0) {
                           scpLoot = new ItemStack(Items.field_151122_aG);
                        } else if (lootRand == 1) {
                           scpLoot = new ItemStack(Items.field_151040_l);
                           scpLoot.func_77966_a(Enchantments.field_180312_n, 4);
                        } else if (lootRand == 2) {
                           scpLoot = new ItemStack(Items.field_151150_bK, 4);
                        } else if (lootRand == 3) {
                           scpLoot = new ItemStack(Items.field_151167_ab);
                        } else if (lootRand == 4) {
                           scpLoot = new ItemStack(Items.field_179563_cD, 2);
                        }

                        // The loot appears half a block above the hook.
                        EntityItem lootEntity = new EntityItem(this.field_70170_p, hook.field_70165_t, hook.field_70163_u + 0.5D, hook.field_70161_v, scpLoot);
                        this.field_70170_p.func_72838_d(lootEntity);
                        this.field_70170_p.func_184148_a((EntityPlayer)null, hook.field_70165_t, hook.field_70163_u, hook.field_70161_v, SoundEvents.field_187604_bf, SoundCategory.NEUTRAL, 0.8F, 1.2F);
                     }

                     // The hook is removed only inside the EntityPlayerMP branch, after either
                     // outcome.
                     hook.func_70106_y();
                  }
               }
            }
         }

      }

      @Override
      protected void func_110147_ax() {
         super.func_110147_ax();

         // Three attributes get a base of 0.0 and field_111267_a gets 100.0, each set only when
         // that attribute is present.
         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
         }

      }

      public boolean func_70067_L() {
         return false;
      }
   }

   public static class ModelInvisibleCustom extends ModelBase {
      @Override
      public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      }
   }
}
