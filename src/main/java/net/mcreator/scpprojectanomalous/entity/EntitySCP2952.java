/*
 * Defines a hostile mob together with its registration and its client-side model. initElements
 * queues a builder for EntityCustom under the resource name scp_2952 and the numeric id ENTITYID.
 * On the client, preInit binds EntityCustom to a RenderLiving that pairs ModelCorgi with one fixed
 * texture. EntityCustom sets its AI tasks, sounds and attribute values, and refuses several damage
 * sources before the base damage handling runs. ModelCorgi builds a tree of ModelRenderer parts
 * once in its constructor; per frame, func_78087_a turns the head and both legs, and func_78088_a
 * draws the tree from its root.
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
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP2952 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric id paired with the scp_2952 resource location in initElements.
	 */
	public static final int ENTITYID = 9;
	public static final int ENTITYID_RANGED = 10;

	public EntitySCP2952(ElementsScpProjectAnomalousMod instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		// The lambda is only stored here, so the EntityEntry is built when the mod's element code
		// later reads the supplier list, not during this call.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_2952"), ENTITYID).name("scp_2952").tracker(64, 3, true)
				.egg(-103, -52).build());
	}

	/**
	 * Copies the registry's biomes into an array in iteration order; an empty registry gives a
	 * zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * SideOnly keeps this method off a dedicated server, which has no RenderingRegistry to call.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer factory receives the render manager and builds one ModelCorgi per renderer;
		// 0.5f is the RenderLiving shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelCorgi(), 0.5f) {
					// Ignores the entity and returns the same texture path for every instance,
					// building a new ResourceLocation on each call.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/corgi_golosone_v.png");
					}
				});
	}

	/**
	 * The world creates this mob through the single World constructor, so every setting below runs
	 * on each spawn and on each load from disk.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Fixed values applied in order: the 0.6/1.8 pair, field_70728_aV cleared to 0,
			// field_70178_ae set, then the two calls.
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first so that any tasks the base class adds are in place before
			// the four below join them.
			super.func_184651_r();
			// Lower numbers take precedence in EntityAITasks, so melee attack at speed 1.2
			// outranks wandering, idle looking and swimming.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
			// Player targeting is the only target task, so players are the only targets this code
			// selects; the true argument makes the task check line of sight.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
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

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the name up again in the SoundEvent registry rather than caching the
			// result; the hurt and death sounds below work the same way.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wolf.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The same sound is returned whatever the damage source.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wolf.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wolf.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// instanceof is false on null, so a source that returns no entity here skips these
			// three checks and moves on to the identity tests.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPlayer)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			// These four tests use ==, so they match only the shared DamageSource constants; a
			// separately built source with the same name would still reach super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Any rejected case returns false before super, so the base class never applies that
			// damage; for example, a source whose func_76364_f gives an EntityArrow stops at the
			// first check.
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super must run first to create the attribute instances; each one is then set only
			// when it is non-null, to 100, 0.3, 1000 and 3 in that order.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

	}

	/**
	 * Parts are linked only through func_78792_a in the constructor; the head and the two legs are
	 * kept as fields so that func_78087_a can pose them every frame.
	 */
	public static class ModelCorgi extends ModelBase {
		private final ModelRenderer mane;
		private final ModelRenderer mane_rotation;
		private final ModelRenderer mane_sub_1;
		private final ModelRenderer Corgimane;
		private final ModelRenderer body_full;
		private final ModelRenderer head;
		private final ModelRenderer headgroup;
		private final ModelRenderer oor2;
		private final ModelRenderer oor58;
		private final ModelRenderer head_sub_61;
		private final ModelRenderer corgi_mouthfull;
		private final ModelRenderer corgi_nose;
		private final ModelRenderer corgi_mouth;
		private final ModelRenderer corgi_mouth_rot;
		private final ModelRenderer corgi_chin;
		private final ModelRenderer corgi_tongue;
		private final ModelRenderer corgi_tongue_rot;
		private final ModelRenderer bone198;
		private final ModelRenderer corgi_smile_full;
		private final ModelRenderer corgi_smile_left;
		private final ModelRenderer corgi_smile_right;
		private final ModelRenderer bone181;
		private final ModelRenderer bone9;
		private final ModelRenderer bone207;
		private final ModelRenderer mane_sub_89;
		private final ModelRenderer bone199;
		private final ModelRenderer bone202;
		private final ModelRenderer bone201;
		private final ModelRenderer head_sub_47;
		private final ModelRenderer bone200;
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer bone182_r1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer bone180_r1;
		private final ModelRenderer bone180_r2;
		private final ModelRenderer bone181_r1;
		private final ModelRenderer bone178_r1;
		private final ModelRenderer bone179_r1;
		private final ModelRenderer left_leg;
		private final ModelRenderer bone210;
		private final ModelRenderer right_leg;
		private final ModelRenderer bone211;

		public ModelCorgi() {
			field_78090_t = 3002;
			field_78089_u = 32;

			// mane is the root of the tree and the only part func_78088_a draws directly; every
			// other part is reached through its children.
			mane = new ModelRenderer(this);
			mane.func_78793_a(-1.0F, 14.0F, 10.0F);
			

			// 1.5708 rad is 90 degrees about x, and it turns everything below it, including
			// body_full and both legs.
			mane_rotation = new ModelRenderer(this);
			mane_rotation.func_78793_a(1.0F, 2.5F, -2.5F);
			mane.func_78792_a(mane_rotation);
			setRotationAngle(mane_rotation, 1.5708F, 0.0F, 0.0F);
			

			mane_sub_1 = new ModelRenderer(this);
			mane_sub_1.func_78793_a(0.0F, 0.0F, 0.0F);
			mane_rotation.func_78792_a(mane_sub_1);
			

			// Corgimane carries no boxes; its -11 y offset places the body and legs, which hang
			// under it.
			Corgimane = new ModelRenderer(this);
			Corgimane.func_78793_a(0.0F, -11.0F, 0.0F);
			mane_sub_1.func_78792_a(Corgimane);
			

			body_full = new ModelRenderer(this);
			body_full.func_78793_a(0.0F, 0.0F, 0.0F);
			Corgimane.func_78792_a(body_full);
			

			// head has no boxes of its own; it is the pivot that func_78087_a rotates, so every
			// face part under headgroup follows it.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -0.5F, 0.75F);
			body_full.func_78792_a(head);
			

			headgroup = new ModelRenderer(this);
			headgroup.func_78793_a(0.25F, -1.75F, 2.0F);
			head.func_78792_a(headgroup);
			// Only x angles are set along the chain from mane_rotation down to headgroup, so this
			// -1.5708 cancels the earlier +1.5708 and the head boxes sit upright.
			setRotationAngle(headgroup, -1.5708F, 0.0F, 0.0F);
			// The 5-wide cube runs from x -2.75 to 2.25, so it is centred on -0.25, the plane
			// about which the paired parts below are placed.
			headgroup.field_78804_l.add(new ModelBox(headgroup, 371, 0, -2.75F, -2.0F, -2.75F, 5, 5, 5, -0.1F, false));

			// oor2 at x 2.3587 and oor58 at -2.8587 are equal distances from -0.25, with their y
			// and z angles negated.
			oor2 = new ModelRenderer(this);
			oor2.func_78793_a(2.3587F, -4.8363F, -0.6553F);
			headgroup.func_78792_a(oor2);
			setRotationAngle(oor2, 0.0F, -0.3491F, 0.3927F);
			oor2.field_78804_l.add(new ModelBox(oor2, 422, 27, -0.7386F, -1.5952F, -1.1804F, 3, 5, 0, 0.0F, false));

			oor58 = new ModelRenderer(this);
			oor58.func_78793_a(-2.8587F, -4.8363F, -0.6553F);
			headgroup.func_78792_a(oor58);
			setRotationAngle(oor58, 0.0F, 0.3491F, -0.3927F);
			

			head_sub_61 = new ModelRenderer(this);
			head_sub_61.func_78793_a(0.0F, 0.0F, 0.0F);
			oor58.func_78792_a(head_sub_61);
			// The final true flag mirrors this box, so it is the flipped counterpart of oor2's box
			// at the same texture offset 422,27.
			head_sub_61.field_78804_l.add(new ModelBox(head_sub_61, 422, 27, -2.2614F, -1.5952F, -1.1804F, 3, 5, 0, 0.0F, true));

			corgi_mouthfull = new ModelRenderer(this);
			corgi_mouthfull.func_78793_a(-0.25F, 0.6316F, -3.5278F);
			headgroup.func_78792_a(corgi_mouthfull);
			// 0.2618 rad is 15 degrees; corgi_nose, corgi_mouth, bone198 and both smile groups
			// hang under this part and tilt with it.
			setRotationAngle(corgi_mouthfull, 0.2618F, 0.0F, 0.0F);
			corgi_mouthfull.field_78804_l.add(new ModelBox(corgi_mouthfull, 368, 11, -1.5F, -0.1283F, -2.2822F, 3, 2, 5, -0.25F, false));

			corgi_nose = new ModelRenderer(this);
			corgi_nose.func_78793_a(0.0F, 0.1626F, -1.5233F);
			corgi_mouthfull.func_78792_a(corgi_nose);
			setRotationAngle(corgi_nose, -0.0436F, 0.0F, 0.0F);
			corgi_nose.field_78804_l.add(new ModelBox(corgi_nose, 686, 0, -1.0F, -0.5942F, -1.1425F, 2, 2, 2, -0.45F, false));

			corgi_mouth = new ModelRenderer(this);
			corgi_mouth.func_78793_a(0.0F, 2.3427F, 1.0712F);
			corgi_mouthfull.func_78792_a(corgi_mouth);
			

			corgi_mouth_rot = new ModelRenderer(this);
			corgi_mouth_rot.func_78793_a(0.0F, 0.0F, 0.0F);
			corgi_mouth.func_78792_a(corgi_mouth_rot);
			setRotationAngle(corgi_mouth_rot, 0.1745F, 0.0F, 0.0F);
			// The two boxes share a size and texture row but differ in offset (-1.0551 vs -1.4551)
			// and in growth (-0.29 vs -0.31), so one sits just inside the other.
			corgi_mouth_rot.field_78804_l.add(new ModelBox(corgi_mouth_rot, 389, 0, -1.5F, -1.0551F, -3.2113F, 3, 1, 5, -0.29F, false));
			corgi_mouth_rot.field_78804_l.add(new ModelBox(corgi_mouth_rot, 17, 0, -1.5F, -1.4551F, -3.2113F, 3, 1, 5, -0.31F, false));

			corgi_chin = new ModelRenderer(this);
			corgi_chin.func_78793_a(0.0F, -0.6805F, 0.2881F);
			corgi_mouth_rot.func_78792_a(corgi_chin);
			corgi_chin.field_78804_l.add(new ModelBox(corgi_chin, 560, 0, -1.5F, 0.0308F, -3.478F, 3, 1, 5, -0.3F, false));

			corgi_tongue = new ModelRenderer(this);
			corgi_tongue.func_78793_a(0.0F, 0.8247F, -2.2323F);
			corgi_mouth_rot.func_78792_a(corgi_tongue);
			
			corgi_tongue_rot = new ModelRenderer(this);
			corgi_tongue_rot.func_78793_a(0.0F, 0.0F, 0.0F);
			corgi_tongue.func_78792_a(corgi_tongue_rot);
			setRotationAngle(corgi_tongue_rot, 0.3491F, 0.0F, 0.0F);
			// The -0.7 growth makes this 3x1x4 box much smaller than its nominal size.
			corgi_tongue_rot.field_78804_l.add(new ModelBox(corgi_tongue_rot, 123, 19, -1.5F, -2.5489F, -2.4103F, 3, 1, 4, -0.7F, false));
			
			bone198 = new ModelRenderer(this);
			bone198.func_78793_a(0.0F, -0.1516F, -1.8222F);
			corgi_mouthfull.func_78792_a(bone198);
			setRotationAngle(bone198, -0.0436F, 0.0F, 0.0F);
			bone198.field_78804_l.add(new ModelBox(bone198, 372, 1, -0.5F, 1.0246F, -0.2304F, 1, 1, 1, -0.2F, false));

			// The two smile pieces sit at net x 1.22 and 1.22 - 2.44 = -1.22, with their y and z
			// angles negated and the right box mirrored.
			corgi_smile_full = new ModelRenderer(this);
			corgi_smile_full.func_78793_a(1.22F, 1.5825F, 0.825F);
			corgi_mouthfull.func_78792_a(corgi_smile_full);
			setRotationAngle(corgi_smile_full, -0.1309F, 0.0F, 0.0F);
			

			corgi_smile_left = new ModelRenderer(this);
			corgi_smile_left.func_78793_a(0.0F, 0.0F, 0.0F);
			corgi_smile_full.func_78792_a(corgi_smile_left);
			setRotationAngle(corgi_smile_left, -0.1308F, -0.0057F, -0.0433F);
			corgi_smile_left.field_78804_l.add(new ModelBox(corgi_smile_left, 400, 0, -0.3806F, -0.3429F, -0.4472F, 1, 1, 1, -0.1F, false));

			corgi_smile_right = new ModelRenderer(this);
			corgi_smile_right.func_78793_a(-2.44F, 0.0F, 0.0F);
			corgi_smile_full.func_78792_a(corgi_smile_right);
			setRotationAngle(corgi_smile_right, -0.1308F, 0.0057F, 0.0433F);
			corgi_smile_right.field_78804_l.add(new ModelBox(corgi_smile_right, 400, 0, -0.6194F, -0.3429F, -0.4472F, 1, 1, 1, -0.1F, true));

			// bone181 mirrors corgi_smile_full's position at -1.22 but has no boxes or children,
			// so nothing is drawn from it.
			bone181 = new ModelRenderer(this);
			bone181.func_78793_a(-1.22F, 1.5825F, 0.825F);
			corgi_mouthfull.func_78792_a(bone181);
			setRotationAngle(bone181, -0.1289F, 0.0227F, 0.1731F);
			

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-0.25F, -0.4256F, -2.6869F);
			headgroup.func_78792_a(bone9);
			setRotationAngle(bone9, -0.5672F, 0.0F, 0.0F);
			bone9.field_78804_l.add(new ModelBox(bone9, 379, 12, -0.5F, 0.0087F, 0.1804F, 1, 3, 1, 0.02F, false));

			// bone207's own boxes sit to the right; mane_sub_89 adds mirrored copies with the same
			// sizes, texture offsets and growth values shifted left.
			bone207 = new ModelRenderer(this);
			bone207.func_78793_a(1.07F, -0.22F, -2.3F);
			headgroup.func_78792_a(bone207);
			bone207.field_78804_l.add(new ModelBox(bone207, 678, 0, -1.0F, -0.85F, -0.94F, 2, 2, 2, -0.5F, false));
			bone207.field_78804_l.add(new ModelBox(bone207, 400, 2, -0.2F, -0.2F, -0.44F, 1, 1, 1, -0.04F, false));

			mane_sub_89 = new ModelRenderer(this);
			mane_sub_89.func_78793_a(0.0F, 0.0F, 0.0F);
			bone207.func_78792_a(mane_sub_89);
			mane_sub_89.field_78804_l.add(new ModelBox(mane_sub_89, 678, 0, -3.64F, -0.85F, -0.94F, 2, 2, 2, -0.5F, true));
			mane_sub_89.field_78804_l.add(new ModelBox(mane_sub_89, 400, 2, -3.44F, -0.2F, -0.44F, 1, 1, 1, -0.04F, true));

			// bone199 holds no boxes or children.
			bone199 = new ModelRenderer(this);
			bone199.func_78793_a(-1.57F, -1.22F, -2.3F);
			headgroup.func_78792_a(bone199);
			

			bone202 = new ModelRenderer(this);
			bone202.func_78793_a(-0.25F, -5.25F, -0.45F);
			headgroup.func_78792_a(bone202);
			setRotationAngle(bone202, -0.2618F, 0.0F, 0.0F);
			bone202.field_78804_l.add(new ModelBox(bone202, 926, 17, -2.5F, -1.1202F, -0.0867F, 5, 5, 1, 0.0F, false));

			// bone201 at x 4.3 and bone200 at -4.8 are again equal distances from -0.25, with y
			// angles of plus and minus 0.3927 rad (22.5 degrees).
			bone201 = new ModelRenderer(this);
			bone201.func_78793_a(4.3F, -0.75F, -0.75F);
			headgroup.func_78792_a(bone201);
			setRotationAngle(bone201, 0.0F, -0.3927F, 0.0F);
			

			head_sub_47 = new ModelRenderer(this);
			head_sub_47.func_78793_a(0.0F, 0.0F, 0.0F);
			bone201.func_78792_a(head_sub_47);
			head_sub_47.field_78804_l.add(new ModelBox(head_sub_47, 637, 0, -2.5086F, -1.15F, -0.0381F, 5, 5, 1, 0.0F, true));

			bone200 = new ModelRenderer(this);
			bone200.func_78793_a(-4.8F, -0.75F, -0.75F);
			headgroup.func_78792_a(bone200);
			setRotationAngle(bone200, 0.0F, 0.3927F, 0.0F);
			bone200.field_78804_l.add(new ModelBox(bone200, 637, 0, -2.4913F, -1.15F, -0.0381F, 5, 5, 1, 0.0F, false));

			// body is a grouping pivot; all torso boxes hang from bone beneath it.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 2.0F, -1.75F);
			body_full.func_78792_a(body);
			

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 14.25F, 2.25F);
			body.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 402, 0, -3.0F, -19.3F, -5.55F, 6, 6, 6, 0.0F, false));

			// The five 5x7x6 segments (at y 20.25, 27.0, 6.75, 13.5 and -6.75, plus bone179_r1's
			// 5x8x6 at 0.25) form a chain spaced about 6.75 apart, each tilted by 0.1309, -0.0873
			// or 0.0873 rad.
			bone182_r1 = new ModelRenderer(this);
			bone182_r1.func_78793_a(0.0F, 20.25F, 3.0F);
			bone.func_78792_a(bone182_r1);
			setRotationAngle(bone182_r1, 0.1309F, 0.0F, 0.0F);
			bone182_r1.field_78804_l.add(new ModelBox(bone182_r1, 377, 19, -2.5F, -7.75F, -5.45F, 5, 7, 6, -0.08F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 25.2F, 4.8F);
			bone.func_78792_a(cube_r1);
			// Combines an x angle of 1.4399 with a 3.1416 rad (180 degree) turn about z for the
			// 16x32x2 box.
			setRotationAngle(cube_r1, 1.4399F, 0.0F, 3.1416F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 823, 0, -7.0F, -11.0F, -1.0F, 16, 32, 2, 0.0F, false));

			bone180_r1 = new ModelRenderer(this);
			bone180_r1.func_78793_a(0.0F, 27.0F, 4.0F);
			bone.func_78792_a(bone180_r1);
			setRotationAngle(bone180_r1, 0.1309F, 0.0F, 0.0F);
			bone180_r1.field_78804_l.add(new ModelBox(bone180_r1, 377, 19, -2.5F, -7.75F, -5.45F, 5, 7, 6, -0.08F, false));

			bone180_r2 = new ModelRenderer(this);
			bone180_r2.func_78793_a(0.0F, 6.75F, 1.0F);
			bone.func_78792_a(bone180_r2);
			setRotationAngle(bone180_r2, 0.1309F, 0.0F, 0.0F);
			bone180_r2.field_78804_l.add(new ModelBox(bone180_r2, 377, 19, -2.5F, -7.75F, -5.45F, 5, 7, 6, -0.08F, false));

			bone181_r1 = new ModelRenderer(this);
			bone181_r1.func_78793_a(0.0F, 13.5F, 2.0F);
			bone.func_78792_a(bone181_r1);
			setRotationAngle(bone181_r1, 0.1309F, 0.0F, 0.0F);
			bone181_r1.field_78804_l.add(new ModelBox(bone181_r1, 377, 19, -2.5F, -7.75F, -5.45F, 5, 7, 6, -0.08F, false));

			bone178_r1 = new ModelRenderer(this);
			bone178_r1.func_78793_a(0.0F, -6.75F, -0.75F);
			bone.func_78792_a(bone178_r1);
			setRotationAngle(bone178_r1, -0.0873F, 0.0F, 0.0F);
			bone178_r1.field_78804_l.add(new ModelBox(bone178_r1, 377, 19, -2.5F, -7.75F, -5.45F, 5, 7, 6, -0.08F, false));

			bone179_r1 = new ModelRenderer(this);
			bone179_r1.func_78793_a(0.0F, 0.25F, 0.0F);
			bone.func_78792_a(bone179_r1);
			setRotationAngle(bone179_r1, 0.0873F, 0.0F, 0.0F);
			bone179_r1.field_78804_l.add(new ModelBox(bone179_r1, 377, 19, -2.5F, -8.75F, -5.45F, 5, 8, 6, -0.08F, false));

			// The legs are children of Corgimane rather than of body, so the pose func_78087_a
			// gives them does not move the torso.
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.75F, -1.35F, -5.1F);
			Corgimane.func_78792_a(left_leg);
			

			bone210 = new ModelRenderer(this);
			bone210.func_78793_a(-1.5F, 4.05F, -2.55F);
			left_leg.func_78792_a(bone210);
			// As with headgroup, this -1.5708 cancels the +1.5708 of mane_rotation higher in the
			// chain; bone211 does the same for the right leg.
			setRotationAngle(bone210, -1.5708F, 0.0F, 0.0F);
			bone210.field_78804_l.add(new ModelBox(bone210, 405, 25, 0.5F, -5.0F, -5.0F, 2, 5, 2, -0.2F, false));

			right_leg = new ModelRenderer(this);
			// The right leg's pivot is not an exact mirror of the left one: its y and z differ by
			// 0.05.
			right_leg.func_78793_a(-1.75F, -1.3F, -5.15F);
			Corgimane.func_78792_a(right_leg);
			

			bone211 = new ModelRenderer(this);
			bone211.func_78793_a(0.0F, 0.0F, 2.0F);
			right_leg.func_78792_a(bone211);
			setRotationAngle(bone211, -1.5708F, 0.0F, 0.0F);
			bone211.field_78804_l.add(new ModelBox(bone211, 405, 25, -1.0F, -0.5F, -1.0F, 2, 5, 2, -0.2F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// the legs hang under the root part, so rendering it draws the whole model
			mane.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields directly, overwriting any earlier values; func_78087_a
		 * reuses the same fields for the head and legs.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scaleFactor, Entity entityIn) {
			// The super call comes first, so the per-frame angles below replace anything it sets.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Divides degrees by 180/pi to get radians: a netHeadYaw of 90 gives -1.5708, written
			// to the field that setRotationAngle fills from z, while pitch goes to the x field.
			this.head.field_78808_h = -netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same MathHelper value of limbSwing scaled by limbSwingAmount, with
			// opposite signs; a value of 0.5 and an amount of 0.8 give the right leg 0.4 and the
			// left -0.4, so the legs swing against each other and rest at 0 when the amount is 0.
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0f * limbSwingAmount;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0f * limbSwingAmount;
					
		}
	}
}
