/*
 * Registers a hostile four-legged mob with a spawn egg and, on the client, binds a renderer that
 * draws a jointed box model with one fixed texture. The entity class sets the mob's server-side
 * behaviour: AI task lists, base attributes, sounds, persistence and no item drop. The model
 * builds its part tree once, in its constructor. Each frame, render first sets joint angles from
 * the limb, head and age inputs, then draws only the root parts, and those carry their attached
 * children with them.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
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
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP8602 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric network id paired with the registry name when the entry is built below.
	 */
	public static final int ENTITYID = 103;
	public static final int ENTITYID_RANGED = 104;

	public EntitySCP8602(ElementsScpProjectAnomalousMod instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		// The entry is supplied as a lambda, so it is built only when the elements list is
		// consumed, not during this call. The tracker settings send updates within 64 blocks every
		// 3 ticks, velocity included.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "scp_8602"), ENTITYID).name("scp_8602").tracker(64, 3, true)
						.egg(-16743937, -11141376).build());
	}


	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}

		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only, because of the SideOnly mark. The factory wraps whatever render manager it
		// is handed in a new RenderLivingCustom.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLivingCustom(renderManager);
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Sets a 1.2 by 1.2 hitbox and 15 experience on death. The mob is not fire-immune and
			// its AI stays enabled. It is marked persistent so it is kept when far from players.
			func_70105_a(1.2F, 1.2F);
			field_70728_aV = 15;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence when tasks conflict: swimming first, then melee at
			// 1.25 times speed, then wandering and idle looking. The false flag on melee means it
			// does not keep pathing to a target it cannot see. Target tasks first strike back at
			// whatever hurt it, excluding no classes, then pick the nearest player in sight.
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.25D, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED means no undead or arthropod handling applies, so Smite and Bane of
			// Arthropods get no bonus.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Together with the persistence set in the constructor, this keeps the mob from
			// despawning by distance or idle time.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// With no item, the default loot step drops nothing.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the sound registry every time it is requested.
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.enderdragon.growl")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wolf.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wolf.death")));
		}

		@Override
		protected float func_70599_aP() {
			// Plays this mob's sounds at 1.2 times normal loudness.
			return 1.2f;
		}

		@Override
		protected void func_110147_ax() {
			// The parent call must run first so the base attributes exist. Each lookup is
			// null-checked, so an attribute missing from the map is skipped instead of throwing.
			// The values set are armor 6, movement speed 0.32, max health 150 and attack damage
			// 12.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}

	}

	@SideOnly(Side.CLIENT)
	public static class RenderLivingCustom extends RenderLiving<EntityCustom> {
		public RenderLivingCustom(RenderManager renderManager) {
			// The last argument is the shadow radius.
			super(renderManager, new ModelSCP_860_2(), 0.7f);
		}

		@Override
		protected ResourceLocation func_110775_a(EntityCustom entity) {
			// The texture path is fixed, so every instance looks the same.
			return new ResourceLocation("scp_project_anomalous:textures/scp860_2.png");
		}
	}

	@SideOnly(Side.CLIENT)
	public static class ModelSCP_860_2 extends ModelBase {
		public ModelRenderer frontbody;
		public ModelRenderer middlebody;
		public ModelRenderer backbody;
		public ModelRenderer neck;
		public ModelRenderer head;
		public ModelRenderer leftear;
		public ModelRenderer rightear;
		public ModelRenderer upperfrontleftleg;
		public ModelRenderer lowerfrontleftleg;
		public ModelRenderer frontleftfoot;
		public ModelRenderer upperfrontrightleg;
		public ModelRenderer lowerfrontrightleg;
		public ModelRenderer frontrightfoot;
		public ModelRenderer upperbackleftleg;
		public ModelRenderer middlebackleftleg;
		public ModelRenderer lowerbackleftleg;
		public ModelRenderer backleftfoot;
		public ModelRenderer upperbackrightleg;
		public ModelRenderer middlebackrightleg;
		public ModelRenderer lowerbackrightleg;
		public ModelRenderer backrightfoot;
		public ModelRenderer tailbase;
		public ModelRenderer tail2;
		public double modelScale = 1.0;

		public ModelSCP_860_2() {
			// Texture atlas size in pixels. Each ModelBox takes its part, a texture offset, a
			// corner relative to the pivot, then width, height, depth and inflation.
			field_78090_t = 64;
			field_78089_u = 64;

			frontbody = new ModelRenderer(this);
			// The three body segments line up along z. The front spans -12 to 0 (pivot -6, corner
			// -6, depth 12), the middle -2 to 10 and the back 10 to 18, so front and middle
			// overlap by 2.
			frontbody.func_78793_a(0.0F, 12.0F, -6.0F);
			frontbody.field_78804_l.add(new ModelBox(frontbody, 0, 0, -4.0F, -4.0F, -6.0F, 8, 8, 12, 0.0F));

			middlebody = new ModelRenderer(this);
			middlebody.func_78793_a(0.0F, 12.0F, 4.0F);
			middlebody.field_78804_l.add(new ModelBox(middlebody, 0, 16, -3.5F, -3.5F, -6.0F, 7, 7, 12, 0.0F));

			backbody = new ModelRenderer(this);
			backbody.func_78793_a(0.0F, 12.0F, 10.0F);
			backbody.field_78804_l.add(new ModelBox(backbody, 0, 0, -4.0F, -4.0F, 0.0F, 8, 8, 8, 0.0F));

			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, 11.0F, -11.0F);
			neck.field_78804_l.add(new ModelBox(neck, 32, 0, -2.0F, -2.0F, -6.0F, 4, 4, 6, 0.0F));

			head = new ModelRenderer(this);
			// The pivot is relative to the neck, because the head is attached to it below. The 0.1
			// radian tilt is replaced every frame by headPitch in func_78087_a.
			head.func_78793_a(0.0F, 0.0F, -5.0F);
			setRotateAngle(head, 0.1F, 0.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -3.5F, -3.5F, -7.0F, 7, 7, 7, 0.0F));

			leftear = new ModelRenderer(this);
			// The ears sit on the head and are tilted 0.3 radian outward, in opposite directions
			// about z.
			leftear.func_78793_a(3.5F, -2.5F, -3.0F);
			setRotateAngle(leftear, 0.0F, 0.0F, 0.3F);
			leftear.field_78804_l.add(new ModelBox(leftear, 0, 15, 0.0F, -3.0F, -1.0F, 1, 3, 3, 0.0F));

			rightear = new ModelRenderer(this);
			rightear.func_78793_a(-3.5F, -2.5F, -3.0F);
			setRotateAngle(rightear, 0.0F, 0.0F, -0.3F);
			rightear.field_78804_l.add(new ModelBox(rightear, 0, 15, -1.0F, -3.0F, -1.0F, 1, 3, 3, 0.0F));

			upperfrontleftleg = new ModelRenderer(this);
			// Each front leg is a chain: upper at y 11 spanning 7 down, lower pivoted 6.5 below it
			// spanning 6, foot 5.5 below that. Absolute pivots are 11, 17.5 and 23, so the foot
			// reaches 25 while unrotated.
			upperfrontleftleg.func_78793_a(4.0F, 11.0F, -9.0F);
			upperfrontleftleg.field_78804_l.add(new ModelBox(upperfrontleftleg, 40, 16, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F));

			lowerfrontleftleg = new ModelRenderer(this);
			lowerfrontleftleg.func_78793_a(0.0F, 6.5F, 0.0F);
			lowerfrontleftleg.field_78804_l.add(new ModelBox(lowerfrontleftleg, 40, 26, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F));

			frontleftfoot = new ModelRenderer(this);
			frontleftfoot.func_78793_a(0.0F, 5.5F, 0.0F);
			frontleftfoot.field_78804_l.add(new ModelBox(frontleftfoot, 48, 27, -1.5F, 0.0F, -2.5F, 3, 2, 3, 0.0F));

			upperfrontrightleg = new ModelRenderer(this);
			upperfrontrightleg.func_78793_a(-4.0F, 11.0F, -9.0F);
			upperfrontrightleg.field_78804_l.add(new ModelBox(upperfrontrightleg, 40, 16, -1.5F, 0.0F, -1.5F, 3, 7, 3, 0.0F));

			lowerfrontrightleg = new ModelRenderer(this);
			lowerfrontrightleg.func_78793_a(0.0F, 6.5F, 0.0F);
			lowerfrontrightleg.field_78804_l.add(new ModelBox(lowerfrontrightleg, 40, 26, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F));

			frontrightfoot = new ModelRenderer(this);
			frontrightfoot.func_78793_a(0.0F, 5.5F, 0.0F);
			frontrightfoot.field_78804_l.add(new ModelBox(frontrightfoot, 48, 27, -1.5F, 0.0F, -2.5F, 3, 2, 3, 0.0F));

			upperbackleftleg = new ModelRenderer(this);
			// Each back leg has three segments plus a foot. The pivots step down by 5.5, 4.5 and
			// 4.5, giving absolute y 10, 15.5, 20 and 24.5.
			upperbackleftleg.func_78793_a(3.5F, 10.0F, 8.0F);
			upperbackleftleg.field_78804_l.add(new ModelBox(upperbackleftleg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F));

			middlebackleftleg = new ModelRenderer(this);
			middlebackleftleg.func_78793_a(0.0F, 5.5F, 0.0F);
			middlebackleftleg.field_78804_l.add(new ModelBox(middlebackleftleg, 16, 16, -1.5F, 0.0F, -1.5F, 3, 5, 3, 0.0F));

			lowerbackleftleg = new ModelRenderer(this);
			lowerbackleftleg.func_78793_a(0.0F, 4.5F, 0.0F);
			lowerbackleftleg.field_78804_l.add(new ModelBox(lowerbackleftleg, 28, 16, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F));

			backleftfoot = new ModelRenderer(this);
			backleftfoot.func_78793_a(0.0F, 4.5F, 0.0F);
			backleftfoot.field_78804_l.add(new ModelBox(backleftfoot, 48, 27, -1.5F, 0.0F, -2.5F, 3, 2, 3, 0.0F));

			upperbackrightleg = new ModelRenderer(this);
			upperbackrightleg.func_78793_a(-3.5F, 10.0F, 8.0F);
			upperbackrightleg.field_78804_l.add(new ModelBox(upperbackrightleg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F));

			middlebackrightleg = new ModelRenderer(this);
			middlebackrightleg.func_78793_a(0.0F, 5.5F, 0.0F);
			middlebackrightleg.field_78804_l.add(new ModelBox(middlebackrightleg, 16, 16, -1.5F, 0.0F, -1.5F, 3, 5, 3, 0.0F));

			lowerbackrightleg = new ModelRenderer(this);
			lowerbackrightleg.func_78793_a(0.0F, 4.5F, 0.0F);
			lowerbackrightleg.field_78804_l.add(new ModelBox(lowerbackrightleg, 28, 16, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F));

			backrightfoot = new ModelRenderer(this);
			backrightfoot.func_78793_a(0.0F, 4.5F, 0.0F);
			backrightfoot.field_78804_l.add(new ModelBox(backrightfoot, 48, 27, -1.5F, 0.0F, -2.5F, 3, 2, 3, 0.0F));

			tailbase = new ModelRenderer(this);
			// The tail base starts where the back segment does. The second tail piece is pivoted
			// 5.5 along it, overlapping the base's 6-long box by 0.5.
			tailbase.func_78793_a(0.0F, 10.5F, 10.0F);
			tailbase.field_78804_l.add(new ModelBox(tailbase, 16, 24, -1.0F, -1.0F, 0.0F, 2, 2, 6, 0.0F));

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, 0.0F, 5.5F);
			tail2.field_78804_l.add(new ModelBox(tail2, 16, 24, -1.0F, -1.0F, 0.0F, 2, 2, 6, 0.0F));
			// Children draw inside their parent's transform. That is why the child pivots above
			// are relative, and why a parent's swing moves its whole chain.
			neck.func_78792_a(head);
			head.func_78792_a(leftear);
			head.func_78792_a(rightear);
			upperfrontleftleg.func_78792_a(lowerfrontleftleg);
			lowerfrontleftleg.func_78792_a(frontleftfoot);
			upperfrontrightleg.func_78792_a(lowerfrontrightleg);
			lowerfrontrightleg.func_78792_a(frontrightfoot);
			upperbackleftleg.func_78792_a(middlebackleftleg);
			middlebackleftleg.func_78792_a(lowerbackleftleg);
			lowerbackleftleg.func_78792_a(backleftfoot);
			upperbackrightleg.func_78792_a(middlebackrightleg);
			middlebackrightleg.func_78792_a(lowerbackrightleg);
			lowerbackrightleg.func_78792_a(backrightfoot);
			tailbase.func_78792_a(tail2);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Angles must be set before drawing, or a frame shows the previous pose. Push and pop
			// keep the modelScale scaling from leaking into later rendering. Only root parts are
			// drawn here, because drawing a child directly as well would draw it twice.
			func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			GL11.glPushMatrix();
			GL11.glScaled(modelScale, modelScale, modelScale);
			frontbody.func_78785_a(scale);
			middlebody.func_78785_a(scale);
			backbody.func_78785_a(scale);
			neck.func_78785_a(scale);
			upperfrontleftleg.func_78785_a(scale);
			upperfrontrightleg.func_78785_a(scale);
			upperbackleftleg.func_78785_a(scale);
			upperbackrightleg.func_78785_a(scale);
			tailbase.func_78785_a(scale);
			GL11.glPopMatrix();
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			// Converts degrees to radians; a yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Diagonal legs move in phase: front-left with back-right, front-right with back-left
			// (offset by pi). With limbSwing 0 and limbSwingAmount 1, front-left is at 1.4 radians
			// and back-left at -1.4. Standing still (amount 0) flattens every leg to 0.
			this.upperfrontleftleg.field_78795_f = (float) (1.4F * Math.cos(0.6662f * limbSwing) * limbSwingAmount);
			this.upperbackleftleg.field_78795_f = (float) (1.4F * Math.cos(0.6662f * limbSwing + (float) Math.PI) * limbSwingAmount);
			this.upperfrontrightleg.field_78795_f = (float) (1.4F * Math.cos(0.6662f * limbSwing + (float) Math.PI) * limbSwingAmount);
			this.upperbackrightleg.field_78795_f = (float) (1.4F * Math.cos(0.6662f * limbSwing) * limbSwingAmount);
			// The tail sways 0.15 radian with a period of about 63 ticks (2 pi / 0.1). Since tail2
			// is a child with the same angle, its tip turns up to 0.3 radian relative to the body.
			this.tailbase.field_78796_g = (float) (0.15F * Math.sin(0.1f * ageInTicks));
			this.tail2.field_78796_g = (float) (0.15F * Math.sin(0.1f * ageInTicks));
		}

		/**
		 * Angles are in radians and replace, not add to, the current rotation.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
