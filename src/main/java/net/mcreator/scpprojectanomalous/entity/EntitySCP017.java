/*
 * Registers one hostile mob with the mod's element system and, on the client only, the renderer
 * that draws it. initElements queues a builder lambda that ties EntityCustom to the "scp_017"
 * resource name and ENTITYID. preInit supplies a renderer factory that stacks a second-texture
 * layer and an armor layer on a biped renderer. EntityCustom fixes its attributes, AI task
 * priorities and sounds in overrides, and its per-tick override adds smoke particles on one side
 * only.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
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
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP017 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * ENTITYID is the numeric id registered together with the "scp_017" resource location in
	 * initElements.
	 */
	public static final int ENTITYID = 93;
	public static final int ENTITYID_RANGED = 94;

	public EntitySCP017(ElementsScpProjectAnomalousMod instance) {
		super(instance, 111);
	}

	@Override
	public void initElements() {
		// Nothing is built at this call: the lambda is stored in elements.entities and the builder
		// chain runs only when that supplier is invoked, passing the tracker and egg arguments
		// through unchanged.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_017"), ENTITYID).name("scp_017").tracker(64, 3, true).egg(-14671840, -14803426)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory lambda builds a fresh renderer from the render manager it is given and
		// returns it after both layers are attached.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The anonymous subclass returns the same base texture for every instance, whatever
			// entity is passed in.
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/scp017all.png");
				}
			};
			// The added layer draws the model a second time with scp017.png over the base texture,
			// switching GL state before drawing and issuing further state calls afterwards.
			customRender.func_177094_a(new LayerRenderer<EntityLivingBase>() {
				private final ResourceLocation EYES_TEXTURE = new ResourceLocation("scp_project_anomalous:textures/scp017.png");
		
				public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
					customRender.func_110776_a(EYES_TEXTURE);
					GlStateManager.func_179147_l();
					GlStateManager.func_179118_c();
					// Blend factors ONE and ONE make the layer's colours add to what is already
					// drawn rather than replace it.
					GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
					GlStateManager.func_179140_f();
					// With i = 61680, j = 61680 % 65536 = 61680 and k = 61680 / 65536 = 0; these
					// two values become the float arguments to OpenGlHelper.
					int i = 61680;
					int j = i % 65536;
					int k = i / 65536;
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);
					GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
					// The model is rendered twice with identical arguments, so under additive
					// blending the second texture is added twice.
					customRender.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					customRender.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					if (entitylivingbaseIn instanceof EntityLiving)
						customRender.func_177105_a((EntityLiving) entitylivingbaseIn);
					// These three state calls run only after both draws and the EntityLiving hook,
					// so the state set above applies to the whole layer.
					GlStateManager.func_179145_e();
					GlStateManager.func_179084_k();
					GlStateManager.func_179141_d();
				}

				public boolean func_177142_b() {
					return false;
				}
			});
			// The armor layer's model setup is overridden to create two ModelBiped instances, with
			// 0.5F and 1.0F, stored in separate fields.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
		}

		/**
		 * Tasks are added after super, so they join whatever super registers; field_70714_bg gets
		 * melee at 1 with speed 1.2, wander 2, look-idle 6 and swimming 7, while field_70715_bh
		 * gets hurt-by 3 and nearest-target tasks for players 4 and villagers 5, lower numbers
		 * running first.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<>(this, EntityVillager.class, true));
			this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(7, new EntityAISwimming(this));
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Particles are spawned only when the world's field_72995_K flag is true; on the other
			// side this override adds nothing to super.
			if (this.field_70170_p.field_72995_K) {
				for (int i = 0; i < 12; i++) {
					// x and z spread up to 0.75 times field_70130_N either side of the position,
					// so a value of 0.6 gives ±0.45, and y runs from the position up to
					// field_70131_O above it.
					double px = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N * 1.5D;
					double py = this.field_70163_u + this.field_70146_Z.nextDouble() * (double) this.field_70131_O;
					double pz = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N * 1.5D;
					// Each of the 12 puffs gets a fixed velocity of 0.02 on y and none on x or z.
					this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, px, py, pz, 0.0D, 0.02D, 0.0D);
				}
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

		/**
		 * Returns null, while the two sound methods below return fixed constants, the first
		 * ignoring its damage source.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvents.field_187543_bD;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187661_by;
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is looked up and null-checked before its base value is set, so a
			// missing one is skipped rather than throwing; 4.0, 0.35, 60.0 and 6.0 are written
			// after super has set its own values.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
		}
	}
}
