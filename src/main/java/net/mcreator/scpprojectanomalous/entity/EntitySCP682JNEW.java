/*
 * Registers a small hostile mob and its client renderer, built from the Modelscp682j model and one
 * texture. The entity sets up melee and roaming tasks plus a series of target tasks covering
 * several creature classes and players. Its func_70097_a override rejects listed damage sources
 * before delegating to the parent. The model builds a tree of boxes once in its constructor;
 * func_78088_a draws only the root, and func_78087_a updates head and limb angles from the values
 * it receives.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP682JNEW extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 50;
	public static final int ENTITYID_RANGED = 51;

	public EntitySCP682JNEW(ElementsScpProjectAnomalousMod instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		// Registers the entity under scp_682_jnew with ENTITYID and a tracking range of 100.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "scp_682_jnew"), ENTITYID)
						.name("scp_682_jnew").tracker(100, 3, true).egg(-154, -103).build());
	}

	/**
	 * Copies every biome in the registry's iteration order into an array; an empty registry yields
	 * an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Marked client-only, so the renderer registration exists only on the client side and needs no
	 * side check inside.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelscp682j(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/682j.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 0.6f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// The parent's tasks are added first, then these; task priorities are the first
			// argument, lower numbers preferred.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1));
			// Target selection goes to field_70715_bh, while movement and looking go to
			// field_70714_bg. Retaliation at 3 ranks above every class-based target task.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			// Target classes run from priority 6 to 11, with EntityPlayer last; all pass the same
			// two false flags.
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<>(this, EntityAgeable.class, false, false));
			this.field_70715_bh.func_75776_a(7,
					new EntityAINearestAttackableTarget<>(this, EntityAmbientCreature.class, false, false));
			this.field_70715_bh.func_75776_a(8,
					new EntityAINearestAttackableTarget<>(this, EntityAnimal.class, false, false));
			this.field_70715_bh.func_75776_a(9,
					new EntityAINearestAttackableTarget<>(this, EntityCreature.class, false, false));
			this.field_70715_bh.func_75776_a(10,
					new EntityAINearestAttackableTarget<>(this, EntityMob.class, false, false));
			this.field_70715_bh.func_75776_a(11,
					new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, false, false));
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
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {

			// Damage whose source entity, from func_76364_f, is an arrow, player or potion is
			// refused by returning false before the parent is reached.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPlayer)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			// These four DamageSource constants are compared by reference with ==; any other
			// source falls through to the parent's handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when func_110148_a returns a non-null instance for it: 0,
			// 0.5, 1000 and 45.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g)!= null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g)
						.func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d)
						.func_111128_a(0.5f);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a)!= null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a)
						.func_111128_a(1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e)!= null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e)
						.func_111128_a(45);
		}
	}

	/**
	 * Parts of the model tree; only root is drawn directly, the rest through their parents.
	 */
	public static class Modelscp682j extends ModelBase {
		private final ModelRenderer root;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer eyes;
		private final ModelRenderer right_eye;
		private final ModelRenderer left_eye;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer tail0;
		private final ModelRenderer tail1;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		public Modelscp682j() {
			field_78090_t = 32;
			field_78089_u = 32;
			root = new ModelRenderer(this);
			// Each part's position is relative to the part it is attached to through func_78792_a:
			// root holds body and both legs, body holds head, arms and tail0, head holds eyes and
			// its two eye parts, and tail0 holds tail1.
			root.func_78793_a(0.0F, 24.0F, 0.0F);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -1.0F, 1.0F);
			root.func_78792_a(this.body);
			// Body box spans -5 to 3 on its depth axis (start -5, length 8), so head placed at -5
			// sits at its front and tail0 at 3 sits at its back.
			body.field_78804_l.add(new ModelBox(body, 0, 0, -2.0F, -4.0F, -5.0F, 4, 4, 8, 0.0F, false));
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, -5.0F);
			body.func_78792_a(this.head);
			head.field_78804_l.add(new ModelBox(head, 16, 0, -2.5F, -3.0F, -3.0F, 5, 4, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 0, 28, -1.5F, -1.0F, -5.0F, 3, 2, 2, 0.0F, false));
			eyes = new ModelRenderer(this);
			eyes.func_78793_a(0.0F, -1.0F, -2.0F);
			head.func_78792_a(this.eyes);
			right_eye = new ModelRenderer(this);
			right_eye.func_78793_a(-2.0F, 0.0F, 0.0F);
			eyes.func_78792_a(this.right_eye);
			// Eye boxes are inflated by 0.04; the left one passes mirror true so its texture is
			// flipped relative to the right.
			right_eye.field_78804_l.add(new ModelBox(right_eye, 0, 0, -0.5F, -1.0F, -1.0F, 1, 1, 2, 0.04F, false));
			left_eye = new ModelRenderer(this);
			left_eye.func_78793_a(2.0F, 0.0F, 0.0F);
			eyes.func_78792_a(this.left_eye);
			left_eye.field_78804_l.add(new ModelBox(left_eye, 0, 0, -0.5F, -1.0F, -1.0F, 1, 1, 2, 0.04F, true));
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-2.0F, 0.0F, -3.0F);
			body.func_78792_a(this.right_arm);
			// Right arm extends 3 units in the negative direction from its pivot and the left arm
			// 3 units positive, making them mirror images across the body.
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 21, -3.0F, -1.0F, -2.0F, 3, 2, 2, 0.0F, false));
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(2.0F, 0.0F, -3.0F);
			body.func_78792_a(this.left_arm);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 21, 0.0F, -1.0F, -2.0F, 3, 2, 2, 0.0F, true));
			tail0 = new ModelRenderer(this);
			tail0.func_78793_a(0.0F, -1.0F, 3.0F);
			body.func_78792_a(this.tail0);
			tail0.field_78804_l.add(new ModelBox(tail0, 0, 12, -1.5F, -2.0F, 0.0F, 3, 3, 6, 0.0F, false));
			tail1 = new ModelRenderer(this);
			// Offset 6 places tail1 at the end of tail0, whose box is 6 units long starting at 0.
			tail1.func_78793_a(0.0F, 0.0F, 6.0F);
			tail0.func_78792_a(this.tail1);
			tail1.field_78804_l.add(new ModelBox(tail1, 12, 12, -0.5F, -1.0F, 0.0F, 1, 2, 4, 0.0F, false));
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, -2.0F, 3.0F);
			// Legs hang from root rather than body, so they keep their place if body's pivot is
			// changed.
			root.func_78792_a(this.right_leg);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 18, 18, -3.0F, 0.0F, -2.0F, 3, 2, 2, 0.0F, false));
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, -2.0F, 3.0F);
			root.func_78792_a(this.left_leg);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 18, 18, 0.0F, 0.0F, -2.0F, 3, 2, 2, 0.0F, true));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Drawing root draws the whole tree through its attached parts, using the scale f5.
			root.func_78785_a(f5);
		}
		/**
		 * Writes the three angle fields of the given part in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4,
				float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Angles arriving in degrees are divided by 180/π, about 57.3, to get radians; f3 of
			// 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI); //rotate the head horizontal
			this.head.field_78795_f = f4 / (180F / (float) Math.PI); //rotate the head vertical

			// Limb swing is cos(f) times f1, with right arm and right leg positive and left arm
			// and left leg negated; at f=0 and f1=0.5 the right limbs get 0.5 and the left -0.5,
			// and f1 of 0 leaves all four at 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F
					* f1;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F
					* f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F
					* f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F
					* f1;
		}
	}

}
