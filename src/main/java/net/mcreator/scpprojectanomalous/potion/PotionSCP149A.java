/*
 * Turns a living host into a staged carrier: the effect's own tick handler steps through symptoms
 * by remaining duration and deals fatal damage at the end, and a death listener releases particles
 * and blood flies from any host that dies while still carrying it. The constructor registers the
 * listener on the Forge event bus. initElements queues the potion for registration, and init then
 * registers a potion type. The potion type reads the injected potion field when it is built.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.entity.EntitySCP149BloodFlies;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionSCP149A extends ElementsScpProjectAnomalousMod.ModElement {

   /**
    * Forge fills these holders once objects with this id exist in the potion and potion-type
    * registries; until then they stay null.
    */
   @GameRegistry.ObjectHolder("scp_project_anomalous:scp_149_a")
   public static final Potion potion = null;
   @GameRegistry.ObjectHolder("scp_project_anomalous:scp_149_a")
   public static final PotionType potionType = null;

   public PotionSCP149A(ElementsScpProjectAnomalousMod instance) {
      super(instance, 108);
      MinecraftForge.EVENT_BUS.register(this);
   }

   @Override
   public void initElements() {
      this.elements.potions.add(PotionCustom::new);
   }

   @Override
   public void init(FMLInitializationEvent event) {
      // The type's constructor reads PotionSCP149A.potion, so the potion must already be
      // registered and injected into that holder before init runs.
      ForgeRegistries.POTION_TYPES.register(new PotionSCP149A.PotionTypeCustom());
   }

   @SubscribeEvent
   public void onEntityDeath(LivingDeathEvent event) {
      if (event.getEntityLiving() != null) {
         EntityLivingBase entity = event.getEntityLiving();

         Potion customPotion = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous:scp_149_a"));
         // Only the server reacts, and only when the dying entity still has the effect; the
         // registry lookup guards against the id being absent.
         if (!entity.field_70170_p.field_72995_K && customPotion != null && entity.func_70644_a(customPotion)) {
            double x = entity.field_70165_t;
            // The burst and the flies start at half the eye height above the feet, not at the
            // feet.
            double y = entity.field_70163_u + (double)(entity.func_70047_e() / 2.0F);
            double z = entity.field_70161_v;
            Random rand = entity.func_70681_au();

            if (entity.field_70170_p instanceof WorldServer) {
               WorldServer worldServer = (WorldServer)entity.field_70170_p;

               // Each of the 65 particles lands within ±0.8 of the entity's width on x and z, and
               // within ±0.5 of its height on y, around that point.
               for(int i = 0; i < 65; ++i) {
                  worldServer.func_175739_a(EnumParticleTypes.REDSTONE, x + (rand.nextDouble() - 0.5) * (double)entity.field_70130_N * 1.6, y + (rand.nextDouble() - 0.5) * (double)entity.field_70131_O, z + (rand.nextDouble() - 0.5) * (double)entity.field_70130_N * 1.6, 0, 0.0, 0.0, 0.0, 1.0, new int[0]);
               }
            }

            // The dead host releases a swarm of blood flies
            int count = 3 + rand.nextInt(5);

            // count is 3 + nextInt(5), so 3 to 7 flies.
            for(int i = 0; i < count; ++i) {
               EntitySCP149BloodFlies.EntityCustom mosquito = new EntitySCP149BloodFlies.EntityCustom(entity.field_70170_p);
               // (nextDouble() - 0.4) * 0.4 ranges from -0.16 to +0.24, so flies lean slightly
               // toward positive x and z; a roll of 0.9 gives +0.2. Yaw is random, pitch zero.
               mosquito.func_70012_b(x + (rand.nextDouble() - 0.4) * 0.4, y, z + (rand.nextDouble() - 0.4) * 0.4, rand.nextFloat() * 360.0F, 0.0F);
               entity.field_70170_p.func_72838_d(mosquito);
            }
         }
      }
   }

   public static class PotionCustom extends Potion {
      private final ResourceLocation potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/scp_149_a.png");

      public PotionCustom() {
         super(true, -14417920);
         this.setRegistryName("scp_149_a");
         this.func_76390_b("effect.scp_149_a");
      }

      /**
       * Returning false keeps this a lasting effect that is driven tick by tick through
       * func_76397_a and func_76394_a, not applied once.
       */
      public boolean func_76403_b() {
         return false;
      }

      public boolean shouldRenderInvText(PotionEffect effect) {
         return true;
      }

      public boolean shouldRenderHUD(PotionEffect effect) {
         return true;
      }

      /**
       * Each stage fires only on the tick when the remaining duration equals its exact threshold.
       * An effect started below 3600 therefore skips the earlier stages but still reaches the
       * later ones.
       */
      public void func_76394_a(EntityLivingBase entity, int amplifier) {
         if (!entity.field_70170_p.field_72995_K) {
            PotionEffect activeEffect = entity.func_70660_b(this);
            if (activeEffect == null) {
               return;
            }

            // Symptoms change in stages depending on the remaining duration; the last tick is fatal
            int duration = activeEffect.func_76459_b();
            // These effects are looked up by id on every call and may be unregistered, so each use
            // is null-checked.
            Potion ansia = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp:ansia"));
            Potion paranoia = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp:paranoia"));
            // Each stage's 600-tick effects last until the next threshold removes them: 3600 - 600
            // = 3000, 3000 - 600 = 2400, and so on down to 1200.
            if (duration == 3600) {
               entity.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 600, 0, true, false));
            } else if (duration == 3000) {
               entity.func_184589_d(MobEffects.field_76431_k);
               entity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 600, 0, true, false));
            } else if (duration == 2400) {
               entity.func_184589_d(MobEffects.field_76440_q);
               if (ansia != null) {
                  entity.func_70690_d(new PotionEffect(ansia, 600, 0, true, false));
               }

               if (paranoia != null) {
                  entity.func_70690_d(new PotionEffect(paranoia, 600, 0, true, false));
               }
            } else if (duration == 1800) {
               if (ansia != null) {
                  entity.func_184589_d(ansia);
               }

               if (paranoia != null) {
                  entity.func_184589_d(paranoia);
               }

               entity.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 600, 4, true, false));
            } else if (duration == 1200) {
               entity.func_184589_d(MobEffects.field_76438_s);
               // From 1200, these 500-tick effects run out at 700, the next threshold, which
               // removes them again.
               entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 500, 1, true, false));
               entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 500, 1, true, false));
            } else if (duration == 700) {
               entity.func_184589_d(MobEffects.field_76437_t);
               entity.func_184589_d(MobEffects.field_76421_d);
               entity.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 500, 1, true, false));
               entity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 500, 0, true, false));
            } else if (duration == 200) {
               entity.func_184589_d(MobEffects.field_76431_k);
               entity.func_184589_d(MobEffects.field_76440_q);
               if (paranoia != null) {
                  entity.func_70690_d(new PotionEffect(paranoia, 160, 0, true, false));
               }

               if (ansia != null) {
                  entity.func_70690_d(new PotionEffect(ansia, 160, 0, true, false));
               }
            } else if (duration == 40) {
               if (paranoia != null) {
                  entity.func_184589_d(paranoia);
               }

               if (ansia != null) {
                  entity.func_184589_d(ansia);
                  // After removal, ansia is re-added at amplifier 1 for 40 ticks, which ends about
                  // when this effect runs out.
                  entity.func_70690_d(new PotionEffect(ansia, 40, 1, true, false));
               }
            } else if (duration == 1) {
               // Huge damage on the final tick kills the host while this effect is still active,
               // so onEntityDeath then releases the flies.
               entity.func_70097_a(DamageSource.field_76380_i, 1000.0F);
            }

         }
      }

      /**
       * Always true, so the exact-duration checks in func_76394_a see every tick.
       */
      public boolean func_76397_a(int duration, int amplifier) {
         return true;
      }

      @SideOnly(Side.CLIENT)
      public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
         // The icon is drawn only while a screen is open; the HUD variant below always draws it.
         if (mc.field_71462_r != null) {
            mc.func_110434_K().func_110577_a(this.potionIcon);
            Gui.func_146110_a(x + 6, y + 7, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
         }

      }

      @SideOnly(Side.CLIENT)
      public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
         mc.func_110434_K().func_110577_a(this.potionIcon);
         Gui.func_146110_a(x + 3, y + 3, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
      }
   }

   public static class PotionTypeCustom extends PotionType {
      public PotionTypeCustom() {
         // A default of 3600 ticks matches the first symptom threshold, so a fresh effect runs
         // every stage.
         super(new PotionEffect[]{new PotionEffect(PotionSCP149A.potion, 3600)});
         this.setRegistryName("scp_149_a");
      }
   }
}
