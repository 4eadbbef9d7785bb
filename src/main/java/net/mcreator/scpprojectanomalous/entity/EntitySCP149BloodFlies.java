/*
 * Registers a small flying hostile mob together with its client-side renderer and box model. At
 * startup the element adds an entity entry to the mod's shared entity list, and on the client it
 * binds a renderer that shrinks the model and flaps its wings by age. The mob swaps the standard
 * move helper for one that pushes it straight through the air, and two AI tasks that share one
 * mutex bit choose between wandering and flying at a target. A successful bite hits the target,
 * gives it a three-minute effect, stores its entity id in a per-mob list and drops the target, so
 * each mob instance bites a given entity only once.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.potion.PotionSCP149A;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class EntitySCP149BloodFlies extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Network id passed to the entity entry builder below along with the registry name; Forge
	 * requires it to be unique among this mod's entities.
	 */
	public static final int ENTITYID = 83;
	public static final int ENTITYID_RANGED = 84;

	public EntitySCP149BloodFlies(ElementsScpProjectAnomalousMod instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {

		// The entry is added as a supplier, so the builder runs only when the mod's element list
		// is evaluated. The tracker values mean clients within 64 blocks get updates every 3 ticks
		// with velocity included, and the egg call also gives the mob a spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_149_blood_flies"), ENTITYID).name("scp_149_blood_flies")
				.tracker(64, 3, true).egg(-26472, -65536).build());

	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add((Biome) itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		// Runs only on the physical client. The factory builds a living-entity renderer with a 0.2
		// shadow radius around one model instance per renderer.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelscp_149(), 0.2f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/scp-149.png");
					}

					@Override
					protected void func_77041_b(EntityLivingBase entitylivingbaseIn, float partialTickTime) {
						// Scales the model to 45% on each axis just before drawing; the 0.3 by 0.3
						// hitbox is set separately in the entity constructor and is not affected.
						GlStateManager.func_179152_a(0.45F, 0.45F, 0.45F);
					}
				});
	}

	/**
	 * The parts form a tree rooted at all, built once in the constructor; positions are in
	 * sixteenths of a block and angles in radians. Parts ending in _r1, _r2 or _r3 exist to carry
	 * a fixed rotation for their boxes under a parent that keeps its own pivot.
	 */
	public static class Modelscp_149 extends ModelBase {
		private final ModelRenderer all;
		private final ModelRenderer torso;
		private final ModelRenderer torso_r1;
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer bone6;
		private final ModelRenderer tail;
		private final ModelRenderer tail_r1;
		private final ModelRenderer tail_r2;
		private final ModelRenderer tail_r3;
		private final ModelRenderer middle_legs;
		private final ModelRenderer middle_legs_r1;
		private final ModelRenderer bone2;
		private final ModelRenderer bone2_r1;
		private final ModelRenderer bone4;
		private final ModelRenderer bone4_r1;
		private final ModelRenderer right_wing2;
		private final ModelRenderer right_wing;
		private final ModelRenderer left_wing2;
		private final ModelRenderer left_wing;
		private final ModelRenderer middle_legs2;
		private final ModelRenderer middle_legs2_r1;
		private final ModelRenderer bone3;
		private final ModelRenderer bone3_r1;
		private final ModelRenderer bone5;
		private final ModelRenderer bone5_r1;

		/**
		 * The texture size must match the 64 by 64 image, since each box maps its UV offset into
		 * it. Each part is attached to a parent and only the root is drawn, so a part left
		 * unattached would never render.
		 */
		public Modelscp_149() {
			field_78090_t = 64;
			field_78089_u = 64;

			all = new ModelRenderer(this);
			all.func_78793_a(-0.5F, 19.0F, -1.0F);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.5F, -1.0F, -3.0F);
			all.func_78792_a(torso);
			torso.field_78804_l.add(new ModelBox(torso, 24, 19, -3.0F, -2.0F, 0.0F, 6, 6, 6, 0.0F, false));

			torso_r1 = new ModelRenderer(this);
			torso_r1.func_78793_a(-0.25F, 0.5F, 3.5F);
			torso.func_78792_a(torso_r1);
			// -0.0436 rad is about -2.5 degrees, a slight pitch for the four thin side plates.
			setRotationAngle(torso_r1, -0.0436F, 0.0F, 0.0F);
			torso_r1.field_78804_l.add(new ModelBox(torso_r1, 1, 33, 2.5F, -3.0F, -4.0F, 0, 7, 7, 0.0F, false));
			torso_r1.field_78804_l.add(new ModelBox(torso_r1, 1, 40, 1.0F, -3.0F, -4.0F, 0, 7, 7, 0.0F, false));
			torso_r1.field_78804_l.add(new ModelBox(torso_r1, 1, 40, -0.5F, -3.0F, -4.0F, 0, 7, 7, 0.0F, false));
			torso_r1.field_78804_l.add(new ModelBox(torso_r1, 1, 33, -2.0F, -3.0F, -4.0F, 0, 7, 7, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, 0.0F);
			torso.func_78792_a(head);
			// The mirror flag on this box, and on the left-side wing and leg boxes, flips the
			// texture so paired parts look symmetric.
			head.field_78804_l.add(new ModelBox(head, 16, 32, -1.55F, -1.55F, -3.05F, 1, 2, 2, 0.0F, true));
			head.field_78804_l.add(new ModelBox(head, 36, 43, -1.5F, -1.5F, -3.0F, 3, 3, 3, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 16, 32, 0.55F, -1.55F, -3.05F, 1, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 46, 31, 0.0F, 0.25F, -8.0F, 0, 1, 5, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.75F, -0.5F, -2.75F);
			head.func_78792_a(bone);
			// bone and bone6 share this pitch with opposite yaw and roll, so the two small head
			// pieces splay out symmetrically.
			setRotationAngle(bone, 0.2789F, -0.3705F, 0.0321F);
			bone.field_78804_l.add(new ModelBox(bone, 16, 36, -0.4658F, -2.9347F, -1.8305F, 0, 3, 2, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.25F, -0.5F, -2.75F);
			head.func_78792_a(bone6);
			setRotationAngle(bone6, 0.2789F, 0.3705F, -0.0321F);
			bone6.field_78804_l.add(new ModelBox(bone6, 16, 36, -0.4658F, -3.0653F, -2.1695F, 0, 3, 2, 0.0F, true));

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 0.75F, 6.0F);
			torso.func_78792_a(tail);

			tail_r1 = new ModelRenderer(this);
			// The pivot is placed far to the side and the box coordinates shifted back by the same
			// amount, so the box still sits near the centre, from -1 to 1 in x here, while its
			// tilt is taken about the distant pivot.
			tail_r1.func_78793_a(19.5F, 4.25F, -6.0F);
			tail.func_78792_a(tail_r1);
			setRotationAngle(tail_r1, -0.0873F, 0.0F, 0.0F);
			tail_r1.field_78804_l.add(new ModelBox(tail_r1, 46, 37, -20.5F, -6.7F, 15.3F, 2, 3, 3, 0.0F, false));
			tail_r1.field_78804_l.add(new ModelBox(tail_r1, 0, 5, -21.5F, -6.7F, 5.3F, 4, 4, 10, 0.0F, false));

			tail_r2 = new ModelRenderer(this);
			tail_r2.func_78793_a(-0.5F, -1.25F, 4.9F);
			tail.func_78792_a(tail_r2);
			setRotationAngle(tail_r2, -0.1309F, 0.0F, 0.0F);
			tail_r2.field_78804_l.add(new ModelBox(tail_r2, 0, 19, 0.5F, -0.9571F, -4.6502F, 0, 1, 12, 0.0F, false));

			tail_r3 = new ModelRenderer(this);
			tail_r3.func_78793_a(-0.5F, -1.15F, 5.1F);
			tail.func_78792_a(tail_r3);
			setRotationAngle(tail_r3, -0.1309F, 0.0F, 0.0F);
			tail_r3.field_78804_l.add(new ModelBox(tail_r3, 16, 43, -0.5F, -0.7641F, -5.1352F, 0, 1, 10, 0.0F, false));
			tail_r3.field_78804_l.add(new ModelBox(tail_r3, 16, 43, 1.5F, -0.7641F, -5.1352F, 0, 1, 10, 0.0F, false));

			middle_legs = new ModelRenderer(this);
			middle_legs.func_78793_a(3.0F, 2.85F, 3.0F);
			torso.func_78792_a(middle_legs);

			middle_legs_r1 = new ModelRenderer(this);
			middle_legs_r1.func_78793_a(-4.75F, 3.4F, -3.0F);
			middle_legs.func_78792_a(middle_legs_r1);
			// 1.0036 rad is about 57.5 degrees of roll, tilting the flat leg plate;
			// middle_legs2_r1 uses the negative value so the two sides mirror.
			setRotationAngle(middle_legs_r1, 0.0F, 0.0F, 1.0036F);
			middle_legs_r1.field_78804_l.add(new ModelBox(middle_legs_r1, 28, 5, -0.4F, -14.75F, 3.0F, 11, 12, 0, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(3.25F, 2.9F, 1.1F);
			torso.func_78792_a(bone2);
			// 0.5236 rad is 30 degrees of yaw; bone3 and bone5 use the opposite signs of bone2 and
			// bone4, so the front and rear leg plates on each side fan out symmetrically.
			setRotationAngle(bone2, 0.0F, 0.5236F, 0.0F);

			bone2_r1 = new ModelRenderer(this);
			bone2_r1.func_78793_a(-3.8692F, 2.1F, -11.2983F);
			bone2.func_78792_a(bone2_r1);
			setRotationAngle(bone2_r1, -0.086F, 0.0985F, 0.9646F);
			bone2_r1.field_78804_l.add(new ModelBox(bone2_r1, 28, 5, -0.8649F, -14.0559F, 10.7582F, 11, 12, 0, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(3.0F, 3.0F, 4.9F);
			torso.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, -0.5236F, 0.0F);

			bone4_r1 = new ModelRenderer(this);
			bone4_r1.func_78793_a(-3.6154F, 5.25F, -12.6351F);
			bone4.func_78792_a(bone4_r1);
			setRotationAngle(bone4_r1, 0.086F, -0.0985F, 0.9646F);
			bone4_r1.field_78804_l.add(new ModelBox(bone4_r1, 28, 5, -1.1149F, -13.8059F, 13.2418F, 11, 12, 0, 0.0F, false));

			right_wing2 = new ModelRenderer(this);
			right_wing2.func_78793_a(-1.5F, -2.0F, 2.0F);
			torso.func_78792_a(right_wing2);
			// right_wing2 and left_wing2 get 0.0436 rad of yaw, right_wing and left_wing get
			// 0.6109 rad, about 35 degrees; roll is left at zero because the animation overwrites
			// it every frame.
			setRotationAngle(right_wing2, 0.0F, 0.0436F, 0.0F);
			// Zero-height boxes are flat planes 16 units long reaching outward from the pivot, so
			// a roll about the pivot raises and lowers the whole wing.
			right_wing2.field_78804_l.add(new ModelBox(right_wing2, 0, 0, -16.4995F, 0.0F, -3.0218F, 16, 0, 5, 0.0F, false));

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(-0.5F, -2.0F, 4.0F);
			torso.func_78792_a(right_wing);
			setRotationAngle(right_wing, 0.0F, 0.6109F, 0.0F);
			right_wing.field_78804_l.add(new ModelBox(right_wing, 0, 0, -16.4096F, 0.0F, -3.2868F, 16, 0, 5, 0.0F, false));

			left_wing2 = new ModelRenderer(this);
			left_wing2.func_78793_a(1.5F, -2.0F, 2.0F);
			torso.func_78792_a(left_wing2);
			setRotationAngle(left_wing2, 0.0F, -0.0436F, 0.0F);
			left_wing2.field_78804_l.add(new ModelBox(left_wing2, 0, 0, -0.4995F, 0.0F, -2.9782F, 16, 0, 5, 0.0F, true));

			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(1.5F, -2.0F, 4.0F);
			torso.func_78792_a(left_wing);
			setRotationAngle(left_wing, 0.0F, -0.6109F, 0.0F);
			left_wing.field_78804_l.add(new ModelBox(left_wing, 0, 0, -0.4096F, 0.0F, -2.7132F, 16, 0, 5, 0.0F, true));

			middle_legs2 = new ModelRenderer(this);
			middle_legs2.func_78793_a(-3.0F, 2.85F, 3.0F);
			torso.func_78792_a(middle_legs2);

			middle_legs2_r1 = new ModelRenderer(this);
			middle_legs2_r1.func_78793_a(4.75F, 3.4F, -3.0F);
			middle_legs2.func_78792_a(middle_legs2_r1);
			setRotationAngle(middle_legs2_r1, 0.0F, 0.0F, -1.0036F);
			middle_legs2_r1.field_78804_l.add(new ModelBox(middle_legs2_r1, 28, 5, -10.6F, -14.75F, 3.0F, 11, 12, 0, 0.0F, true));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-3.25F, 2.9F, 1.1F);
			torso.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, -0.5236F, 0.0F);

			bone3_r1 = new ModelRenderer(this);
			bone3_r1.func_78793_a(3.8692F, 2.1F, -11.2983F);
			bone3.func_78792_a(bone3_r1);
			setRotationAngle(bone3_r1, -0.086F, -0.0985F, -0.9646F);
			bone3_r1.field_78804_l.add(new ModelBox(bone3_r1, 28, 5, -10.1351F, -14.0559F, 10.7582F, 11, 12, 0, 0.0F, true));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-3.0F, 3.0F, 4.9F);
			torso.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.5236F, 0.0F);

			bone5_r1 = new ModelRenderer(this);
			bone5_r1.func_78793_a(3.6154F, 5.25F, -12.6351F);
			bone5.func_78792_a(bone5_r1);
			setRotationAngle(bone5_r1, 0.086F, 0.0985F, -0.9646F);
			bone5_r1.field_78804_l.add(new ModelBox(bone5_r1, 28, 5, -9.8851F, -13.8059F, 13.2418F, 11, 12, 0, 0.0F, true));
		}

		/**
		 * Draws only the root; each part draws its children with the parent's transform applied,
		 * so the whole tree renders from this one call.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {

			all.func_78785_a(scale);
		}

		/**
		 * Sets pitch, yaw and roll in radians on a part; used while building, whereas the
		 * animation writes the wing rolls directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Called before each draw. The roll is cos(ageInTicks * 1.8) times pi/4, so it swings
		 * between about -0.785 and 0.785 rad with a period of about 3.5 ticks; at ageInTicks 0 it
		 * is 0.785. Right wings take the value and left wings its negation, so both sides beat as
		 * mirror images.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			float wingRotation = MathHelper.func_76134_b(ageInTicks * 1.8f) * (float) Math.PI * 0.25f;
			right_wing.field_78808_h = wingRotation;
			right_wing2.field_78808_h = wingRotation;
			left_wing.field_78808_h = -wingRotation;
			left_wing2.field_78808_h = -wingRotation;
		}
	}

	/**
	 * Vertical lift comes from the per-tick update, steering from FlyMoveHelper, and destinations
	 * from the two AI tasks that both call setMoveTo on that helper.
	 */
	public static class EntityCustom extends EntityMob {
	    /**
	     * Entity ids of targets this mob has already bitten; AIFlyAttack fills it and checks it
	     * before starting, and contains compares the boxed ids by value.
	     */
	    private final ArrayList<Integer> bittenEntities = new ArrayList<>();
	    public EntityCustom(World world) {
	        super(world);
	        // Hitbox is 0.3 by 0.3 blocks; FlyMoveHelper uses its average edge length, 0.3, as the
	        // arrival distance.
	        func_70105_a(0.3f, 0.3f);
	        // No experience on death, burns normally, keeps its AI on, and is marked persistent so
	        // it is not removed when players move away.
	        field_70728_aV = 0;
	        field_70178_ae = false;
	        func_94061_f(false);
	        func_110163_bv();
	        // Swapped in after the base constructor has built the AI tasks; the tasks fetch the
	        // helper each time they run, so they all drive this one.
	        field_70765_h = new EntityCustom.FlyMoveHelper(this);
	    }
	    @Override
	    protected void func_184651_r() {
	        // Lower numbers have priority. Attack and random flight share mutex bit 1, so they
	        // never run together and only one sets the move helper's destination at a time.
	        super.func_184651_r();
	        this.field_70714_bg.func_75776_a(1, new EntityCustom.AIFlyAttack(this));
	        this.field_70714_bg.func_75776_a(2, new EntityCustom.AIFlyRandom(this));
	        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
	        this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
	        // Targets players first, then villagers, then whatever last hurt it; the true flag
	        // makes the nearest-target tasks require line of sight.
	        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
	        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
	    }
	    
	    @Override
	    public EnumCreatureAttribute func_70668_bt() {
	        // Counts as an arthropod, so damage bonuses against arthropods apply to it.
	        return EnumCreatureAttribute.ARTHROPOD;
	    }
	    
	    @Override
	    protected boolean func_70692_ba() {
	        // Never despawns naturally, matching the persistence set in the constructor.
	        return false;
	    }
	    
	    @Override
	    protected Item func_146068_u() {
	        // No item to drop on death.
	        return null;
	    }
	    
	    @Override
	    public SoundEvent func_184639_G() {
	        return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("")));
	    }
	    
	    @Override
	    public SoundEvent func_184601_bQ(DamageSource ds) {
	        // Hurt and death sounds are looked up in the sound registry by name on each call.
	        return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.generic.hurt")));
	    }
	    
	    @Override
	    public SoundEvent func_184615_bR() {
	        return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.generic.death")));
	    }
	    
	    @Override
	    protected float func_70599_aP() {
	        // Plays its sounds at 0.4 volume.
	        return 0.4f;
	    }
	    
	    /**
	     * Empty body cancels fall handling, so the mob never takes fall damage.
	     */
	    @Override
	    public void func_180430_e(float distance, float damageMultiplier) {
	    }
	    
	    /**
	     * Left empty so the base fall-distance bookkeeping for the block below is skipped.
	     */
	    @Override
	    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
	    }
	    
	    /**
	     * Runs after the base living update each tick. When the mob is on the ground or the block
	     * 0.1 below its feet is solid, it gains 0.08 upward speed, and vertical speed is then cut
	     * to 60% every tick; from rest on the ground that gives 0.08 * 0.6 = 0.048 upward, so it
	     * lifts off.
	     */
	    @Override
	    public void func_70636_d() {
	        super.func_70636_d();
	        if (field_70122_E || this.field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u - 0.1, field_70161_v)).func_185904_a().func_76220_a()) {
	            this.field_70181_x += 0.08;
	        }
	        this.field_70181_x *= 0.6;
	    }
	    
	    @Override
	    protected void func_110147_ax() {
	        super.func_110147_ax();
	        if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
	            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
	        if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
	            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
	        if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
	            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6);
	        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
	            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
	    }
	    
	    /**
	     * Does no path finding; it only pushes the mob along the straight line to the requested
	     * point.
	     */
	    static class FlyMoveHelper extends EntityMoveHelper {
	        private final EntityCustom fly;
	        public FlyMoveHelper(EntityCustom flyInstance) {
	            super(flyInstance);
	            this.fly = flyInstance;
	        }
	        
	        @Override
	        public void func_75641_c() {
	            // Acts only while a move is requested; switching to WAIT on arrival is what lets
	            // AIFlyRandom see the helper as idle and choose a new point.
	            if (this.field_188491_h == Action.MOVE_TO) {
	                double dx = this.field_75646_b - fly.field_70165_t;
	                double dy = this.field_75647_c - fly.field_70163_u;
	                double dz = this.field_75644_d - fly.field_70161_v;
	                double dist = dx * dx + dy * dy + dz * dz;
	                dist = (double)MathHelper.func_76133_a(dist);
	                // The arrival radius is the box's average edge length, 0.3 for this mob;
	                // reaching it halves all three velocity parts to brake.
	                if (dist < fly.func_174813_aQ().func_72320_b()) {
	                    this.field_188491_h = Action.WAIT;
	                    fly.field_70159_w *= 0.5;
	                    fly.field_70181_x *= 0.5;
	                    fly.field_70179_y *= 0.5;
	                } else {
	                    // Adds 0.08 * speed per tick along the unit vector to the point; dist is
	                    // at least 0.3 here, so the division is safe from zero. Example: a point
	                    // due east at speed 1.0 adds 0.08 to x motion, and the attack speed 1.2
	                    // adds 0.096.
	                    fly.field_70159_w += dx / dist * 0.08 * this.field_75645_e;
	                    fly.field_70181_x += dy / dist * 0.08 * this.field_75645_e;
	                    fly.field_70179_y += dz / dist * 0.08 * this.field_75645_e;
	                    if (fly.func_70638_az() == null) {
	                        // With no target it faces its direction of travel: -atan2(x, z) in
	                        // radians times 57.295776 gives yaw in degrees, and the body yaw is
	                        // set the same so the model turns at once.
	                        fly.field_70177_z = -(float)MathHelper.func_181159_b(fly.field_70159_w, fly.field_70179_y) * 57.295776f;
	                        fly.field_70761_aq = fly.field_70177_z;
	                    } else {
	                        // With a target it faces the target horizontally instead, even while
	                        // its velocity points elsewhere.
	                        double targetDx = fly.func_70638_az().field_70165_t - fly.field_70165_t;
	                        double targetDz = fly.func_70638_az().field_70161_v - fly.field_70161_v;
	                        fly.field_70177_z = -(float)MathHelper.func_181159_b(targetDx, targetDz) * 57.295776f;
	                        fly.field_70761_aq = fly.field_70177_z;
	                    }
	                }
	            }
	        }
	    }
	    
	    static class AIFlyRandom extends EntityAIBase {
	        private final EntityCustom fly;
	        public AIFlyRandom(EntityCustom flyInstance) {
	            this.fly = flyInstance;
	            this.func_75248_a(1);
	        }
	        
	        @Override
	        public boolean func_75250_a() {
	            EntityMoveHelper entitymovehelper = this.fly.func_70605_aq();
	            if (!entitymovehelper.func_75640_a()) {
	                return true;
	            }
	            double dx = entitymovehelper.func_179917_d() - this.fly.field_70165_t;
	            double dy = entitymovehelper.func_179919_e() - this.fly.field_70163_u;
	            double dz = entitymovehelper.func_179918_f() - this.fly.field_70161_v;
	            double distSq = dx * dx + dy * dy + dz * dz;
	            return distSq < 1.0 || distSq > 3600.0;
	        }
	        
	        @Override
	        public boolean func_75253_b() {
	            // Returning false makes the task run once per start: it only sets a destination,
	            // and the move helper carries it out over later ticks.
	            return false;
	        }
	        
	        @Override
	        public void func_75249_e() {
	            // Offsets x and z by -6 to just under 6 blocks and y by 0 to just under 2.4
	            // blocks, always upward; with nextFloat returning 0.75, x moves by (1.5 - 1) * 6 =
	            // 3 blocks. Speed 1.0 means 0.08 acceleration per tick in the move helper.
	            Random random = this.fly.func_70681_au();
	            double targetX = this.fly.field_70165_t + (random.nextFloat() * 2.0f - 1.0f) * 6.0f;
	            double targetY = this.fly.field_70163_u + random.nextFloat() * 0.8f * 3.0f;
	            double targetZ = this.fly.field_70161_v + (random.nextFloat() * 2.0f - 1.0f) * 6.0f;
	            this.fly.func_70605_aq().func_75642_a(targetX, targetY, targetZ, 1.0);
	        }
	    }
	    
	    static class AIFlyAttack extends EntityAIBase {
	        private final EntityCustom fly;
	        public AIFlyAttack(EntityCustom flyInstance) {
	            this.fly = flyInstance;
	            this.func_75248_a(1);
	        }
	        
	        @Override
	        public boolean func_75250_a() {
	            EntityLivingBase target = this.fly.func_70638_az();
	            if (target != null && !this.fly.bittenEntities.contains(target.func_145782_y())) {
	                 // Check if it has the SCP-149A potion affect
	                if (PotionSCP149A.potion != null && target.func_70644_a(PotionSCP149A.potion))
	                    return false;
	                return true;
	            }
	            return false;
	        }
	        
	        @Override
	        public void func_75246_d() {
	            EntityLivingBase target = this.fly.func_70638_az();
	            if (target != null) {
	                // A target that gained the effect from elsewhere is dropped at once, ending
	                // the chase.
	                if (PotionSCP149A.potion != null && target.func_70644_a(PotionSCP149A.potion)) {
	                    this.fly.func_70624_b(null);
	                    return;
	                }
	                this.fly.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u + target.func_70047_e() / 2.0f, target.field_70161_v, 1.2);
	                // The contact test grows the mob's box by 0.15 on every side, so the 0.3 box
	                // reaches 0.6 across before the overlap check.
	                if (this.fly.func_174813_aQ().func_186662_g(0.15).func_72326_a(target.func_174813_aQ())) {
	                    // The bite uses the normal melee attack, so the 1 attack damage applies.
	                    // The effect lasts 3600 ticks, three minutes at 20 ticks a second, with
	                    // amplifier 0.
	                    this.fly.func_70652_k(target);
	                    if (PotionSCP149A.potion != null)
		                    target.func_70690_d(new PotionEffect(PotionSCP149A.potion, 3600, 0));
	                    // Enforce so that the blood flies only apply their potion affect once per entity
	                    this.fly.bittenEntities.add(target.func_145782_y());
	                    // Clearing the target ends this task and lets the target tasks choose
	                    // again; the bitten entity may be picked again, but this task will no
	                    // longer start for it.
	                    this.fly.func_70624_b(null);
	                }
	            }
	        }
	    }

	}
}
