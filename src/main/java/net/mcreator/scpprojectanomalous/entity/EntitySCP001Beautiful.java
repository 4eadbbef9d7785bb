/*
 * Registers an invisible, stationary mob and runs a world-wide event while it exists, using the
 * static isEventActive flag as shared state between the entity and the event interceptors. The
 * entity's per-tick method spreads plants around itself, keeps status effects on every player in
 * its world and chats peaceful messages until the world time reaches a short window before the day
 * wraps. It then clears the flag and runs a 200-tick countdown, tags every online player with a
 * "beautiful_banned" entity-data flag and kicks them. The interceptor class cancels attacks and
 * explosion starts while the flag is set, and kicks tagged players again whenever they log in.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP001Beautiful extends ElementsScpProjectAnomalousMod.ModElement {
   public static final int ENTITYID = 33;
   public static final int ENTITYID_RANGED = 34;
   public static boolean isEventActive = false;

   /**
    * The second argument is passed unchanged to the mod element base class.
    */
   public EntitySCP001Beautiful(ElementsScpProjectAnomalousMod instance) {
      super(instance, 72);
   }

   public void initElements() {
      this.elements.entities.add(() -> {
         // The literal 33 matches ENTITYID; the tracker is given a range of 64, an update interval
         // of 3 and velocity updates on, and both egg colours are -1.
         return EntityEntryBuilder.create().entity(EntitySCP001Beautiful.EntityCustom.class).id(new ResourceLocation("scp_project_anomalous", "scp_001_beautiful"), 33).name("scp_001_beautiful").tracker(64, 3, true).egg(-1, -1).build();
      });
   }

   public void init(FMLInitializationEvent event) {
   }

   private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
      Iterator itr = in.iterator();
      ArrayList<Biome> ls = new ArrayList<>();

      while(itr.hasNext()) {
         ls.add((Biome)itr.next());
      }

      return (Biome[])ls.toArray(new Biome[ls.size()]);
   }

   @SideOnly(Side.CLIENT)
   public void preInit(FMLPreInitializationEvent event) {
      // Client-only renderer: a biped whose texture is always invisible.png, so the mob is drawn
      // with that texture, plus an armor layer whose inner and outer models use 0.5 and 1.0 scale.
      RenderingRegistry.registerEntityRenderingHandler(EntitySCP001Beautiful.EntityCustom.class, (renderManager) -> {
         RenderBiped r = new RenderBiped(renderManager, new ModelBiped(), 0.0F) {
            protected ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
            }
         };
         r.func_177094_a(new LayerBipedArmor(r) {
            protected void func_177177_a() {
               this.field_177189_c = new ModelBiped(0.5F);
               this.field_177186_d = new ModelBiped(1.0F);
            }
         });
         return r;
      });
   }

   @Mod.EventBusSubscriber
   public static class BeautifulSystemInterceptor {
      @SubscribeEvent
      public static void onLivingAttack(LivingAttackEvent event) {
         // The flag is read on each attack anywhere, so the event stays active only while a
         // server-side entity has set it and neither the dawn countdown nor removal has cleared
         // it.
         if (EntitySCP001Beautiful.isEventActive) {
            event.setCanceled(true);
            EntityLivingBase target = event.getEntityLiving();
            // Particles are spawned only through a server world; on the client the attack is still
            // canceled but nothing is drawn. The hearts appear at 1.2 times the target's height,
            // so for a 1.8-tall player about 2.16 above its feet.
            if (!target.field_70170_p.field_72995_K && target.field_70170_p instanceof WorldServer) {
               WorldServer worldServer = (WorldServer)target.field_70170_p;
               worldServer.func_175739_a(EnumParticleTypes.HEART, target.field_70165_t, target.field_70163_u + target.field_70131_O * 1.2, target.field_70161_v, 6, 0.2, 0.4, 0.2, 0.01);
            }

         }
      }

      @SubscribeEvent
      public static void onExplosionStart(ExplosionEvent.Start event) {
         if (EntitySCP001Beautiful.isEventActive) {
            // Canceling the start event stops the explosion before it affects blocks or entities.
            event.setCanceled(true);
         }

      }

      @SubscribeEvent
      public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
         EntityPlayer player = event.player;
         if (!player.field_70170_p.field_72995_K && player instanceof EntityPlayerMP) {
            EntityPlayerMP mp = (EntityPlayerMP)player;
            NBTTagCompound data = mp.getEntityData();
            // Players flagged when the world collapsed are kicked again on every login
            if (data.func_74767_n("beautiful_banned")) {
               mp.field_71135_a.func_194028_b(new TextComponentString("§d§lThe world's gone beautiful.§r"));
            }

         }
      }
   }

   public static class EntityCustom extends EntityMob {
      /**
       * Counts calls to func_70071_h_ on the server and drives the sound and chat intervals.
       */
      private int ticksAlive = 0;
      /**
       * Counts calls only after isCountingDown is set, so it starts at 0 at the first call past
       * the dawn window.
       */
      private int countdownTicks = 0;
      private boolean isCountingDown = false;

      public EntityCustom(World world) {
         super(world);
         this.func_70105_a(0.1F, 0.1F);
         this.field_70728_aV = 0;
         this.field_70178_ae = true;
         this.func_94061_f(true);
         // The flag is static and shared by every instance, so constructing any server-side
         // EntityCustom turns on the interceptors for all worlds. It is cleared when the dawn
         // countdown starts or when the entity goes away.
         if (!world.field_72995_K)
            EntitySCP001Beautiful.isEventActive = true;
      }

      public void func_70106_y() {
         // Clearing the shared flag here ends the interceptors for every world, even if another
         // instance is still alive.
         super.func_70106_y();
         if (!this.field_70170_p.field_72995_K)
            EntitySCP001Beautiful.isEventActive = false;
      }

      protected void func_184651_r() {
      }

      public void func_70071_h_() {
         super.func_70071_h_();
         if (!this.field_70170_p.field_72995_K) {
            WorldServer serverWorld = (WorldServer)this.field_70170_p;
            // Reduces absolute time to the time of day; for example 47550 becomes 23550.
            long worldTime = this.field_70170_p.func_72820_D() % 24000L;
            ++this.ticksAlive;
            int i;
            // Fires on the first call and then every 3600 calls (1, 3601, 7201, ...), playing the
            // sound at each player's position in this world.
            if (this.ticksAlive % 3600 == 1) {
               for(i = 0; i < this.field_70170_p.field_73010_i.size(); ++i) {
                  EntityPlayer p = (EntityPlayer)this.field_70170_p.field_73010_i.get(i);
                  this.field_70170_p.func_184148_a((EntityPlayer)null, p.field_70165_t, p.field_70163_u, p.field_70161_v, SoundEvents.field_187840_ev, SoundCategory.AMBIENT, 0.8F, 1.0F);
               }
            }

            if (!this.isCountingDown) {
               double x;
               int fX;
               int randomType;
               int fZ;
               // About one call in three spawns two hearts at a random point within 10 blocks
               // horizontally and up to 5 blocks above the entity.
               if (this.field_70146_Z.nextInt(3) == 0) {
                  x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 20.0D;
                  double y = this.field_70163_u + this.field_70146_Z.nextDouble() * 5.0D;
                  double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 20.0D;
                  serverWorld.func_175739_a(EnumParticleTypes.HEART, x, y, z, 2, 0.2D, 0.2D, 0.2D, 0.02D);
               }

               // Fifteen tries per call, each at a column offset by -350 to 350 on X and Z
               // (nextInt(701) minus 350), using the height that func_189649_b returns for that
               // column.
               for(i = 0; i < 15; ++i) {
                  fX = (int)this.field_70165_t + this.field_70146_Z.nextInt(701) - 350;
                  fZ = (int)this.field_70161_v + this.field_70146_Z.nextInt(701) - 350;
                  int fY = this.field_70170_p.func_189649_b(fX, fZ);
                  BlockPos plantPos = new BlockPos(fX, fY, fZ);
                  // A plant is placed only where the block below matches the required ground block
                  // and the target position is air, so occupied columns are skipped without
                  // retrying.
                  if (this.field_70170_p.func_180495_p(plantPos.func_177977_b()).func_177230_c() == Blocks.field_150349_c && this.field_70170_p.func_175623_d(plantPos)) {
                     // The 0–9 roll splits the plants: 0–3 single grass (40%), 4–5 double grass
                     // (20%, only when the block above is also air), 6–7 a flower with one of nine
                     // metadata values (20%), 8–9 either another flower type or a fern, chosen at
                     // even odds.
                     randomType = this.field_70146_Z.nextInt(10);
                     if (randomType < 4) {
                        this.field_70170_p.func_175656_a(plantPos, Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.GRASS));
                     } else if (randomType < 6) {
                        if (this.field_70170_p.func_175623_d(plantPos.func_177984_a())) {
                           Blocks.field_150398_cm.func_176491_a(this.field_70170_p, plantPos, BlockDoublePlant.EnumPlantType.GRASS, 2);
                        }
                     } else if (randomType < 8) {
                        int flowerMeta = this.field_70146_Z.nextInt(9);
                        this.field_70170_p.func_175656_a(plantPos, Blocks.field_150328_O.func_176203_a(flowerMeta));
                     } else {
                        this.field_70170_p.func_175656_a(plantPos, this.field_70146_Z.nextBoolean() ? Blocks.field_150327_N.func_176223_P() : Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.FERN));
                     }
                  }
               }

               for(i = 0; i < this.field_70170_p.field_73010_i.size(); ++i) {
                  EntityPlayer player = (EntityPlayer)this.field_70170_p.field_73010_i.get(i);
                  // Both effects last 40 ticks at amplifier 3 with particles hidden; because they
                  // are reapplied on every call, they never run out while the entity is active and
                  // end about two seconds after it stops.
                  player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 40, 3, false, false));
                  player.func_70690_d(new PotionEffect(MobEffects.field_76443_y, 40, 3, false, false));
                  // Sent every 500 calls to every player in this world, not only those near the
                  // entity.
                  if (this.ticksAlive % 500 == 0) {
                     player.func_145747_a(new TextComponentString("§d[SCP-001] The air is pure. Flowers are blooming. Everything is at peace.§r"));
                  }
               }

               // The window is 100 ticks long; the first call inside it sets isCountingDown, which
               // skips this whole branch afterwards, so the dawn message is sent once. If the
               // world time jumps past the window between calls, the countdown never starts.
               if (worldTime >= 23500L && worldTime < 23600L) {
                  this.isCountingDown = true;
                  // Clearing the flag here means attacks and explosions are no longer canceled
                  // during the 10-second countdown.
                  EntitySCP001Beautiful.isEventActive = false;
                  Iterator playerIterator = this.field_70170_p.field_73010_i.iterator();

                  while(playerIterator.hasNext()) {
                     EntityPlayer player = (EntityPlayer)playerIterator.next();
                     player.func_145747_a(new TextComponentString("§4[SCP-001] Dawn arrives. The world has gone beautiful. Farewell.§r"));
                  }
               }
            } else {
               ++this.countdownTicks;
               if (this.countdownTicks % 20 == 0) {
                  // Messages go out every 20 calls: at 20 ticks secondsLeft is 10 - 1 = 9, and at
                  // 200 it is 0, so players see 9 down to 0.
                  int secondsLeft = 10 - this.countdownTicks / 20;
                  Iterator playerIterator = this.field_70170_p.field_73010_i.iterator();

                  while(playerIterator.hasNext()) {
                     EntityPlayer player = (EntityPlayer)playerIterator.next();
                     player.func_145747_a(new TextComponentString("§c[REALITY COLLAPSE] Deleting world data in: " + secondsLeft + "...§r"));
                  }
               }

               // At 200 ticks, the same call that sent the 0 message, the loop below tags and
               // kicks each online player.
               if (this.countdownTicks >= 200) {
                  // Iterates over a copy of the player list, so changes to the world's list made
                  // while players are kicked do not disturb this loop.
                  ArrayList<EntityPlayer> players = new ArrayList(this.field_70170_p.field_73010_i);
                  Iterator playerIterator = players.iterator();

                  while(playerIterator.hasNext()) {
                     EntityPlayer p = (EntityPlayer)playerIterator.next();
                     if (p instanceof EntityPlayerMP) {
                        EntityPlayerMP mp = (EntityPlayerMP)p;
                        // The tag is written before the kick so the login handler in
                        // BeautifulSystemInterceptor can find it on the next login.
                        mp.getEntityData().func_74757_a("beautiful_banned", true);
                        mp.field_71135_a.func_194028_b(new TextComponentString("§d§lThe world's gone beautiful.§r"));
                     }
                  }

                  // Removing the entity also clears isEventActive through the override above.
                  this.func_70106_y();
               }
            }

         }
      }

      public EnumCreatureAttribute func_70668_bt() {
         return EnumCreatureAttribute.UNDEFINED;
      }

      /**
       * No item is returned, so the mob drops nothing.
       */
      protected Item func_146068_u() {
         return null;
      }

      public SoundEvent func_184639_G() {
         return null;
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return null;
      }

      public SoundEvent func_184615_bR() {
         return null;
      }

      /**
       * Each attribute is set only if the entity has it; a missing attribute is skipped instead of
       * causing a NullPointerException. One is set to 100 and the other three to 0.
       */
      protected void func_110147_ax() {
         super.func_110147_ax();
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
   }
}
