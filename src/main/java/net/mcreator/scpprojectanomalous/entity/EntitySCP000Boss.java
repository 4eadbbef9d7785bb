/*
 * Registers and renders a stationary boss mob that escalates through five stages as its health
 * falls. The mod element registers EntityCustom and, on the client, a renderer that draws
 * ModelMoonPlate scaled by the synced stage. On the server, each tick EntityCustom pins its
 * height, pins the world clock to midnight, faces the nearest player and runs executeBossPhases,
 * whose per-player effects stack as the stage rises. Damage raises the stage, which is kept both
 * in a field and in the BOSS_STAGE data parameter so the client renderer can read it. On a server
 * world each rise also starts a time warp that suspends the midnight pin until its steps finish.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP000Boss extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric id passed with the registry name in initElements.
	 */
	public static final int ENTITYID = 75;
	public static final int ENTITYID_RANGED = 76;

	public EntitySCP000Boss(ElementsScpProjectAnomalousMod instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		// Registration is added as a supplier, so the builder runs only when the supplier in
		// elements.entities is called.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_000_boss"), ENTITYID).name("scp_000_boss").tracker(128, 3, true)
				.egg(-1, -1).build());
	}

	private Biome[] allbiomes(net.minecraft.util.registry.RegistryNamespaced<net.minecraft.util.ResourceLocation, Biome> registry) {
		// Copies every biome the registry iterator yields into an array, in iteration order; an
		// empty registry gives an empty array.
		java.util.Iterator<Biome> iterator = registry.iterator();
		java.util.ArrayList<Biome> biomeList = new java.util.ArrayList<Biome>();
		while (iterator.hasNext()) {
			biomeList.add(iterator.next());
		}
		return biomeList.toArray(new Biome[biomeList.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelMoonPlate(), 1f) {
				@Override
				protected void func_77041_b(EntityLivingBase entity, float partialTickTime) {
					// The plate grows with each boss stage
					int stage = ((EntityCustom) entity).getBossStage();
					// Stage 1 gives 10 + 4.5 = 14.5 and stage 5 gives 32.5; Z stays 1 because the
					// plate model has no depth.
					float dynamicScale = 10.0F + (stage * 4.5F);
					GlStateManager.func_179152_a(dynamicScale, dynamicScale, 1.0F);
				}

				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/entities/moon000.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Synced copy of currentStage that the client renderer reads through getBossStage, so
		 * every change to currentStage must also be written here.
		 */
		private static final DataParameter<Integer> BOSS_STAGE = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		private final BossInfoServer bossInfo = (BossInfoServer) new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.NOTCHED_6).func_186741_a(true);

		private int currentStage = 1;
		private int endWorldTimer = 0;
		/**
		 * -1 marks a height not yet captured; it is saved with the entity so a reloaded boss is
		 * not raised another 30 blocks.
		 */
		private double initialY = -1.0;
		/** Steps of running time warps still to come; midnight is pinned only when none are left. */
		private int warpStepsLeft = 0;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(12f, 12f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(true);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// Registered with 1 to match currentStage's starting value; getBossStage reads this
			// entry, so it must exist first.
			this.field_70180_af.func_187214_a(BOSS_STAGE, 1);
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74768_a("BossStage", this.currentStage);
			compound.func_74768_a("EndWorldTimer", this.endWorldTimer);
			compound.func_74780_a("InitialY", this.initialY);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			if (compound.func_74764_b("BossStage")) {
				this.currentStage = compound.func_74762_e("BossStage");
				// The synced copy is restored too, otherwise clients would keep drawing the stage
				// 1 size after a reload.
				this.field_70180_af.func_187227_b(BOSS_STAGE, this.currentStage);
			}
			if (compound.func_74764_b("EndWorldTimer"))
				this.endWorldTimer = compound.func_74762_e("EndWorldTimer");
			if (compound.func_74764_b("InitialY"))
				this.initialY = compound.func_74769_h("InitialY");
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		public int getBossStage() {
			return this.field_70180_af.func_187225_a(BOSS_STAGE);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// Hold the boss still, 30 blocks above the height it was first ticked at
			if (!this.field_70170_p.field_72995_K) {
				// The first server tick stores y + 30, so a boss spawned at y 64 is held at 94;
				// later ticks reset it to that height at its current x and z.
				if (this.initialY == -1.0)
					this.initialY = this.field_70163_u + 30.0;
				this.func_70107_b(this.field_70165_t, this.initialY, this.field_70161_v);
			}
			// Velocity is cleared on both sides every tick, so no motion builds up between
			// position resets.
			this.field_70159_w = 0.0;
			this.field_70181_x = 0.0;
			this.field_70179_y = 0.0;
			this.field_70160_al = true;

			// Only the server runs the phases and targeting. The client takes its position from
			// the server.
			if (!this.field_70170_p.field_72995_K) {
				// Pins midnight of the current day, so the day a time warp adds stays.
				if (this.warpStepsLeft == 0)
					this.field_70170_p.func_72877_b(this.field_70170_p.func_72820_D() / 24000L * 24000L + 18000L);
				// The bar shows current over max health, so 550 of 1000 shows 0.55.
				this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
				// Only a player within 150 blocks is faced.
				Object closestPlayer = this.field_70170_p.func_72890_a(this, 150.0);
				if (closestPlayer instanceof EntityPlayerMP) {
					EntityPlayerMP target = (EntityPlayerMP) closestPlayer;
					double deltaX = target.field_70165_t - this.field_70165_t;
					double deltaZ = target.field_70161_v - this.field_70161_v;
					// atan2 gives the offset angle in radians, 57.2958 turns it into degrees, and
					// 90 is subtracted; a player straight along +Z (deltaX 0, deltaZ 5) gives 90 -
					// 90 = 0.
					this.field_70177_z = (float) (Math.atan2(deltaZ, deltaX) * 57.29577951308232) - 90.0F;
					this.field_70759_as = this.field_70177_z;
				}
				this.executeBossPhases();
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			boolean flag = super.func_70097_a(source, amount);

			// Stages only move when the damage call returned true, and only on the server.
			if (flag && !this.field_70170_p.field_72995_K) {
				float healthPercent = this.func_110143_aJ() / this.func_110138_aP();
				int nextStage = this.currentStage;

				// Thresholds are checked from lowest up, so 550/1000 = 0.55 fails 0.2 and 0.4 and
				// lands on stage 3. One hit can skip several stages but starts only one warp, and
				// the stage never drops.
				if (healthPercent <= 0.2f)
					nextStage = 5;
				else if (healthPercent <= 0.4f)
					nextStage = 4;
				else if (healthPercent <= 0.6f)
					nextStage = 3;
				else if (healthPercent <= 0.8f)
					nextStage = 2;

				if (nextStage > this.currentStage) {
					this.currentStage = nextStage;
					this.field_70180_af.func_187227_b(BOSS_STAGE, nextStage);
					this.triggerTimeWarpCycle();
				}
			}
			return flag;
		}

		// Advances the world time in steps from a background thread, each step scheduled on the server thread
		private void triggerTimeWarpCycle() {
			if (this.field_70170_p instanceof WorldServer) {
				WorldServer ws = (WorldServer) this.field_70170_p;
				// The counter is raised before the thread starts, so the midnight pin stops on the
				// next tick. Each of the 24 steps adds 1000, one full day in total: from time
				// 30500 the pin moves from 42000 to 66000.
				this.warpStepsLeft += 24;
				new Thread(() -> {
					try {
						for (int i = 0; i < 24; i++) {
							// Steps are spaced 50 ms apart, about 1.2 seconds in all. The time
							// change and the counter decrement run inside the runnable passed to
							// func_152344_a, not on this thread.
							Thread.sleep(50);
							ws.func_152344_a(() -> {
								ws.func_72877_b(ws.func_72820_D() + 1000L);
								this.warpStepsLeft--;
							});
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}).start();
			}
		}

		private void executeBossPhases() {
			// Counts calls, one per server tick. It is saved with the entity, and from 12000 the
			// final-stage effects run whatever the stage.
			this.endWorldTimer++;
			for (Object playerObj : this.field_70170_p.field_73010_i) {
				if (playerObj instanceof EntityPlayerMP) {
					EntityPlayerMP mpPlayer = (EntityPlayerMP) playerObj;

					// 22500 is 150 squared, compared against squared distance. Players inside join
					// the boss bar, and those outside are removed from it.
					if (mpPlayer.func_70068_e(this) < 22500.0) {
						this.bossInfo.func_186760_a(mpPlayer);

						if (this.currentStage >= 2) {
							// From stage 2, every 80th value of field_70173_aa gives the player a
							// 100-tick effect, adds 0.15 upward motion and emits 20 block-crack
							// particles at their feet.
							if (this.field_70173_aa % 80 == 0) {
								mpPlayer.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0));
								mpPlayer.field_70181_x += 0.15;
								mpPlayer.field_70133_I = true;
								if (this.field_70170_p instanceof WorldServer) {
									((WorldServer) this.field_70170_p).func_175739_a(net.minecraft.util.EnumParticleTypes.BLOCK_CRACK,
											mpPlayer.field_70165_t, mpPlayer.field_70163_u, mpPlayer.field_70161_v, 20, 0.5, 0.1, 0.5, 0.0,
											Block.func_176210_f(Blocks.field_150346_d.func_176223_P()));
								}
							}
						}

						if (this.currentStage >= 3) {
							if (this.field_70173_aa % 60 == 0) {
								// From stage 3, every 60 ticks the player's own block position is
								// replaced only when func_175623_d holds for it. A one-in-three
								// roll adds a named zombie offset by nextInt(6) - 3, that is -3 to
								// 2 on each axis.
								BlockPos playerPos = new BlockPos(mpPlayer.field_70165_t, mpPlayer.field_70163_u, mpPlayer.field_70161_v);
								if (this.field_70170_p.func_175623_d(playerPos)) {
									this.field_70170_p.func_175656_a(playerPos, Blocks.field_150480_ab.func_176223_P());
								}
								if (this.field_70170_p.field_73012_v.nextInt(3) == 0) {
									EntityZombie minion = new EntityZombie(this.field_70170_p);
									minion.func_70012_b(mpPlayer.field_70165_t + this.field_70170_p.field_73012_v.nextInt(6) - 3.0,
											mpPlayer.field_70163_u, mpPlayer.field_70161_v + this.field_70170_p.field_73012_v.nextInt(6) - 3.0,
											0, 0);
									minion.func_96094_a("SCP-000 Minion");
									this.field_70170_p.func_72838_d(minion);
								}
							}
						}

						if (this.currentStage >= 4) {
							if (this.field_70173_aa % 30 == 0) {
								// From stage 4, every 30 ticks a fireball appears within 4 blocks
								// horizontally and 25 above the player, moving straight down at
								// 0.4 per tick.
								double spawnX = mpPlayer.field_70165_t + this.field_70170_p.field_73012_v.nextDouble() * 8.0 - 4.0;
								double spawnY = mpPlayer.field_70163_u + 25.0;
								double spawnZ = mpPlayer.field_70161_v + this.field_70170_p.field_73012_v.nextDouble() * 8.0 - 4.0;

								net.minecraft.util.math.Vec3d lookVec = new net.minecraft.util.math.Vec3d(0.0, -1.0, 0.0);
								EntityLargeFireball fireball = new EntityLargeFireball(this.field_70170_p, this, lookVec.field_72450_a,
										lookVec.field_72448_b, lookVec.field_72449_c);
								fireball.field_92057_e = 2;
								fireball.func_70012_b(spawnX, spawnY, spawnZ, 0, 0);
								fireball.field_70159_w = 0.0;
								fireball.field_70181_x = -0.4;
								fireball.field_70179_y = 0.0;
								this.field_70170_p.func_72838_d(fireball);
							}
						}

						// Each tick, every ground position in the 11 by 11 square one block below
						// the player, 121 in all, is replaced when its state passes func_185913_b.
						if (this.currentStage == 5 || this.endWorldTimer >= 12000) {
							mpPlayer.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 200, 3));
							for (int x = -5; x <= 5; x++) {
								for (int z = -5; z <= 5; z++) {
									BlockPos groundPos = new BlockPos(mpPlayer.field_70165_t + x, mpPlayer.field_70163_u - 1.0,
											mpPlayer.field_70161_v + z);
									if (this.field_70170_p.func_180495_p(groundPos).func_185913_b()) {
										this.field_70170_p.func_175656_a(groundPos, Blocks.field_150353_l.func_176223_P());
									}
								}
							}
							if (this.field_70173_aa % 10 == 0) {
								EntityHusk apocalypseMob = new EntityHusk(this.field_70170_p);
								// A husk is added every 10 ticks per player, offset by nextInt(10)
								// - 5, that is -5 to 4 on each axis.
								apocalypseMob.func_70012_b(mpPlayer.field_70165_t + this.field_70170_p.field_73012_v.nextInt(10) - 5.0,
										mpPlayer.field_70163_u, mpPlayer.field_70161_v + this.field_70170_p.field_73012_v.nextInt(10) - 5.0,
										0, 0);
								this.field_70170_p.func_72838_d(apocalypseMob);
							}
						}
					} else {
						this.bossInfo.func_186761_b(mpPlayer);
					}
				}
			}
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			// Every player is removed from the bar on death, since the range check in
			// executeBossPhases no longer runs.
			super.func_70645_a(cause);
			for (Object playerObj : this.field_70170_p.field_73010_i) {
				if (playerObj instanceof EntityPlayerMP)
					this.bossInfo.func_186761_b((EntityPlayerMP) playerObj);
			}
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
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each value is set only when the attribute exists, which avoids a null dereference.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
		}
	}

	public static class ModelMoonPlate extends net.minecraft.client.model.ModelBase {
		private final net.minecraft.client.model.ModelRenderer plate;

		public ModelMoonPlate() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.plate = new net.minecraft.client.model.ModelRenderer(this, 0, 0);
			this.plate.func_78793_a(0.0F, 0.0F, 0.0F);
			// A 32 by 32 box of zero depth centred on the origin forms the flat plate, textured
			// from the 64 by 64 sheet.
			this.plate.func_78790_a(-16.0F, -16.0F, 0.0F, 32, 32, 0, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// The push and pop keep the yaw rotation from leaking into later rendering, and the
			// two RenderHelper calls bracket only the plate.
			GlStateManager.func_179094_E();

			net.minecraft.client.renderer.RenderHelper.func_74518_a();

			GlStateManager.func_179114_b(entity.field_70177_z, 0.0F, 1.0F, 0.0F);

			this.plate.func_78785_a(scale);

			net.minecraft.client.renderer.RenderHelper.func_74519_b();
			GlStateManager.func_179121_F();
		}
	}
}
