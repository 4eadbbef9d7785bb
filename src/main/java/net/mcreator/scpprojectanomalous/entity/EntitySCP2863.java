/*
 * Registers a second mob under scp_2863 together with a hand-built skeletal model and, on the
 * client, a RenderLiving that draws that model with a single texture. EntityCustom has no attack
 * task and its func_70652_k returns false for every entity, while its hurt and death sounds are
 * looked up by name from SoundEvent.field_187505_a. ModelStarvingSkeleton builds a tree of twelve
 * ModelRenderer parts rooted at waist. func_78088_a renders only that root, and func_78087_a
 * rewrites rotations on each call from limb swing, age and head angles, moving every doubled limb
 * in step with its twin.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP2863 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 105;

	public EntitySCP2863(ElementsScpProjectAnomalousMod instance) {
		super(instance, 150);
	}

	@Override
	public void initElements() {
		// Same supplier pattern as EntitySCP275: the entry is built only when elements.entities is
		// read.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_2863"), ENTITYID).name("scp_2863").tracker(64, 3, true).egg(-2236963, -8224126)
				.build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelStarvingSkeleton(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("scp_project_anomalous:textures/starvingskeleton.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			// Differs from EntitySCP275's constructor in the 1.95 second size value, 50 in
			// field_70728_aV, and no func_184224_h call.
			super(world);
			func_70105_a(0.6f, 1.95f);
			field_70728_aV = 50;
			field_70178_ae = true;
			func_110163_bv();
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Swimming is registered at 3, after wander (speed 0.32) and idle look, while
			// EntitySCP275 registers it at 0. No task here acts on a target, so one chosen by
			// EntityAIHurtByTarget is not pursued by any task registered in this class.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.32));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEAD here, against UNDEFINED in EntitySCP275.
			return EnumCreatureAttribute.UNDEAD;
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
			// Looked up by name on each call; the result is whatever the registry holds for that
			// key, and the ambient hook above returns null.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.skeleton.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.skeleton.death"));
		}

		@Override
		protected float func_70599_aP() {
			// 1 here, against 0 in EntitySCP275.
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			// super first, then five attributes are set: 280, 0.25, 0, 32, 0.5.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(280);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5);
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// False for every entity, without calling super.
			return false;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class ModelStarvingSkeleton extends ModelBase {
		private final ModelRenderer waist;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer jaw;
		private final ModelRenderer rightArm;
		private final ModelRenderer rightarm2;
		private final ModelRenderer leftArm;
		private final ModelRenderer leftarm2;
		private final ModelRenderer rightLeg;
		private final ModelRenderer rightleg2;
		private final ModelRenderer leftLeg;
		private final ModelRenderer leftleg2;

		public ModelStarvingSkeleton() {
			field_78090_t = 64;
			field_78089_u = 32;

			// waist is the only root. Its pivot at y 24 plus body's pivot at y -24 puts body's
			// origin back at y 0, so body's boxes sit as if unparented.
			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 24.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -24.0F, 0.0F);
			waist.func_78792_a(body);
			// ModelBox arguments: texture offset (16,16), corner (-4,0,-2), size 8×12×4, no
			// inflation, not mirrored.
			body.field_78804_l.add(new ModelBox(body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			// jaw shares head's pivot and reuses texture offset (0,0), so its 8×1×8 slab at y -1
			// maps onto the head's texture region.
			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(jaw);
			jaw.field_78804_l.add(new ModelBox(jaw, 0, 0, -4.0F, -1.0F, -4.0F, 8, 1, 8, 0.0F, false));

			// Every limb is doubled: the second copy uses the same box and texture offset, but a
			// pivot 1.5 further out for arms (±6.5 against ±5) and 1.3 further out for legs (±3.3
			// against ±2). Left-side boxes set mirror to true.
			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			body.func_78792_a(rightArm);
			rightArm.field_78804_l.add(new ModelBox(rightArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, false));

			rightarm2 = new ModelRenderer(this);
			rightarm2.func_78793_a(-6.5F, 2.0F, 0.0F);
			body.func_78792_a(rightarm2);
			rightarm2.field_78804_l.add(new ModelBox(rightarm2, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, false));

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			body.func_78792_a(leftArm);
			leftArm.field_78804_l.add(new ModelBox(leftArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, true));

			leftarm2 = new ModelRenderer(this);
			leftarm2.func_78793_a(6.5F, 2.0F, 0.0F);
			body.func_78792_a(leftarm2);
			leftarm2.field_78804_l.add(new ModelBox(leftarm2, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, true));

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
			body.func_78792_a(rightLeg);
			rightLeg.field_78804_l.add(new ModelBox(rightLeg, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false));

			rightleg2 = new ModelRenderer(this);
			rightleg2.func_78793_a(-3.3F, 12.0F, 0.0F);
			body.func_78792_a(rightleg2);
			rightleg2.field_78804_l.add(new ModelBox(rightleg2, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false));

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
			body.func_78792_a(leftLeg);
			leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, true));

			leftleg2 = new ModelRenderer(this);
			leftleg2.func_78793_a(3.3F, 12.0F, 0.0F);
			body.func_78792_a(leftleg2);
			leftleg2.field_78804_l.add(new ModelBox(leftleg2, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only waist is drawn; every other part hangs beneath it through func_78792_a, so a
			// part left unattached in the constructor would never appear.
			waist.func_78785_a(scale);
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,
				Entity entityIn) {
			// Body
			body.field_78795_f = 0.0F;
			// These lines restore body's values on each call, and -24 matches the constructor's
			// pivot. The rotation just set to 0 is overwritten below by breathe.
			body.field_78796_g = 0.0F;
			body.field_78808_h = 0.0F;
			body.field_78797_d = -24.0F;
			body.field_78798_e = 0.0F;

			// Head + Jaw
			head.field_78796_g = netHeadYaw * 0.017453292F;
			// This line and the one above multiply by π/180 (0.017453292) to turn degrees into
			// radians, e.g. a netHeadYaw of 90 becomes about 1.571.
			head.field_78795_f = headPitch * 0.017453292F;
			// Replaces body's 0 rotation with an age-driven term scaled by 0.02, so the offset
			// stays small.
			float breathe = MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.02F;
			body.field_78795_f = breathe;
			// The jaw's base is 0.06 rather than 0, with a 0.03-scaled age term added on top.
			jaw.field_78795_f = 0.06F + MathHelper.func_76126_a(ageInTicks * 0.05F) * 0.03F;

			// Arms swing
			float walk = limbSwing * 0.6662F;
			// walk scales limbSwing by 0.6662, and amount caps limbSwingAmount at 1: 1.4 becomes
			// 1.0 while 0.3 passes through. That bounds each swing to 0.8 times the function
			// value.
			float amount = Math.min(limbSwingAmount, 1.0F);
			// Chained assignment gives each limb and its twin identical angles. The right arm uses
			// walk and the left uses walk + π, and the legs below swap that pairing, so each arm
			// shares its phase with the opposite-side leg.
			this.rightArm.field_78795_f = this.rightarm2.field_78795_f = MathHelper.func_76134_b(walk) * 0.8F * amount;
			this.leftArm.field_78795_f = this.leftarm2.field_78795_f = MathHelper.func_76134_b(walk + (float) Math.PI) * 0.8F * amount;
			// A fixed ±0.05 on the second rotation axis, applied alike to both copies on each
			// side.
			this.rightArm.field_78808_h = this.rightarm2.field_78808_h = 0.05F;
			this.leftArm.field_78808_h = this.leftarm2.field_78808_h = -0.05F;

			// Legs swing
			this.rightLeg.field_78795_f = this.rightleg2.field_78795_f = MathHelper.func_76134_b(walk + (float) Math.PI) * 0.8F * amount;
			this.leftLeg.field_78795_f = this.leftleg2.field_78795_f = MathHelper.func_76134_b(walk) * 0.8F * amount;
		}
	}
}
