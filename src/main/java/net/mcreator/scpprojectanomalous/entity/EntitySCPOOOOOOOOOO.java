/*
 * Registers a hostile mob that mounts what it hits and carries it, and supplies its client
 * renderer and box model. initElements queues a deferred entity entry. preInit, on the client
 * only, binds EntityCustom to a RenderLiving that draws ModelSCP2521 with a single texture. On the
 * server, EntityCustom mounts a living entity it hits successfully onto itself and holds that
 * passenger at a fixed point in front of its body. It removes itself after 100 consecutive updates
 * with no live target, no passenger and under 0.1 blocks of horizontal movement per update. The
 * model builds a fixed tree of boxes under one root in its constructor, and each frame it derives
 * leg, arm and head angles from limb swing, target, passenger and swing state and look angles,
 * plus a time-based sway on selected strand groups.
 */
package net.mcreator.scpprojectanomalous.entity;


import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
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
import net.minecraft.entity.player.EntityPlayer;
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

/**
 * Holds only the registration hooks and the two id constants; the behaviour lives in the nested
 * EntityCustom, and the geometry and animation in ModelSCP2521.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag public class EntitySCPOOOOOOOOOO extends ElementsScpProjectAnomalousMod.ModElement
{
	/**
	 * Network id handed to EntityEntryBuilder.id together with the registry name, so it has to
	 * differ from the ids of the mod's other entities.
	 */
	public static final int ENTITYID = 2521;
	public static final int ENTITYID_RANGED = 2522;

	public EntitySCPOOOOOOOOOO(ElementsScpProjectAnomalousMod instance) {
		super(instance, 282);
	}

	@Override public void initElements() {
		// The builder sits inside a supplier, so the entry is built only when the element
		// framework reads elements.entities, not when this element is constructed. tracker(64, 3,
		// true) sets a tracking range of 64 blocks, an update every 3 ticks and velocity syncing.
		// egg gives the spawn egg's two packed colour ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scpoooooooooo"), ENTITYID).name("scpoooooooooo").tracker(64, 3, true)
				.egg(-16777216, -6750055).build());
	}

	/**
	 * Client only. Registers a factory that creates one RenderLiving per render manager, each with
	 * a fresh ModelSCP2521 and a shadow radius of 0.5. The anonymous subclass fixes the texture
	 * for every instance.
	 */
	@SideOnly(Side.CLIENT) @Override public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving<EntityCustom>(renderManager,
			new ModelSCP2521(), .5f) {
			// Returns the same texture path for every entity, so all instances look alike; a new
			// ResourceLocation is built on each call.
			@Override protected ResourceLocation func_110775_a(EntityCustom entity) {
				return new ResourceLocation("scp_project_anomalous:textures/2521.png");
			}
		});
	}
	/**
	 * Server-side logic mounts melee victims, positions them each tick through func_184232_k, and
	 * counts idle updates in func_70636_d until the entity removes itself. Carrying a passenger
	 * counts as activity, so a mob holding something is never removed by the idle rule.
	 */
	public static class EntityCustom extends EntityMob
	{
		// Ticks spent without target, passenger or movement
		private int idleTicks = 0;

		/**
		 * Horizontal position recorded at the end of each server update; the next update compares
		 * against lastX and lastZ to decide whether the mob moved.
		 */
		private double lastX;
		private double lastZ;
		public EntityCustom(World world)
		{
			super(world);

			func_70105_a(0.8f, 2.4F);
			field_70178_ae = false;
			field_70728_aV = 0;
			func_94061_f(false);

			func_110163_bv();

			// Seeds the movement reference with whatever position the entity holds at
			// construction. If it is placed elsewhere afterwards, the first update sees a large
			// jump and counts as active, which only resets idleTicks to 0.
			lastX = field_70165_t;
			lastZ = field_70161_v;
		}

		/**
		 * Lower numbers win when tasks conflict: swimming (0) beats melee (1), which beats
		 * wandering (2) and idle looking (3). Melee moves at 1.15 times base speed, and false
		 * means it does not keep chasing a target it cannot see. Wandering moves at 0.9.
		 */
		@Override protected void func_184651_r()
		{
			field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.15D, false));
			field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.9D));
			field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));

			// Target selection retaliates against whatever hurt the mob, without calling nearby
			// allies (false). Otherwise it picks the nearest player, and true requires line of
			// sight.
			field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
			field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		/**
		 * Lets the base class resolve the hit first, then on the server mounts the struck living
		 * entity onto this mob. The base result is returned unchanged, so a failed hit (flag
		 * false) neither mounts the target nor reports success. Players qualify too, since they
		 * are EntityLivingBase.
		 */
		@Override public boolean func_70652_k(Entity entityIn)
		{
			boolean flag = super.func_70652_k(entityIn);

			if (!field_70170_p.field_72995_K && flag && entityIn instanceof EntityLivingBase)
			{
				// Both riding checks must pass, so a victim that already sits on something is not
				// pulled off its current mount.
				if (!entityIn.func_184218_aH() && entityIn.func_184187_bx() == null)
					entityIn.func_184205_a(this, true);
			}

			return flag;
		}

		/**
		 * Runs for each passenger, and the func_184196_w check skips anything that is not in this
		 * mob's passenger list. The passenger is placed 1.2 blocks above this mob's y plus its own
		 * offset, and pushed 0.6 blocks out horizontally, so it sits in front of the body rather
		 * than on top of it.
		 */
		@Override public void func_184232_k(Entity passenger)
		{
			if (func_184196_w(passenger))
			{
				// field_70177_z holds degrees and is converted here because the MathHelper calls
				// below take radians.
				double yaw = Math.toRadians(field_70177_z);

				// ox and oz form a horizontal offset 0.6 long whose direction follows the yaw, so
				// the held passenger swings round with the mob as it turns.
				double ox = -MathHelper.func_76126_a((float)yaw) * 0.6D;
				double oz =  MathHelper.func_76134_b((float)yaw) * 0.6D;

				// Example: a mob at y 64 and a passenger offset of -0.35 place the passenger at 64
				// + 1.2 - 0.35 = 64.85.
				double y = field_70163_u + 1.2D + passenger.func_70033_W();

				passenger.func_70107_b(field_70165_t + ox, y, field_70161_v + oz);
			}
		}

		/**
		 * A constant 1.1 for every instance; it does not depend on pose, size or which passenger
		 * is held.
		 */
		@Override public double func_70042_X()
		{
			return 1.1D;
		}

		@Override
		public void func_70636_d()
		{
			// The base update runs first, so this tick's AI, movement and targeting are already
			// applied before activity is judged.
			super.func_70636_d();

			// Activity and removal are decided only on the server; the client world returns here
			// and never touches idleTicks.
			if (field_70170_p.field_72995_K) return;

			// Starts false on every update. Any one of the three checks below sets it, so they act
			// as an OR.
			boolean active = false;

			// 1) Kisiyi kovaliyor mu?
			if (func_70638_az() != null && func_70638_az().func_70089_S())
				active = true;

			// 2) Birini tasiyor mu?
			if (!func_184188_bt().isEmpty())
				active = true;

			// 3) Yer degistiriyor mu?
			double dx = field_70165_t - lastX;
			double dz = field_70161_v - lastZ;
			// Compares squared horizontal distance with 0.01, which is 0.1 blocks per update,
			// without taking a square root. Vertical motion is ignored, so falling alone does not
			// count. Example: dx 0.08 and dz 0.05 give 0.0064 + 0.0025 = 0.0089, which is idle; dx
			// 0.1 and dz 0.01 give 0.0101, which is active.
			if (dx * dx + dz * dz > 0.01)
				active = true;

			// Updated on every server update whether or not the mob was active, so each check
			// measures movement since the previous update, not since the mob last became idle.
			lastX = field_70165_t;
			lastZ = field_70161_v;

			// A single active update sets the count back to 0, so removal needs 100 consecutive
			// idle updates.
			if (active)
			{
				idleTicks = 0;
			}
			else
			{
				idleTicks++;

				// At the usual 20 updates per second, 100 idle updates is about five seconds. A
				// mob standing still with a target that has died counts as idle, because the
				// target check also requires the target to be alive.
				if (idleTicks >= 100)
				{
					func_70106_y();
				}
			}
		}

		@Override public EnumCreatureAttribute func_70668_bt()
		{
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override protected boolean func_70692_ba()
		{
			return false;
		}

		@Override protected Item func_146068_u()
		{
			return null;
		}

		public SoundEvent func_184639_G()
		{
			return null;
		}

		/**
		 * Looks up the generic hurt sound in the SoundEvent registry by name on every call. The
		 * DamageSource is ignored, so every kind of damage plays the same sound.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds)
		{
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		/**
		 * Uses the same by-name registry lookup as the hurt sound, here for the generic death
		 * sound.
		 */
		public SoundEvent func_184615_bR()
		{
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override protected float func_70599_aP()
		{
			return 1.0F;
		}

		/**
		 * The super call registers and sets the base attributes first, and the values below
		 * overwrite them. Each one is set only if func_110148_a finds that attribute, so an
		 * attribute the entity lacks is skipped instead of throwing a NullPointerException.
		 * func_110148_a is called twice per attribute: once to test and once to set.
		 */
		@Override protected void func_110147_ax()
		{
			super.func_110147_ax();

			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);

			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);

			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);

			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);

			if (func_110148_a(SharedMonsterAttributes.field_111265_b) != null)
				func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		}
	}

	/**
	 * Client-only box model. The constructor builds the rest pose once, func_78087_a rewrites a
	 * subset of angles every frame, and func_78088_a draws the whole tree from its root.
	 */
	@SideOnly(Side.CLIENT) public static class ModelSCP2521 extends ModelBase
	{
		/**
		 * Root of the tree. func_78088_a renders only this part, so every other part appears on
		 * screen only because it is attached under all, either directly or through body, an arm,
		 * the head or a leg.
		 */
		private final ModelRenderer all;
		/**
		 * Child of all. It carries the torso boxes and is the parent of both arms, the head and
		 * most strand chains, so its slight forward lean applies to all of them.
		 */
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		/**
		 * func_78087_a rewrites the x and z angles of this part every frame, so the constructor
		 * values hold only until the first animation call; y keeps its constructor value.
		 */
		private final ModelRenderer left_arm;
		private final ModelRenderer bone4;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone18;
		/**
		 * Hangs under the left forearm bone4. It carries a copy of the head's top box and seven
		 * three-segment strand chains with the same offsets and angles as the chains under head.
		 */
		private final ModelRenderer handpart2;
		private final ModelRenderer head_r1;
		private final ModelRenderer jaw2;
		private final ModelRenderer group67;
		private final ModelRenderer group68;
		private final ModelRenderer group69;
		private final ModelRenderer group70;
		private final ModelRenderer group71;
		private final ModelRenderer group72;
		private final ModelRenderer group73;
		private final ModelRenderer group74;
		private final ModelRenderer group75;
		private final ModelRenderer group76;
		private final ModelRenderer group77;
		private final ModelRenderer group78;
		private final ModelRenderer group79;
		private final ModelRenderer group80;
		private final ModelRenderer group81;
		private final ModelRenderer group82;
		private final ModelRenderer group83;
		private final ModelRenderer group84;
		private final ModelRenderer group85;
		private final ModelRenderer group86;
		private final ModelRenderer group87;
		private final ModelRenderer right_arm;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone11;
		/**
		 * Same structure as handpart2 with identical values, hanging under the right forearm
		 * bone5.
		 */
		private final ModelRenderer handpart3;
		private final ModelRenderer head_r2;
		private final ModelRenderer jaw3;
		private final ModelRenderer group88;
		private final ModelRenderer group89;
		private final ModelRenderer group90;
		private final ModelRenderer group91;
		private final ModelRenderer group92;
		private final ModelRenderer group93;
		private final ModelRenderer group94;
		private final ModelRenderer group95;
		private final ModelRenderer group96;
		private final ModelRenderer group97;
		private final ModelRenderer group98;
		private final ModelRenderer group99;
		private final ModelRenderer group100;
		private final ModelRenderer group101;
		private final ModelRenderer group102;
		private final ModelRenderer group103;
		private final ModelRenderer group104;
		private final ModelRenderer group105;
		private final ModelRenderer group106;
		private final ModelRenderer group107;
		private final ModelRenderer group108;
		/**
		 * Yaw and pitch follow the look direction each frame; z keeps its constructor value.
		 */
		private final ModelRenderer head;
		private final ModelRenderer head_r3;
		private final ModelRenderer jaw;
		private final ModelRenderer group;
		private final ModelRenderer group2;
		private final ModelRenderer group3;
		private final ModelRenderer group19;
		private final ModelRenderer group20;
		private final ModelRenderer group21;
		private final ModelRenderer group16;
		private final ModelRenderer group17;
		private final ModelRenderer group18;
		private final ModelRenderer group4;
		private final ModelRenderer group5;
		private final ModelRenderer group6;
		private final ModelRenderer group7;
		private final ModelRenderer group8;
		private final ModelRenderer group9;
		private final ModelRenderer group10;
		private final ModelRenderer group11;
		private final ModelRenderer group12;
		private final ModelRenderer group13;
		private final ModelRenderer group14;
		private final ModelRenderer group15;
		private final ModelRenderer group22;
		private final ModelRenderer group23;
		private final ModelRenderer group24;
		private final ModelRenderer group25;
		private final ModelRenderer group26;
		private final ModelRenderer group27;
		private final ModelRenderer group49;
		private final ModelRenderer group50;
		private final ModelRenderer group51;
		private final ModelRenderer group52;
		private final ModelRenderer group53;
		private final ModelRenderer group54;
		private final ModelRenderer group55;
		private final ModelRenderer group56;
		private final ModelRenderer group57;
		private final ModelRenderer group58;
		private final ModelRenderer group59;
		private final ModelRenderer group60;
		private final ModelRenderer group61;
		private final ModelRenderer group62;
		private final ModelRenderer group63;
		private final ModelRenderer group28;
		private final ModelRenderer group29;
		private final ModelRenderer group30;
		private final ModelRenderer group31;
		private final ModelRenderer group32;
		private final ModelRenderer group33;
		private final ModelRenderer group34;
		private final ModelRenderer group35;
		private final ModelRenderer group36;
		/**
		 * The x angle is rewritten every frame around the constructor value -0.1308; y and z keep
		 * their constructor values.
		 */
		private final ModelRenderer left_leg;
		private final ModelRenderer group38;
		private final ModelRenderer group39;
		/**
		 * Lower left leg. Its x angle swings around 0.218 at 35% of the upper leg's swing.
		 */
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer group40;
		private final ModelRenderer group41;
		private final ModelRenderer group42;
		private final ModelRenderer group37;
		private final ModelRenderer group43;
		private final ModelRenderer group44;
		private final ModelRenderer group45;
		private final ModelRenderer right_leg;
		/**
		 * Lower right leg. It follows right_leg's phase the same way bone2 follows left_leg's.
		 */
		private final ModelRenderer bone10;
		private final ModelRenderer bone14;
		private final ModelRenderer group46;
		private final ModelRenderer group47;
		private final ModelRenderer group48;
		private final ModelRenderer group64;
		private final ModelRenderer group65;
		private final ModelRenderer group66;

		public ModelSCP2521() {
			// Texture size in pixels. Every ModelBox texture offset below, plus the unwrapped size
			// of its box, has to fit inside 128 by 128.
			field_78090_t = 128;
			field_78089_u = 128;

			all = new ModelRenderer(this);
			// The root pivot sits at y 26.65, and children are placed relative to it. body and the
			// legs hang at -19, which puts their pivots at model y 7.65.
			all.func_78793_a(0.0F, 26.65F, 1.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -19.0F, 1.0F);
			all.func_78792_a(body);
			// Angles are in radians, so 0.0436 leans the torso forward by about 2.5 degrees.
			setRotationAngle(body, 0.0436F, 0.0F, 0.0F);
			// Each ModelBox takes a texture offset u and v, a corner x, y, z relative to the
			// part's pivot, a size in x, y, z, an inflate amount and a mirror flag. The next box
			// repeats this geometry with 0.25 inflate and a different texture offset, drawing an
			// outer layer over the first.
			body.field_78804_l.add(new ModelBox(body, 28, 0, -4.0F, -7.499F, -1.5564F, 8, 9, 4, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 37, -4.0F, -7.499F, -1.5564F, 8, 9, 4, 0.25F, false));

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(1.0F, 5.001F, -2.4564F);
			body.func_78792_a(body_r1);
			// 0.0873 radians is 5 degrees; many parts in this tree use that value or its negative.
			setRotationAngle(body_r1, 0.0873F, 0.0F, 0.0F);
			// Here the 0.25 layer is added before the zero-inflate box. Inflate, not list order,
			// decides which layer ends up outside.
			body_r1.field_78804_l.add(new ModelBox(body_r1, 0, 12, -5.5F, -19.0F, 1.15F, 9, 7, 5, 0.25F, false));
			body_r1.field_78804_l.add(new ModelBox(body_r1, 0, 0, -5.5F, -19.0F, 1.15F, 9, 7, 5, 0.0F, false));

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.8F, -12.249F, 0.0436F);
			body.func_78792_a(left_arm);
			setRotationAngle(left_arm, 0.0F, 0.0F, -0.0873F);
			// Mirror set to true flips the texture for the left side; the matching right_arm boxes
			// use the same texture offsets with mirror false.
			left_arm.field_78804_l.add(new ModelBox(left_arm, 52, 23, -0.4166F, -1.409F, -1.75F, 3, 7, 3, 0.1F, true));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 52, 0, -0.4166F, -1.409F, -1.75F, 3, 7, 3, 0.35F, true));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(1.0834F, 4.341F, -0.25F);
			left_arm.func_78792_a(bone4);
			setRotationAngle(bone4, -0.0873F, 0.0F, 0.0F);
			// The -0.1 inflate shrinks the inner forearm box slightly under its 0.15 outer layer.
			bone4.field_78804_l.add(new ModelBox(bone4, 0, 50, -1.5F, 1.0F, -1.5F, 3, 8, 3, -0.1F, true));
			bone4.field_78804_l.add(new ModelBox(bone4, 12, 50, -1.5F, 1.0F, -1.5F, 3, 8, 3, 0.15F, true));

			// Child of bone4 with no boxes. It and its children bone9 and bone18 only add pivots
			// to the tree and draw nothing.
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.1F, 7.65F, 0.6F);
			bone4.func_78792_a(bone8);
			setRotationAngle(bone8, -0.0873F, 0.0F, 0.0873F);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 2.0F, -0.5F);
			bone8.func_78792_a(bone9);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(0.25F, 2.0F, -2.75F);
			bone8.func_78792_a(bone18);

			handpart2 = new ModelRenderer(this);
			// Attached to bone4 rather than the upper arm, so it follows both arm joints. The z
			// rotation of 2.7583 radians, about 158 degrees, turns the copied head structure
			// nearly upside down at the end of the forearm.
			handpart2.func_78793_a(-1.1334F, 2.4081F, 0.2064F);
			bone4.func_78792_a(handpart2);
			setRotationAngle(handpart2, -0.096F, -0.602F, 2.7583F);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(-0.25F, -5.25F, -3.0F);
			handpart2.func_78792_a(head_r1);
			setRotationAngle(head_r1, 0.0F, 0.0F, 0.2618F);
			head_r1.field_78804_l.add(new ModelBox(head_r1, 28, 13, -2.5F, -3.1835F, -1.0109F, 5, 3, 6, 0.0F, false));

			jaw2 = new ModelRenderer(this);
			jaw2.func_78793_a(0.0F, -1.25F, 1.25F);
			handpart2.func_78792_a(jaw2);

			// First segment of a strand chain: a box with zero x size, 3 by 1, which draws as a
			// single flat card. group68 hangs at its tip (y -2.95) and group69 at the tip of that
			// one (y -4.0), so rotating any segment swings every segment after it.
			group67 = new ModelRenderer(this);
			group67.func_78793_a(0.75F, -6.15F, -2.5F);
			handpart2.func_78792_a(group67);
			setRotationAngle(group67, -0.1122F, -0.4677F, 0.2449F);
			group67.field_78804_l.add(new ModelBox(group67, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group68 = new ModelRenderer(this);
			group68.func_78793_a(0.0F, -2.95F, 0.0F);
			group67.func_78792_a(group68);
			// Middle-segment z angles vary from strand to strand, while the tip segments bend back
			// by about -2.5 to -2.8 radians, giving each strand a hooked shape.
			setRotationAngle(group68, 0.0F, 0.0F, 0.9599F);
			group68.field_78804_l.add(new ModelBox(group68, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group69 = new ModelRenderer(this);
			group69.func_78793_a(-0.1F, -4.0F, 0.0F);
			group68.func_78792_a(group69);
			setRotationAngle(group69, 0.0F, 0.0F, -2.4871F);
			// This tip uses the same (8, 61) texture as the middle segment, but mirror true flips
			// it.
			group69.field_78804_l.add(new ModelBox(group69, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group70 = new ModelRenderer(this);
			group70.func_78793_a(1.75F, -6.15F, -2.75F);
			handpart2.func_78792_a(group70);
			setRotationAngle(group70, -0.1122F, -0.4677F, 0.2449F);
			group70.field_78804_l.add(new ModelBox(group70, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group71 = new ModelRenderer(this);
			group71.func_78793_a(0.0F, -2.95F, 0.0F);
			group70.func_78792_a(group71);
			setRotationAngle(group71, 0.0F, 0.0F, 1.1345F);
			group71.field_78804_l.add(new ModelBox(group71, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group72 = new ModelRenderer(this);
			group72.func_78793_a(-0.1F, -4.0F, 0.0F);
			group71.func_78792_a(group72);
			setRotationAngle(group72, 0.0F, 0.0F, -2.4871F);
			group72.field_78804_l.add(new ModelBox(group72, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group73 = new ModelRenderer(this);
			group73.func_78793_a(-0.25F, -6.15F, 0.25F);
			handpart2.func_78792_a(group73);
			setRotationAngle(group73, -0.1122F, -0.4677F, 0.2449F);
			group73.field_78804_l.add(new ModelBox(group73, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group74 = new ModelRenderer(this);
			group74.func_78793_a(0.0F, -2.95F, 0.0F);
			group73.func_78792_a(group74);
			setRotationAngle(group74, 0.0F, 0.0F, 1.0472F);
			group74.field_78804_l.add(new ModelBox(group74, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group75 = new ModelRenderer(this);
			group75.func_78793_a(-0.1F, -4.0F, 0.0F);
			group74.func_78792_a(group75);
			setRotationAngle(group75, 0.0F, 0.0F, -2.5744F);
			group75.field_78804_l.add(new ModelBox(group75, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group76 = new ModelRenderer(this);
			group76.func_78793_a(1.75F, -6.15F, -0.5F);
			handpart2.func_78792_a(group76);
			setRotationAngle(group76, -0.1122F, -0.4677F, 0.2449F);
			group76.field_78804_l.add(new ModelBox(group76, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group77 = new ModelRenderer(this);
			group77.func_78793_a(0.0F, -2.95F, 0.0F);
			group76.func_78792_a(group77);
			setRotationAngle(group77, 0.0F, 0.0F, 1.1781F);
			group77.field_78804_l.add(new ModelBox(group77, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group78 = new ModelRenderer(this);
			group78.func_78793_a(-0.1F, -4.0F, 0.0F);
			group77.func_78792_a(group78);
			setRotationAngle(group78, 0.0F, 0.0F, -2.7925F);
			group78.field_78804_l.add(new ModelBox(group78, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group79 = new ModelRenderer(this);
			group79.func_78793_a(-1.25F, -6.15F, -1.5F);
			handpart2.func_78792_a(group79);
			setRotationAngle(group79, -0.1122F, -0.4677F, 0.2449F);
			group79.field_78804_l.add(new ModelBox(group79, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group80 = new ModelRenderer(this);
			group80.func_78793_a(0.0F, -2.95F, 0.0F);
			group79.func_78792_a(group80);
			setRotationAngle(group80, 0.0F, 0.0F, 0.9163F);
			group80.field_78804_l.add(new ModelBox(group80, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group81 = new ModelRenderer(this);
			group81.func_78793_a(-0.1F, -4.0F, 0.0F);
			group80.func_78792_a(group81);
			setRotationAngle(group81, 0.0F, 0.0F, -2.4871F);
			group81.field_78804_l.add(new ModelBox(group81, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group82 = new ModelRenderer(this);
			group82.func_78793_a(-1.75F, -6.15F, 0.5F);
			handpart2.func_78792_a(group82);
			setRotationAngle(group82, -0.1122F, -0.4677F, 0.2449F);
			group82.field_78804_l.add(new ModelBox(group82, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group83 = new ModelRenderer(this);
			group83.func_78793_a(0.0F, -2.95F, 0.0F);
			group82.func_78792_a(group83);
			setRotationAngle(group83, 0.0F, 0.0F, 0.9163F);
			group83.field_78804_l.add(new ModelBox(group83, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group84 = new ModelRenderer(this);
			group84.func_78793_a(-0.1F, -4.0F, 0.0F);
			group83.func_78792_a(group84);
			setRotationAngle(group84, 0.0F, 0.0F, -2.5744F);
			group84.field_78804_l.add(new ModelBox(group84, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group85 = new ModelRenderer(this);
			group85.func_78793_a(-1.5F, -6.15F, -3.25F);
			handpart2.func_78792_a(group85);
			setRotationAngle(group85, -0.1122F, -0.4677F, 0.2449F);
			group85.field_78804_l.add(new ModelBox(group85, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group86 = new ModelRenderer(this);
			group86.func_78793_a(0.0F, -2.95F, 0.0F);
			group85.func_78792_a(group86);
			setRotationAngle(group86, 0.0F, 0.0F, 0.9163F);
			group86.field_78804_l.add(new ModelBox(group86, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group87 = new ModelRenderer(this);
			group87.func_78793_a(-0.1F, -4.0F, 0.0F);
			group86.func_78792_a(group87);
			setRotationAngle(group87, 0.0F, 0.0F, -2.6616F);
			group87.field_78804_l.add(new ModelBox(group87, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			// Mirror of left_arm: x offset -4.85 instead of 4.8, z angle +0.0873 instead of
			// -0.0873, and mirror flags false.
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.85F, -12.249F, 0.0436F);
			body.func_78792_a(right_arm);
			setRotationAngle(right_arm, 0.0F, 0.0F, 0.0873F);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 23, -2.5087F, -1.226F, -1.75F, 3, 7, 3, 0.1F, false));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 52, 0, -2.5087F, -1.226F, -1.75F, 3, 7, 3, 0.35F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-1.0087F, 4.524F, -0.25F);
			right_arm.func_78792_a(bone5);
			setRotationAngle(bone5, -0.0873F, 0.0F, 0.0F);
			bone5.field_78804_l.add(new ModelBox(bone5, 0, 50, -1.5F, 1.0F, -1.5F, 3, 8, 3, -0.1F, false));
			bone5.field_78804_l.add(new ModelBox(bone5, 12, 50, -1.5F, 1.0F, -1.5F, 3, 8, 3, 0.15F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-0.1F, 7.65F, 0.6F);
			bone5.func_78792_a(bone6);
			setRotationAngle(bone6, -0.0873F, 0.0F, -0.0873F);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.05F, 2.0F, -0.5F);
			bone6.func_78792_a(bone7);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(-1.5F, 2.0F, -2.75F);
			bone6.func_78792_a(bone11);

			handpart3 = new ModelRenderer(this);
			// The x offset differs from handpart2's -1.1334 because bone5 sits at a different x
			// than bone4. The rotation is the same and not mirrored, so both hand copies turn the
			// same way.
			handpart3.func_78793_a(-2.3913F, 2.2251F, 0.2064F);
			bone5.func_78792_a(handpart3);
			setRotationAngle(handpart3, -0.096F, -0.602F, 2.7583F);

			head_r2 = new ModelRenderer(this);
			head_r2.func_78793_a(-0.25F, -5.25F, -3.0F);
			handpart3.func_78792_a(head_r2);
			setRotationAngle(head_r2, 0.0F, 0.0F, 0.2618F);
			head_r2.field_78804_l.add(new ModelBox(head_r2, 28, 13, -2.5F, -3.1835F, -1.0109F, 5, 3, 6, 0.0F, false));

			jaw3 = new ModelRenderer(this);
			jaw3.func_78793_a(0.0F, -1.25F, 1.25F);
			handpart3.func_78792_a(jaw3);

			// group88 through group108 repeat group67 through group87 value for value, under
			// handpart3 instead of handpart2.
			group88 = new ModelRenderer(this);
			group88.func_78793_a(0.75F, -6.15F, -2.5F);
			handpart3.func_78792_a(group88);
			setRotationAngle(group88, -0.1122F, -0.4677F, 0.2449F);
			group88.field_78804_l.add(new ModelBox(group88, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group89 = new ModelRenderer(this);
			group89.func_78793_a(0.0F, -2.95F, 0.0F);
			group88.func_78792_a(group89);
			setRotationAngle(group89, 0.0F, 0.0F, 0.9599F);
			group89.field_78804_l.add(new ModelBox(group89, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group90 = new ModelRenderer(this);
			group90.func_78793_a(-0.1F, -4.0F, 0.0F);
			group89.func_78792_a(group90);
			setRotationAngle(group90, 0.0F, 0.0F, -2.4871F);
			group90.field_78804_l.add(new ModelBox(group90, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group91 = new ModelRenderer(this);
			group91.func_78793_a(1.75F, -6.15F, -2.75F);
			handpart3.func_78792_a(group91);
			setRotationAngle(group91, -0.1122F, -0.4677F, 0.2449F);
			group91.field_78804_l.add(new ModelBox(group91, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group92 = new ModelRenderer(this);
			group92.func_78793_a(0.0F, -2.95F, 0.0F);
			group91.func_78792_a(group92);
			setRotationAngle(group92, 0.0F, 0.0F, 1.1345F);
			group92.field_78804_l.add(new ModelBox(group92, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group93 = new ModelRenderer(this);
			group93.func_78793_a(-0.1F, -4.0F, 0.0F);
			group92.func_78792_a(group93);
			setRotationAngle(group93, 0.0F, 0.0F, -2.4871F);
			group93.field_78804_l.add(new ModelBox(group93, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group94 = new ModelRenderer(this);
			group94.func_78793_a(-0.25F, -6.15F, 0.25F);
			handpart3.func_78792_a(group94);
			setRotationAngle(group94, -0.1122F, -0.4677F, 0.2449F);
			group94.field_78804_l.add(new ModelBox(group94, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group95 = new ModelRenderer(this);
			group95.func_78793_a(0.0F, -2.95F, 0.0F);
			group94.func_78792_a(group95);
			setRotationAngle(group95, 0.0F, 0.0F, 1.0472F);
			group95.field_78804_l.add(new ModelBox(group95, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group96 = new ModelRenderer(this);
			group96.func_78793_a(-0.1F, -4.0F, 0.0F);
			group95.func_78792_a(group96);
			setRotationAngle(group96, 0.0F, 0.0F, -2.5744F);
			group96.field_78804_l.add(new ModelBox(group96, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group97 = new ModelRenderer(this);
			group97.func_78793_a(1.75F, -6.15F, -0.5F);
			handpart3.func_78792_a(group97);
			setRotationAngle(group97, -0.1122F, -0.4677F, 0.2449F);
			group97.field_78804_l.add(new ModelBox(group97, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group98 = new ModelRenderer(this);
			group98.func_78793_a(0.0F, -2.95F, 0.0F);
			group97.func_78792_a(group98);
			setRotationAngle(group98, 0.0F, 0.0F, 1.1781F);
			group98.field_78804_l.add(new ModelBox(group98, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group99 = new ModelRenderer(this);
			group99.func_78793_a(-0.1F, -4.0F, 0.0F);
			group98.func_78792_a(group99);
			setRotationAngle(group99, 0.0F, 0.0F, -2.7925F);
			group99.field_78804_l.add(new ModelBox(group99, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group100 = new ModelRenderer(this);
			group100.func_78793_a(-1.25F, -6.15F, -1.5F);
			handpart3.func_78792_a(group100);
			setRotationAngle(group100, -0.1122F, -0.4677F, 0.2449F);
			group100.field_78804_l.add(new ModelBox(group100, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group101 = new ModelRenderer(this);
			group101.func_78793_a(0.0F, -2.95F, 0.0F);
			group100.func_78792_a(group101);
			setRotationAngle(group101, 0.0F, 0.0F, 0.9163F);
			group101.field_78804_l.add(new ModelBox(group101, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group102 = new ModelRenderer(this);
			group102.func_78793_a(-0.1F, -4.0F, 0.0F);
			group101.func_78792_a(group102);
			setRotationAngle(group102, 0.0F, 0.0F, -2.4871F);
			group102.field_78804_l.add(new ModelBox(group102, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group103 = new ModelRenderer(this);
			group103.func_78793_a(-1.75F, -6.15F, 0.5F);
			handpart3.func_78792_a(group103);
			setRotationAngle(group103, -0.1122F, -0.4677F, 0.2449F);
			group103.field_78804_l.add(new ModelBox(group103, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group104 = new ModelRenderer(this);
			group104.func_78793_a(0.0F, -2.95F, 0.0F);
			group103.func_78792_a(group104);
			setRotationAngle(group104, 0.0F, 0.0F, 0.9163F);
			group104.field_78804_l.add(new ModelBox(group104, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group105 = new ModelRenderer(this);
			group105.func_78793_a(-0.1F, -4.0F, 0.0F);
			group104.func_78792_a(group105);
			setRotationAngle(group105, 0.0F, 0.0F, -2.5744F);
			group105.field_78804_l.add(new ModelBox(group105, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group106 = new ModelRenderer(this);
			group106.func_78793_a(-1.5F, -6.15F, -3.25F);
			handpart3.func_78792_a(group106);
			setRotationAngle(group106, -0.1122F, -0.4677F, 0.2449F);
			group106.field_78804_l.add(new ModelBox(group106, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group107 = new ModelRenderer(this);
			group107.func_78793_a(0.0F, -2.95F, 0.0F);
			group106.func_78792_a(group107);
			setRotationAngle(group107, 0.0F, 0.0F, 0.9163F);
			group107.field_78804_l.add(new ModelBox(group107, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group108 = new ModelRenderer(this);
			group108.func_78793_a(-0.1F, -4.0F, 0.0F);
			group107.func_78792_a(group108);
			setRotationAngle(group108, 0.0F, 0.0F, -2.6616F);
			group108.field_78804_l.add(new ModelBox(group108, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -14.5F, 0.0F);
			body.func_78792_a(head);
			setRotationAngle(head, 0.0873F, 0.0F, 0.0F);
			// The head has five boxes: a main 6 by 6 by 7 block, a 7 by 7 by 2 plate at z -5.05
			// with -1.5 inflate, a thin 5 by 1 by 4 base, and 0.25 outer layers for the block and
			// the base.
			head.field_78804_l.add(new ModelBox(head, 0, 24, -3.0F, -6.1835F, -4.5109F, 6, 6, 7, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 37, -3.5F, -6.1835F, -5.05F, 7, 7, 2, -1.5F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 13, -2.5F, -0.5F, -1.75F, 5, 1, 4, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 26, 24, -3.0F, -6.1835F, -4.5109F, 6, 6, 7, 0.25F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 18, -2.5F, -0.5F, -1.75F, 5, 1, 4, 0.25F, false));

			head_r3 = new ModelRenderer(this);
			head_r3.func_78793_a(-0.25F, -5.25F, -3.0F);
			head.func_78792_a(head_r3);
			setRotationAngle(head_r3, 0.0F, 0.0F, 0.2618F);
			head_r3.field_78804_l.add(new ModelBox(head_r3, 28, 13, -2.5F, -3.1835F, -1.0109F, 5, 3, 6, 0.0F, false));

			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, -1.25F, 1.25F);
			head.func_78792_a(jaw);

			// Head chains start here. group, group19, group16, group4, group7, group10 and group13
			// are the first segments, and func_78087_a sways all seven of them. Their constructor
			// angles equal the base angles passed to wave.
			group = new ModelRenderer(this);
			group.func_78793_a(0.75F, -6.15F, -2.5F);
			head.func_78792_a(group);
			setRotationAngle(group, -0.1122F, -0.4677F, 0.2449F);
			group.field_78804_l.add(new ModelBox(group, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group2 = new ModelRenderer(this);
			group2.func_78793_a(0.0F, -2.95F, 0.0F);
			group.func_78792_a(group2);
			setRotationAngle(group2, 0.0F, 0.0F, 0.9599F);
			group2.field_78804_l.add(new ModelBox(group2, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group3 = new ModelRenderer(this);
			group3.func_78793_a(-0.1F, -4.0F, 0.0F);
			group2.func_78792_a(group3);
			setRotationAngle(group3, 0.0F, 0.0F, -2.4871F);
			group3.field_78804_l.add(new ModelBox(group3, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group19 = new ModelRenderer(this);
			group19.func_78793_a(1.75F, -6.15F, -2.75F);
			head.func_78792_a(group19);
			setRotationAngle(group19, -0.1122F, -0.4677F, 0.2449F);
			group19.field_78804_l.add(new ModelBox(group19, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group20 = new ModelRenderer(this);
			group20.func_78793_a(0.0F, -2.95F, 0.0F);
			group19.func_78792_a(group20);
			setRotationAngle(group20, 0.0F, 0.0F, 1.1345F);
			group20.field_78804_l.add(new ModelBox(group20, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group21 = new ModelRenderer(this);
			group21.func_78793_a(-0.1F, -4.0F, 0.0F);
			group20.func_78792_a(group21);
			setRotationAngle(group21, 0.0F, 0.0F, -2.4871F);
			group21.field_78804_l.add(new ModelBox(group21, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group16 = new ModelRenderer(this);
			group16.func_78793_a(-0.25F, -6.15F, 0.25F);
			head.func_78792_a(group16);
			setRotationAngle(group16, -0.1122F, -0.4677F, 0.2449F);
			group16.field_78804_l.add(new ModelBox(group16, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group17 = new ModelRenderer(this);
			group17.func_78793_a(0.0F, -2.95F, 0.0F);
			group16.func_78792_a(group17);
			setRotationAngle(group17, 0.0F, 0.0F, 1.0472F);
			group17.field_78804_l.add(new ModelBox(group17, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group18 = new ModelRenderer(this);
			group18.func_78793_a(-0.1F, -4.0F, 0.0F);
			group17.func_78792_a(group18);
			setRotationAngle(group18, 0.0F, 0.0F, -2.5744F);
			group18.field_78804_l.add(new ModelBox(group18, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group4 = new ModelRenderer(this);
			group4.func_78793_a(1.75F, -6.15F, -0.5F);
			head.func_78792_a(group4);
			setRotationAngle(group4, -0.1122F, -0.4677F, 0.2449F);
			group4.field_78804_l.add(new ModelBox(group4, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group5 = new ModelRenderer(this);
			group5.func_78793_a(0.0F, -2.95F, 0.0F);
			group4.func_78792_a(group5);
			setRotationAngle(group5, 0.0F, 0.0F, 1.1781F);
			group5.field_78804_l.add(new ModelBox(group5, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group6 = new ModelRenderer(this);
			group6.func_78793_a(-0.1F, -4.0F, 0.0F);
			group5.func_78792_a(group6);
			setRotationAngle(group6, 0.0F, 0.0F, -2.7925F);
			group6.field_78804_l.add(new ModelBox(group6, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group7 = new ModelRenderer(this);
			group7.func_78793_a(-1.25F, -6.15F, -1.5F);
			head.func_78792_a(group7);
			setRotationAngle(group7, -0.1122F, -0.4677F, 0.2449F);
			group7.field_78804_l.add(new ModelBox(group7, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group8 = new ModelRenderer(this);
			group8.func_78793_a(0.0F, -2.95F, 0.0F);
			group7.func_78792_a(group8);
			setRotationAngle(group8, 0.0F, 0.0F, 0.9163F);
			group8.field_78804_l.add(new ModelBox(group8, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group9 = new ModelRenderer(this);
			group9.func_78793_a(-0.1F, -4.0F, 0.0F);
			group8.func_78792_a(group9);
			setRotationAngle(group9, 0.0F, 0.0F, -2.4871F);
			group9.field_78804_l.add(new ModelBox(group9, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group10 = new ModelRenderer(this);
			group10.func_78793_a(-1.75F, -6.15F, 0.5F);
			head.func_78792_a(group10);
			setRotationAngle(group10, -0.1122F, -0.4677F, 0.2449F);
			group10.field_78804_l.add(new ModelBox(group10, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group11 = new ModelRenderer(this);
			group11.func_78793_a(0.0F, -2.95F, 0.0F);
			group10.func_78792_a(group11);
			setRotationAngle(group11, 0.0F, 0.0F, 0.9163F);
			group11.field_78804_l.add(new ModelBox(group11, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group12 = new ModelRenderer(this);
			group12.func_78793_a(-0.1F, -4.0F, 0.0F);
			group11.func_78792_a(group12);
			setRotationAngle(group12, 0.0F, 0.0F, -2.5744F);
			group12.field_78804_l.add(new ModelBox(group12, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group13 = new ModelRenderer(this);
			group13.func_78793_a(-1.5F, -6.15F, -3.25F);
			head.func_78792_a(group13);
			setRotationAngle(group13, -0.1122F, -0.4677F, 0.2449F);
			group13.field_78804_l.add(new ModelBox(group13, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group14 = new ModelRenderer(this);
			group14.func_78793_a(0.0F, -2.95F, 0.0F);
			group13.func_78792_a(group14);
			setRotationAngle(group14, 0.0F, 0.0F, 0.9163F);
			group14.field_78804_l.add(new ModelBox(group14, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group15 = new ModelRenderer(this);
			group15.func_78793_a(-0.1F, -4.0F, 0.0F);
			group14.func_78792_a(group15);
			setRotationAngle(group15, 0.0F, 0.0F, -2.6616F);
			group15.field_78804_l.add(new ModelBox(group15, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			// Body chains start here. Unlike the head chains, each has its own first-segment
			// angle, and the tip is usually a 6-long card textured at (4, 61) rather than a 4-long
			// card at (8, 61).
			group22 = new ModelRenderer(this);
			group22.func_78793_a(4.25F, -13.65F, -1.25F);
			body.func_78792_a(group22);
			setRotationAngle(group22, -0.0783F, -0.5014F, 1.0856F);
			group22.field_78804_l.add(new ModelBox(group22, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group23 = new ModelRenderer(this);
			group23.func_78793_a(-0.1F, -2.85F, 0.0F);
			group22.func_78792_a(group23);
			setRotationAngle(group23, 0.1744F, 0.0076F, 0.8733F);
			group23.field_78804_l.add(new ModelBox(group23, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group24 = new ModelRenderer(this);
			group24.func_78793_a(-0.1F, -3.9F, 0.0F);
			group23.func_78792_a(group24);
			setRotationAngle(group24, -0.1983F, -0.0916F, 2.6271F);
			group24.field_78804_l.add(new ModelBox(group24, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));

			group25 = new ModelRenderer(this);
			group25.func_78793_a(3.5F, -14.15F, 0.75F);
			body.func_78792_a(group25);
			setRotationAngle(group25, -0.2723F, -0.3271F, 0.9337F);
			group25.field_78804_l.add(new ModelBox(group25, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group26 = new ModelRenderer(this);
			group26.func_78793_a(-0.1F, -2.85F, 0.0F);
			group25.func_78792_a(group26);
			setRotationAngle(group26, 0.1739F, -0.0151F, 1.0022F);
			group26.field_78804_l.add(new ModelBox(group26, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group27 = new ModelRenderer(this);
			group27.func_78793_a(-0.1F, -3.9F, 0.0F);
			group26.func_78792_a(group27);
			setRotationAngle(group27, -0.2241F, -0.3459F, 2.8636F);
			group27.field_78804_l.add(new ModelBox(group27, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));

			group49 = new ModelRenderer(this);
			group49.func_78793_a(-4.0F, -14.15F, 0.75F);
			body.func_78792_a(group49);
			setRotationAngle(group49, -1.1098F, -0.2446F, 0.9635F);
			group49.field_78804_l.add(new ModelBox(group49, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group50 = new ModelRenderer(this);
			group50.func_78793_a(-0.1F, -2.75F, 0.0F);
			group49.func_78792_a(group50);
			setRotationAngle(group50, 0.6592F, -0.1172F, 1.1234F);
			group50.field_78804_l.add(new ModelBox(group50, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group51 = new ModelRenderer(this);
			group51.func_78793_a(-0.1F, -3.9F, 0.0F);
			group50.func_78792_a(group51);
			setRotationAngle(group51, -0.2123F, 0.1231F, 2.76F);
			group51.field_78804_l.add(new ModelBox(group51, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));

			group52 = new ModelRenderer(this);
			group52.func_78793_a(-3.5F, -14.15F, -0.75F);
			body.func_78792_a(group52);
			setRotationAngle(group52, -1.3254F, -0.4776F, 0.8376F);
			group52.field_78804_l.add(new ModelBox(group52, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group53 = new ModelRenderer(this);
			group53.func_78793_a(-0.1F, -2.75F, 0.0F);
			group52.func_78792_a(group53);
			setRotationAngle(group53, 0.743F, -0.4531F, 0.8314F);
			group53.field_78804_l.add(new ModelBox(group53, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group54 = new ModelRenderer(this);
			group54.func_78793_a(-0.1F, -3.9F, 0.0F);
			group53.func_78792_a(group54);
			setRotationAngle(group54, -0.4742F, 0.2483F, 2.9942F);
			group54.field_78804_l.add(new ModelBox(group54, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));

			group55 = new ModelRenderer(this);
			group55.func_78793_a(-4.25F, -8.4F, 1.75F);
			body.func_78792_a(group55);
			setRotationAngle(group55, -2.178F, -0.4246F, 1.4218F);
			group55.field_78804_l.add(new ModelBox(group55, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group56 = new ModelRenderer(this);
			group56.func_78793_a(-0.1F, -2.75F, 0.0F);
			group55.func_78792_a(group56);
			setRotationAngle(group56, 1.9329F, -0.4232F, 0.2039F);
			group56.field_78804_l.add(new ModelBox(group56, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group57 = new ModelRenderer(this);
			group57.func_78793_a(-0.1F, -3.9F, 0.0F);
			group56.func_78792_a(group57);
			setRotationAngle(group57, -0.3072F, -0.2521F, 2.8769F);
			group57.field_78804_l.add(new ModelBox(group57, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));

			// group58 and group61 share every first- and middle-segment angle and differ only in
			// pivot y (-2.4 vs -3.4) and in their tip angles. Neither is passed to wave, so both
			// stay in the constructor pose.
			group58 = new ModelRenderer(this);
			group58.func_78793_a(-3.5F, -2.4F, 1.75F);
			body.func_78792_a(group58);
			setRotationAngle(group58, -2.2331F, -0.3209F, 1.5727F);
			group58.field_78804_l.add(new ModelBox(group58, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group59 = new ModelRenderer(this);
			group59.func_78793_a(-0.1F, -2.75F, 0.0F);
			group58.func_78792_a(group59);
			setRotationAngle(group59, 1.9002F, -0.0531F, 0.3401F);
			group59.field_78804_l.add(new ModelBox(group59, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group60 = new ModelRenderer(this);
			group60.func_78793_a(-0.1F, -3.9F, 0.0F);
			group59.func_78792_a(group60);
			setRotationAngle(group60, -0.3937F, 0.0307F, -2.6663F);
			group60.field_78804_l.add(new ModelBox(group60, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));

			group61 = new ModelRenderer(this);
			group61.func_78793_a(-3.5F, -3.4F, 1.75F);
			body.func_78792_a(group61);
			setRotationAngle(group61, -2.2331F, -0.3209F, 1.5727F);
			group61.field_78804_l.add(new ModelBox(group61, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group62 = new ModelRenderer(this);
			group62.func_78793_a(-0.1F, -2.75F, 0.0F);
			group61.func_78792_a(group62);
			setRotationAngle(group62, 1.9002F, -0.0531F, 0.3401F);
			group62.field_78804_l.add(new ModelBox(group62, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group63 = new ModelRenderer(this);
			group63.func_78793_a(-0.1F, -3.9F, 0.0F);
			group62.func_78792_a(group63);
			setRotationAngle(group63, -0.3858F, -0.0861F, -2.9487F);
			group63.field_78804_l.add(new ModelBox(group63, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));

			group28 = new ModelRenderer(this);
			group28.func_78793_a(2.5F, -14.15F, -0.25F);
			body.func_78792_a(group28);
			setRotationAngle(group28, 0.0646F, -0.6921F, 0.7282F);
			group28.field_78804_l.add(new ModelBox(group28, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group29 = new ModelRenderer(this);
			group29.func_78793_a(-0.1F, -2.85F, 0.0F);
			group28.func_78792_a(group29);
			setRotationAngle(group29, 0.1739F, -0.0151F, 1.0022F);
			group29.field_78804_l.add(new ModelBox(group29, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group30 = new ModelRenderer(this);
			group30.func_78793_a(-0.1F, -3.9F, 0.0F);
			group29.func_78792_a(group30);
			setRotationAngle(group30, -0.211F, -0.056F, 2.7985F);
			group30.field_78804_l.add(new ModelBox(group30, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));

			group31 = new ModelRenderer(this);
			group31.func_78793_a(4.25F, -8.65F, 1.75F);
			body.func_78792_a(group31);
			setRotationAngle(group31, -0.3357F, -0.2615F, 1.1512F);
			group31.field_78804_l.add(new ModelBox(group31, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group32 = new ModelRenderer(this);
			group32.func_78793_a(-0.1F, -2.85F, 0.0F);
			group31.func_78792_a(group32);
			setRotationAngle(group32, 0.1719F, 0.0302F, 0.7444F);
			group32.field_78804_l.add(new ModelBox(group32, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group33 = new ModelRenderer(this);
			group33.func_78793_a(-0.1F, -3.9F, 0.0F);
			group32.func_78792_a(group33);
			setRotationAngle(group33, -0.2392F, -0.3358F, 2.9086F);
			// A 5-long tip textured at (6, 61), sitting between the 4-long (8, 61) and 6-long (4,
			// 61) variants used elsewhere.
			group33.field_78804_l.add(new ModelBox(group33, 6, 61, -0.05F, 0.0F, -0.5F, 0, 5, 1, 0.0F, false));

			group34 = new ModelRenderer(this);
			group34.func_78793_a(4.25F, -8.15F, 1.75F);
			body.func_78792_a(group34);
			setRotationAngle(group34, -0.3743F, -0.2007F, 1.3193F);
			group34.field_78804_l.add(new ModelBox(group34, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group35 = new ModelRenderer(this);
			group35.func_78793_a(-0.1F, -2.85F, 0.0F);
			group34.func_78792_a(group35);
			setRotationAngle(group35, 0.2511F, 0.0741F, 0.6645F);
			group35.field_78804_l.add(new ModelBox(group35, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group36 = new ModelRenderer(this);
			group36.func_78793_a(-0.1F, -3.9F, 0.0F);
			group35.func_78792_a(group36);
			setRotationAngle(group36, -0.15F, 0.1816F, 2.5937F);
			// This tip reuses the first-segment texture (52, 33) and its length of 3, mirrored.
			group36.field_78804_l.add(new ModelBox(group36, 52, 33, -0.05F, 0.0F, -0.5F, 0, 3, 1, 0.0F, true));

			// Legs hang directly from all, not from body, so the torso's lean does not tilt them.
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.5F, -19.0F, 1.5F);
			all.func_78792_a(left_leg);
			setRotationAngle(left_leg, -0.1308F, -0.0057F, -0.0433F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 42, 37, -1.4968F, -1.063F, -1.6056F, 3, 9, 3, 0.2F, true));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 46, -1.4968F, -1.063F, -1.6056F, 3, 9, 3, 0.45F, true));

			group38 = new ModelRenderer(this);
			group38.func_78793_a(1.45F, 3.0F, 1.0F);
			left_leg.func_78792_a(group38);
			setRotationAngle(group38, 0.3053F, 0.0076F, 0.8733F);
			group38.field_78804_l.add(new ModelBox(group38, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group39 = new ModelRenderer(this);
			group39.func_78793_a(-0.1F, -3.9F, 0.0F);
			group38.func_78792_a(group39);
			setRotationAngle(group39, -0.1924F, -0.3639F, 2.7725F);
			group39.field_78804_l.add(new ModelBox(group39, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 7.25F, -0.25F);
			left_leg.func_78792_a(bone2);
			setRotationAngle(bone2, 0.218F, -0.0076F, 0.043F);
			bone2.field_78804_l.add(new ModelBox(bone2, 36, 49, -1.5F, 0.25F, -1.5F, 3, 9, 3, 0.0F, true));
			bone2.field_78804_l.add(new ModelBox(bone2, 48, 49, -1.5F, 0.25F, -1.5F, 3, 9, 3, 0.25F, true));

			// No boxes; it only adds a pivot 9.25 below bone2's pivot.
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 9.25F, 0.0F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, -0.0873F, 0.0F, 0.0F);

			group40 = new ModelRenderer(this);
			group40.func_78793_a(1.3F, 6.6F, 0.25F);
			bone2.func_78792_a(group40);
			setRotationAngle(group40, -0.1818F, -0.2319F, 1.2359F);
			group40.field_78804_l.add(new ModelBox(group40, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group41 = new ModelRenderer(this);
			group41.func_78793_a(-0.1F, -2.85F, 0.0F);
			group40.func_78792_a(group41);
			setRotationAngle(group41, 0.1744F, 0.0076F, 0.8733F);
			group41.field_78804_l.add(new ModelBox(group41, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group42 = new ModelRenderer(this);
			group42.func_78793_a(-0.1F, -3.9F, 0.0F);
			group41.func_78792_a(group42);
			setRotationAngle(group42, 0.06F, -0.2744F, 2.1218F);
			group42.field_78804_l.add(new ModelBox(group42, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			// A single-segment strand with no children. group43, one unit lower, is a full
			// three-segment chain.
			group37 = new ModelRenderer(this);
			group37.func_78793_a(1.55F, 5.85F, 1.0F);
			left_leg.func_78792_a(group37);
			setRotationAngle(group37, -0.3357F, -0.2615F, 1.1512F);
			group37.field_78804_l.add(new ModelBox(group37, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group43 = new ModelRenderer(this);
			group43.func_78793_a(1.55F, 6.85F, 1.0F);
			left_leg.func_78792_a(group43);
			setRotationAngle(group43, -0.1911F, -0.2165F, 1.2777F);
			group43.field_78804_l.add(new ModelBox(group43, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group44 = new ModelRenderer(this);
			group44.func_78793_a(-0.1F, -2.85F, 0.0F);
			group43.func_78792_a(group44);
			setRotationAngle(group44, 0.1744F, 0.0076F, 0.8733F);
			group44.field_78804_l.add(new ModelBox(group44, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group45 = new ModelRenderer(this);
			group45.func_78793_a(-0.1F, -3.9F, 0.0F);
			group44.func_78792_a(group45);
			setRotationAngle(group45, -0.1154F, -0.1315F, 2.5548F);
			group45.field_78804_l.add(new ModelBox(group45, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.5F, -19.0F, 1.5F);
			all.func_78792_a(right_leg);
			setRotationAngle(right_leg, -0.1308F, 0.0057F, 0.0433F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 42, 37, -1.5042F, -1.1066F, -1.6056F, 3, 9, 3, 0.2F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 24, 46, -1.5042F, -1.1066F, -1.6056F, 3, 9, 3, 0.45F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, 7.25F, -0.25F);
			right_leg.func_78792_a(bone10);
			setRotationAngle(bone10, 0.218F, 0.0076F, -0.043F);
			bone10.field_78804_l.add(new ModelBox(bone10, 36, 49, -1.5F, 0.25F, -1.5F, 3, 9, 3, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 48, 49, -1.5F, 0.25F, -1.5F, 3, 9, 3, 0.25F, false));

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 9.25F, 0.0F);
			bone10.func_78792_a(bone14);
			setRotationAngle(bone14, -0.0873F, 0.0F, 0.0F);

			// Under bone10, so this chain follows the lower right leg's swing as well as its own
			// sway.
			group46 = new ModelRenderer(this);
			group46.func_78793_a(-0.7F, 6.6F, 0.25F);
			bone10.func_78792_a(group46);
			setRotationAngle(group46, -2.1323F, 0.1286F, 1.7175F);
			group46.field_78804_l.add(new ModelBox(group46, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group47 = new ModelRenderer(this);
			group47.func_78793_a(-0.1F, -2.85F, 0.0F);
			group46.func_78792_a(group47);
			setRotationAngle(group47, 1.9678F, -0.1276F, 0.0595F);
			group47.field_78804_l.add(new ModelBox(group47, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group48 = new ModelRenderer(this);
			group48.func_78793_a(-0.1F, -3.9F, 0.0F);
			group47.func_78792_a(group48);
			setRotationAngle(group48, -0.2368F, -0.1807F, 2.6511F);
			group48.field_78804_l.add(new ModelBox(group48, 8, 61, -0.05F, 0.0F, -0.5F, 0, 4, 1, 0.0F, true));

			group64 = new ModelRenderer(this);
			group64.func_78793_a(-1.25F, 6.6F, 0.25F);
			right_leg.func_78792_a(group64);
			setRotationAngle(group64, -2.178F, -0.4246F, 1.4218F);
			group64.field_78804_l.add(new ModelBox(group64, 52, 33, -0.0216F, -2.9976F, -0.5F, 0, 3, 1, 0.0F, false));

			group65 = new ModelRenderer(this);
			group65.func_78793_a(-0.1F, -2.75F, 0.0F);
			group64.func_78792_a(group65);
			setRotationAngle(group65, 1.9329F, -0.4232F, 0.2039F);
			group65.field_78804_l.add(new ModelBox(group65, 8, 61, -0.05F, -4.0F, -0.5F, 0, 4, 1, 0.0F, false));

			group66 = new ModelRenderer(this);
			group66.func_78793_a(-0.1F, -3.9F, 0.0F);
			group65.func_78792_a(group66);
			setRotationAngle(group66, -0.3072F, -0.2521F, 2.8769F);
			group66.field_78804_l.add(new ModelBox(group66, 4, 61, -0.05F, 0.0F, -0.5F, 0, 6, 1, 0.0F, false));
		}

		/**
		 * Draws only the root; the child lists attached in the constructor carry the rest. The
		 * entity and the first five floats are ignored here, and f5 is the scale applied to every
		 * box.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			all.func_78785_a(f5);
		}

		@Override public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
		{
			// 0.6662 sets how fast the stride cycles with limbSwing and 1.1 sets its peak.
			// Multiplying by limbSwingAmount makes the swing fade out as the entity stops: at
			// limbSwingAmount 0, w and wo are 0 and the legs rest at their base angles.
			float w = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.1F * limbSwingAmount;
			// Adding π to the argument puts wo half a cycle from w, so opposite limbs move in
			// opposite directions.
			float wo = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.1F * limbSwingAmount;

			boolean grabbing = false;
			float swing = 0.0F;

			if (entityIn instanceof EntityLiving)
			{
				EntityLiving living = (EntityLiving)entityIn;

				// Swing progress at the current partial tick, read through the game's singleton.
				// Entities that are not EntityLiving keep swing 0 and grabbing false.
				swing = living.func_70678_g(Minecraft.func_71410_x().func_184121_ak());

				// The arms go up when the entity has a target, carries passengers or is mid-swing.
				// Unlike the server-side activity check, this does not test that the target is
				// alive.
				if (living.func_70638_az() != null || !living.func_184188_bt().isEmpty() || swing > 0.0F)
					grabbing = true;
			}

			// Writes only x, around the constructor angle -0.1308; y and z keep their constructor
			// values.
			if (left_leg  != null) left_leg.field_78795_f  = -0.1308F + w;
			if (right_leg != null) right_leg.field_78795_f = -0.1308F + wo;

			// The lower legs follow their own upper leg at 35%. Example: w 0.5 puts left_leg at
			// -0.1308 + 0.5 = 0.3692 and bone2 at 0.218 + 0.175 = 0.393.
			if (bone2  != null) bone2.field_78795_f  = 0.218F + w * 0.35F;
			if (bone10 != null) bone10.field_78795_f = 0.218F + wo * 0.35F;

			if (grabbing)
			{
				// The arms lift further and close inward as swing grows. Example: swing 0 gives
				// raise -1.75 and squeeze 0.35, so the z angles are -0.4373 and 0.4373; swing 0.5
				// gives raise -1.95 and squeeze 0.6, so z becomes -0.6873 and 0.6873.
				float raise = -1.75F - swing * 0.4F;
				float squeeze = 0.35F + swing * 0.50F;

				// The z angles start from the constructor offsets of ±0.0873 and add squeeze
				// outward on each side, keeping the two arms symmetric.
				if (left_arm  != null) { left_arm.field_78795_f  = raise; left_arm.field_78808_h  = -0.0873F - squeeze; }
				if (right_arm != null) { right_arm.field_78795_f = raise; right_arm.field_78808_h = 0.0873F + squeeze; }
			}
			else
			{
				if (left_arm != null)
				{
					// Each arm follows the opposite leg at 65% of its swing: the left arm uses wo
					// and the right arm uses w.
					left_arm.field_78795_f = wo * 0.65F;
					// Resets z to the constructor value so that the inward squeeze from an earlier
					// grabbing frame does not carry over.
					left_arm.field_78808_h = -0.0873F;
				}

				if (right_arm != null)
				{
					right_arm.field_78795_f = w * 0.65F;
					right_arm.field_78808_h = 0.0873F;
				}
			}

			if (head != null)
			{
				// 0.004363323 is π/720, a quarter of the degree-to-radian factor, so the head
				// turns a quarter as far as the look angle. Example: netHeadYaw 40 gives 0.1745
				// radians, which is 10 degrees.
				head.field_78796_g = netHeadYaw * 0.004363323F;
				// Pitch is added to the constructor tilt of 0.0873 instead of replacing it.
				head.field_78795_f = 0.0873F + headPitch * 0.004363323F;
			}

			// One shared clock for every strand sway; the phase argument of each call shifts its
			// strand along this clock, so neighbouring strands move out of step.
			float t = ageInTicks * 0.11F;

			// The base angles repeat each group's constructor rotation. If a constructor angle
			// changes, the matching call here must change too, or the strand snaps to these values
			// on the first frame.
			wave(group,      -0.1122F, -0.4677F, 0.2449F, t, 0.12F, 0.0f);
			wave(group19,    -0.1122F, -0.4677F, 0.2449F, t, 0.11F, 0.8f);
			wave(group16,    -0.1122F, -0.4677F, 0.2449F, t, 0.13F, 1.6f);
			wave(group4,     -0.1122F, -0.4677F, 0.2449F, t, 0.12F, 2.4f);
			wave(group7,     -0.1122F, -0.4677F, 0.2449F, t, 0.11F, 3.2f);
			wave(group10,    -0.1122F, -0.4677F, 0.2449F, t, 0.13F, 4.0f);
			wave(group13,    -0.1122F, -0.4677F, 0.2449F, t, 0.12F, 4.8f);

			// Only four of the fourteen hand first segments are swayed: group67 and group70 under
			// handpart2, and group88 and group91 under handpart3. The other ten keep their
			// constructor pose.
			wave(group67,    -0.1122F, -0.4677F, 0.2449F, t, 0.14F, 0.5f);
			wave(group70,    -0.1122F, -0.4677F, 0.2449F, t, 0.13F, 1.3f);
			wave(group88,    -0.1122F, -0.4677F, 0.2449F, t, 0.14F, 0.9f);
			wave(group91,    -0.1122F, -0.4677F, 0.2449F, t, 0.13F, 1.7f);

			// Body chains. group58 and group61 are left out, so they stay fixed while these move.
			wave(group22,    -0.0783F, -0.5014F, 1.0856F, t, 0.10F, 0.2f);
			wave(group25,    -0.2723F, -0.3271F, 0.9337F, t, 0.11F, 1.0f);
			wave(group49,    -1.1098F, -0.2446F, 0.9635F, t, 0.10F, 1.8f);
			wave(group52,    -1.3254F, -0.4776F, 0.8376F, t, 0.11F, 2.6f);
			wave(group55,    -2.1780F, -0.4246F, 1.4218F, t, 0.09F, 3.4f);

			wave(group28,     0.0646F, -0.6921F, 0.7282F, t, 0.10F, 4.2f);
			wave(group31,    -0.3357F, -0.2615F, 1.1512F, t, 0.09F, 5.0f);
			wave(group34,    -0.3743F, -0.2007F, 1.3193F, t, 0.09F, 5.8f);

			// Leg chains: group38 on left_leg, group40 on bone2, group46 on bone10 and group64 on
			// right_leg. group37 and group43 on left_leg are not swayed.
			wave(group38,     0.3053F, 0.0076F,  0.8733F, t, 0.12F, 0.4f);
			wave(group40,    -0.1818F, -0.2319F, 1.2359F, t, 0.11F, 1.2f);
			wave(group46,    -2.1323F, 0.1286F,  1.7175F, t, 0.12F, 2.0f);
			wave(group64,    -2.1780F, -0.4246F, 1.4218F, t, 0.10F, 2.8f);
		}

		/**
		 * Sets all three angles of one part. x oscillates around bx with amplitude amp; z
		 * oscillates around bz with 0.85 of that amplitude and a 0.9 time factor; y is pinned to
		 * by. Because x and z run at different rates, the strand's tip does not retrace the same
		 * path on every cycle.
		 */
		private void wave(ModelRenderer r, float bx, float by, float bz, float t, float amp, float phase)
		{
			// A null part is skipped, so the remaining strands still animate.
			if (r == null) return;

			r.field_78795_f = bx + MathHelper.func_76126_a(t + phase) * amp;
			// y is rewritten to its base every frame, so nothing else can accumulate on it between
			// frames.
			r.field_78796_g = by;
			r.field_78808_h = bz + MathHelper.func_76134_b(t * 0.9F + phase) * amp * 0.85F;
		}

		/**
		 * Used by the constructor for the rest pose. All three angles are replaced, not added,
		 * which is why the animation code passes full base values rather than offsets.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
