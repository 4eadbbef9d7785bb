/*
 * Registers a large hostile mob, its spawn egg and its client renderer as one mod element, and
 * defines the mob itself. initElements queues a lazy entity-entry builder, and preInit binds
 * RenderCustomSubmarine on the client only. The renderer draws Modelscp2256Giant, a single box
 * scaled thirtyfold, and skips drawing for a nearby non-creative local player. On the server,
 * EntityCustom applies two potion effects to qualifying players near it every tenth tick, and uses
 * its own damped movement while in water.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP2256 extends ElementsScpProjectAnomalousMod.ModElement {
   /**
    * The id is repeated as a literal in initElements, so changing this constant alone leaves the
    * registration unchanged.
    */
   public static final int ENTITYID = 54;
   public static final int ENTITYID_RANGED = 55;

   public EntitySCP2256(ElementsScpProjectAnomalousMod instance) {
      super(instance, 85);
   }

   public void initElements() {
      // The builder runs later as a supplier, and the id 54 and the name "scp_2256" must stay
      // unique among the mod's entity entries.
      this.elements.entities.add(() -> {
         return EntityEntryBuilder.create().entity(EntitySCP2256.EntityCustom.class).id(new ResourceLocation("scp_project_anomalous", "scp_2256"), 54).name("scp_2256").tracker(128, 3, true).egg(-10092289, -13421569).build();
      });
   }

   @SideOnly(Side.CLIENT)
   @Override
   public void preInit(FMLPreInitializationEvent event) {
      // The constructor reference fits the factory because RenderCustomSubmarine's only
      // constructor takes a RenderManager, and the SideOnly markers keep this client class off the
      // server side.
      RenderingRegistry.registerEntityRenderingHandler(EntitySCP2256.EntityCustom.class, RenderCustomSubmarine::new);
   }

   @SideOnly(Side.CLIENT)
   public static class RenderCustomSubmarine extends RenderLiving<EntitySCP2256.EntityCustom> {
      public RenderCustomSubmarine(RenderManager rm) {
         super(rm, new Modelscp2256Giant(), 2.5F);
      }

      @Override
      public void func_76986_a(EntitySCP2256.EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
         // Not drawn while a non-creative local player within 40 blocks has it in sight
         EntityPlayer pLoc = Minecraft.func_71410_x().field_71439_g;
         // The null check comes first so the short-circuit stops before any field of a missing
         // local player is read, and players with field_75098_d set never get the early return.
         if (pLoc != null && !pLoc.field_71075_bZ.field_75098_d && entity.func_70068_e(pLoc) < 1600.0D && pLoc.func_70685_l(entity)) {
            return;
         }
         super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
      }

      @Override
      protected void func_77041_b(EntitySCP2256.EntityCustom entity, float partialTickTime) {
         // Thirtyfold on every axis turns the 8 by 24 by 8 box into 240 by 720 by 240 model units,
         // independent of the 3.0 by 6.0 size set in the entity constructor.
         GlStateManager.func_179152_a(30.0F, 30.0F, 30.0F);
      }

      @Override
      protected ResourceLocation func_110775_a(EntitySCP2256.EntityCustom entity) {
         return new ResourceLocation("scp_project_anomalous:textures/itrentasei.png");
      }
   }

   public static class Modelscp2256Giant extends ModelBase {
      private final ModelRenderer villagerBody;

      public Modelscp2256Giant() {
         // 32 by 32 matches the box's UV layout at 0,0: width 2*(8+8) = 32 and height 8+24 = 32.
         this.field_78090_t = 32;
         this.field_78089_u = 32;
         this.villagerBody = new ModelRenderer(this);
         this.villagerBody.func_78793_a(0.0F, 0.0F, 0.0F);
         // The box spans y -24 to 0 around a pivot at the origin, with no inflation and no
         // mirroring.
         this.villagerBody.field_78804_l.add(new ModelBox(this.villagerBody, 0, 0, -4.0F, -24.0F, -4.0F, 8, 24, 8, 0.0F, false));
      }

      @Override
      public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
         // The two GlStateManager calls bracket the box render so the state change inside it does
         // not leak to later draws.
         GlStateManager.func_179094_E();
         this.villagerBody.func_78785_a(scale);
         GlStateManager.func_179121_F();
      }
   }

   public static class EntityCustom extends EntityMob {
      public EntityCustom(World world) {
         super(world);
         this.func_70105_a(3.0F, 6.0F);
         this.field_70728_aV = 0;
         this.field_70178_ae = false;
         this.func_94061_f(false);
         this.func_110163_bv();
      }

      @Override
      protected void func_184651_r() {
         super.func_184651_r();
         // Lower numbers win when tasks conflict, so melee at 1.2 speed takes precedence over
         // wandering, with swimming last.
         this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
         this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
         this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
      }

      @Override
      public void func_70071_h_() {
         super.func_70071_h_();

         // Runs only while field_72995_K is false and the tick counter is a multiple of 10 (ticks
         // 0, 10, 20 and so on). The 160-tick effects are renewed every 10 ticks, so they persist
         // while a player stays qualified and lapse 160 ticks after.
         if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 10 == 0) {
            // Spans 80 by 40 by 80 blocks around the entity, and its corners reach about 56.6
            // blocks horizontally (the square root of 40 squared plus 40 squared), beyond the
            // renderer's 40-block range.
            AxisAlignedBB boxZone = new AxisAlignedBB(this.field_70165_t - 40, this.field_70163_u - 20, this.field_70161_v - 40, this.field_70165_t + 40, this.field_70163_u + 20, this.field_70161_v + 40);
            List<EntityPlayer> listPlayers = this.field_70170_p.func_72872_a(EntityPlayer.class, boxZone);

            for (EntityPlayer p : listPlayers) {
               if (!p.field_71075_bZ.field_75098_d && p.func_70685_l(this)) {
                  p.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 160, 0));
                  p.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 160, 0));
               }
            }
         }
      }

      @Override
      public boolean func_70648_aU() {
         return true;
      }

      public boolean func_96092_aw() {
         return false;
      }

      @Override
      public void func_191986_a(float strafe, float vertical, float forward) {
         // Each tick scales velocity by 0.9 (0.9F widened). With no target, 0.02 is subtracted
         // while vertical speed is above -0.05: from 0 it goes -0.02, -0.038, -0.0542, then hovers
         // near -0.05, giving a slow sink.
         if (this.func_70613_aW() && this.func_70090_H()) {
            this.func_191958_b(strafe, vertical, forward, 0.06F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.8999999761581421D;
            this.field_70181_x *= 0.8999999761581421D;
            this.field_70179_y *= 0.8999999761581421D;
            if (this.func_70638_az() == null && this.field_70181_x > -0.05D) {
               this.field_70181_x -= 0.02D;
            }
         } else {
            super.func_191986_a(strafe, vertical, forward);
         }
      }

      @Override
      public EnumCreatureAttribute func_70668_bt() {
         return EnumCreatureAttribute.UNDEFINED;
      }

      @Override
      protected boolean func_70692_ba() {
         return false;
      }

      @Override
      protected Item func_146068_u() {
         return null;
      }

      @Override
      public SoundEvent func_184639_G() {
         return null;
      }

      @Override
      public SoundEvent func_184601_bQ(DamageSource ds) {
         return null;
      }

      @Override
      public SoundEvent func_184615_bR() {
         return null;
      }

      @Override
      protected void func_110147_ax() {
         super.func_110147_ax();

         // Each guarded set writes a base value only when the attribute is present, so a missing
         // attribute is skipped instead of throwing.
         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15.0D);
         }
         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
         }
         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800.0D);
         }
         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30.0D);
         }
      }
   }
}
