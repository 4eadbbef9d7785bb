/*
 * Registers a large melee mob that targets whatever hurts it, plus a client renderer and a
 * hand-built part model. initElements queues a deferred entry for EntityCustom. The client-only
 * preInit binds a RenderLiving that draws ModelSCP3456 with a fixed texture and a uniform 1.35
 * scale. EntityCustom supplies its goals, named idle, hurt and death sounds, and base attribute
 * values. The model hangs every box from a root part, draws only that root, and each frame derives
 * head turn from yaw and pitch and swings the arms, legs and tail from the limb-swing inputs.
 */
package net.mcreator.scpprojectanomalous.entity;


import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP3456 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 107;

	public EntitySCP3456(ElementsScpProjectAnomalousMod instance) {
		super(instance, 151);
	}

	@Override
	public void initElements() {
		// The supplier is stored, not run; when invoked it pairs ENTITYID 107 with scp_3456 and
		// uses range 64, a 3-tick interval and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_3456"), ENTITYID).name("scp_3456").tracker(64, 3, true).egg(-10485760, -14415607).build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer has a 1.2 shadow size. The second override applies a 1.35 scale on all
		// three axes through GlStateManager, so the model draws larger than its raw box sizes.
		// Each texture call builds a fresh ResourceLocation.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelSCP3456(), (float) 1.2) {
					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("scp_project_anomalous:textures/scp_3456.png");
					}

					@Override
					protected void func_77041_b(EntityCustom entity, float partialTickTime) {
						GlStateManager.func_179152_a((float) 1.35, (float) 1.35, (float) 1.35);
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// The size is set to 1.4 by 2.8, field_70728_aV to 25, and func_94061_f(false) and
			// func_110163_bv() run once here at construction.
			func_70105_a(1.4f, 2.8f);
			field_70728_aV = 25;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// super is not called, so no goals from the parent's version of this method are added.
			// A melee chase at speed 1.15 without long memory outranks wandering at 0.85, idle
			// looking, and swimming at lowest priority 4. The target list holds one hurt-by goal
			// that calls no helpers and excludes no classes.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.15, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.85));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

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

		public SoundEvent func_184639_G() {
			// Each getter looks its event up by name in SoundEvent.field_187505_a on every call,
			// so scp_3456_idle, scp_3456_hurt and scp_3456_death must match registered sound
			// events.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:scp_3456_idle"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:scp_3456_hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:scp_3456_death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.4f;
		}

		@Override
		protected void func_110147_ax() {
			// These run after super, so they replace the parent's base values. Each lookup is
			// dereferenced without a null check, so all five attributes must exist once super
			// returns; they are set to 120, 0.32, 14, 40 and 0.6.
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(14);
			func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40);
			func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.6);
		}
	}

		/**
		 * The texture sheet is 128 by 128. Only All is drawn directly, so any part must sit under
		 * All or one of its descendants to appear.
		 */
		@SideOnly(Side.CLIENT)
		public static class ModelSCP3456 extends ModelBase {
			private final ModelRenderer All;
			private final ModelRenderer Head;
			private final ModelRenderer Torso;
			private final ModelRenderer Right_Arm;
			private final ModelRenderer Left_Arm;
			private final ModelRenderer Horse_Neck;
			private final ModelRenderer Horse_Torso;
			private final ModelRenderer Front_RightLeg;
			private final ModelRenderer Front_LeftLeg;
			private final ModelRenderer Back_RightLeg;
			private final ModelRenderer Back_LeftLeg;
			private final ModelRenderer Tail;
	
			public ModelSCP3456() {
				field_78090_t = 128;
				field_78089_u = 128;
	
				All = new ModelRenderer(this);
				// Child offsets are relative to this pivot at y 24. Head's −26 therefore lands at
				// −2, and its 8-tall box, spanning −8 to 0 locally, tops out at −10.
				All.func_78793_a(0.0F, 24.0F, 0.0F);
	
				Head = new ModelRenderer(this);
				Head.func_78793_a(0.0F, -26.0F, 0.0F);
				All.func_78792_a(Head);
				Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
	
				Torso = new ModelRenderer(this);
				Torso.func_78793_a(0.0F, -18.0F, 0.0F);
				All.func_78792_a(Torso);
				Torso.field_78804_l.add(new ModelBox(Torso, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
	
				Right_Arm = new ModelRenderer(this);
				Right_Arm.func_78793_a(-5.0F, -24.0F, 0.0F);
				All.func_78792_a(Right_Arm);
				Right_Arm.field_78804_l.add(new ModelBox(Right_Arm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, false));
	
				Left_Arm = new ModelRenderer(this);
				Left_Arm.func_78793_a(5.0F, -24.0F, 0.0F);
				All.func_78792_a(Left_Arm);
				// The left arm reuses the right arm's texture origin of 40,16 but passes true for
				// the final ModelBox flag, so it draws mirrored.
				Left_Arm.field_78804_l.add(new ModelBox(Left_Arm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, true));
	
				Horse_Neck = new ModelRenderer(this);
				Horse_Neck.func_78793_a(0.0F, -20.0F, -6.0F);
				All.func_78792_a(Horse_Neck);
				Horse_Neck.field_78804_l.add(new ModelBox(Horse_Neck, 0, 32, -2.0F, -8.0F, -3.0F, 4, 10, 4, 0.0F, false));
	
				Horse_Torso = new ModelRenderer(this);
				Horse_Torso.func_78793_a(0.0F, -8.0F, 2.0F);
				All.func_78792_a(Horse_Torso);
				// The box spans z −8 to 8 around a pivot at z 2, so it reaches z −6 to 10 in All's
				// frame. Tail and all four legs hang from Horse_Torso, not All, so they follow its
				// transform.
				Horse_Torso.field_78804_l.add(new ModelBox(Horse_Torso, 32, 0, -4.0F, 0.0F, -8.0F, 8, 8, 16, 0.0F, false));
	
				Tail = new ModelRenderer(this);
				// A tail pivot at z 8 relative to Horse_Torso puts it at the rear face of that
				// box.
				Tail.func_78793_a(0.0F, 2.0F, 8.0F);
				Horse_Torso.func_78792_a(Tail);
				Tail.field_78804_l.add(new ModelBox(Tail, 0, 48, -1.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F, false));
	
				Front_RightLeg = new ModelRenderer(this);
				// The front legs sit at z −5 and the back legs at z 6 under Horse_Torso, 3 to
				// either side of centre. All four share texture origin 48,16, and the left ones
				// pass true to mirror it.
				Front_RightLeg.func_78793_a(-3.0F, 0.0F, -5.0F);
				Horse_Torso.func_78792_a(Front_RightLeg);
				Front_RightLeg.field_78804_l.add(new ModelBox(Front_RightLeg, 48, 16, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
	
				Front_LeftLeg = new ModelRenderer(this);
				Front_LeftLeg.func_78793_a(3.0F, 0.0F, -5.0F);
				Horse_Torso.func_78792_a(Front_LeftLeg);
				Front_LeftLeg.field_78804_l.add(new ModelBox(Front_LeftLeg, 48, 16, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, true));
	
				Back_RightLeg = new ModelRenderer(this);
				Back_RightLeg.func_78793_a(-3.0F, 0.0F, 6.0F);
				Horse_Torso.func_78792_a(Back_RightLeg);
				Back_RightLeg.field_78804_l.add(new ModelBox(Back_RightLeg, 48, 16, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false));
	
				Back_LeftLeg = new ModelRenderer(this);
				Back_LeftLeg.func_78793_a(3.0F, 0.0F, 6.0F);
				Horse_Torso.func_78792_a(Back_LeftLeg);
				Back_LeftLeg.field_78804_l.add(new ModelBox(Back_LeftLeg, 48, 16, -1.5F, 0.0F, -1.5F, 3, 12, 3, 0.0F, true));
			}
	
			@Override
			public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
				// Rendering All draws its whole child tree, and the other arguments go unused
				// here.
				All.func_78785_a(scale);
			}
	
			@Override
			public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTick, Entity entity) {
				// Degrees are converted to radians through π/180, so a yaw of 90 gives about
				// 1.571.
				this.Head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
				this.Head.field_78795_f = headPitch * ((float) Math.PI / 180F);
				// Every limb uses cos(limbSwing × 0.6662), with π added to flip the phase.
				// Front-right and back-left share one phase, and front-left and back-right share
				// the other. Arms get half amplitude: at limbSwing 0 and amount 1, Right_Arm is
				// −0.7, Left_Arm 0.7, Front_RightLeg 1.4 and Front_LeftLeg −1.4. An amount of 0
				// stops all swing.
				this.Right_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
				this.Left_Arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
				this.Front_RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
				this.Front_LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
				this.Back_RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
				this.Back_LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
				// The tail swings on a different rotation field from the legs, with a peak of only
				// 0.15 at a limbSwingAmount of 1.
				this.Tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.15F * limbSwingAmount;
			}
		}
}
