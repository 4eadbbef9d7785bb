/*
 * Defines a hostile mob that, on the server each tick, finds living creatures in sight and uses
 * timers to periodically dry out or ignite nearby blocks, wither creatures and drop lightning and
 * fireballs. A counter rises while something is in sight and falls when nothing is, and the
 * harsher effects only start once it passes set thresholds. `initElements` registers the entity
 * type, and the client-only `preInit` binds a renderer that draws the nested model with a fixed
 * texture. The model attaches head, body and arms to a waist part, keeps the legs separate, and
 * swings the limbs from the walk cycle.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP1440TheOldManFromNowhere extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric id passed to the entity registry in initElements, paired with the namespaced
	 * resource name.
	 */
	public static final int ENTITYID = 127;
	public static final int ENTITYID_RANGED = 128;

	public EntitySCP1440TheOldManFromNowhere(ElementsScpProjectAnomalousMod instance) {
		super(instance, 169);
	}

	@Override
	public void initElements() {
		// The builder runs lazily through the stored supplier; tracker(64, 3, true) sets tracking
		// range, update interval in ticks and velocity syncing for clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_1440_the_old_man_from_nowhere"), ENTITYID).name("scp_1440_the_old_man_from_nowhere")
				.tracker(64, 3, true).egg(-6710887, -3355444).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The anonymous RenderLiving draws the model with a shadow size of 0.5 and overrides the
		// texture lookup so every instance uses the same image.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modeltheoldmanfromnowhere(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/1440.png");
					}
				});
	}

	/**
	 * All of its behaviour runs server-side from the tick override, driven by four interval timers
	 * and the nearEntityTime counter.
	 */
	public static class EntityCustom extends EntityMob {

		// Таймеры
		private int dryTimer = 0;
		private int witherTimer = 0;
		private int disasterTimer = 0;
		private int fireTimer = 0;

		// Время нахождения рядом с сущностями (для усиления)
		private int nearEntityTime = 0;

		/**
		 * Constructor fixes the hitbox at 0.6 by 1.8 and sets several inherited flags.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);

			this.field_70728_aV = 0;
			this.field_70178_ae = true;

			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Only passive goals are registered, so the mob never targets or attacks; all harm
			// comes from the timed effects in the tick method.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.55D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// Client copies return after the base tick, so the timers, block changes and spawned
			// entities exist only on the server.
			if (this.field_70170_p.field_72995_K)
				return;

			// Each timer counts ticks since its last firing; at 20 ticks per second, 50 ticks is
			// the 2.5 seconds noted below.
			dryTimer++;
			witherTimer++;
			disasterTimer++;
			fireTimer++;

			// Gathers living entities in the bounding box grown by 14 blocks. It skips itself,
			// other instances of this mob, players for whom the checked player flag is set, and
			// anything whose eye ray is blocked.
			List<EntityLivingBase> nearby = this.field_70170_p.func_175647_a(
					EntityLivingBase.class,
					this.func_174813_aQ().func_186662_g(14.0D),
					e -> e != this &&
							!(e instanceof EntityCustom) &&
							!(e instanceof EntityPlayer && ((EntityPlayer) e).func_184812_l_()) &&
							hasLineOfSight(e)
			);

			// Увеличиваем nearEntityTime если есть рядом
			if (!nearby.isEmpty()) {
				// Rises by one per tick while anything is visible, so the thresholds 100, 160 and
				// 220 mean 5, 8 and 11 seconds of continuous company.
				nearEntityTime++;
			} else {
				// Decays three times faster than it grows and floors at zero. For example, 161
				// drops to 158 after one empty tick, below the wither threshold again.
				nearEntityTime = Math.max(0, nearEntityTime - 3);
			}

			// Каждые 2.5 секунды — сушка блоков вокруг
			if (dryTimer >= 50) {
				dryTimer = 0;
				dryNearbyBlocks();
			}

			// Каждые 2 секунды — иссушение (Wither II) — только если много nearEntityTime
			if (witherTimer >= 40) {
				witherTimer = 0;

				// Reuses the filtered list, so targets must also be in sight. The extra 11-block
				// distance limit narrows the 14-block box.
				for (EntityLivingBase ent : nearby) {
					if (ent.func_70032_d(this) <= 11.0D && this.nearEntityTime > 160) {
						// The effect lasts 70 ticks at amplifier 1 and is reapplied every 40
						// ticks, so a creature that stays in range is never free of it.
						ent.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 70, 1, false, true));
					}
				}
			}

			// Каждые 4 секунды — попытка распространить огонь
			if (fireTimer >= 80 && this.nearEntityTime > 100) {
				// fireTimer resets only when the threshold is also met, so it keeps counting while
				// nearEntityTime is low. Fire therefore starts on the first tick the counter
				// passes 100.
				fireTimer = 0;
				spreadFire();
			}

			// Каждые 5.5 секунд — природные катаклизмы (фаерболлы + молнии)
			if (disasterTimer >= 110 && nearEntityTime > 220) {
				// The timer resets even when the following world check on the mob's own position
				// fails, so a failed check costs a full 110-tick wait.
				disasterTimer = 0;
				if (this.field_70170_p.func_175678_i(func_180425_c())) {
					Random rand = this.field_70170_p.field_73012_v;

					// Молнии (случайные)
					if (rand.nextFloat() < 0.38f) {
						// Offset is (r - 0.5) * 13, a range of ±6.5 blocks. For example, r = 0.9
						// gives +5.2. The Y comes from the world height lookup at that column, so
						// the bolt lands on the surface.
						double ox = this.field_70165_t + (rand.nextDouble() - 0.5D) * 13.0D;
						double oz = this.field_70161_v + (rand.nextDouble() - 0.5D) * 13.0D;
						double oy = this.field_70170_p.func_175645_m(new BlockPos(ox, 0, oz)).func_177956_o();

						this.field_70170_p.func_72942_c(new EntityLightningBolt(this.field_70170_p, ox, oy, oz, false));
					}

					// Маленькие фаерболлы (быстрые, по всей области)
					if (rand.nextFloat() < 0.30f) {
						double ox = this.field_70165_t + (rand.nextDouble() - 0.5D) * 15.0D;
						double oz = this.field_70161_v + (rand.nextDouble() - 0.5D) * 15.0D;
						// Spawns 16 to 23 blocks above the mob and falls at 0.45 to 0.70 per step
						// downward with a small sideways drift.
						double oy = this.field_70163_u + 16.0D + rand.nextInt(8);

						EntitySmallFireball fireball = new EntitySmallFireball(
								this.field_70170_p, ox, oy, oz,
								(rand.nextDouble() - 0.5D) * 0.08D,
								-0.45D - rand.nextDouble() * 0.25D,
								(rand.nextDouble() - 0.5D) * 0.08D
						);

						this.field_70170_p.func_72838_d(fireball);
					}

					// Большие огненные шары гаста (крупные, медленные, разбрасываются)
					if (rand.nextFloat() < 0.22f) {
						double ox = this.field_70165_t + (rand.nextDouble() - 0.5D) * 18.0D;
						double oz = this.field_70161_v + (rand.nextDouble() - 0.5D) * 18.0D;
						double oy = this.field_70163_u + 20.0D + rand.nextInt(10);

						// Constructed with this mob as shooter; the three direction arguments are
						// built like those assigned below.
						EntityLargeFireball ghastBall = new EntityLargeFireball(
								this.field_70170_p, this,
								(rand.nextDouble() - 0.5D) * 0.15D,
								-0.55D - rand.nextDouble() * 0.30D,
								(rand.nextDouble() - 0.5D) * 0.15D
						);

						// The spawn point, ±9 blocks sideways and 20 to 29 blocks up, is written
						// to the position fields after construction rather than passed in.
						ghastBall.field_70165_t = ox;
						ghastBall.field_70163_u = oy;
						ghastBall.field_70161_v = oz;

						ghastBall.field_70232_b = (rand.nextDouble() - 0.5D) * 0.10D;
						ghastBall.field_70233_c = -0.50D - rand.nextDouble() * 0.25D;
						ghastBall.field_70230_d = (rand.nextDouble() - 0.5D) * 0.10D;

						this.field_70170_p.func_72838_d(ghastBall);
					}
				}
			}
		}

		/**
		 * Traces from this mob's eye to 90% of the target's eye height; no hit or a MISS result
		 * counts as visible.
		 */
		private boolean hasLineOfSight(EntityLivingBase target) {
			Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
			Vec3d end = new Vec3d(target.field_70165_t, target.field_70163_u + target.func_70047_e() * 0.9D, target.field_70161_v);

			RayTraceResult result = this.field_70170_p.func_147447_a(start, end, false, true, false);

			return result == null || result.field_72313_a == RayTraceResult.Type.MISS;
		}

		// Сушка блоков (радиус ±15 по XZ и ±4 по Y)
		private void dryNearbyBlocks() {
			Random rand = this.field_70170_p.field_73012_v;
			BlockPos center = func_180425_c();

			// Samples only 14 random positions per call, not the whole ±15 by ±4 box, and may draw
			// the same position twice. Drying therefore spreads gradually over repeated calls.
			for (int i = 0; i < 14; i++) {
				int dx = rand.nextInt(31) - 15;
				int dy = rand.nextInt(9) - 4;
				int dz = rand.nextInt(31) - 15;

				BlockPos pos = center.func_177982_a(dx, dy, dz);

				// Проверка линии видимости — только если сущность может "видеть" блок
				if (!hasLineOfSightToBlock(pos))
					continue;

				IBlockState state = this.field_70170_p.func_180495_p(pos);
				Block block = state.func_177230_c();

				// Трава, земля и пашня → каменистая земля
				if (block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150458_ak) {
					// Flag 3 updates neighbours and clients. Because plain dirt is also matched,
					// already dried dirt is rewritten to the same state on later hits.
					this.field_70170_p.func_180501_a(pos, Blocks.field_150346_d.func_176203_a(1), 3); // coarse_dirt
				}
				// Листья → удаляются
				else if (block instanceof BlockLeaves) {
					this.field_70170_p.func_175698_g(pos);
				}
				// Растения → мёртвый куст
				else if (block instanceof BlockTallGrass || block instanceof BlockFlower || block instanceof BlockDoublePlant ||
						block == Blocks.field_150327_N || block == Blocks.field_150328_O || block == Blocks.field_150398_cm ||
						block == Blocks.field_150345_g || block == Blocks.field_150337_Q || block == Blocks.field_150338_P) {
					// Every listed plant, whether matched by class or by exact block, becomes a
					// dead bush in place.
					this.field_70170_p.func_180501_a(pos, Blocks.field_150330_I.func_176223_P(), 3);
				}
				// Кувшинки — сушим до воздуха
				else if (block == Blocks.field_150392_bi) {
					this.field_70170_p.func_175698_g(pos);
				}
			}
		}

		// Попытка поджечь что-то (инициирование горения)
		private void spreadFire() {
			Random rand = this.field_70170_p.field_73012_v;
			BlockPos center = func_180425_c();

			// Four samples per call in a ±12 horizontal area; nextInt(6) - 2 gives vertical
			// offsets from -2 to +3.
			for (int i = 0; i < 4; i++) {
				int dx = rand.nextInt(25) - 12;
				int dy = rand.nextInt(6) - 2;
				int dz = rand.nextInt(25) - 12;

				BlockPos pos = center.func_177982_a(dx, dy, dz);

				if (!hasLineOfSightToBlock(pos))
					continue;

				IBlockState state = this.field_70170_p.func_180495_p(pos);
				Block block = state.func_177230_c();

				// Деревья и брёвна
				if (block instanceof BlockLog || block == Blocks.field_150364_r || block == Blocks.field_150363_s) {
					// Logs are not replaced. Fire goes in the block above, and only if that space
					// is air.
					BlockPos firePos = pos.func_177984_a();
					if (this.field_70170_p.func_175623_d(firePos)) {
						this.field_70170_p.func_180501_a(firePos, Blocks.field_150480_ab.func_176223_P(), 3);
					}
				}
				// Листья и трава
				else if (block instanceof BlockLeaves) {
					// Leaves and small plants are swapped for fire directly rather than lit from
					// above.
					this.field_70170_p.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
				}
				else if (block instanceof BlockTallGrass || block instanceof BlockFlower) {
					this.field_70170_p.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
				}
				// Другие горючие материалы
				else if (block.func_149688_o(state) == Material.field_151575_d || block.func_149688_o(state) == Material.field_151584_j) {
					// Blocks of the two compared materials are handled like logs, with fire placed
					// above only when that spot is air.
					BlockPos firePos = pos.func_177984_a();
					if (this.field_70170_p.func_175623_d(firePos)) {
						this.field_70170_p.func_180501_a(firePos, Blocks.field_150480_ab.func_176223_P(), 3);
					}
				}
			}
		}

		/**
		 * The ray aims at the block centre. It counts as visible when nothing is hit or when the
		 * first block hit is the target itself, so buried or covered blocks are skipped.
		 */
		private boolean hasLineOfSightToBlock(BlockPos pos) {
			Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
			Vec3d end = new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);

			RayTraceResult result = this.field_70170_p.func_147447_a(start, end, false, true, false);

			if (result == null)
				return true; // нет блоков на пути

			return result.func_178782_a().equals(pos);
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
		public boolean func_70097_a(DamageSource source, float amount) {
			// These checks compare the damage's source entity by type and match four specific
			// DamageSource constants. Any match returns false before the superclass handler is
			// reached, so only other damage goes through.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPlayer)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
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
			// Four base attributes are overridden after the inherited defaults are registered; the
			// zero in the last one matches the mob having no attack goal.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28d);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
		}
	}

	// Модель
	public static class Modeltheoldmanfromnowhere extends ModelBase {
		/**
		 * Head, body and arms hang off Waist; the legs have no parent and must be rendered on
		 * their own.
		 */
		private final ModelRenderer Waist;
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public Modeltheoldmanfromnowhere() {
			field_78090_t = 64;
			field_78089_u = 64;

			// Waist pivots at y = 12, and its children use -12 offsets, so their pivots sit at
			// model height 0.
			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 12.0F, 0.0F);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			setRotationAngle(Head, -0.0175F, 0.0873F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 1, 23, -5.0F, 0.0F, -4.0F, 10, 4, 2, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 48, -5.0F, -7.0F, -4.0F, 10, 7, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 12, 0, -5.0F, -14.0F, -5.0F, 10, 7, 10, 0.0F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 38, 47, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 1, 31, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			setRotationAngle(LeftArm, -0.0087F, 0.0F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 40, 23, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			setRotationAngle(RightLeg, -0.0262F, 0.0F, 0.0349F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 40, 23, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			setRotationAngle(LeftLeg, 0.0F, 0.0F, -0.0349F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 40, 23, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Rendering Waist also draws its attached children, so only the two unparented legs
			// need separate calls; dropping either call would leave that leg invisible.
			Waist.func_78785_a(scale);
			RightLeg.func_78785_a(scale);
			LeftLeg.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			// Cosine of the walk phase scaled by swing strength. The arms use 0.6662 times the
			// phase and the legs 1.0 times. With limbSwing 0 and amount 1, the right arm is cos(π)
			// = -1 rad and the left arm +1 rad, so they swing opposite.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Degrees become radians by dividing by 180/π. For example, 90 degrees becomes about
			// 1.571. This replaces the fixed head tilt set in the constructor every frame.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
