/*
 * Defines a Forge mod element that registers a growing, hostile animal-like mob and, on the
 * client, its renderer and jointed model. On the server, EntityCustom grows a little every tick
 * and grows more by eating dropped food. Its size, max health, attack damage and speed are all
 * recomputed from one synced growth value, and hits shrink that value instead of taking health. It
 * also falls dormant when no player is near and wakes on contact or noise. The renderer scales the
 * model by the same growth value, and ModelBigCharlie reads growth and the sleeping flag each
 * frame to pick between a curled sleeping pose and a trot animation whose speed and amplitude fall
 * as the mob grows.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.item.ItemSCP4158Beef;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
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
public class EntitySCP4158 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric entity id, passed both to the element constructor and to the registration builder,
	 * so the two must stay equal.
	 */
	public static final int ENTITYID = 265;

	public EntitySCP4158(ElementsScpProjectAnomalousMod instance) {
		super(instance, 265);
	}

	@Override
	public void initElements() {
		// The supplier is stored and run later by the element system; the tracker settings give a
		// 128-block tracking range, updates every 3 ticks and velocity syncing, and the spawn egg
		// uses the two hex colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_4158"), ENTITYID).name("scp_4158").tracker(128, 3, true)
				.egg(0x8B7355, 0xC4A574).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only registration, so the model and GL calls never load on a dedicated server.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelBigCharlie(), 1.0F) {
					private final ResourceLocation TEX = new ResourceLocation("scp_project_anomalous:textures/bigcharlie.png");

					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return TEX;
					}

					@Override
					protected void func_77041_b(EntityCustom entity, float partialTickTime) {
						// Scales the model uniformly by the growth-derived factor before drawing,
						// so the visual size follows the same formula that sizes the hitbox.
						float s = entity.getRenderScale();
						GlStateManager.func_179152_a(s, s, s);
					}

					@Override
					protected float func_77037_a(EntityCustom entityLivingBaseIn) {
						// Overridden to return zero instead of the base renderer's value.
						return 0.0F;
					}
				});
	}

	/**
	 * Server logic keeps growth and sleep state in the synced data manager, so the client renderer
	 * and model can read them without extra packets.
	 */
	public static class EntityCustom extends EntityMob {

		/**
		 * Growth is a float in 0..1 (clamped in setGrowth) and drives scale, hitbox, health,
		 * damage, speed, regeneration and which model parts are shown.
		 */
		private static final DataParameter<Float> GROWTH = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187193_c);
		private static final DataParameter<Boolean> SLEEPING = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);

		/**
		 * Growth must stay at or above this after a hit for meat to drop; with MIN_GROWTH at 0.05,
		 * hits between them still shrink the mob but drop nothing.
		 */
		private static final float MIN_GROWTH_FOR_MEAT = 0.12F;
		/**
		 * Floor for growth when damaged; once growth is at or below it, hits no longer shrink
		 * anything.
		 */
		private static final float MIN_GROWTH = 0.05F;

		/**
		 * Counts hits since the last boosted one; every fifth hit multiplies the shrink by 1.5 and
		 * resets it to zero.
		 */
		private int hitCount = 0;
		/**
		 * Previous tick's limb swing value, used to detect large strides; it is only updated while
		 * growth is above 0.55.
		 */
		private float lastLimb = 0F;
		/**
		 * Consecutive server ticks with no player within 16 blocks; reset to zero as soon as a
		 * player is found.
		 */
		private int idleQuietTicks = 0;

		public EntityCustom(World world) {
			super(world);
			// This initial hitbox is short-lived: refreshSize on every tick replaces it with 1.2
			// and 2.0 times the render scale.
			func_70105_a(1.4F, 2.0F);
			this.field_70728_aV = 50;
			this.func_94061_f(false);
			func_110163_bv();
			this.field_70178_ae = true;
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// Default growth 0.15 matches the fallback value the model uses when its entity is not
			// an EntityCustom, and gives a starting scale of 1.975.
			this.field_70180_af.func_187214_a(GROWTH, 0.15F);
			this.field_70180_af.func_187214_a(SLEEPING, false);
		}

		// =====================================================================
		// CRESCITA / LETARGO
		// =====================================================================
		public float getGrowth() {
			return this.field_70180_af.func_187225_a(GROWTH);
		}

		public void setGrowth(float g) {
			// Clamping here means every caller, including NBT loading and eating, can pass
			// out-of-range values without breaking later formulas.
			this.field_70180_af.func_187227_b(GROWTH, MathHelper.func_76131_a(g, 0F, 1F));
		}

		public boolean isSleepingCharlie() {
			return this.field_70180_af.func_187225_a(SLEEPING);
		}

		private void setSleepingCharlie(boolean v) {
			this.field_70180_af.func_187227_b(SLEEPING, v);
		}

		/**
		 * Maps growth 0..1 to scale 1.0..7.5; at the default 0.15 the scale is 1 + 0.15 * 6.5 =
		 * 1.975.
		 */
		public float getRenderScale() {
			return 1.0F + getGrowth() * 6.5F;
		}

		/**
		 * Hitbox is 1.2 by 2.0 blocks times the scale, so full growth gives 9.0 by 15.0 blocks.
		 */
		private void refreshSize() {
			float s = getRenderScale();
			float w = 1.2F * s;
			float h = 2.0F * s;
			// Resizes only when width or height differs by more than 0.05, so the tiny per-tick
			// growth does not resize the box every tick.
			if (Math.abs(this.field_70130_N - w) > 0.05F || Math.abs(this.field_70131_O - h) > 0.05F) {
				this.func_70105_a(w, h);
			}
		}

		/**
		 * Rebuilds the stats from growth: max health 40 + 360 * g (94 at g = 0.15, 400 at g = 1),
		 * attack 4 + 16 * g and movement speed 0.32 - 0.18 * g (about 0.293 at 0.15, 0.14 at 1),
		 * so bigger means tougher but slower.
		 */
		private void refreshHealthCap() {
			double maxHp = 40.0 + getGrowth() * 360.0;
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHp);
			// Current health is cut down to the new cap when growth falls, since otherwise health
			// could sit above the maximum after shrinking.
			if (this.func_110143_aJ() > maxHp) {
				this.func_70606_j((float) maxHp);
			}
			// The attack-damage attribute is null-checked before use; the melee hit itself
			// computes damage from growth directly.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0 + getGrowth() * 16.0);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D - getGrowth() * 0.18D);
		}

		// =====================================================================
		// AI
		// =====================================================================
		@Override
		protected void func_184651_r() {
			// Lower numbers win when tasks conflict: swimming first, then melee chasing, then
			// wandering, watching players within 32 blocks and idle looking.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, true));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.7D));
			this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 32.0F));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));

			// Targeting prefers whoever hurt it, then nearby players, then, checked with chance
			// 10, chickens, cows, pigs or sheep chosen by the predicate.
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityAnimal.class, 10, true, false,
					animal -> animal instanceof EntityChicken || animal instanceof EntityCow
							|| animal instanceof EntityPig || animal instanceof EntitySheep));
		}

		@Override
		public void func_70624_b(EntityLivingBase target) {
			// Every target change passes through here, including the AI target tasks, so a player
			// carrying the named control effect is never kept as a target; if that effect is not
			// registered, the lookup gives null and players are targeted as usual.
			if (target instanceof EntityPlayer) {
				Potion p = Potion.func_180142_b("scp_project_anomalous:big_charlie_control");
				if (p != null && target.func_70644_a(p)) {
					super.func_70624_b(null);
					return;
				}
			}
			// Getting a non-null target wakes the mob; clearing the target with null leaves the
			// sleep state as it is.
			if (isSleepingCharlie() && target != null) {
				setSleepingCharlie(false);
			}
			super.func_70624_b(target);
		}

		// =====================================================================
		// TICK
		// =====================================================================
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Runs on both sides so the client hitbox follows the synced growth too.
			refreshSize();

			// Growth, effects, healing, sleep and eating run only on the server; the client branch
			// only spawns dust particles.
			if (!this.field_70170_p.field_72995_K) {
				// crescita lentissima
				float g = getGrowth();
				if (g < 1.0F) {
					// At 0.00004 per tick, passive growth from the default 0.15 to 1.0 takes 0.85
					// / 0.00004 = 21,250 ticks; setGrowth clamps the last step.
					setGrowth(g + 0.00004F);
					// Stats are recomputed only every 40 ticks while growing, so health and speed
					// lag growth by up to 39 ticks.
					if (this.field_70173_aa % 40 == 0) {
						refreshHealthCap();
					}
				}

				// passi pesanti: nistagmo ai player vicini quando è grande
				if (g > 0.55F) {
					float limb = this.field_184619_aG;
					// A limb swing rise above 0.55 in one tick counts as a heavy step; each one
					// gives every non-creative, non-spectator player within 15 blocks of the
					// hitbox 40 ticks of the named effect, skipped if that effect is not
					// registered.
					if (limb - lastLimb > 0.55F) {
						for (EntityPlayer p : this.field_70170_p.func_72872_a(EntityPlayer.class,
								this.func_174813_aQ().func_186662_g(15))) {
							if (!p.func_184812_l_() && !p.func_175149_v()) {
								Potion nys = Potion.func_180142_b("scp_project_anomalous:nystagmus");
								if (nys != null) {
									p.func_70690_d(new PotionEffect(nys, 40, 0, false, true));
								}
							}
						}
					}
					// Saved whether or not a step fired, so the next tick measures only its own
					// stride.
					lastLimb = limb;
				}

				// rigenerazione periodica
				if (this.field_70173_aa % 100 == 0 && this.func_110143_aJ() < this.func_110138_aP()) {
					// Every 100 ticks, while below max health, heals 1 + 2 * g; at g = 0.5 that is
					// 2 points.
					this.func_70691_i(1.0F + g * 2.0F);
				}

				// letargo: se nessun player vicino per 200 tick
				EntityPlayer near = this.field_70170_p.func_184137_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 16.0D, false);
				// Loud means the nearest player within 16 blocks moves faster than 0.15 in summed
				// horizontal speed or is sprinting; it is computed before the null check but only
				// used when a player exists.
				boolean loud = near != null && (Math.abs(near.field_70159_w) + Math.abs(near.field_70179_y) > 0.15D
						|| near.func_70051_ag());
				if (near == null) {
					idleQuietTicks++;
					// After more than 200 player-free ticks, the sleep flag, target drop, path
					// clear and horizontal stop are applied again on each further tick while the
					// counter keeps rising.
					if (idleQuietTicks > 200) {
						setSleepingCharlie(true);
						this.func_70624_b(null);
						this.func_70661_as().func_75499_g();
						this.field_70159_w = 0;
						this.field_70179_y = 0;
					}
				} else {
					idleQuietTicks = 0;
					// A present player wakes a sleeper only by coming within 8 blocks or by being
					// loud; a quiet player farther out resets the counter but leaves it asleep.
					if (isSleepingCharlie() && (this.func_70032_d(near) < 8 || loud)) {
						setSleepingCharlie(false);
					}
				}

				// mangia cibo per crescere (un oggetto alla volta)
				if (this.field_70173_aa % 20 == 0) {
					// Once per second, food items within 2.5 blocks of the hitbox are scanned and
					// only the first food stack found is eaten.
					List<EntityItem> items = this.field_70170_p.func_72872_a(EntityItem.class,
							this.func_174813_aQ().func_186662_g(2.5D));
					for (EntityItem ei : items) {
						ItemStack st = ei.func_92059_d();
						if (!st.func_190926_b() && st.func_77973_b() instanceof ItemFood) {
							ei.func_70106_y();
							// The whole stack is consumed and growth rises by 0.015 per item, so a
							// stack of 10 adds 0.15 at once before clamping, plus a 2-point heal.
							setGrowth(Math.min(1.0F, getGrowth() + 0.015F * st.func_190916_E()));
							this.func_70691_i(2.0F);
							break;
						}
					}
				}
			} else {
				// particelle polvere/fumo gigante
				float g = getGrowth();
				// Client only: above growth 0.5, while moving more than 0.02 in summed horizontal
				// speed, two cloud and two smoke particles per tick are spread across the hitbox
				// width.
				if (g > 0.5F && Math.abs(this.field_70159_w) + Math.abs(this.field_70179_y) > 0.02D) {
					for (int i = 0; i < 2; i++) {
						this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD,
								this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * this.field_70130_N, this.field_70163_u + 0.1D,
								this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * this.field_70130_N, 0, 0.02D, 0);
						this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
								this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * this.field_70130_N * 0.8D, this.field_70163_u + 0.05D,
								this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * this.field_70130_N * 0.8D, 0, 0.01D, 0);
					}
				}
			}
		}

		// =====================================================================
		// DANNI
		// =====================================================================
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Client calls never apply damage; all growth changes happen on the server and reach
			// the client through the synced value.
			if (this.field_70170_p.field_72995_K)
				return false;

			// Sources that pass this check skip the shrinking logic and go to the normal mob
			// damage handling, which is the only path here that can lower health directly.
			if (source.func_76357_e()) {
				return super.func_70097_a(source, amount);
			}
			// A hit inside the hurt window is dropped, as the host drops it for other mobs, so a
			// cactus or a wall that hurts every tick shrinks it once per window.
			if (this.field_70172_ad > this.field_70771_an / 2.0F)
				return false;
			// Opens a new hurt window so the next check drops hits until half of it has passed.
			this.field_70172_ad = this.field_70771_an;

			Entity trueSrc = source.func_76346_g();
			boolean sword = false;
			// A sword counts only if the attacker is a player holding it in the main hand; arrows,
			// mobs and bare hands use the smaller shrink.
			if (trueSrc instanceof EntityPlayer) {
				ItemStack held = ((EntityPlayer) trueSrc).func_184614_ca();
				sword = !held.func_190926_b() && held.func_77973_b() instanceof ItemSword;
			}

			hitCount++;
			float shrink = sword ? 0.040F : 0.020F;
			// Worked values: a normal hit removes 0.02 growth and a sword hit 0.04, while every
			// fifth hit removes 0.03 or 0.06.
			if (hitCount >= 5) {
				shrink *= 1.5F;
				hitCount = 0;
			}

			float g = getGrowth();
			// Shrinking stops at MIN_GROWTH, and the stats are refreshed at once so the health cap
			// and speed follow the new size without waiting for the 40-tick refresh.
			if (g > MIN_GROWTH) {
				setGrowth(Math.max(MIN_GROWTH, g - shrink));
				refreshHealthCap();

				// pezzi di carne cruda quando grande
				if (getGrowth() >= MIN_GROWTH_FOR_MEAT && ItemSCP4158Beef.block != null) {
					// Drops 2 or 3 meat items at random from around mid-height of the hitbox,
					// provided the meat item exists and growth is still at least 0.12.
					int count = 2 + field_70146_Z.nextInt(2);
					for (int i = 0; i < count; i++) {
						ItemStack meat = new ItemStack(ItemSCP4158Beef.block, 1);
						EntityItem drop = new EntityItem(this.field_70170_p,
								this.field_70165_t + (field_70146_Z.nextDouble() - 0.5) * this.field_70130_N * 0.5,
								this.field_70163_u + this.field_70131_O * 0.4 + field_70146_Z.nextDouble() * 0.3,
								this.field_70161_v + (field_70146_Z.nextDouble() - 0.5) * this.field_70130_N * 0.5, meat);
						drop.field_70159_w = (field_70146_Z.nextDouble() - 0.5) * 0.15;
						drop.field_70181_x = 0.15 + field_70146_Z.nextDouble() * 0.10;
						drop.field_70179_y = (field_70146_Z.nextDouble() - 0.5) * 0.15;
						// The 10-tick pickup delay stops the items being collected the moment they
						// spawn.
						drop.func_174867_a(10);
						this.field_70170_p.func_72838_d(drop);
					}
				}

				// particelle sangue vomitati
				for (int i = 0; i < 6; i++) {
					// Six block-crack particles per successful shrink, spread over the lower half
					// of the hitbox.
					this.field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_CRACK,
							this.field_70165_t + (field_70146_Z.nextDouble() - 0.5) * this.field_70130_N,
							this.field_70163_u + field_70146_Z.nextDouble() * this.field_70131_O * 0.5,
							this.field_70161_v + (field_70146_Z.nextDouble() - 0.5) * this.field_70130_N, 0, 0.08D, 0,
							Block.func_176210_f(Blocks.field_150451_bX.func_176223_P()));
				}
			}
			if (isSleepingCharlie())
				setSleepingCharlie(false);
			// Every path through the shrinking logic returns false, so these hits change size and
			// stats but never reduce health directly; any damaging hit also wakes the mob.
			return false;
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// A sleeping mob makes no melee hits at all.
			if (isSleepingCharlie())
				return false;
			// Damage is computed from growth, 6.4 at the default 0.15 and 20 at full growth,
			// rather than read from the attack attribute.
			float dmg = (float) (4.0 + getGrowth() * 16.0);
			boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), dmg);
			// Knockback strength rises from 0.3 to 1.1 with growth and points along the mob's yaw,
			// converted from degrees to radians.
			if (flag && entityIn instanceof EntityLivingBase) {
				((EntityLivingBase) entityIn).func_70653_a(this, 0.3F + getGrowth() * 0.8F,
						MathHelper.func_76126_a(this.field_70177_z * 0.017453292F),
						-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
			}
			return flag;
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// No item drop is set here; meat appears only from hits in the damage handler.
			return null;
		}

		@Override
		protected boolean func_70692_ba() {
			// Returns false here, which together with the persistence call in the constructor
			// keeps the mob in the world.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// No ambient sound; hurt and death sounds are looked up from the sound registry by
			// their cow sound names.
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cow.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cow.death"));
		}

		@Override
		protected void func_110147_ax() {
			// Starting values before growth is applied; the first refreshHealthCap, run on load or
			// on the first 40-tick boundary while growing, replaces health, attack and speed,
			// while the 40-block follow range and full knockback resistance stay.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			// Attack damage is null-checked here, the same way refreshHealthCap checks it.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0);
			}
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			// Growth and sleep state are stored beside the base entity data so a reload keeps the
			// current size and dormancy.
			super.func_70014_b(compound);
			compound.func_74776_a("Growth", getGrowth());
			compound.func_74757_a("Sleeping", isSleepingCharlie());
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			// Both keys are optional; if one is missing, the synced default set in the data-entry
			// registration stays.
			super.func_70037_a(compound);
			if (compound.func_74764_b("Growth"))
				setGrowth(compound.func_74760_g("Growth"));
			if (compound.func_74764_b("Sleeping"))
				setSleepingCharlie(compound.func_74767_n("Sleeping"));
			// Stats and hitbox are rebuilt right after loading so a grown mob does not keep its
			// base attributes or small box until the next refresh.
			refreshHealthCap();
			refreshSize();
		}
	}

	// =========================================================================
	// MODELLO ANATOMICO DI BIG CHARLIE
	// =========================================================================
	@SideOnly(Side.CLIENT)
	public static class ModelBigCharlie extends ModelBase {

		/**
		 * bone9 is the root; the body, head, front legs and teats hang under bone44, while the
		 * back legs attach straight to bone9, so rendering bone9 draws every part.
		 */
		private final ModelRenderer bone9;
		private final ModelRenderer bone44;
		private final ModelRenderer bone;
		private final ModelRenderer head;
		private final ModelRenderer mouthgiù;
		private final ModelRenderer bone2;
		private final ModelRenderer mouthsuparteattaccataallatesta;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer capelli4;
		private final ModelRenderer capelli;
		private final ModelRenderer capelli3;
		private final ModelRenderer capelli2;
		private final ModelRenderer legavanti2;
		private final ModelRenderer bone11;
		private final ModelRenderer legpartegiù4;
		private final ModelRenderer bone13;
		private final ModelRenderer bone15;
		private final ModelRenderer bone16;
		private final ModelRenderer bone17;
		private final ModelRenderer bone14;
		private final ModelRenderer legavanti1;
		private final ModelRenderer bone19;
		private final ModelRenderer legpartegiù3;
		private final ModelRenderer bone21;
		private final ModelRenderer bone22;
		private final ModelRenderer bone23;
		private final ModelRenderer bone24;
		private final ModelRenderer bone25;
		private final ModelRenderer mammella;
		private final ModelRenderer mammella3;
		private final ModelRenderer mammella2;
		private final ModelRenderer mammella4;
		private final ModelRenderer legindietro1;
		private final ModelRenderer bone27;
		private final ModelRenderer legpartegiù2;
		private final ModelRenderer bone29;
		private final ModelRenderer bone31;
		private final ModelRenderer bone30;
		private final ModelRenderer bone32;
		private final ModelRenderer bone33;
		private final ModelRenderer legindietro2;
		private final ModelRenderer bone35;
		private final ModelRenderer legpartegiù;
		private final ModelRenderer bone37;
		private final ModelRenderer bone38;
		private final ModelRenderer bone39;
		private final ModelRenderer bone40;
		private final ModelRenderer bone41;

		/**
		 * Set after the first animation call has copied the constructor's pitch values; later
		 * frames add their offsets to those saved bases instead of stacking on last frame's
		 * angles.
		 */
		private boolean baseDone = false;
		private float base_legavanti1_X, base_legavanti2_X, base_legindietro1_X, base_legindietro2_X;
		private float base_bone11_X, base_bone19_X, base_bone27_X, base_bone35_X;
		private float base_legpartegiù4_X, base_legpartegiù3_X, base_legpartegiù2_X, base_legpartegiù_X;
		private float base_mouth_X, base_head_X;

		public ModelBigCharlie() {
			// Texture sheet size in pixels; every ModelBox texture offset below must fit inside
			// 128 by 128.
			field_78090_t = 128;
			field_78089_u = 128;

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, 11.6F, 0.2F);

			bone44 = new ModelRenderer(this);
			bone44.func_78793_a(-1.0F, -11.6F, 8.8F);
			// Child pivots are relative to their parent, so bone44's offset cancels most of
			// bone9's 11.6 height and places the body relative to the root.
			bone9.func_78792_a(bone44);
			bone44.field_78804_l.add(new ModelBox(bone44, 1, 1, -2.0F, -3.0F, -18.0F, 6, 8, 18, 0.0F, false));
			bone44.field_78804_l.add(new ModelBox(bone44, 23, 27, -2.0F, -2.0F, -11.0F, 6, 7, 7, 0.1F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(1.5F, 0.5F, -16.5F);
			bone44.func_78792_a(bone);
			setRotationAngle(bone, 0.9163F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -2.0F, -6.5F, -2.5F, 3, 7, 5, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(1.0F, -5.0F, -20.7143F);
			bone44.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 31, 0, -2.5F, -1.0F, -5.2857F, 5, 6, 6, 0.0F, false));

			mouthgiù = new ModelRenderer(this);
			mouthgiù.func_78793_a(0.0F, 4.5F, -5.2857F);
			head.func_78792_a(mouthgiù);
			setRotationAngle(mouthgiù, -0.2182F, 0.0F, 0.0F);
			mouthgiù.field_78804_l.add(new ModelBox(mouthgiù, 0, 12, -1.5F, -0.5F, -4.0F, 3, 1, 6, -0.3F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -1.0F, -5.2857F);
			head.func_78792_a(bone2);
			setRotationAngle(bone2, 1.0036F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 0, 36, -2.0F, 0.0F, -4.0F, 4, 4, 4, -0.1F, false));

			// This part hangs from bone2, not the head directly, so it inherits both the head and
			// bone2 rotations.
			mouthsuparteattaccataallatesta = new ModelRenderer(this);
			mouthsuparteattaccataallatesta.func_78793_a(0.0F, 1.8061F, -1.1193F);
			bone2.func_78792_a(mouthsuparteattaccataallatesta);
			setRotationAngle(mouthsuparteattaccataallatesta, -0.4363F, 0.0F, 0.0F);
			mouthsuparteattaccataallatesta.field_78804_l.add(new ModelBox(mouthsuparteattaccataallatesta, 0, 27, -1.5F, -1.5F,
					-6.5F, 3, 3, 6, -0.2F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(2.0F, 0.5F, -3.7857F);
			head.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.2182F, -0.0873F);
			bone5.field_78804_l.add(new ModelBox(bone5, 37, 12, -1.0F, -1.5F, -1.5F, 2, 3, 3, 0.0F, true));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-2.0F, 0.5F, -3.7857F);
			head.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, -0.2182F, 0.0873F);
			bone6.field_78804_l.add(new ModelBox(bone6, 37, 12, -1.0F, -1.5F, -1.5F, 2, 3, 3, 0.0F, false));

			// capelli — 4 ciuffi
			capelli4 = new ModelRenderer(this);
			capelli4.func_78793_a(-3.0F, -0.5F, -1.7857F);
			head.func_78792_a(capelli4);
			setRotationAngle(capelli4, -0.1309F, 0.0F, 0.2182F);
			capelli4.field_78804_l.add(new ModelBox(capelli4, 117, 0, 0.4329F, -0.5641F, -2.2451F, 0, 7, 5, 0.0F, false));

			capelli = new ModelRenderer(this);
			capelli.func_78793_a(3.0F, -0.5F, -1.7857F);
			head.func_78792_a(capelli);
			setRotationAngle(capelli, -0.1309F, 0.0F, -0.2182F);
			capelli.field_78804_l.add(new ModelBox(capelli, 117, 0, -0.4329F, -0.5641F, -2.2451F, 0, 7, 5, 0.0F, false));

			capelli3 = new ModelRenderer(this);
			capelli3.func_78793_a(-3.0F, -0.5F, -0.7857F);
			head.func_78792_a(capelli3);
			setRotationAngle(capelli3, 0.4363F, 0.0F, 0.2182F);
			capelli3.field_78804_l.add(new ModelBox(capelli3, 118, 13, 0.4329F, -0.3077F, -2.4189F, 0, 7, 5, 0.0F, false));

			capelli2 = new ModelRenderer(this);
			capelli2.func_78793_a(3.0F, -0.5F, -0.7857F);
			head.func_78792_a(capelli2);
			setRotationAngle(capelli2, 0.4363F, 0.0F, -0.2182F);
			capelli2.field_78804_l.add(new ModelBox(capelli2, 118, 13, -0.4329F, -0.3077F, -2.4189F, 0, 7, 5, 0.0F, false));

			// gambe destra avanti (chiamata legavanti2, col bone11/13-15-16-17/14)
			legavanti2 = new ModelRenderer(this);
			legavanti2.func_78793_a(3.0F, 0.5F, -16.0F);
			bone44.func_78792_a(legavanti2);
			setRotationAngle(legavanti2, 0.0F, 0.0F, -0.1309F);
			// The last flag on each ModelBox mirrors its texture; left and right legs share
			// texture offsets and differ by this flag and by opposite Z tilts.
			legavanti2.field_78804_l.add(new ModelBox(legavanti2, 24, 47, -1.0F, -1.5F, -2.0F, 2, 8, 4, 0.2F, false));

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, 6.0F, -1.0F);
			legavanti2.func_78792_a(bone11);
			setRotationAngle(bone11, -0.1745F, 0.0F, 0.0436F);
			bone11.field_78804_l.add(new ModelBox(bone11, 57, 22, -1.0F, -1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			legpartegiù4 = new ModelRenderer(this);
			legpartegiù4.func_78793_a(0.0F, 7.0673F, 0.2307F);
			bone11.func_78792_a(legpartegiù4);
			setRotationAngle(legpartegiù4, 0.1745F, 0.0F, 0.1309F);
			legpartegiù4.field_78804_l.add(new ModelBox(legpartegiù4, 52, 52, -1.0F, -1.0F, -1.0F, 2, 10, 2, -0.1F, false));

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(0.0F, 9.0F, 1.0F);
			legpartegiù4.func_78792_a(bone13);
			setRotationAngle(bone13, 0.0436F, 0.0F, -0.0436F);
			bone13.field_78804_l.add(new ModelBox(bone13, 61, 0, -1.0F, -0.5673F, -2.0307F, 2, 2, 2, 0.0F, false));

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(1.5F, 0.7221F, -2.9068F);
			bone13.func_78792_a(bone15);
			setRotationAngle(bone15, 0.1309F, -0.4363F, 0.0F);
			bone15.field_78804_l
					.add(new ModelBox(bone15, 58, 18, -0.5F, -0.2894F, -1.1240F, 1, 1, 3, -0.1F, false));

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(-1.5F, 0.7221F, -2.9068F);
			bone13.func_78792_a(bone16);
			setRotationAngle(bone16, 0.1309F, 0.4363F, 0.0F);
			bone16.field_78804_l
					.add(new ModelBox(bone16, 58, 18, -0.5F, -0.2894F, -1.1240F, 1, 1, 3, -0.1F, false));

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(0.5F, 0.7221F, -0.9068F);
			bone13.func_78792_a(bone17);
			setRotationAngle(bone17, 0.1309F, 0.0F, 0.0F);
			bone17.field_78804_l.add(new ModelBox(bone17, 0, 12, -1.0F, -0.2894F, -2.1240F, 1, 1, 2, -0.1F, false));

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, 2.0F);
			bone11.func_78792_a(bone14);
			setRotationAngle(bone14, -0.4363F, 0.0F, 0.0F);
			bone14.field_78804_l.add(new ModelBox(bone14, 16, 59, -1.0F, -1.0F, -1.0F, 2, 6, 2, -0.1F, false));

			// gambe sinistra avanti (legavanti1, col bone19/legpartegiù3/...)
			legavanti1 = new ModelRenderer(this);
			legavanti1.func_78793_a(-1.0F, 0.5F, -16.0F);
			bone44.func_78792_a(legavanti1);
			setRotationAngle(legavanti1, 0.0F, 0.0F, 0.1309F);
			legavanti1.field_78804_l.add(new ModelBox(legavanti1, 24, 47, -1.0F, -1.5F, -2.0F, 2, 8, 4, 0.2F, true));

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(0.0F, 6.0F, -1.0F);
			legavanti1.func_78792_a(bone19);
			setRotationAngle(bone19, -0.1745F, 0.0F, -0.0436F);
			bone19.field_78804_l.add(new ModelBox(bone19, 57, 22, -1.0F, -1.0F, -1.0F, 2, 8, 2, 0.0F, true));

			legpartegiù3 = new ModelRenderer(this);
			legpartegiù3.func_78793_a(0.0F, 7.0673F, 0.2307F);
			bone19.func_78792_a(legpartegiù3);
			setRotationAngle(legpartegiù3, 0.1745F, 0.0F, -0.1309F);
			legpartegiù3.field_78804_l.add(new ModelBox(legpartegiù3, 52, 52, -1.0F, -1.0F, -1.0F, 2, 10, 2, -0.1F, true));

			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(0.0F, 9.0F, 1.0F);
			legpartegiù3.func_78792_a(bone21);
			setRotationAngle(bone21, 0.0436F, 0.0F, 0.0436F);
			bone21.field_78804_l.add(new ModelBox(bone21, 24, 59, -1.0F, -0.5673F, -2.0307F, 2, 2, 2, 0.0F, false));

			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(1.5F, 0.7221F, -2.9068F);
			bone21.func_78792_a(bone22);
			setRotationAngle(bone22, 0.1309F, -0.4363F, 0.0F);
			bone22.field_78804_l
					.add(new ModelBox(bone22, 58, 18, -0.5F, -0.2894F, -1.1240F, 1, 1, 3, -0.1F, false));

			bone23 = new ModelRenderer(this);
			bone23.func_78793_a(-1.5F, 0.7221F, -2.9068F);
			bone21.func_78792_a(bone23);
			setRotationAngle(bone23, 0.1309F, 0.4363F, 0.0F);
			bone23.field_78804_l
					.add(new ModelBox(bone23, 57, 32, -0.5F, -0.2894F, -1.1240F, 1, 1, 3, -0.1F, false));

			bone24 = new ModelRenderer(this);
			bone24.func_78793_a(0.5F, 0.7221F, -0.9068F);
			bone21.func_78792_a(bone24);
			setRotationAngle(bone24, 0.1309F, 0.0F, 0.0F);
			bone24.field_78804_l.add(new ModelBox(bone24, 0, 12, -1.0F, -0.2894F, -2.1240F, 1, 1, 2, -0.1F, false));

			bone25 = new ModelRenderer(this);
			bone25.func_78793_a(0.0F, 0.0F, 2.0F);
			bone19.func_78792_a(bone25);
			setRotationAngle(bone25, -0.4363F, 0.0F, 0.0F);
			bone25.field_78804_l.add(new ModelBox(bone25, 8, 59, -1.0F, -1.0F, -1.0F, 2, 6, 2, -0.1F, false));

			// capezzoli
			mammella = new ModelRenderer(this);
			mammella.func_78793_a(1.5F, 4.5F, -4.0F);
			bone44.func_78792_a(mammella);
			setRotationAngle(mammella, -0.0436F, 0.0F, -0.2182F);
			// All teat parts share the same texture offset; the render pass hides or shows each
			// one by growth.
			mammella.field_78804_l.add(new ModelBox(mammella, 1, 124, -0.5F, -0.5F, 0.0F, 1, 3, 1, 0.0F, true));

			mammella3 = new ModelRenderer(this);
			mammella3.func_78793_a(0.5F, 4.5F, -4.0F);
			bone44.func_78792_a(mammella3);
			setRotationAngle(mammella3, -0.0436F, 0.0F, 0.2182F);
			mammella3.field_78804_l.add(new ModelBox(mammella3, 1, 124, -0.5F, -0.5F, 0.0F, 1, 3, 1, 0.0F, true));

			mammella2 = new ModelRenderer(this);
			mammella2.func_78793_a(-0.5F, 4.5F, -6.0F);
			bone44.func_78792_a(mammella2);
			setRotationAngle(mammella2, -0.1745F, 0.0F, 0.1309F);
			mammella2.field_78804_l
					.add(new ModelBox(mammella2, 1, 124, -0.5F, -0.6736F, 0.9848F, 1, 3, 1, -0.1F, true));
			mammella2.field_78804_l.add(
					new ModelBox(mammella2, 1, 124, -1.0F, -0.6736F, 1.9848F, 1, 3, 1, -0.1F, true));

			mammella4 = new ModelRenderer(this);
			mammella4.func_78793_a(1.0F, 4.3264F, -2.0152F);
			bone44.func_78792_a(mammella4);
			setRotationAngle(mammella4, 0.0436F, 0.0F, 0.0F);
			mammella4.field_78804_l
					.add(new ModelBox(mammella4, 1, 124, -0.6305F, -0.5236F, -3.8278F, 1, 3, 1, -0.1F, true));
			mammella4.field_78804_l.add(
					new ModelBox(mammella4, 1, 124, 0.8695F, -0.5236F, -3.5778F, 1, 3, 1, -0.1F, true));

			// gamba sinistra dietro (legindietro1)
			legindietro1 = new ModelRenderer(this);
			// Back legs attach to bone9 with a large negative Y offset, so their pivots line up
			// with the body, which is itself offset downward inside bone9.
			legindietro1.func_78793_a(-2.0F, -11.1F, 7.8F);
			bone9.func_78792_a(legindietro1);
			setRotationAngle(legindietro1, 0.1298F, 0.0F, 0.1309F);
			legindietro1.field_78804_l.add(new ModelBox(legindietro1, 12, 47, -1.0F, -1.5F, -2.0F, 2, 8, 4, 0.2F, false));

			bone27 = new ModelRenderer(this);
			bone27.func_78793_a(0.0F, 6.0F, 1.0F);
			legindietro1.func_78792_a(bone27);
			setRotationAngle(bone27, 0.0434F, 0.0094F, -0.0436F);
			bone27.field_78804_l.add(new ModelBox(bone27, 44, 54, -1.0F, -1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			legpartegiù2 = new ModelRenderer(this);
			legpartegiù2.func_78793_a(-0.9011F, 6.9710F, 0.0722F);
			bone27.func_78792_a(legpartegiù2);
			setRotationAngle(legpartegiù2, -0.3888F, -0.0702F, -0.1309F);
			legpartegiù2.field_78804_l
					.add(new ModelBox(legpartegiù2, 50, 12, -0.0989F, -0.4123F, -1.0582F, 2, 10, 2, -0.1F, false));

			bone29 = new ModelRenderer(this);
			bone29.func_78793_a(0.5084F, 10.3844F, 0.5552F);
			legpartegiù2.func_78792_a(bone29);
			setRotationAngle(bone29, 0.2182F, 0.0F, 0.0436F);
			bone29.field_78804_l.add(new ModelBox(bone29, 32, 47, -0.6073F, -1.2676F, -1.3941F, 2, 2, 2, 0.0F, false));

			bone31 = new ModelRenderer(this);
			bone31.func_78793_a(-0.4931F, 0.0823F, -1.2448F);
			bone29.func_78792_a(bone31);
			setRotationAngle(bone31, 0.1309F, 0.4363F, 0.0F);
			bone31.field_78804_l.add(new ModelBox(bone31, 58, 18, -0.5F, -0.5F, -1.5F, 1, 1, 3, -0.1F, false));

			bone30 = new ModelRenderer(this);
			bone30.func_78793_a(1.5050F, 0.0614F, -1.3304F);
			bone29.func_78792_a(bone30);
			setRotationAngle(bone30, 0.1309F, -0.4363F, 0.0F);
			bone30.field_78804_l.add(new ModelBox(bone30, 58, 18, -0.5F, -0.5F, -1.5F, 1, 1, 3, -0.1F, false));

			bone32 = new ModelRenderer(this);
			bone32.func_78793_a(0.5060F, 0.0718F, -1.2876F);
			bone29.func_78792_a(bone32);
			setRotationAngle(bone32, 0.1309F, 0.0F, 0.0F);
			bone32.field_78804_l.add(new ModelBox(bone32, 58, 18, -0.6133F, -0.5F, -1.5F, 1, 1, 3, -0.1F, false));

			bone33 = new ModelRenderer(this);
			bone33.func_78793_a(-0.0227F, 5.8272F, -0.9924F);
			legindietro1.func_78792_a(bone33);
			setRotationAngle(bone33, 0.3927F, 0.0F, -0.0436F);
			bone33.field_78804_l.add(new ModelBox(bone33, 0, 59, -1.0F, -1.0F, -1.0F, 2, 6, 2, -0.1F, false));

			// gamba destra dietro (legindietro2)
			legindietro2 = new ModelRenderer(this);
			legindietro2.func_78793_a(2.0F, -11.1F, 7.8F);
			bone9.func_78792_a(legindietro2);
			setRotationAngle(legindietro2, 0.1298F, 0.0F, -0.1309F);
			legindietro2.field_78804_l.add(new ModelBox(legindietro2, 12, 47, -1.0F, -1.5F, -2.0F, 2, 8, 4, 0.2F, true));

			bone35 = new ModelRenderer(this);
			bone35.func_78793_a(0.0F, 6.0F, 1.0F);
			legindietro2.func_78792_a(bone35);
			setRotationAngle(bone35, 0.0434F, 0.0094F, 0.0436F);
			bone35.field_78804_l.add(new ModelBox(bone35, 53, 0, -1.0F, -1.0F, -1.0F, 2, 8, 2, 0.0F, false));

			legpartegiù = new ModelRenderer(this);
			legpartegiù.func_78793_a(-0.9011F, 6.9710F, 0.0722F);
			bone35.func_78792_a(legpartegiù);
			setRotationAngle(legpartegiù, -0.3888F, -0.0702F, 0.1309F);
			legpartegiù.field_78804_l
					.add(new ModelBox(legpartegiù, 50, 12, -0.0989F, -0.4123F, -1.0582F, 2, 10, 2, -0.1F, true));

			bone37 = new ModelRenderer(this);
			bone37.func_78793_a(0.5084F, 10.3844F, 0.5552F);
			legpartegiù.func_78792_a(bone37);
			setRotationAngle(bone37, 0.2182F, 0.0F, -0.0436F);
			bone37.field_78804_l.add(new ModelBox(bone37, 8, 47, -0.6073F, -1.2676F, -1.3941F, 2, 2, 2, 0.0F, false));

			bone38 = new ModelRenderer(this);
			bone38.func_78793_a(-0.4931F, 0.0823F, -1.2448F);
			bone37.func_78792_a(bone38);
			setRotationAngle(bone38, 0.1309F, 0.4363F, 0.0F);
			bone38.field_78804_l.add(new ModelBox(bone38, 58, 18, -0.5F, -0.5F, -1.5F, 1, 1, 3, -0.1F, false));

			bone39 = new ModelRenderer(this);
			bone39.func_78793_a(1.5050F, 0.0614F, -1.3304F);
			bone37.func_78792_a(bone39);
			setRotationAngle(bone39, 0.1309F, -0.4363F, 0.0F);
			bone39.field_78804_l.add(new ModelBox(bone39, 58, 18, -0.5F, -0.5F, -1.5F, 1, 1, 3, -0.1F, false));

			bone40 = new ModelRenderer(this);
			bone40.func_78793_a(0.5060F, 0.0718F, -1.2876F);
			bone37.func_78792_a(bone40);
			setRotationAngle(bone40, 0.1309F, 0.0F, 0.0F);
			bone40.field_78804_l.add(new ModelBox(bone40, 58, 18, -0.6133F, -0.5F, -1.5F, 1, 1, 3, -0.1F, false));

			bone41 = new ModelRenderer(this);
			bone41.func_78793_a(-0.0228F, 5.8272F, -0.9924F);
			legindietro2.func_78792_a(bone41);
			setRotationAngle(bone41, 0.3927F, 0.0F, -0.0436F);
			bone41.field_78804_l.add(new ModelBox(bone41, 58, 10, -1.0F, -1.0F, -1.0F, 2, 6, 2, -0.1F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Visibility thresholds: the first pair appears above growth 0.25, mammella2 above
			// 0.45 and mammella4 above 0.65; an entity of another type falls back to growth 0.15,
			// showing none.
			float g = 0.15F;
			if (entity instanceof EntityCustom) {
				g = ((EntityCustom) entity).getGrowth();
			}
			// capezzoli multipli si sviluppano con la crescita
			mammella.field_78806_j = g > 0.25F;
			mammella3.field_78806_j = g > 0.25F;
			mammella2.field_78806_j = g > 0.45F;
			mammella4.field_78806_j = g > 0.65F;

			// Rendering only the root draws the whole hierarchy, with hidden parts skipped.
			this.bone9.func_78785_a(scale);
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			// Captures each animated part's constructor pitch once; because only this first call
			// copies them, the constructor angles must not be changed before the first render.
			if (!baseDone) {
				base_legavanti1_X = legavanti1.field_78795_f;
				base_legavanti2_X = legavanti2.field_78795_f;
				base_legindietro1_X = legindietro1.field_78795_f;
				base_legindietro2_X = legindietro2.field_78795_f;
				base_bone11_X = bone11.field_78795_f;
				base_bone19_X = bone19.field_78795_f;
				base_bone27_X = bone27.field_78795_f;
				base_bone35_X = bone35.field_78795_f;
				base_legpartegiù4_X = legpartegiù4.field_78795_f;
				base_legpartegiù3_X = legpartegiù3.field_78795_f;
				base_legpartegiù2_X = legpartegiù2.field_78795_f;
				base_legpartegiù_X = legpartegiù.field_78795_f;
				base_mouth_X = mouthgiù.field_78795_f;
				base_head_X = head.field_78795_f;
				baseDone = true;
			}

			// Defaults match the entity's starting growth and awake state if the model draws some
			// other entity.
			float g = 0.15F;
			boolean sleeping = false;
			if (entityIn instanceof EntityCustom) {
				EntityCustom e = (EntityCustom) entityIn;
				g = e.getGrowth();
				sleeping = e.isSleepingCharlie();
			}

			if (sleeping) {
				// pose quadrupedale rannicchiata per dormire
				bone9.field_78795_f = 0.85F;
				// Sleeping pose: the root tilts 0.85 radians forward and the legs and head fold by
				// fixed offsets from their bases.
				legavanti1.field_78795_f = base_legavanti1_X + 1.2F;
				legavanti2.field_78795_f = base_legavanti2_X + 1.2F;
				legindietro1.field_78795_f = base_legindietro1_X + 0.9F;
				legindietro2.field_78795_f = base_legindietro2_X + 0.9F;
				head.field_78795_f = base_head_X + 0.4F;
				// Returning early leaves head yaw, breathing, mouth and hair at their last awake
				// values until the mob wakes; the awake path resets the root tilt to zero.
				return;
			}

			// postura eretta animata
			bone9.field_78795_f = 0.0F;

			// animazione camminata: gambe oscillano sfasate (trot)
			float speed = 0.55F - g * 0.28F; // più lento quando cresce
			// Gait slows and narrows with growth: speed goes from 0.55 to 0.27 and amplitude from
			// 0.70 to 0.45 as g goes from 0 to 1.
			float amp = 0.70F - g * 0.25F;   // ampiezza minore quando cresce
			float motion = limbSwing * speed;
			float swing = limbSwingAmount * amp;

			// Three phases per side: upper, middle and lower joints lag by 0.4 and 0.85 radians
			// with amplitude 1, 0.85 and 0.55; the D to F set is offset by pi, so it swings
			// opposite to the A to C set.
			float sA = MathHelper.func_76134_b(motion * 0.6662F) * swing;
			float sB = MathHelper.func_76134_b(motion * 0.6662F + 0.4F) * 0.85F * swing;
			float sC = MathHelper.func_76134_b(motion * 0.6662F + 0.85F) * 0.55F * swing;
			float sD = MathHelper.func_76134_b(motion * 0.6662F + (float) Math.PI) * swing;
			float sE = MathHelper.func_76134_b(motion * 0.6662F + (float) Math.PI + 0.4F) * 0.85F * swing;
			float sF = MathHelper.func_76134_b(motion * 0.6662F + (float) Math.PI + 0.85F) * 0.55F * swing;

			// gambe sx avanti (legavanti1 + catena)
			legavanti1.field_78795_f = base_legavanti1_X + sA;
			// Front-left uses the A to C set and front-right uses D to F, so the two front legs
			// swing in opposition.
			bone19.field_78795_f = base_bone19_X + sB * 0.9F;
			legpartegiù3.field_78795_f = base_legpartegiù3_X + sC;

			// gambe dx avanti (legavanti2/bone11/legpartegiù4)
			legavanti2.field_78795_f = base_legavanti2_X + sD;
			bone11.field_78795_f = base_bone11_X + sE * 0.9F;
			legpartegiù4.field_78795_f = base_legpartegiù4_X + sF;

			// gambe sx dietro (legindietro1/bone27/legpartegiù2)
			legindietro1.field_78795_f = base_legindietro1_X + sD * 0.95F;
			// Back-left uses the same D to F phases as front-right and back-right uses A to C like
			// front-left, giving a diagonal trot.
			bone27.field_78795_f = base_bone27_X + sE;
			legpartegiù2.field_78795_f = base_legpartegiù2_X + sF;

			// gambe dx dietro (legindietro2/bone35/legpartegiù)
			legindietro2.field_78795_f = base_legindietro2_X + sA * 0.95F;
			bone35.field_78795_f = base_bone35_X + sB;
			legpartegiù.field_78795_f = base_legpartegiù_X + sC;

			// testa
			this.head.field_78796_g = netHeadYaw * 0.017453292F * 0.4F;
			// Yaw and pitch come in degrees and are turned into radians, then damped to 40 and 30
			// percent so the head turns only part way.
			this.head.field_78795_f = base_head_X + headPitch * 0.017453292F * 0.3F;

			// respirazione
			float breath = MathHelper.func_76126_a(ageInTicks * (0.06F - g * 0.02F)) * (0.03F + g * 0.02F);
			// Breathing overwrites the body pitch every frame, slower and deeper as growth rises:
			// the rate goes from 0.06 to 0.04 and the amplitude from 0.03 to 0.05 radians.
			this.bone44.field_78795_f = breath;

			// bocca giù
			this.mouthgiù.field_78795_f = base_mouth_X + MathHelper.func_76126_a(ageInTicks * 0.10F) * 0.05F;

			// capelli che svolazzano
			float hair = MathHelper.func_76126_a(ageInTicks * 0.12F + limbSwingAmount) * 0.08F * (0.4F + limbSwingAmount);
			// Hair sways around the ±0.2182 Z tilts set in the constructor; the amplitude 0.08 *
			// (0.4 + limbSwingAmount) grows while walking, and the inner tufts move at 70 percent.
			capelli.field_78808_h = -0.2182F + hair;
			capelli2.field_78808_h = -0.2182F + hair * 0.7F;
			capelli3.field_78808_h = 0.2182F - hair * 0.7F;
			capelli4.field_78808_h = 0.2182F - hair;
		}

		/**
		 * Sets all three rotation angles at once; used only while building the parts, before base
		 * angles are captured.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
