/*
 * Defines a large sea monster, with its registration, rendering and model. The mod element
 * registers the entity with a spawn egg. On the client only, it binds a renderer that draws
 * ModelSCP3000 at twelve times size. EntityCustom swims using a swimmer navigator, a random-wander
 * task and its own move helper. On land it is held in place, loses its AI once grounded and takes
 * 2 damage every 40 ticks. Each tick in water the entity advances breathPhase, and the model reads
 * it back to sway the body segments and the jaw.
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
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateSwimmer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP3000 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric network id passed to the entity builder along with the scp_3000 registry name.
	 */
	public static final int ENTITYID = 3000;

	public EntitySCP3000(ElementsScpProjectAnomalousMod instance) {
		super(instance, 210);
	}

	/**
	 * Registration is deferred inside a supplier, so the entry is only built when the mod's
	 * element list calls it. The tracker sends the entity to clients within 160 blocks and updates
	 * it every 3 ticks, including velocity.
	 */
	@Override
	public void initElements() {
		// 1) Register Entity
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_3000"), ENTITYID).name("scp_3000").tracker(160, 3, true)
				.egg(0x2A4A5A, 0x1A2A3A).build());
	}

	// 2) Renderer
	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only: the renderer factory is given a fresh model and a shadow radius of 6.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelSCP3000(), 6f) {
					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("scp_project_anomalous:textures/scp3000.png");
					}

					@Override
					protected void func_77041_b(EntityCustom entity, float partialTickTime) {
						// Scales the model by 12 on every axis before it is drawn; the collision
						// box set in the entity constructor is sized separately.
						float s = 12.0F;
						GlStateManager.func_179152_a(s, s, s);
					}
				});
	}

	// =========================
	//   ENTITY
	// =========================
	public static class EntityCustom extends EntityMob {

		// xử lý hiệu ứng "thở"
		private float breathPhase = 0f;

		public EntityCustom(World world) {
			super(world);
			// Collision box is 10.5 wide and 6.6 tall, independent of the renderer's scale.
			this.func_70105_a(10.5F, 6.6F);

			// A kill yields 50 experience, and fire damage still applies.
			this.field_70728_aV = 50;
			this.field_70178_ae = false;

			// Replaces the default move helper, so movement in water goes through
			// SCP3000MoveHelper, which falls back to the stock logic on land.
			this.field_70765_h = new SCP3000MoveHelper(this);
		}

		// Pathfinding dành cho biển (QUAN TRỌNG)
		protected PathNavigate func_175447_b(World worldIn) {
			// Swimmer navigation plans paths through water; both AISwim and the melee task move
			// through it.
			return new PathNavigateSwimmer(this, worldIn);
		}

		@Override
		protected void func_184651_r() {
			// Ưu tiên 0: bơi; 1: tấn công gần; 2: ngó
			this.field_70714_bg.func_75776_a(0, new AISwim(this));
			// This 1.2 speed multiplier is later scaled by the movement attribute and by the move
			// helper's factor of 1.8.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			// Looks at players within 24 blocks.
			this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 24.0F));
			// tìm thù
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Base values are 200 health, 0.55 movement speed (boosted further in water by the
			// move helper), 12 melee damage, a 48-block follow range and 0.8 knockback resistance.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D); // máu mạnh
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.55D);  // tốc bơi cơ bản
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12.0D);  // dame cận chiến
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48.0D);  // tầm phát hiện
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.8D);   // knockback kháng cự cao
		}

		// thở được dưới nước
		public boolean func_70648_aU() {
			return true;
		}

		// không bị nước đẩy
		public boolean func_96092_aw() {
			// Returning false means flowing water does not push the body.
			return false;
		}

		@Override
		public void func_70636_d() {
			// The vanilla living update runs first; the code below then overrides the motion it
			// produced.
			super.func_70636_d();

			// tính nhịp thở
			boolean inWater = this.func_70090_H();
			// In water the phase rises by 0.08 per tick, so the model's sine completes a cycle
			// about every 79 ticks (2π / 0.08). AI is switched back on here.
			if (inWater) {
				this.breathPhase += 0.08f;
				this.func_94061_f(false); // bật lại AI khi ở dưới nước
			} else {
				// trên cạn: không di chuyển ngang, không bay lên, tắt AI khi nằm trên đất
				this.field_70159_w = 0.0D;
				// On land, horizontal motion is zeroed every tick and upward motion is clipped to
				// zero, so the body can only fall. The phase resets, which stops the model's sway.
				this.field_70179_y = 0.0D;
				this.field_70181_x = Math.min(this.field_70181_x, 0.0D);
				this.breathPhase = 0f;
				// AI is off only while the entity rests on the ground; while falling through air
				// it keeps running, and it is re-enabled on the first tick back in water.
				this.func_94061_f(this.field_70122_E);
			}

			// mỗi 2 giây trên cạn sát thương nhẹ
			if (!this.field_70170_p.field_72995_K && !inWater && this.field_70173_aa % 40 == 0) {
				// Runs only on the server, when out of water and the tick counter is a multiple of
				// 40. That is 2 damage every 40 ticks, so 200 health absorbs 100 such hits if
				// nothing heals it.
				this.func_70097_a(DamageSource.field_76369_e, 2f);
			}
		}

		/**
		 * Read by ModelSCP3000 to drive the body and jaw sway.
		 */
		public float getBreathPhase() {
			return breathPhase;
		}

		public boolean func_70058_J() {
			// Spawning is allowed whenever no other entity overlaps the bounding box; no light or
			// block checks are made here.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// Uses the empty loot table, so only experience is dropped.
			return LootTableList.field_186419_a;
		}

		@Override
		public SoundEvent func_184639_G() {
			// No ambient sound is played.
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			// Hurt and death sounds are looked up by registry name from the elder guardian entries
			// and played at the volume returned below.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.elder_guardian.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.elder_guardian.death"));
		}

		/**
		 * A value of 1.2 plays this entity's sounds louder than the default volume of 1.0.
		 */
		protected float func_70599_aP() {
			return 1.2F;
		}

		/**
		 * AI bơi ngẫu nhiên trong nước.
		 */
		static class AISwim extends EntityAIBase {
			/**
			 * The owner entity; this task reads its position, random source, navigator and world.
			 */
			private final EntityCustom eel;
			private double x, y, z;
			/**
			 * Ticks left before another wander may start. It only counts down during start checks
			 * made while the entity is in water.
			 */
			private int cooldown;

			AISwim(EntityCustom e) {
				this.eel = e;
				// Claims control bit 1, so it cannot run alongside tasks that share that bit.
				this.func_75248_a(1);
			}

			@Override
			public boolean func_75250_a() {
				if (!this.eel.func_70090_H())
					return false;
				// While cooling down, each check uses up one tick of the cooldown and declines.
				if (this.cooldown > 0) {
					cooldown--;
					return false;
				}
				// Once the cooldown is over, a wander starts only on a 1-in-40 roll, so on average
				// 40 checks pass before one is attempted.
				if (this.eel.func_70681_au().nextInt(40) != 0)
					return false;
				// If the target is outside liquid, this attempt is rejected and the next check
				// rolls again.
				Vec3d t = randomTarget();
				if (t == null)
					return false;
				x = t.field_72450_a;
				y = t.field_72448_b;
				z = t.field_72449_c;
				return true;
			}

			@Override
			public boolean func_75253_b() {
				// Keeps going until the entity leaves water or the navigator has no path left,
				// either because it arrived or because the path ended.
				return this.eel.func_70090_H() && !this.eel.func_70661_as().func_75500_f();
			}

			@Override
			public void func_75249_e() {
				// Through the move helper, speed 1.4 becomes 1.4 × 0.55 × 1.8 ≈ 1.39.
				this.eel.func_70661_as().func_75492_a(x, y, z, 1.4D);
				// The next wander must wait 40 to 79 ticks.
				this.cooldown = 40 + this.eel.func_70681_au().nextInt(40);
			}

			private Vec3d randomTarget() {
				// Picks a point within ±12 blocks on X and Z and ±4 blocks on Y of the current
				// position. For example, a roll of 0.75 on X gives an offset of (0.75 − 0.5) × 24
				// = +6.
				double dx = eel.field_70165_t + (eel.func_70681_au().nextDouble() - 0.5) * 24;
				double dy = eel.field_70163_u + (eel.func_70681_au().nextDouble() - 0.5) * 8;
				double dz = eel.field_70161_v + (eel.func_70681_au().nextDouble() - 0.5) * 24;
				BlockPos p = new BlockPos(dx, dy, dz);
				// Only the single block at the chosen point is tested, and any liquid material
				// passes; whether a route exists is left to the navigator.
				if (!eel.field_70170_p.func_180495_p(p).func_185904_a().func_76224_d())
					return null;
				return new Vec3d(dx, dy, dz);
			}
		}

		/**
		 * Helper dành riêng cho việc "bơi" nặng: ép motion theo hướng mục tiêu, và điều chỉnh độ sâu.
		 */
		static class SCP3000MoveHelper extends EntityMoveHelper {
			private final EntityCustom eel;

			SCP3000MoveHelper(EntityCustom e) {
				super(e);
				this.eel = e;
			}

			@Override
			public void func_75641_c() {
				// Out of water, the stock move logic runs, but the entity's land code still zeroes
				// horizontal motion every tick.
				if (!this.eel.func_70090_H()) {
					// trên cạn thì dùng MoveHelper gốc
					super.func_75641_c();
					return;
				}

				// Steering runs only when a move-to target is set and the navigator still has a
				// path. Otherwise, the entity's forward speed is set to zero.
				if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO && !this.eel.func_70661_as().func_75500_f()) {
					double dx = this.field_75646_b - this.eel.field_70165_t;
					double dy = this.field_75647_c - this.eel.field_70163_u;
					double dz = this.field_75644_d - this.eel.field_70161_v;
					// Straight-line distance to the target point; it is also used below to turn
					// the offset into a unit vector.
					double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
					// Closer than 0.1 blocks counts as arrived. Returning here also keeps the
					// divisions by dist below away from zero.
					if (dist < 0.1D) {
						this.field_188491_h = EntityMoveHelper.Action.WAIT;
						return;
					}

					// điều chỉnh hướng hơi chậm để cảm giác nặng nề
					float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
					// Yaw turns at most 10 degrees per tick toward the target, so a 90-degree turn
					// takes 9 ticks. Body yaw is copied so the model faces the same way.
					this.eel.field_70177_z = this.func_75639_a(this.eel.field_70177_z, yaw, 10.0F);
					this.eel.field_70761_aq = this.eel.field_70177_z;

					// lấy tốc độ cơ bản và nhân hệ số "nặng"
					float speed = (float) (this.field_75645_e * this.eel.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					speed *= 1.8F;
					this.eel.func_70659_e(speed);

					// trôi theo chiều sâu nhẹ để tiếp cận
					this.eel.field_70181_x += (dy / dist) * 0.08D;
					// Each tick adds a push along the unit direction to the target: 0.08
					// vertically and 0.04 on each horizontal axis. For a target straight below,
					// that means 0.08 more downward motion per tick.
					this.eel.field_70159_w += (dx / dist) * 0.04D;
					this.eel.field_70179_y += (dz / dist) * 0.04D;
				} else {
					// With no active target, forward speed is cleared so the entity stops driving
					// itself.
					this.eel.func_70659_e(0.0F);
				}
			}
		}
	}

	// =========================
	//   MODEL
	// =========================
	@SideOnly(Side.CLIENT)
	public static class ModelSCP3000 extends ModelBase {
		/**
		 * The last segment of the body chain; its Y rotation produces the side-to-side tail wag.
		 */
		private final ModelRenderer body_back5;
		private final ModelRenderer all;
		private final ModelRenderer head;
		private final ModelRenderer jaw;
		private final ModelRenderer body_front;
		private final ModelRenderer body_back;
		private final ModelRenderer body_front2;
		private final ModelRenderer body_back2;

		public ModelSCP3000() {
			// Texture atlas size that every box's UV offset refers to; 128 by 128.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			this.all = new ModelRenderer(this);
			// Root part: every other part hangs beneath it through child links.
			this.all.func_78793_a(0.0F, 23.0F, -6.0F);

			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, 1.0F, -1.0F);
			this.all.func_78792_a(this.head);

			// Each box takes a texture offset, an origin relative to its part's pivot, three
			// sizes, an inflation and a mirror flag; a size of zero on one axis makes a flat
			// plane.
			this.head.field_78804_l.add(new ModelBox(this.head, 38, 21, 0.0F, -10.0F, -6.0F, 0, 6, 10, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 32, 47, -3.0F, -7.0F, -4.0F, 6, 4, 6, 0.01F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 44, 74, -3.25F, -4.75F, -2.75F, 6, 0, 0, 0.01F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 0, 55, -3.5F, -4.0F, -2.0F, 7, 4, 4, 0.01F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 56, 54, -2.5F, -6.0F, -7.0F, 5, 3, 3, 0.01F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 32, 38, 1.5F, -3.0F, -7.0F, 1, 1, 1, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 36, 38, 2.5F, -3.25F, -5.75F, 0, 1, 1, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 36, 40, -2.5F, -3.25F, -5.75F, 0, 1, 1, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 36, 38, 2.5F, -3.5F, -4.5F, 0, 1, 1, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 36, 40, -2.5F, -3.5F, -4.5F, 0, 1, 1, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 32, 38, -2.5F, -3.0F, -7.0F, 1, 1, 1, 0.0F, true));
			this.head.field_78804_l.add(new ModelBox(this.head, 32, 46, -1.15F, -3.25F, -7.0F, 1, 1, 0, 0.0F, false));
			this.head.field_78804_l.add(new ModelBox(this.head, 34, 46, 0.15F, -3.25F, -7.0F, 1, 1, 0, 0.0F, false));

			this.jaw = new ModelRenderer(this);
			this.jaw.func_78793_a(0.0F, -1.75F, -2.0F);
			this.head.func_78792_a(this.jaw);
			// The jaw starts 0.1745 radians (about 10 degrees) open; setRotationAngles rewrites it
			// every frame from this same base.
			setRotationAngle(this.jaw, 0.1745F, 0.0F, 0.0F);
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 56, 47, -3.0F, -1.25F, -2.0F, 6, 3, 4, 0.0F, false));
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 22, 57, -2.5F, -1.25F, -4.99F, 5, 2, 3, -0.01F, false));
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 32, 38, 1.3F, -2.15F, -4.8F, 1, 1, 1, 0.0F, false));
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 36, 44, 2.25F, -2.0F, -3.65F, 0, 1, 1, 0.0F, false));
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 36, 42, -2.25F, -2.0F, -3.65F, 0, 1, 1, 0.0F, false));
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 36, 42, -2.25F, -1.75F, -2.4F, 0, 1, 1, 0.0F, false));
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 36, 44, 2.25F, -1.75F, -2.4F, 0, 1, 1, 0.0F, false));
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 32, 38, -2.3F, -2.15F, -4.8F, 1, 1, 1, 0.0F, true));
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 36, 46, -1.1F, -1.95F, -4.8F, 1, 1, 0, 0.0F, false));
			this.jaw.field_78804_l.add(new ModelBox(this.jaw, 22, 55, 0.1F, -1.95F, -4.8F, 1, 1, 0, 0.0F, false));

			this.body_front = new ModelRenderer(this);
			this.body_front.func_78793_a(0.0F, -3.4F, 22.0F);
			// The body chain starts here: body_front hangs from the head, and each following
			// segment is a child of the one before, pivoted 10 units further back, so their
			// rotations accumulate along the body.
			this.head.func_78792_a(this.body_front);
			this.body_front.field_78804_l.add(new ModelBox(this.body_front, 0, 38, -3.0F, -3.6F, 0.0F, 6, 7, 10, 0.0F, false));
			this.body_front.field_78804_l.add(new ModelBox(this.body_front, 0, 38, -3.0F, -3.6F, -10.0F, 6, 7, 10, 0.0F, false));
			this.body_front.field_78804_l.add(new ModelBox(this.body_front, 0, 38, -3.0F, -3.6F, -20.0F, 6, 7, 10, 0.0F, false));
			this.body_front.field_78804_l.add(new ModelBox(this.body_front, 38, 21, 0.0F, -9.6F, -20.0F, 0, 6, 10, 0.0F, false));
			this.body_front.field_78804_l.add(new ModelBox(this.body_front, 38, 21, 0.0F, -9.6F, -10.0F, 0, 6, 10, 0.0F, false));

			this.body_back = new ModelRenderer(this);
			this.body_back.func_78793_a(0.0F, -0.1F, 10.0F);
			this.body_front.func_78792_a(this.body_back);
			this.body_back.field_78804_l.add(new ModelBox(this.body_back, 38, 15, 0.0F, -9.5F, -10.0F, 0, 6, 10, 0.0F, false));
			this.body_back.field_78804_l.add(new ModelBox(this.body_back, 0, 38, -3.0F, -3.5F, 0.0F, 6, 7, 10, 0.0F, false));

			this.body_front2 = new ModelRenderer(this);
			this.body_front2.func_78793_a(0.0F, 0.1F, 10.0F);
			this.body_back.func_78792_a(this.body_front2);
			this.body_front2.field_78804_l.add(new ModelBox(this.body_front2, 0, 38, -3.0F, -3.6F, 0.0F, 6, 7, 10, 0.0F, false));
			this.body_front2.field_78804_l.add(new ModelBox(this.body_front2, 38, 15, 0.0F, -9.6F, 0.0F, 0, 6, 10, 0.0F, false));
			this.body_front2.field_78804_l.add(new ModelBox(this.body_front2, 38, 15, 0.0F, -9.6F, -10.0F, 0, 6, 10, 0.0F, false));

			this.body_back2 = new ModelRenderer(this);
			this.body_back2.func_78793_a(0.0F, -0.1F, 10.0F);
			this.body_front2.func_78792_a(this.body_back2);
			this.body_back2.field_78804_l.add(new ModelBox(this.body_back2, 38, 15, 0.0F, -9.5F, 0.0F, 0, 6, 10, 0.0F, false));
			this.body_back2.field_78804_l.add(new ModelBox(this.body_back2, 38, 31, 0.0F, 3.5F, 0.0F, 0, 6, 10, 0.0F, false));
			this.body_back2.field_78804_l.add(new ModelBox(this.body_back2, 0, 38, -3.0F, -3.5F, 0.0F, 6, 7, 10, 0.0F, false));

			this.body_back5 = new ModelRenderer(this);
			this.body_back5.func_78793_a(0.0F, 0.0F, 10.0F);
			this.body_back2.func_78792_a(this.body_back5);
			this.body_back5.field_78804_l.add(new ModelBox(this.body_back5, 0, 0, 0.0F, -9.5F, 0.0F, 0, 19, 19, 0.0F, false));
			this.body_back5.field_78804_l.add(new ModelBox(this.body_back5, 38, 0, -2.0F, -2.5F, 0.0F, 4, 5, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			// Only the root is drawn; all the children follow through the hierarchy.
			this.all.func_78785_a(scaleFactor);
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
				net.minecraft.entity.Entity entityIn) {
			// hiệu ứng thở: cúi nhẹ lưng theo nhịp và chuyển động đuôi nhẹ
			float breath = 0f;
			// Breath stays zero for any other entity and while out of water, which leaves the body
			// straight.
			if (entityIn instanceof EntityCustom) {
				EntityCustom e = (EntityCustom) entityIn;
				if (e.func_70090_H()) {
					// Amplitude is 0.04 radians, about 2.3 degrees; at a phase of 1.57 the sine is
					// 1, giving the full 0.04.
					breath = MathHelper.func_76126_a(e.getBreathPhase()) * 0.04f; // rất nhỏ
				}
			}

			// chuỗi thân lắc nhẹ
			if (this.body_front != null)
				this.body_front.field_78795_f = breath;
			// Sway shrinks along the chain, to 0.04, 0.028 and 0.02 at full breath. Because each
			// segment is a child of the last, the tilts add up to about 0.088 at body_front2.
			if (this.body_back != null)
				this.body_back.field_78795_f = breath * 0.7f;
			if (this.body_front2 != null)
				this.body_front2.field_78795_f = breath * 0.5f;

			// đuôi vẫy ngang khi bơi
			if (entityIn.func_70090_H() && this.body_back5 != null) {
				// Wags by at most 0.12 radians with a period of about 42 ticks (2π / 0.15). It
				// follows the entity's age rather than breathPhase, so it runs whenever the entity
				// is in water.
				this.body_back5.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.15f) * 0.12f;
			} else if (this.body_back5 != null) {
				// Out of water, the tail is set straight.
				this.body_back5.field_78796_g = 0f;
			}

			// hàm mở miệng nhỏ như “gầm nhẹ”
			if (this.jaw != null)
				this.jaw.field_78795_f = 0.1745F + breath * 0.3f;
		}

		/**
		 * Writes all three rotation angles in radians, replacing the part's previous values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
