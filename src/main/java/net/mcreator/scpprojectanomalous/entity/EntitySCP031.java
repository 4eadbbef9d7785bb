/*
 * Registers and renders a mob whose behaviour is driven by one synced boolean, TRANSFORMED. The
 * element adds the EntityCustom entry. On the client it adds a RenderLiving that picks its texture
 * from that flag and draws ModelSCP031r, whose animation method also branches on it. While
 * untransformed, the entity pulls the nearest visible player within 15 toward itself, returns
 * false from its damage override and keeps its melee task from starting. When that player gets
 * close enough, it flips the flag on the server. While transformed it can fight, and it reverts
 * after 100 updates with no visible player, or when the target it held at the start of an update
 * has died.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP031 extends ElementsScpProjectAnomalousMod.ModElement {
   /**
    * Matches the literal 95 passed as the entry id in initElements, so the two must be changed
    * together.
    */
   public static final int ENTITYID = 95;
   public static final int ENTITYID_RANGED = 96;

   public EntitySCP031(ElementsScpProjectAnomalousMod instance) {
      super(instance, 112);
   }

   public void initElements() {
      // A supplier is added rather than a built entry, so EntityEntryBuilder only runs when the
      // element list is consumed. The entry binds EntityCustom to scp_project_anomalous:scp_031
      // with id 95, tracker values 64, 3 and true, and egg colours -1 and -1.
      elements.entities.add(() -> {
         return EntityEntryBuilder.create().entity(EntitySCP031.EntityCustom.class).id(new ResourceLocation("scp_project_anomalous", "scp_031"), 95).name("scp_031").tracker(64, 3, true).egg(-1, -1).build();
      });
   }

   /**
    * Copies every biome from the given registry into an array in the registry's iteration order,
    * and an empty registry yields a zero-length array. The raw ArrayList only gets its element
    * type from the array passed to toArray and the cast on return.
    */
   private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
      Iterator<Biome> itr = in.iterator();
      ArrayList ls = new ArrayList();

      while(itr.hasNext()) {
         ls.add(itr.next());
      }

      return (Biome[])ls.toArray(new Biome[ls.size()]);
   }

   /**
    * Client-only because it goes through RenderingRegistry. The factory builds a RenderLiving over
    * a fresh ModelSCP031r with a 0.5 shadow size.
    */
   @SideOnly(Side.CLIENT)
   public void preInit(FMLPreInitializationEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(EntitySCP031.EntityCustom.class, (renderManager) -> {
         return new RenderLiving(renderManager, new EntitySCP031.ModelSCP031r(), 0.5F) {
            // The texture is picked on every call from the synced flag, so it switches as soon as
            // TRANSFORMED reaches the client; any entity that is not an EntityCustom falls through
            // to female031.png.
            protected ResourceLocation func_110775_a(Entity entity) {
               // Transformed form uses its own texture
               if (entity instanceof EntitySCP031.EntityCustom && ((EntitySCP031.EntityCustom)entity).isTransformed()) {
                  return new ResourceLocation("scp_project_anomalous:textures/scp_031.png");
               }

               return new ResourceLocation("scp_project_anomalous:textures/female031.png");
            }
         };
      });
   }

   /**
    * One part tree rooted at all. The legs and body hang from all, and the arms, neck and small
    * bone parts hang from body. all2, with body2, its body_r segments, tail, head2 and arm1 to
    * arm3, hangs from bone9. Since render draws only all, every box in the tree is drawn, and each
    * child's pivot is an offset from its parent's pivot.
    */
   public static class ModelSCP031r extends ModelBase {
      private final ModelRenderer all;
      private final ModelRenderer right_leg;
      private final ModelRenderer left_leg;
      private final ModelRenderer body;
      private final ModelRenderer left_arm;
      private final ModelRenderer right_arm;
      private final ModelRenderer bone;
      private final ModelRenderer bone2;
      private final ModelRenderer bone3;
      private final ModelRenderer bone7;
      private final ModelRenderer bone5;
      private final ModelRenderer bone6;
      private final ModelRenderer bone4;
      private final ModelRenderer bone8;
      private final ModelRenderer bone9;
      private final ModelRenderer all2;
      private final ModelRenderer body2;
      private final ModelRenderer body_r1;
      private final ModelRenderer body_r2;
      private final ModelRenderer body_r3;
      private final ModelRenderer body_r4;
      private final ModelRenderer body_r5;
      private final ModelRenderer tail;
      private final ModelRenderer head2;
      private final ModelRenderer head_r1;
      private final ModelRenderer arm1;
      private final ModelRenderer arm2;
      private final ModelRenderer arm3;
      private final ModelRenderer bone10;
      private final ModelRenderer neck;
      private final ModelRenderer head;
      private final ModelRenderer eyebrows;
      private final ModelRenderer bone20;
      private final ModelRenderer mita_head;
      private final ModelRenderer left_hair;
      private final ModelRenderer Smile2;
      private final ModelRenderer bone12;
      private final ModelRenderer bone13;
      private final ModelRenderer Smile;
      private final ModelRenderer bone22;
      private final ModelRenderer bone11;
      private final ModelRenderer bone19;

      /**
       * Each ModelBox takes texture offsets u and v, a corner x, y, z relative to its part's
       * pivot, integer sizes, an inflation and a mirror flag. Boxes inflated by 0.2 to 0.3 wrap an
       * overlapping box at 0 or 0.01 on the same part as an outer layer, and mirrored copies reuse
       * one texture region for the opposite side.
       */
      public ModelSCP031r() {
         this.field_78090_t = 128;
         this.field_78089_u = 128;
         this.all = new ModelRenderer(this);
         // The root pivot sits 23 units down, and the legs at -12 and the body at -10 are offsets
         // from it, not absolute heights.
         this.all.func_78793_a(0.0F, 23.0F, 0.0F);
         this.right_leg = new ModelRenderer(this);
         this.right_leg.func_78793_a(-1.9F, -12.0F, 0.0F);
         this.all.func_78792_a(this.right_leg);
         this.right_leg.field_78804_l.add(new ModelBox(this.right_leg, 32, 13, -2.1F, 2.0F, -2.0F, 4, 11, 4, 0.01F, false));
         // The 0.25 box is two units taller and starts at y 0, so it covers the 0.01 box below it
         // and extends above it.
         this.right_leg.field_78804_l.add(new ModelBox(this.right_leg, 24, 32, -2.1F, 0.0F, -2.0F, 4, 13, 4, 0.25F, true));
         this.left_leg = new ModelRenderer(this);
         this.left_leg.func_78793_a(1.9F, -12.0F, 0.0F);
         this.all.func_78792_a(this.left_leg);
         this.left_leg.field_78804_l.add(new ModelBox(this.left_leg, 32, 13, -1.9F, 2.0F, -2.0F, 4, 11, 4, 0.01F, true));
         this.left_leg.field_78804_l.add(new ModelBox(this.left_leg, 24, 32, -1.9F, 0.0F, -2.0F, 4, 13, 4, 0.25F, false));
         this.body = new ModelRenderer(this);
         this.body.func_78793_a(0.0F, -10.0F, 0.0F);
         this.all.func_78792_a(this.body);
         this.body.field_78804_l.add(new ModelBox(this.body, 0, 32, -4.0F, -10.25F, -2.0F, 8, 9, 4, 0.01F, false));
         this.body.field_78804_l.add(new ModelBox(this.body, 40, 36, -4.0F, -1.0F, -2.5F, 8, 1, 5, 0.2F, false));
         this.body.field_78804_l.add(new ModelBox(this.body, 40, 30, -4.0F, -1.0F, -2.5F, 8, 1, 5, 0.0F, false));
         this.left_arm = new ModelRenderer(this);
         this.left_arm.func_78793_a(5.0F, -9.0F, 0.5F);
         this.body.func_78792_a(this.left_arm);
         this.left_arm.field_78804_l.add(new ModelBox(this.left_arm, 44, 50, -1.0F, -1.0F, -2.0F, 3, 12, 3, 0.0F, false));
         this.left_arm.field_78804_l.add(new ModelBox(this.left_arm, 75, 1, -1.0F, 1.0F, -2.0F, 3, 9, 3, 0.3F, false));
         this.right_arm = new ModelRenderer(this);
         this.right_arm.func_78793_a(-5.0F, -9.0F, 0.5F);
         this.body.func_78792_a(this.right_arm);
         this.right_arm.field_78804_l.add(new ModelBox(this.right_arm, 44, 50, -2.0F, -0.75F, -2.0F, 3, 12, 3, 0.0F, true));
         this.right_arm.field_78804_l.add(new ModelBox(this.right_arm, 75, 1, -2.0F, 1.25F, -2.0F, 3, 9, 3, 0.3F, true));
         this.bone = new ModelRenderer(this);
         this.bone.func_78793_a(0.0F, -1.0F, -2.0F);
         this.body.func_78792_a(this.bone);
         // 0.1745 rad is about 10 degrees. bone and bone2 tilt by it in opposite directions on x,
         // and the side bones tilt by it on z with the sign flipped per side.
         this.setRotationAngle(this.bone, -0.1745F, 0.0F, 0.0F);
         // A depth of zero makes this box a flat 9 by 5 plane.
         this.bone.field_78804_l.add(new ModelBox(this.bone, 48, 21, -4.5F, 0.0868F, -0.4924F, 9, 5, 0, 0.0F, false));
         this.bone2 = new ModelRenderer(this);
         this.bone2.func_78793_a(0.0F, -1.0F, 3.0F);
         this.body.func_78792_a(this.bone2);
         this.setRotationAngle(this.bone2, 0.1745F, 0.0F, 0.0F);
         this.bone2.field_78804_l.add(new ModelBox(this.bone2, 48, 21, -4.5F, -0.0868F, -0.4924F, 9, 5, 0, 0.0F, false));
         this.bone3 = new ModelRenderer(this);
         this.bone3.func_78793_a(4.0F, -1.0F, 0.0F);
         this.body.func_78792_a(this.bone3);
         this.setRotationAngle(this.bone3, 0.0F, 0.0F, -0.1745F);
         this.bone7 = new ModelRenderer(this);
         this.bone7.func_78793_a(4.0F, -1.0F, 1.0F);
         this.body.func_78792_a(this.bone7);
         this.setRotationAngle(this.bone7, 0.0F, 0.0F, -0.1745F);
         this.bone5 = new ModelRenderer(this);
         this.bone5.func_78793_a(4.0F, -1.0F, 1.0F);
         this.body.func_78792_a(this.bone5);
         this.setRotationAngle(this.bone5, 0.0F, 0.0F, -0.1745F);
         this.bone5.field_78804_l.add(new ModelBox(this.bone5, 10, 53, 0.0477F, 0.0645F, -3.0F, 0, 6, 5, 0.0F, false));
         this.bone6 = new ModelRenderer(this);
         this.bone6.func_78793_a(4.0F, -1.0F, 0.0F);
         this.body.func_78792_a(this.bone6);
         this.setRotationAngle(this.bone6, 0.0F, 0.0F, -0.1745F);
         this.bone4 = new ModelRenderer(this);
         this.bone4.func_78793_a(-4.0F, -1.0F, 0.0F);
         this.body.func_78792_a(this.bone4);
         this.setRotationAngle(this.bone4, 0.0F, 0.0F, 0.1745F);
         this.bone8 = new ModelRenderer(this);
         this.bone8.func_78793_a(-4.0F, -1.0F, 0.0F);
         this.body.func_78792_a(this.bone8);
         this.setRotationAngle(this.bone8, 0.0F, 0.0F, 0.1745F);
         this.bone9 = new ModelRenderer(this);
         this.bone9.func_78793_a(-4.0F, -1.0F, 1.0F);
         this.body.func_78792_a(this.bone9);
         this.setRotationAngle(this.bone9, 0.0F, 0.0F, 0.1745F);
         this.bone9.field_78804_l.add(new ModelBox(this.bone9, 10, 53, 0.0477F, 0.0645F, -3.0F, 0, 6, 5, 0.0F, false));
         // Parented to bone9 rather than to all, so it inherits bone9's +0.1745 z tilt and moves
         // with body, and its own -0.1745 on z counters that tilt.
         this.all2 = new ModelRenderer(this);
         this.all2.func_78793_a(6.0F, 12.0F, -1.0F);
         this.bone9.func_78792_a(this.all2);
         this.setRotationAngle(this.all2, 0.0F, 0.0F, -0.1745F);
         this.body2 = new ModelRenderer(this);
         this.body2.func_78793_a(0.0F, 0.0F, 0.0F);
         this.all2.func_78792_a(this.body2);
         this.body2.field_78804_l.add(new ModelBox(this.body2, 0, 97, -5.0F, -22.0F, -5.0F, 10, 8, 10, 0.0F, false));
         this.body_r1 = new ModelRenderer(this);
         this.body_r1.func_78793_a(0.5F, 1.25F, 32.0F);
         this.body2.func_78792_a(this.body_r1);
         // 0.3927 rad is 22.5 degrees. body_r1 to body_r3 share it, while body_r4 and body_r5 use
         // 0.0436, about 2.5 degrees.
         this.setRotationAngle(this.body_r1, -0.3927F, 0.0F, 0.0F);
         this.body_r1.field_78804_l.add(new ModelBox(this.body_r1, 9, 83, -4.25F, -5.25F, -6.5F, 7, 5, 9, 0.0F, false));
         this.body_r2 = new ModelRenderer(this);
         this.body_r2.func_78793_a(0.5F, 1.25F, 22.0F);
         this.body2.func_78792_a(this.body_r2);
         this.setRotationAngle(this.body_r2, -0.3927F, 0.0F, 0.0F);
         this.body_r2.field_78804_l.add(new ModelBox(this.body_r2, 5, 81, -5.25F, -10.25F, -7.75F, 9, 7, 10, 0.0F, false));
         this.body_r3 = new ModelRenderer(this);
         this.body_r3.func_78793_a(0.5F, -5.0F, 9.0F);
         this.body2.func_78792_a(this.body_r3);
         this.setRotationAngle(this.body_r3, -0.3927F, 0.0F, 0.0F);
         this.body_r3.field_78804_l.add(new ModelBox(this.body_r3, -2, 75, -6.25F, -10.25F, -9.25F, 11, 8, 16, 0.0F, false));
         this.body_r4 = new ModelRenderer(this);
         this.body_r4.func_78793_a(0.5F, 1.0F, 13.0F);
         this.body2.func_78792_a(this.body_r4);
         this.setRotationAngle(this.body_r4, -0.0436F, 0.0F, 0.0F);
         this.body_r4.field_78804_l.add(new ModelBox(this.body_r4, -3, 64, -6.5F, -10.0F, -9.25F, 12, 9, 16, 0.0F, false));
         this.body_r5 = new ModelRenderer(this);
         this.body_r5.func_78793_a(0.5F, 1.0F, 0.0F);
         this.body2.func_78792_a(this.body_r5);
         this.setRotationAngle(this.body_r5, -0.0436F, 0.0F, 0.0F);
         this.body_r5.field_78804_l.add(new ModelBox(this.body_r5, 0, 67, -6.5F, -18.0F, -9.25F, 12, 17, 13, 0.0F, false));
         this.tail = new ModelRenderer(this);
         this.tail.func_78793_a(0.0F, -2.0F, 20.0F);
         this.body2.func_78792_a(this.tail);
         this.tail.field_78804_l.add(new ModelBox(this.tail, 1, 115, -3.5F, -1.0F, 7.75F, 7, 4, 8, 0.0F, false));
         this.tail.field_78804_l.add(new ModelBox(this.tail, 2, 115, -2.5F, -1.0F, 15.75F, 5, 3, 8, 0.0F, false));
         this.tail.field_78804_l.add(new ModelBox(this.tail, 0, 115, -4.5F, -3.0F, -0.25F, 9, 5, 8, 0.0F, false));
         this.head2 = new ModelRenderer(this);
         this.head2.func_78793_a(0.0F, -25.0F, -1.0F);
         this.body2.func_78792_a(this.head2);
         this.head_r1 = new ModelRenderer(this);
         this.head_r1.func_78793_a(0.0F, 15.0F, 8.0F);
         this.head2.func_78792_a(this.head_r1);
         // 0.2618 rad is 15 degrees.
         this.setRotationAngle(this.head_r1, 0.2618F, 0.0F, 0.0F);
         this.head_r1.field_78804_l.add(new ModelBox(this.head_r1, 0, 109, -4.0F, -35.0653F, -6.1749F, 8, 10, 9, 0.25F, false));
         this.head_r1.field_78804_l.add(new ModelBox(this.head_r1, 0, 114, -3.5F, -25.25F, -4.5F, 7, 8, 6, 0.25F, false));
         // arm1 and arm2 mirror each other, with pivots at x 5 and -5, the same pitch, and y and z
         // rotations of opposite sign.
         this.arm1 = new ModelRenderer(this);
         this.arm1.func_78793_a(5.0F, -20.0F, -0.75F);
         this.body2.func_78792_a(this.arm1);
         this.setRotationAngle(this.arm1, -0.1405F, -0.2472F, -0.1549F);
         this.arm2 = new ModelRenderer(this);
         this.arm2.func_78793_a(-5.0F, -20.0F, -0.75F);
         this.body2.func_78792_a(this.arm2);
         this.setRotationAngle(this.arm2, -0.1405F, 0.2472F, 0.1549F);
         this.arm3 = new ModelRenderer(this);
         this.arm3.func_78793_a(-5.0F, -20.0F, -4.75F);
         this.body2.func_78792_a(this.arm3);
         this.bone10 = new ModelRenderer(this);
         this.bone10.func_78793_a(-4.0F, -1.0F, 1.0F);
         this.body.func_78792_a(this.bone10);
         this.setRotationAngle(this.bone10, 0.0F, 0.0F, 0.1745F);
         this.bone10.field_78804_l.add(new ModelBox(this.bone10, 10, 53, 0.0477F, 0.0645F, -3.0F, 0, 6, 5, 0.0F, false));
         this.neck = new ModelRenderer(this);
         this.neck.func_78793_a(0.0F, -12.0F, 0.0F);
         this.body.func_78792_a(this.neck);
         this.head = new ModelRenderer(this);
         this.head.func_78793_a(0.0F, 1.0F, 0.0F);
         this.neck.func_78792_a(this.head);
         this.eyebrows = new ModelRenderer(this);
         this.eyebrows.func_78793_a(0.0F, -4.5F, -4.0F);
         this.head.func_78792_a(this.eyebrows);
         this.bone20 = new ModelRenderer(this);
         this.bone20.func_78793_a(1.75F, 0.0F, 4.0F);
         this.eyebrows.func_78792_a(this.bone20);
         this.mita_head = new ModelRenderer(this);
         this.mita_head.func_78793_a(0.0F, 0.0F, 0.0F);
         this.head.func_78792_a(this.mita_head);
         this.mita_head.field_78804_l.add(new ModelBox(this.mita_head, 0, 16, -4.0F, -7.25F, -4.0F, 8, 8, 8, 0.0F, false));
         this.mita_head.field_78804_l.add(new ModelBox(this.mita_head, 0, 0, -4.0F, -7.25F, -4.0F, 8, 8, 8, 0.25F, false));
         // Two 4x4x1 boxes share texture offset 56,55, one of them mirrored, and sit on either
         // side of the head top at x 1.5 and -5.75.
         this.mita_head.field_78804_l.add(new ModelBox(this.mita_head, 56, 55, 1.5F, -8.0F, -1.0F, 4, 4, 1, 0.0F, false));
         this.mita_head.field_78804_l.add(new ModelBox(this.mita_head, 56, 55, -5.75F, -8.0F, -1.0F, 4, 4, 1, 0.0F, true));
         this.left_hair = new ModelRenderer(this);
         this.left_hair.func_78793_a(0.0F, -4.9F, 4.75F);
         this.mita_head.func_78792_a(this.left_hair);
         this.setRotationAngle(this.left_hair, -0.0872F, 0.0227F, -0.0384F);
         this.Smile2 = new ModelRenderer(this);
         this.Smile2.func_78793_a(2.2F, 4.25F, 0.0F);
         this.mita_head.func_78792_a(this.Smile2);
         this.bone12 = new ModelRenderer(this);
         this.bone12.func_78793_a(0.0F, 0.35F, 0.0F);
         this.Smile2.func_78792_a(this.bone12);
         this.bone13 = new ModelRenderer(this);
         this.bone13.func_78793_a(-1.2F, 0.35F, 0.0F);
         this.Smile2.func_78792_a(this.bone13);
         this.Smile = new ModelRenderer(this);
         this.Smile.func_78793_a(2.2F, 4.25F, 0.0F);
         this.mita_head.func_78792_a(this.Smile);
         this.bone22 = new ModelRenderer(this);
         this.bone22.func_78793_a(0.0F, 0.35F, 0.0F);
         this.Smile.func_78792_a(this.bone22);
         this.bone11 = new ModelRenderer(this);
         this.bone11.func_78793_a(-1.2F, 0.35F, 0.0F);
         this.Smile.func_78792_a(this.bone11);
         this.bone19 = new ModelRenderer(this);
         this.bone19.func_78793_a(-1.75F, -4.5F, 0.0F);
         this.mita_head.func_78792_a(this.bone19);
         // These small boxes, some with zero size on an axis, sit at z -4.04, just in front of the
         // head box's front face at -4.
         this.bone19.field_78804_l.add(new ModelBox(this.bone19, 31, 5, 1.25F, 4.45F, -4.04F, 1, 0, 1, 0.0F, false));
         this.bone19.field_78804_l.add(new ModelBox(this.bone19, 32, 5, 1.0F, 4.35F, -4.04F, 0, 0, 1, 0.0F, false));
         this.bone19.field_78804_l.add(new ModelBox(this.bone19, 32, 5, 2.25F, 4.35F, -4.04F, 0, 0, 1, 0.0F, false));
      }

      /**
       * Draws only the root with scale f5. The angles set by func_78087_a on any part of the tree
       * take effect here through the parent chain.
       */
      public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
         this.all.func_78785_a(f5);
      }

      /**
       * Writes the x, y and z rotations in radians, replacing earlier values. The constructor uses
       * it for rest poses, which func_78087_a later overwrites on body2, tail, the legs, the arms
       * and the head.
       */
      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
         super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
         // The branch is picked per frame from the synced flag. The transformed branch zeroes the
         // leg and arm pitches so they do not stay at the last walking angle.
         if (entity instanceof EntitySCP031.EntityCustom && ((EntitySCP031.EntityCustom)entity).isTransformed()) {
            // sin(age*0.1)*0.15 sways body2 between -0.15 and 0.15 rad with a period of 2π/0.1,
            // about 63 ticks. The tail's cos(age*0.15)*0.25 swings ±0.25 rad about every 42 ticks.
            float wave = MathHelper.func_76126_a(ageInTicks * 0.1F) * 0.15F;
            this.body2.field_78795_f = wave;
            this.tail.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.15F) * 0.25F;
            this.right_leg.field_78795_f = 0.0F;
            this.left_leg.field_78795_f = 0.0F;
            this.right_arm.field_78795_f = 0.0F;
            // Resets the left arm's x rotation, the same axis the walking branch drives, so the
            // transformed form does not keep the walk pose.
            this.left_arm.field_78795_f = 0.0F;
         } else {
            // The legs take cos(limbSwing) with opposite signs, scaled by limbSwingAmount. At
            // limbSwing 0 and amount 1, the right leg is at 1 rad and the left at -1 rad.
            this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Adding π puts the right arm half a cycle off the left. At limbSwing 0 and amount 1,
            // the right arm gets cos(π) = -1 and the left gets 1, so each arm swings against the
            // leg on its side.
            this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // 57.295776 is degrees per radian, so a netHeadYaw of 45 becomes about 0.785 rad.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            // Clears the transformed sway and tail swing, so neither stays frozen at its last
            // value while walking.
            this.body2.field_78795_f = 0.0F;
            this.tail.field_78796_g = 0.0F;
         }

      }
   }

   /**
    * Keeps its state in the TRANSFORMED data parameter, which the renderer, the model, two AI
    * tasks and the damage override all read. It is written only inside func_70636_d branches
    * guarded by !field_72995_K.
    */
   public static class EntityCustom extends EntityMob {
      private static final DataParameter<Boolean> TRANSFORMED = EntityDataManager.func_187226_a(EntitySCP031.EntityCustom.class, DataSerializers.field_187198_h);
      /**
       * Counts consecutive updates with no qualifying player while transformed. It is reset to 0
       * on each change of state and whenever a player is seen.
       */
      private int ticksSinceLastSeen = 0;

      public EntityCustom(World world) {
         super(world);
         this.func_70105_a(0.6F, 1.8F);
         this.field_70728_aV = 0;
         this.field_70178_ae = false;
         this.func_94061_f(false);
         this.func_110163_bv();
      }

      /**
       * Registers TRANSFORMED with a default of false, so every new instance starts untransformed.
       */
      protected void func_70088_a() {
         super.func_70088_a();
         this.field_70180_af.func_187214_a(TRANSFORMED, false);
      }

      public boolean isTransformed() {
         return this.field_70180_af.func_187225_a(TRANSFORMED).booleanValue();
      }

      /**
       * Goes through the data manager, so the value set by the server branches of func_70636_d is
       * the one the client-side renderer and model read.
       */
      public void setTransformed(boolean transformed) {
         this.field_70180_af.func_187227_b(TRANSFORMED, transformed);
      }

      protected void func_184651_r() {
         super.func_184651_r();
         // Melee can only start while transformed. A target chosen by the target tasks while
         // untransformed is not attacked until the flag flips.
         this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false) {
            public boolean func_75250_a() {
               return ((EntitySCP031.EntityCustom)this.field_75441_b).isTransformed() && super.func_75250_a();
            }
         });
         // While untransformed, wandering is refused whenever a visible player is within 15, the
         // same range func_70636_d uses, so the entity holds its place beside the player it is
         // pulling. Once transformed, it wanders normally.
         this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D) {
            public boolean func_75250_a() {
               if (!((EntitySCP031.EntityCustom)this.field_75457_a).isTransformed()) {
                  EntityPlayer target = ((EntitySCP031.EntityCustom)this.field_75457_a).getClosestVisiblePlayer(15.0D);
                  if (target != null) {
                     return false;
                  }
               }

               return super.func_75250_a();
            }
         });
         // Both target tasks run whatever the state is; only the melee gate above decides whether
         // a target is acted on.
         this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
         this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
         this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
         this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
      }

      /**
       * Returns the player with the lowest func_70068_e value among those found in the area given
       * by func_186662_g(range) on this entity's box. minDist starts at Double.MAX_VALUE, so any
       * finite value replaces it. Ties keep the earlier player, and an empty or fully filtered
       * list returns null.
       */
      public EntityPlayer getClosestVisiblePlayer(double range) {
         List<EntityPlayer> list = this.field_70170_p.func_72872_a(EntityPlayer.class, this.func_174813_aQ().func_186662_g(range));
         EntityPlayer closest = null;
         double minDist = 1.7976931348623157E308D;
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            EntityPlayer player = (EntityPlayer)iterator.next();
            // Players for which func_184812_l_ or func_175149_v is true, or which fail
            // func_70685_l, are skipped. They are never pulled, never trigger the transform and
            // never reset the revert counter.
            if (!player.func_184812_l_() && !player.func_175149_v() && this.func_70685_l(player)) {
               double dist = this.func_70068_e(player);
               if (dist < minDist) {
                  minDist = dist;
                  closest = player;
               }
            }
         }

         return closest;
      }

      /**
       * super runs first so this update's AI tasks act before the state logic. The flag is then
       * read after super, on both sides.
       */
      public void func_70636_d() {
         // Read before the AI runs, because the target task clears a dead target.
         EntityLivingBase lastTarget = this.func_70638_az();
         super.func_70636_d();
         // These are used only by the pull in the untransformed branch.
         double dx;
         double dy;
         double dz;
         double distance;
         if (!this.isTransformed()) {
            EntityPlayer targetPlayer = this.getClosestVisiblePlayer(15.0D);
            if (targetPlayer != null) {
               this.func_70661_as().func_75499_g();
               this.func_70671_ap().func_75651_a(targetPlayer, 10.0F, 10.0F);
               // Hearts are spawned client-side only, on updates where field_70173_aa is a
               // multiple of 4. One appears two blocks above the entity and one two blocks above
               // the player.
               if (this.field_70170_p.field_72995_K && this.field_70173_aa % 4 == 0) {
                  this.field_70170_p.func_175688_a(EnumParticleTypes.HEART, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v, 0.0D, 0.1D, 0.0D, new int[0]);
                  this.field_70170_p.func_175688_a(EnumParticleTypes.HEART, targetPlayer.field_70165_t, targetPlayer.field_70163_u + 2.0D, targetPlayer.field_70161_v, 0.0D, 0.1D, 0.0D, new int[0]);
               }

               // Draw the watching player towards this entity
               dx = this.field_70165_t - targetPlayer.field_70165_t;
               dy = this.field_70163_u - targetPlayer.field_70163_u;
               dz = this.field_70161_v - targetPlayer.field_70161_v;
               // distance includes dy, but only the x and z motion change, so a height gap weakens
               // the horizontal pull. Example: dx = -3, dy = 0, dz = 4 gives a distance of 5 and
               // adds -0.036 and 0.048, a push of 0.06 toward the entity.
               distance = (double)MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
               // Skipping near-zero distances avoids dividing by zero when the two positions
               // coincide.
               if (distance > 0.1D) {
                  targetPlayer.field_70159_w += dx / distance * 0.06D;
                  targetPlayer.field_70179_y += dz / distance * 0.06D;
                  targetPlayer.field_70133_I = true;
               }

               // At a func_70068_e value of 2.25 or less, the server plays the sound, spawns 7
               // large explosion particles, sets the flag and clears the counter. The WorldServer
               // cast relies on the !field_72995_K check in the same condition.
               if (!this.field_70170_p.field_72995_K && this.func_70068_e(targetPlayer) <= 2.25D) {
                  this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 1.5F, 1.0F);
                  ((WorldServer)this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 7, 0.5D, 0.5D, 0.5D, 0.0D, new int[0]);
                  this.setTransformed(true);
                  this.ticksSinceLastSeen = 0;
               }
            }
         } else {
            // The counter only grows when no qualifying player is in range, and any sighting
            // resets it, so 100 consecutive empty updates are needed to revert.
            EntityPlayer targetPlayer = this.getClosestVisiblePlayer(15.0D);
            if (targetPlayer == null) {
               ++this.ticksSinceLastSeen;
               // The count rises on both sides, but only the server reverts. The revert also
               // clears the attack target through func_70624_b(null), so the target tasks must
               // pick again.
               if (!this.field_70170_p.field_72995_K && this.ticksSinceLastSeen >= 100) {
                  this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 1.5F, 1.0F);
                  ((WorldServer)this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 7, 0.5D, 0.5D, 0.5D, 0.0D, new int[0]);
                  this.setTransformed(false);
                  this.func_70624_b(null);
                  this.ticksSinceLastSeen = 0;
               }
            } else {
               // Reset on every update in which a qualifying player is visible while transformed.
               this.ticksSinceLastSeen = 0;
            }

            // Also reverts once the attack target held at the start of this update is dead or has
            // no health left. The transformed check keeps it from reverting twice in one update.
            if (lastTarget != null && this.isTransformed() && (lastTarget.field_70128_L || lastTarget.func_110143_aJ() <= 0.0F) && !this.field_70170_p.field_72995_K) {
               this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 1.5F, 1.0F);
               ((WorldServer)this.field_70170_p).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 7, 0.5D, 0.5D, 0.5D, 0.0D, new int[0]);
               this.setTransformed(false);
               this.func_70624_b(null);
               this.ticksSinceLastSeen = 0;
            }
         }

      }

      /**
       * While untransformed, it returns false without calling super, so no source gets through.
       * Once transformed, the superclass handles the call.
       */
      public boolean func_70097_a(DamageSource source, float amount) {
         return !this.isTransformed() ? false : super.func_70097_a(source, amount);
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

      /**
       * Sets base values 0, 0.25, 70 and 5 on four shared attributes. Each is null-checked, so an
       * attribute the superclass did not register is skipped instead of throwing.
       */
      protected void func_110147_ax() {
         super.func_110147_ax();
         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(70.0D);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
         }

      }
   }
}
