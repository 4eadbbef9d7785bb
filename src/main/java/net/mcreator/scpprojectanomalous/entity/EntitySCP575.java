/*
 * Defines a hostile humanoid mob whose behaviour follows the light at its position, and registers
 * it with a client renderer. initElements queues a builder for EntityCustom under scp_575 with id
 * 185, and preInit, on the client only, draws it as a black-textured biped with an armour layer.
 * On the server, updates count toward a light check on every tenth call, and that check stores its
 * verdict in inDarkness. The flag then drives visibility, speed, attack damage, targeting, whether
 * melee hits land and a 1.5 times damage multiplier. On the client the update only spawns smoke
 * while the mob is visible.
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
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP575 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric id given to the builder with the scp_575 registry name; the other entity elements
	 * here use 261 and 6599.
	 */
	public static final int ENTITYID = 185;
	public static final int ENTITYID_RANGED = 186;

	public EntitySCP575(ElementsScpProjectAnomalousMod instance) {
		super(instance, 289);
	}

	@Override
	public void initElements() {
		// The lambda is stored, not run, so the entry is built only when the element list's
		// suppliers are invoked; tracker(64, 3, true) gives a 64-block tracking range, updates
		// every 3 ticks and velocity sync.
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_575"), ENTITYID)
				.name("scp_575")
				.tracker(64, 3, true)
				.egg(-16777216, -16448251)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only renderer factory: a plain ModelBiped with a 0.5 shadow, one fixed texture
		// for every instance, and an armour layer.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> {
					RenderBiped<EntityCustom> customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5F) {
						protected ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("scp_project_anomalous:textures/black.png");
						}
					};
					customRender.func_177094_a(new LayerBipedArmor(customRender) {
						// The two armour models are built with expansion 0.5 and 1.0, so they draw
						// slightly outside the unexpanded body model and outside each other.
						protected void func_177177_a() {
							this.field_177189_c = new ModelBiped(0.5F);
							this.field_177186_d = new ModelBiped(1.0F);
						}
					});
					return customRender;
				});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Starts true, so until the first light check, on the tenth server update, the mob behaves
		 * as if in darkness; afterwards only updateLightState writes it.
		 */
		private boolean inDarkness = true;
		/**
		 * Counts server updates since the last light check; it runs from 1 to 10 and is reset to 0
		 * on reaching 10.
		 */
		private int lightCheckTimer = 0;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 8;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// 数值越小优先级越高：游泳 > 攻击 > 游荡 > 环顾
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			// Melee chase at 1.35 times speed; the false flag turns off long memory of the target
			// once it is out of sight.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.35D, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.9D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			// Retaliating against whatever hurt the mob is tried before picking the nearest
			// visible player.
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		@Override
		public void func_70636_d() {
			// The base update runs first, so the speed and damage written below are the values
			// left in place after this update.
			super.func_70636_d();
			// 客户端粒子
			if (this.field_70170_p.field_72995_K) {
				// On one tick in three on average, two puffs are spawned. They spread 0.4 blocks
				// either way horizontally and over the full body height, drifting up at 0.02. The
				// client reads darkness from the invisibility the server sets in light, which the host syncs.
				if (!this.func_82150_aj() && this.field_70146_Z.nextInt(3) == 0) {
					for (int i = 0; i < 2; i++) {
						this.field_70170_p.func_175688_a(
								EnumParticleTypes.SMOKE_LARGE,
								this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 0.8D,
								this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O,
								this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 0.8D,
								0.0D, 0.02D, 0.0D);
					}
				}
				// The client stops here, so lightCheckTimer and inDarkness never change on that
				// side, and isInDarkness there keeps its initial true.
				return;
			}
			// 每若干tick更新一次本地光照/天空亮度判定，减少开销
			if (++lightCheckTimer >= 10) {
				lightCheckTimer = 0;
				updateLightState();
			}
			// Speed and damage are rewritten on every server update, not only when the flag flips;
			// darkness gives 0.38 and 6.0, against the 0.32 and 5.0 set at creation.
			if (inDarkness) {
				this.func_82142_c(false);
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.38D);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
				// 黑暗中：没有目标时主动寻找
				if (this.func_70638_az() == null) {
					EntityPlayer nearest = this.field_70170_p.func_72890_a(this, 24);
					// The player is taken only if one came back for range 24 and both of its
					// checked flags are false.
					if (nearest != null && !nearest.func_184812_l_() && !nearest.func_175149_v()) {
						this.func_70624_b(nearest);
					}
				}
			} else {
				// 光照充足：立刻退避
				this.func_82142_c(true);
				// Each lit update renews a 40-tick effect with amplifier 0 and hidden particles,
				// so it cannot lapse while the mob stays lit; lit values drop speed to 0.18 and
				// damage to 1.0.
				this.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 40, 0, false, false));
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.18D);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
				// Both the attack target and the revenge target are cleared on every lit update,
				// so the melee task has nothing to chase until darkness returns.
				this.func_70624_b(null);
				this.func_70604_c(null);
			}
		}

		private void updateLightState() {
			// BlockPos floors each coordinate, so the +0.5 decides which block is sampled: feet at
			// y 63.6 sample block 64, and feet at 63.4 sample block 63.
			BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
			int blockLight = this.field_70170_p.func_175671_l(pos);
			int skyLight = this.field_70170_p.func_175642_b(EnumSkyBlock.SKY, pos);
			boolean daytime = this.field_70170_p.func_72935_r();
			// 光照充足判定：方块光>=8 总是安全；若白天且天空光>=10且可见天空则安全
			boolean strongLight = blockLight >= 8 || (daytime && skyLight >= 10 && this.field_70170_p.func_175678_i(pos));
			inDarkness = !strongLight;
		}

		/**
		 * Returning false while lit skips the base attack entirely, so no damage or hit effects
		 * are applied.
		 */
		@Override
		public boolean func_70652_k(Entity entity) {
			// 光照充足时不攻击
			if (!inDarkness)
				return false;
			return super.func_70652_k(entity);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// 光照充足更脆：提升伤害
			if (!inDarkness)
				amount = amount * 1.5F;
			return super.func_70097_a(source, amount);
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
			return SoundEvents.field_187543_bD;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187661_by;
		}

		@Override
		protected float func_70599_aP() {
			return 0.6F;
		}

		@Override
		protected void func_110147_ax() {
			// The speed and damage set here last only until the first server update, which
			// overwrites them with the darkness or light pair; health is 130.
			super.func_110147_ax();
			// 较高生命与攻击伤害
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(130.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(28.0D);
		}

		/**
		 * Reports the last verdict from the server; on the client it stays at its initial true.
		 */
		public boolean isInDarkness() {
			return inDarkness;
		}
	}
}
