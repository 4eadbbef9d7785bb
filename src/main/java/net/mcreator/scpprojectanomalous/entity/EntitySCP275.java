/*
 * Registers a humanoid mob under the name scp_275 and, on the client only, a biped renderer with a
 * fixed texture and an armor layer. The class is a mod element: initElements queues a builder
 * supplier in elements.entities, and preInit registers the render factory. The nested EntityCustom
 * overrides a set of EntityMob hooks: func_70097_a always returns false, func_180431_b always
 * returns true, and func_70106_y, func_70645_a and func_70665_d do nothing. Every path through
 * func_70606_j or func_70691_i stores func_110138_aP() in place of the caller's value, and each
 * func_70636_d call pulls func_110143_aJ() back up and zeroes two fields.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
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
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP275 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric id paired with the scp_275 resource name in initElements.
	 */
	public static final int ENTITYID = 197;
	public static final int ENTITYID_RANGED = 198;

	public EntitySCP275(ElementsScpProjectAnomalousMod instance) {
		super(instance, 295);
	}

	@Override
	public void initElements() {
		// The builder sits inside a supplier, so build() runs only when elements.entities is read,
		// not here. tracker(64, 3, true) sets a tracking range of 64, an update interval of 3 and
		// velocity updates on; egg takes the two spawn-egg colours as signed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_275"), ENTITYID).name("scp_275").tracker(64, 3, true).egg(-12369085, -7960954)
				.build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Registers a factory only; the renderer is built later by the lambda, once per render
		// manager it is given.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> {
					// Anonymous RenderBiped with a ModelBiped body and a 0.5 shadow size,
					// returning the same texture for every entity.
					RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
						@Override
						protected ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("scp_project_anomalous:textures/scp-275.png");
						}
					};
					// The layer's overridden method swaps in two ModelBiped instances built with
					// 0.5 and 1.0 as the size argument, so the two armor models differ only in
					// that inflation.
					customRender.func_177094_a(new LayerBipedArmor(customRender) {
						@Override
						protected void func_177177_a() {
							this.field_177189_c = new ModelBiped(0.5f);
							this.field_177186_d = new ModelBiped(1.0f);
						}
					});
					return customRender;
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_110163_bv();
			this.func_94061_f(false);
			func_184224_h(true);
		}

		@Override
		protected void func_184651_r() {
			// No other task in this class chooses targets, so EntityAIHurtByTarget is the only
			// source of the melee task's target.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			return false;
		}

		@Override
		public boolean func_180431_b(DamageSource source) {
			return true;
		}

		@Override
		public void func_70606_j(float health) {
			super.func_70606_j(func_110138_aP());
		}

		/**
		 * Empty body, so the inherited behaviour of this call never runs for this entity.
		 */
		@Override
		public void func_70106_y() {
		}

		/**
		 * Empty body; nothing inherited runs for any cause.
		 */
		@Override
		public void func_70645_a(DamageSource cause) {
		}

		/**
		 * Empty body; the amount is discarded for every source.
		 */
		@Override
		protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
		}

		@Override
		public void func_70636_d() {
			// super runs first so anything it changes is corrected in the same call: if
			// func_110143_aJ() has dropped below func_110138_aP() it is raised back, then
			// field_70725_aQ and field_70737_aN are zeroed on every call regardless of that check.
			super.func_70636_d();
			if (this.func_110143_aJ() < this.func_110138_aP()) {
				super.func_70606_j(this.func_110138_aP());
			}
			field_70725_aQ = 0;
			field_70737_aN = 0;
		}

		@Override
		public void func_70691_i(float healAmount) {
			super.func_70606_j(this.func_110138_aP());
		}

		@Override
		public boolean func_70089_S() {
			return true;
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
		protected float func_70599_aP() {
			return 0;
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so the attributes exist before func_111128_a overwrites their
			// values; six are set, in the order 100, 0.3, 3, 20, 16, 1.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
		}
	}
}
