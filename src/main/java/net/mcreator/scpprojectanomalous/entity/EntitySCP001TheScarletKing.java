/*
 * Defines a large boss mob, its registration, and its client renderer and model. The entity keeps
 * three integers in its DataParameter store: an animation id, that animation's tick counter, and a
 * boss phase. Its per-tick update advances the counter, ends or chains animations, and moves the
 * phase as the health ratio falls through 20% bands. Each phase change retitles and recolours the
 * boss bar and raises an attribute. Melee hits add particles and fling the target. The model
 * builds a tree of boxes rooted at waist, and each frame it resets its angles and poses itself
 * from the entity's animation id and tick by interpolating evenly spaced keyframe values.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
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
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.TextComponentString;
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

/**
 * Mod element that contributes the entity entry through initElements and, on the client, the
 * renderer through preInit; the entity logic and the model are the two nested classes below.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP001TheScarletKing extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric id paired with the registry name in initElements.
	 */
	public static final int ENTITYID = 99;
	public static final int ENTITYID_RANGED = 100;

	public EntitySCP001TheScarletKing(ElementsScpProjectAnomalousMod instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		// Only a supplier is added here, so the EntityEntryBuilder chain runs when
		// elements.entities calls it, not when initElements runs; the registry name and the name()
		// string share the same path, and the two negative ints are handed to egg() unchanged.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("scp_project_anomalous", "scp_001_the_scarlet_king"), ENTITYID).name("scp_001_the_scarlet_king").tracker(128, 3, true).egg(-16777216, -13434880).build());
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
		// Registered only on the client because of the SideOnly annotation. The factory builds one
		// model per renderer, so every EntityCustom drawn by that renderer shares a single
		// scarlet_king instance. scarlet_king is a non-static inner class, so the lambda needs the
		// enclosing element instance that preInit runs on. 4.5F goes to RenderLiving as its shadow
		// size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new scarlet_king(), 4.5F) {
					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("scp_project_anomalous:textures/scarlet_king_by_artist.png");
					}

					@Override
					protected void func_77041_b(EntityCustom entity, float partialTickTime) {
						// The same factor 7 goes to all three axes, so the model is enlarged
						// evenly; it applies on top of the box sizes declared in the scarlet_king
						// constructor.
						GlStateManager.func_179152_a((float) 7, (float) 7, (float) 7);
					}
				});
	}

	/**
	 * The boss itself. Its per-tick update writes the animation and phase values that scarlet_king
	 * reads back through getAnimationID and getAnimationTick, so the two classes share state only
	 * through the three DataParameters below.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * All three keys are Integer DataParameters created against EntityCustom, and func_70088_a
		 * registers their start values. ANIM_ID 0 means no animation, ANIM_TICK counts up from 0
		 * while an id is active, and BOSS_PHASE holds 1 to 5 once the tick logic has run.
		 */
		public static final DataParameter<Integer> ANIM_ID = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		public static final DataParameter<Integer> ANIM_TICK = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		public static final DataParameter<Integer> BOSS_PHASE = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);

		/**
		 * The title and colour set here last only until the first phase change below; because
		 * BOSS_PHASE starts at 1, the phase-1 branch does not run at full health, so this title
		 * stays until the health ratio first drops to 0.80 or below.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(new TextComponentString("SCP-001: The Scarlet King (Fase 1)"), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_20);

		public EntityCustom(World world) {
			super(world);
			func_70105_a(4.2F, 12.6F);
			this.field_70728_aV = 10000;
			this.field_70178_ae = true;
			func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_70088_a() {
			// super runs first so the inherited keys are registered before the three added here;
			// the defaults are 0, 0 and 1, which puts a new entity in the idle pose and in phase
			// 1.
			super.func_70088_a();
			this.field_70180_af.func_187214_a(ANIM_ID, Integer.valueOf(0));
			this.field_70180_af.func_187214_a(ANIM_TICK, Integer.valueOf(0));
			this.field_70180_af.func_187214_a(BOSS_PHASE, Integer.valueOf(1));
		}

		/**
		 * Entry point for starting an animation. Writing the tick back to 0 here means any caller,
		 * including the tick loop when it chains id 2 into id 3, restarts the counter. Inside this
		 * class it is called only from func_70071_h_.
		 */
		public void setAnimation(int id) {
			this.field_70180_af.func_187227_b(ANIM_ID, id);
			this.field_70180_af.func_187227_b(ANIM_TICK, Integer.valueOf(0));
		}

		/**
		 * Read both by the tick loop and, on the rendering side, by scarlet_king.func_78087_a to
		 * pick and place a keyframe track.
		 */
		public int getAnimationID() {
			return this.field_70180_af.func_187225_a(ANIM_ID).intValue();
		}

		public int getAnimationTick() {
			return this.field_70180_af.func_187225_a(ANIM_TICK).intValue();
		}

		/**
		 * Phase number 1 to 5 as last written by the health checks in func_70071_h_; the initial
		 * value is 1 from func_70088_a.
		 */
		public int getBossPhase() {
			return this.field_70180_af.func_187225_a(BOSS_PHASE).intValue();
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so its entries stay, and these are added after it. Lower numbers
			// take precedence in these task lists, so swimming (1) outranks the melee attack (2),
			// wandering (3) and idle looking (4); EntityAIHurtByTarget is the only entry in
			// field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() { return false; }

		protected Item func_146068_u() { return null; }

		public SoundEvent func_184639_G() { return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.enderdragon.ambient")); }

		public SoundEvent func_184601_bQ(DamageSource ds) { return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt")); }

		public SoundEvent func_184615_bR() { return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.enderdragon.death")); }

		protected float func_70599_aP() { return 3.0F; }

		@Override
		protected void func_110147_ax() {
			// super runs before the values are set; each attribute is null-checked so one that is
			// absent is skipped instead of throwing. Note that field_111264_e starts at 30.0 here,
			// and the phase changes in func_70071_h_ later pass it 40, 50, 65 and 90.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30.0D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3000.0D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30.0D);
			}
		}

		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Players tracking this entity receive BossInfo updates.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// super runs before the player is handed to bossInfo through func_186760_a;
			// func_184203_c below makes the matching func_186761_b call.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			// Mirror of func_184178_b: the superclass call comes first, then the same player
			// object is passed to bossInfo.func_186761_b.
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			// super runs first, so the animation counter and phase checks below see this tick's
			// health.
			super.func_70071_h_();

			// Update HP Bar
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());

			// Both values are read once at the start, so the counter written below is based on the
			// stored tick, not on one changed earlier in this update.
			int id = getAnimationID();
			int tick = getAnimationTick();

			// Id 0 is the idle state: the counter is neither advanced nor checked, so it stays at
			// whatever setAnimation last wrote, which is 0.
			if (id > 0) {
				tick++;
				// The increased counter is stored before the end checks, so when a check fires,
				// setAnimation overwrites it with 0 in the same update; for id 4, for example, the
				// stored counter runs 1 to 40, reaches 41 and is reset at once.
				this.field_70180_af.func_187227_b(ANIM_TICK, tick);

				// Each id ends once its counter reaches the listed tick. For example, id 1 is
				// reset at tick 21, which matches the 21.0F length its model track uses. Id 2
				// hands over through setAnimation, so id 3 starts from 0 and
				// is reset once the counter reaches 52. Ids without a line here keep counting
				// until setAnimation is called again. This includes 8 and 9, which the model
				// draws, and the model then holds their last keyframe.
				if (id == 1 && tick >= 21) setAnimation(0);
				else if (id == 2 && tick >= 51) setAnimation(3);
				else if (id == 3 && tick >= 52) setAnimation(0);
				else if (id == 4 && tick >= 41) setAnimation(0);
				else if (id == 5 && tick >= 21) setAnimation(0);
				else if (id == 6 && tick >= 25) setAnimation(0);
				else if (id == 7 && tick >= 56) setAnimation(0);
			}

			// LÓGICA DE TRANSIÇÃO DE FASES DE HP
			float healthPct = this.func_110143_aJ() / this.func_110138_aP();
			// The phase stored at the end of an earlier update; comparing against it makes each
			// branch below run once per entry into its band instead of on every tick.
			int currentPhase = this.getBossPhase();

			// Bands are checked from the top: above 0.80 is phase 1, then (0.60, 0.80], (0.40,
			// 0.60], (0.20, 0.40] and (0, 0.20]. A ratio of 0 or below matches no branch, so the
			// stored phase and bar are left as they were.
			if (healthPct > 0.80f && currentPhase != 1) {
				this.field_70180_af.func_187227_b(BOSS_PHASE, 1);
				this.bossInfo.func_186739_a(new TextComponentString("SCP-001: The Scarlet King (Phase 1)"));
				this.bossInfo.func_186745_a(BossInfo.Color.RED);
			} else if (healthPct <= 0.80f && healthPct > 0.60f && currentPhase != 2) {
				this.field_70180_af.func_187227_b(BOSS_PHASE, 2);
				this.bossInfo.func_186739_a(new TextComponentString("SCP-001: The Scarlet King (Phase 2)"));
				this.bossInfo.func_186745_a(BossInfo.Color.PINK);

				// Dano cresce a cada transição de hp!
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(40.0);
			} else if (healthPct <= 0.60f && healthPct > 0.40f && currentPhase != 3) {
				// A ratio of 0.5 lands here; the value passed to field_111264_e rises from 40 to
				// 50.
				this.field_70180_af.func_187227_b(BOSS_PHASE, 3);
				this.bossInfo.func_186739_a(new TextComponentString("SCP-001: The Scarlet King (Phase 3)"));
				this.bossInfo.func_186745_a(BossInfo.Color.YELLOW);

				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(50.0);
			} else if (healthPct <= 0.40f && healthPct > 0.20f && currentPhase != 4) {
				// For a ratio of 0.3 the phase becomes 4, the bar turns PURPLE and field_111264_e
				// is given 65.
				this.field_70180_af.func_187227_b(BOSS_PHASE, 4);
				this.bossInfo.func_186739_a(new TextComponentString("SCP-001: The Scarlet King (Phase 4)"));
				this.bossInfo.func_186745_a(BossInfo.Color.PURPLE);

				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(65.0);
			} else if (healthPct <= 0.20f && healthPct > 0.00f && currentPhase != 5) {
				// Last band; the title switches to "Final Phase" and the bar goes back to RED, the
				// same colour phase 1 uses.
				this.field_70180_af.func_187227_b(BOSS_PHASE, 5);
				this.bossInfo.func_186739_a(new TextComponentString("SCP-001: The Scarlet King (Final Phase)"));
				this.bossInfo.func_186745_a(BossInfo.Color.RED);

				// FASE FINAL: Aumento brutal de dano!
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(90.0);
			}
		}

		private void executeSpecialEffects(int id, int tick) {
			EntityLivingBase target = this.func_70638_az();
			int currentPhase = this.getBossPhase();

			// Investida em direção ao alvo
			if (id == 7) {
				if (target != null) {
					double dx = target.field_70165_t - this.field_70165_t;
					double dz = target.field_70161_v - this.field_70161_v;
					double dist = MathHelper.func_76133_a(dx * dx + dz * dz);

					// Força base (1.4) e adicional através da fase (cada fase vai aumentando a velocidade!!)
					double speedMultiplier = 1.4D + (currentPhase * 0.1D);

					this.field_70159_w = (dx / dist) * speedMultiplier;
					this.field_70179_y = (dz / dist) * speedMultiplier;
				}

				// Abre um túnel 5x5 destruindo os blocos ao redor durante a investida
				BlockPos currentPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				for (int x = -2; x <= 2; x++) {
					for (int z = -2; z <= 2; z++) {
						for (int y = 0; y <= 12; y++) {
							BlockPos p = currentPos.func_177982_a(x, y, z);
							// Ignora ar e bedrock
							if (this.field_70170_p.func_180495_p(p).func_177230_c() != Blocks.field_150350_a &&
								this.field_70170_p.func_180495_p(p).func_177230_c() != Blocks.field_150357_h) {
								this.field_70170_p.func_175655_b(p, false);
							}
						}
					}
				}
				this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t, this.field_70163_u + 2.0D, this.field_70161_v, 0, 0, 0);
			}

			// WORLD CHOPPER (linha de fogo em direção ao alvo)
			if (id == 6 && tick == 12 && target != null) {
				double dx = target.field_70165_t - this.field_70165_t;
				double dz = target.field_70161_v - this.field_70161_v;
				double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
				double stepX = dx / dist;
				double stepZ = dz / dist;

				for (int i = 1; i <= 50; i++) {
					double px = this.field_70165_t + stepX * i;
					double pz = this.field_70161_v + stepZ * i;
					BlockPos ground = new BlockPos(px, this.field_70163_u, pz);

					// Encontra o chão
					while (this.field_70170_p.func_180495_p(ground).func_177230_c() != Blocks.field_150350_a && ground.func_177956_o() < 255)
						ground = ground.func_177984_a();
					while (this.field_70170_p.func_180495_p(ground.func_177977_b()).func_177230_c() == Blocks.field_150350_a && ground.func_177956_o() > 0)
						ground = ground.func_177977_b();

					if (this.field_70170_p.func_180495_p(ground).func_177230_c() == Blocks.field_150350_a) {
						this.field_70170_p.func_175656_a(ground, Blocks.field_150480_ab.func_176223_P());
						this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, ground.func_177958_n(), ground.func_177956_o(), ground.func_177952_p(), 0, 0.1D, 0);
					}
				}
			}

			// BLAZE TORRENT (bolas de fogo lançadas em intervalos)
			if (id == 5) {
				if ((tick == 2 || tick == 6 || tick == 10 || tick == 14 || tick == 18) && target != null) {
					double dx = target.field_70165_t - this.field_70165_t;
					double dy = (target.field_70163_u + target.func_70047_e() / 2.0F) - (this.field_70163_u + 10.0D);
					double dz = target.field_70161_v - this.field_70161_v;

					EntityLargeFireball fireball = new EntityLargeFireball(this.field_70170_p, this, dx, dy, dz);
					fireball.field_70165_t = this.field_70165_t;
					fireball.field_70163_u = this.field_70163_u + 10.0D;
					fireball.field_70161_v = this.field_70161_v;
					this.field_70170_p.func_72838_d(fireball);
				}
			}
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// The extra effects below run only when super reports a hit, and only for living
			// targets; the returned flag is super's result, unchanged.
			boolean flag = super.func_70652_k(entityIn);
			if (flag && entityIn instanceof EntityLivingBase) {
				// The cast to WorldServer is only valid on a server world, so on any other world
				// the FLAME and LAVA calls are skipped while the push below still runs.
				if (this.field_70170_p instanceof WorldServer) {
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.FLAME, entityIn.field_70165_t, entityIn.field_70163_u + 1.0D, entityIn.field_70161_v, 0, 0.2D, 0.5D, 0.2D, 1.0D);
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.LAVA, entityIn.field_70165_t, entityIn.field_70163_u + 1.0D, entityIn.field_70161_v, 0, 0, 0, 0, 1.0D);
				}

				// Horizontal direction from this boss to the target, normalised by its length.
				// Worked case: dx 3 and dz 4 give dist 5, so the target receives 1.5 and 2.0 in
				// field_70159_w and field_70179_y, with 1.2 in field_70181_x.
				double dx = entityIn.field_70165_t - this.field_70165_t;
				double dz = entityIn.field_70161_v - this.field_70161_v;
				double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
				// field_70160_al is set to true together with the three values written below it.
				entityIn.field_70160_al = true;
				entityIn.field_70159_w = (dx / dist) * 2.5D;
				entityIn.field_70181_x = 1.2D;
				entityIn.field_70179_y = (dz / dist) * 2.5D;
			}
			return flag;
		}
	}

	// ==========================================
	// MODELO
	// ==========================================
	public class scarlet_king extends ModelBase {
		/**
		 * Every part of the model is a ModelRenderer. Parts with an _r suffix receive a fixed
		 * angle once in the constructor and are never changed by func_78087_a, so they move only
		 * with the parent the animations drive. lowerbody is given no boxes.
		 */
		private final ModelRenderer waist, body, upperbody, upperbody_r1, upperbody_r2, body2, body2_r1, body2_r2, body2_r3, body2_r4, fireball, fireball_r1, fireball_r2, fireball_r3, fireball_r4, fireball_r5, fireball_r6, fireball_r7, fireball_r8, fireball_r9, fireball_r10, fireball_r11, fireball_r12, fireball_r13, fireball_r14, fireball_r15, fireball_r16, fireball_r17, fireball_r18, fireball_r19, fireball_r20, cage, cage_r1, cage_r2, cage_r3, cage_r4, cage_r5, cage_r6, cage_r7, cage_r8, bone, bone_r1, bone_r2, bone_r3, bone2, bone2_r1, bone2_r2, bone2_r3, bone3, bone3_r1, bone3_r2, bone3_r3, bone4, bone4_r1, bone4_r2, bone4_r3, neck, head, head_r1, head_r2, head_r3, horn, horn2, horn3, horn4, horn5, horn6, horn7, horn8, horn9, horn10, rightArm1, horn11, horn11_r1, horn11_r2, arm2, hand, finger, finger2, finger3, finger4, finger5, finger6, finger7, finger8, leftArm1, horn13, horn13_r1, horn13_r2, arm3, hand3, finger17, finger18, finger19, finger20, finger21, finger22, finger23, finger24, tailthing, tail, tail_r1, tail_r2, tail_r3, tail_r4, tail_r5, tail_r6, tail_r7, tail_r8, tail_r9, tail_r10, tail_r11, tail_r12, tail_r13, tail_r14, tail_r15, tail_r16, tail2, tail3, tail3_r1, tail4, tail4_r1, tail5, tail5_r1, tail6, tail6_r1, tail7, tail7_r1, tail8, tail8_r1, lowerbody;

		public scarlet_king() {
			// Both values are 128, and every ModelBox texture offset below stays under that.
			field_78090_t = 128;
			field_78089_u = 128;

			// Root of the part tree; each part below is handed to its parent's func_78792_a, so
			// drawing waist in func_78088_a covers the whole model.
			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 24.0F, 0.0F);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -28.0F, 0.0F);
			waist.func_78792_a(body);
			upperbody = new ModelRenderer(this);
			upperbody.func_78793_a(0.0F, -2.0F, 0.0F);
			body.func_78792_a(upperbody);
			upperbody.field_78804_l.add(new ModelBox(upperbody, 20, 27, -3.0F, -8.0F, -3.0F, 6, 9, 6, 0.0F, false));
			// The two thin side slabs are mirrored: same pivot, z angles of -0.0873 and +0.0873,
			// and x offsets of -3 and +2 so they sit on opposite faces.
			upperbody_r1 = new ModelRenderer(this);
			upperbody_r1.func_78793_a(0.0F, 2.0F, 0.0F);
			upperbody.func_78792_a(upperbody_r1);
			setRotationAngle(upperbody_r1, 0.0F, 0.0F, -0.0873F);
			upperbody_r1.field_78804_l.add(new ModelBox(upperbody_r1, 16, 42, -3.0F, -10.2F, -3.0F, 1, 9, 6, 0.0F, false));
			upperbody_r2 = new ModelRenderer(this);
			upperbody_r2.func_78793_a(0.0F, 2.0F, 0.0F);
			upperbody.func_78792_a(upperbody_r2);
			setRotationAngle(upperbody_r2, 0.0F, 0.0F, 0.0873F);
			upperbody_r2.field_78804_l.add(new ModelBox(upperbody_r2, 44, 19, 2.0F, -10.2F, -3.0F, 1, 9, 6, 0.0F, false));
			// Chest block. The fireball, cage, bone, neck and both arms all hang from it, so any
			// angle set on body2 in func_78087_a carries all of them.
			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, -7.0F, 0.0F);
			upperbody.func_78792_a(body2);
			body2.field_78804_l.add(new ModelBox(body2, 0, 18, -4.0F, -8.0F, -3.5F, 8, 8, 7, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 20, 0, -2.0F, -9.7F, -1.5F, 4, 2, 3, 0.0F, false));
			body2_r1 = new ModelRenderer(this);
			body2_r1.func_78793_a(-3.0F, -5.0F, 0.0F);
			body2.func_78792_a(body2_r1);
			setRotationAngle(body2_r1, 0.0F, 0.0F, -0.3491F);
			body2_r1.field_78804_l.add(new ModelBox(body2_r1, 0, 41, -1.0082F, -3.3F, -3.5F, 3, 3, 7, -0.05F, false));
			body2_r2 = new ModelRenderer(this);
			body2_r2.func_78793_a(3.0F, -4.0F, 0.0F);
			body2.func_78792_a(body2_r2);
			setRotationAngle(body2_r2, 0.0F, 0.0F, 0.3491F);
			body2_r2.field_78804_l.add(new ModelBox(body2_r2, 37, 41, -2.451F, -4.2152F, -3.5F, 3, 3, 7, -0.05F, false));
			body2_r3 = new ModelRenderer(this);
			body2_r3.func_78793_a(0.0F, -9.0F, 0.0F);
			body2.func_78792_a(body2_r3);
			setRotationAngle(body2_r3, -0.6981F, 0.0F, 0.0F);
			body2_r3.field_78804_l.add(new ModelBox(body2_r3, 40, 12, -2.0F, -0.9363F, 0.2088F, 4, 1, 3, 0.0F, false));
			body2_r4 = new ModelRenderer(this);
			body2_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			body2.func_78792_a(body2_r4);
			setRotationAngle(body2_r4, 0.6981F, 0.0F, 0.0F);
			body2_r4.field_78804_l.add(new ModelBox(body2_r4, 44, 34, -2.0F, -8.0F, 2.5F, 4, 1, 3, 0.0F, false));
			// Spinning ornament: func_78087_a drives only its y angle, from ageInTicks, and its
			// twenty _r children keep their fixed angles, so the whole cluster turns as one.
			fireball = new ModelRenderer(this);
			fireball.func_78793_a(0.0F, -5.1F, -0.5F);
			body2.func_78792_a(fireball);
			fireball.field_78804_l.add(new ModelBox(fireball, 0, 18, -1.6F, -1.6F, -1.5F, 2, 4, 1, 0.0F, false));
			fireball.field_78804_l.add(new ModelBox(fireball, 0, 18, -1.6F, -1.6F, 0.5F, 2, 4, 1, 0.0F, false));
			fireball.field_78804_l.add(new ModelBox(fireball, 0, 18, -1.6F, -2.6F, -0.5F, 2, 5, 1, 0.0F, false));
			fireball_r1 = new ModelRenderer(this);
			fireball_r1.func_78793_a(-2.3F, 3.1F, -0.2F);
			fireball.func_78792_a(fireball_r1);
			setRotationAngle(fireball_r1, 0.0F, -1.1345F, -0.2618F);
			fireball_r1.field_78804_l.add(new ModelBox(fireball_r1, 40, 16, 0.2F, -1.4F, -0.5F, 3, 1, 1, 0.0F, false));
			fireball_r2 = new ModelRenderer(this);
			fireball_r2.func_78793_a(-2.3F, 3.1F, 0.2F);
			fireball.func_78792_a(fireball_r2);
			setRotationAngle(fireball_r2, 0.0F, 1.1345F, -0.2618F);
			fireball_r2.field_78804_l.add(new ModelBox(fireball_r2, 40, 16, 0.2F, -1.4F, -0.5F, 3, 1, 1, 0.0F, false));
			fireball_r3 = new ModelRenderer(this);
			fireball_r3.func_78793_a(-3.0F, 0.7F, 0.5F);
			fireball.func_78792_a(fireball_r3);
			setRotationAngle(fireball_r3, 0.0F, -0.829F, 0.2618F);
			fireball_r3.field_78804_l.add(new ModelBox(fireball_r3, 56, 0, -1.0012F, -1.0F, -0.5F, 4, 1, 1, 0.0F, false));
			fireball_r4 = new ModelRenderer(this);
			fireball_r4.func_78793_a(-3.0F, 0.7F, -0.5F);
			fireball.func_78792_a(fireball_r4);
			setRotationAngle(fireball_r4, 0.0F, 0.829F, 0.2618F);
			fireball_r4.field_78804_l.add(new ModelBox(fireball_r4, 56, 0, -1.0012F, -1.0F, -0.5F, 4, 1, 1, 0.0F, false));
			fireball_r5 = new ModelRenderer(this);
			fireball_r5.func_78793_a(0.0F, -3.0F, 0.5F);
			fireball.func_78792_a(fireball_r5);
			setRotationAngle(fireball_r5, 0.0F, -0.7854F, 2.0944F);
			fireball_r5.field_78804_l.add(new ModelBox(fireball_r5, 70, 41, -1.0012F, -1.0F, -0.5F, 4, 1, 1, -0.1F, false));
			fireball_r6 = new ModelRenderer(this);
			fireball_r6.func_78793_a(1.3F, -1.6F, 0.5F);
			fireball.func_78792_a(fireball_r6);
			setRotationAngle(fireball_r6, 0.0F, 0.7854F, -0.5847F);
			fireball_r6.field_78804_l.add(new ModelBox(fireball_r6, 70, 41, -2.9988F, -1.0F, -0.5F, 4, 1, 1, -0.1F, true));
			fireball_r7 = new ModelRenderer(this);
			fireball_r7.func_78793_a(-2.5F, -1.7F, 0.5F);
			fireball.func_78792_a(fireball_r7);
			setRotationAngle(fireball_r7, 0.0F, -0.7854F, 0.5847F);
			fireball_r7.field_78804_l.add(new ModelBox(fireball_r7, 70, 41, -1.0012F, -1.0F, -0.5F, 4, 1, 1, -0.1F, false));
			fireball_r8 = new ModelRenderer(this);
			fireball_r8.func_78793_a(-1.9F, -2.6F, 0.5F);
			fireball.func_78792_a(fireball_r8);
			setRotationAngle(fireball_r8, 0.0F, -0.7854F, 0.9687F);
			fireball_r8.field_78804_l.add(new ModelBox(fireball_r8, 70, 41, -1.0012F, -1.0F, -0.5F, 4, 1, 1, -0.1F, false));
			fireball_r9 = new ModelRenderer(this);
			fireball_r9.func_78793_a(-3.0F, -0.9F, 0.5F);
			fireball.func_78792_a(fireball_r9);
			setRotationAngle(fireball_r9, 0.0F, -0.7854F, 0.2618F);
			fireball_r9.field_78804_l.add(new ModelBox(fireball_r9, 70, 41, -1.0012F, -1.0F, -0.5F, 4, 1, 1, 0.0F, false));
			fireball_r10 = new ModelRenderer(this);
			fireball_r10.func_78793_a(0.0F, -3.0F, -0.5F);
			fireball.func_78792_a(fireball_r10);
			setRotationAngle(fireball_r10, 0.0F, 0.7854F, 2.0944F);
			fireball_r10.field_78804_l.add(new ModelBox(fireball_r10, 70, 41, -1.0012F, -1.0F, -0.5F, 4, 1, 1, -0.1F, false));
			fireball_r11 = new ModelRenderer(this);
			fireball_r11.func_78793_a(1.3F, -1.6F, -0.5F);
			fireball.func_78792_a(fireball_r11);
			setRotationAngle(fireball_r11, 0.0F, -0.7854F, -0.5847F);
			fireball_r11.field_78804_l.add(new ModelBox(fireball_r11, 70, 41, -2.9988F, -1.0F, -0.5F, 4, 1, 1, -0.1F, true));
			fireball_r12 = new ModelRenderer(this);
			fireball_r12.func_78793_a(-2.5F, -1.7F, -0.5F);
			fireball.func_78792_a(fireball_r12);
			setRotationAngle(fireball_r12, 0.0F, 0.7854F, 0.5847F);
			fireball_r12.field_78804_l.add(new ModelBox(fireball_r12, 70, 41, -1.0012F, -1.0F, -0.5F, 4, 1, 1, -0.1F, false));
			fireball_r13 = new ModelRenderer(this);
			fireball_r13.func_78793_a(-1.9F, -2.6F, -0.5F);
			fireball.func_78792_a(fireball_r13);
			setRotationAngle(fireball_r13, 0.0F, 0.7854F, 0.9687F);
			fireball_r13.field_78804_l.add(new ModelBox(fireball_r13, 70, 41, -1.0012F, -1.0F, -0.5F, 4, 1, 1, -0.1F, false));
			fireball_r14 = new ModelRenderer(this);
			fireball_r14.func_78793_a(-3.0F, -0.9F, -0.5F);
			fireball.func_78792_a(fireball_r14);
			setRotationAngle(fireball_r14, 0.0F, 0.7854F, 0.2618F);
			fireball_r14.field_78804_l.add(new ModelBox(fireball_r14, 70, 41, -1.0012F, -1.0F, -0.5F, 4, 1, 1, 0.0F, false));
			fireball_r15 = new ModelRenderer(this);
			fireball_r15.func_78793_a(1.7F, 2.8F, 2.1F);
			fireball.func_78792_a(fireball_r15);
			setRotationAngle(fireball_r15, 0.0F, 1.0908F, 0.2618F);
			fireball_r15.field_78804_l.add(new ModelBox(fireball_r15, 70, 0, -1.5F, -0.7F, -2.2F, 3, 1, 1, 0.0F, false));
			fireball_r16 = new ModelRenderer(this);
			fireball_r16.func_78793_a(1.7F, 2.8F, -2.1F);
			fireball.func_78792_a(fireball_r16);
			setRotationAngle(fireball_r16, 0.0F, -1.0908F, 0.2618F);
			fireball_r16.field_78804_l.add(new ModelBox(fireball_r16, 70, 0, -1.5F, -0.7F, 1.2F, 3, 1, 1, 0.0F, false));
			fireball_r17 = new ModelRenderer(this);
			fireball_r17.func_78793_a(2.0F, 0.4F, 2.5F);
			fireball.func_78792_a(fireball_r17);
			setRotationAngle(fireball_r17, 0.0F, 0.7854F, -0.2618F);
			fireball_r17.field_78804_l.add(new ModelBox(fireball_r17, 44, 38, -1.5F, -0.7F, -2.2F, 3, 1, 1, 0.0F, false));
			fireball_r18 = new ModelRenderer(this);
			fireball_r18.func_78793_a(2.0F, 0.4F, -2.5F);
			fireball.func_78792_a(fireball_r18);
			setRotationAngle(fireball_r18, 0.0F, -0.7854F, -0.2618F);
			fireball_r18.field_78804_l.add(new ModelBox(fireball_r18, 44, 38, -1.5F, -0.7F, 1.2F, 3, 1, 1, 0.0F, false));
			fireball_r19 = new ModelRenderer(this);
			fireball_r19.func_78793_a(2.0F, -0.9F, 2.5F);
			fireball.func_78792_a(fireball_r19);
			setRotationAngle(fireball_r19, 0.0F, 0.8727F, -0.2618F);
			fireball_r19.field_78804_l.add(new ModelBox(fireball_r19, 46, 4, -1.5F, -0.7F, -2.2F, 3, 1, 1, 0.0F, false));
			fireball_r20 = new ModelRenderer(this);
			fireball_r20.func_78793_a(2.0F, -0.9F, -2.5F);
			fireball.func_78792_a(fireball_r20);
			setRotationAngle(fireball_r20, 0.0F, -0.8727F, -0.2618F);
			fireball_r20.field_78804_l.add(new ModelBox(fireball_r20, 46, 4, -1.5F, -0.7F, 1.2F, 3, 1, 1, 0.0F, false));
			// Small frame in front of the chest made of eight angled bars, four mirrored on each
			// side by opposite y or z signs.
			cage = new ModelRenderer(this);
			cage.func_78793_a(0.0F, -2.0F, -5.0F);
			body2.func_78792_a(cage);
			cage.field_78804_l.add(new ModelBox(cage, 0, 18, -1.0F, -4.0F, 1.0F, 2, 6, 1, 0.0F, false));
			cage_r1 = new ModelRenderer(this);
			cage_r1.func_78793_a(-3.0F, 1.0F, 2.0F);
			cage.func_78792_a(cage_r1);
			setRotationAngle(cage_r1, 0.0F, 0.2618F, -0.2618F);
			cage_r1.field_78804_l.add(new ModelBox(cage_r1, 40, 16, -0.8F, -1.4F, -0.5F, 4, 1, 1, 0.0F, false));
			cage_r2 = new ModelRenderer(this);
			cage_r2.func_78793_a(-3.0F, 3.0F, 2.0F);
			cage.func_78792_a(cage_r2);
			setRotationAngle(cage_r2, 0.0F, 0.2618F, -0.2618F);
			cage_r2.field_78804_l.add(new ModelBox(cage_r2, 52, 8, -0.8F, -1.4F, -0.5F, 4, 1, 1, 0.0F, false));
			cage_r3 = new ModelRenderer(this);
			cage_r3.func_78793_a(-3.0F, -2.0F, 2.0F);
			cage.func_78792_a(cage_r3);
			setRotationAngle(cage_r3, 0.0F, 0.2618F, 0.2618F);
			cage_r3.field_78804_l.add(new ModelBox(cage_r3, 56, 0, -1.0012F, -1.0F, -0.5F, 4, 1, 1, 0.0F, false));
			cage_r4 = new ModelRenderer(this);
			cage_r4.func_78793_a(-3.0F, -4.0F, 2.0F);
			cage.func_78792_a(cage_r4);
			setRotationAngle(cage_r4, 0.0F, 0.2618F, 0.2618F);
			cage_r4.field_78804_l.add(new ModelBox(cage_r4, 70, 41, -1.0012F, -1.0F, -0.5F, 4, 1, 1, 0.0F, false));
			cage_r5 = new ModelRenderer(this);
			cage_r5.func_78793_a(2.0F, 0.0F, 0.0F);
			cage.func_78792_a(cage_r5);
			setRotationAngle(cage_r5, 0.0F, -0.2618F, 0.2618F);
			cage_r5.field_78804_l.add(new ModelBox(cage_r5, 70, 0, -1.5F, -0.7F, 1.2F, 4, 1, 1, 0.0F, false));
			cage_r6 = new ModelRenderer(this);
			cage_r6.func_78793_a(2.0F, 2.0F, 0.0F);
			cage.func_78792_a(cage_r6);
			setRotationAngle(cage_r6, 0.0F, -0.2618F, 0.2618F);
			cage_r6.field_78804_l.add(new ModelBox(cage_r6, 70, 24, -1.5F, -0.7F, 1.2F, 4, 1, 1, 0.0F, false));
			cage_r7 = new ModelRenderer(this);
			cage_r7.func_78793_a(2.0F, -2.0F, 0.0F);
			cage.func_78792_a(cage_r7);
			setRotationAngle(cage_r7, 0.0F, -0.2618F, -0.2618F);
			cage_r7.field_78804_l.add(new ModelBox(cage_r7, 44, 38, -1.5F, -0.7F, 1.2F, 3, 1, 1, 0.0F, false));
			cage_r8 = new ModelRenderer(this);
			cage_r8.func_78793_a(2.0F, -4.0F, 0.0F);
			cage.func_78792_a(cage_r8);
			setRotationAngle(cage_r8, 0.0F, -0.2618F, -0.2618F);
			cage_r8.field_78804_l.add(new ModelBox(cage_r8, 46, 4, -1.5F, -0.7F, 1.2F, 3, 1, 1, 0.0F, false));
			// Chain of four segments: bone2 and bone4 hang 2 units below their parents, and bone3
			// branches from bone with its own tilt; each segment carries three small boxes angled
			// left, centre and right.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -7.0F, 3.0F);
			body2.func_78792_a(bone);
			setRotationAngle(bone, 0.4363F, 0.0F, 0.0F);
			bone_r1 = new ModelRenderer(this);
			bone_r1.func_78793_a(-1.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone_r1);
			setRotationAngle(bone_r1, -0.2618F, 0.0F, 0.3491F);
			bone_r1.field_78804_l.add(new ModelBox(bone_r1, 26, 79, -1.0F, -0.2032F, -1.0F, 2, 1, 2, 0.0F, false));
			bone_r2 = new ModelRenderer(this);
			bone_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone_r2);
			setRotationAngle(bone_r2, -0.2618F, 0.0F, 0.0F);
			bone_r2.field_78804_l.add(new ModelBox(bone_r2, 2, 79, -1.0F, 0.2F, -1.0F, 2, 1, 2, 0.0F, false));
			bone_r3 = new ModelRenderer(this);
			bone_r3.func_78793_a(1.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone_r3);
			setRotationAngle(bone_r3, -0.2618F, 0.0F, -0.3491F);
			bone_r3.field_78804_l.add(new ModelBox(bone_r3, 18, 79, -1.0F, -0.2032F, -1.0F, 2, 1, 2, 0.0F, false));
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 2.0F, 0.0F);
			bone.func_78792_a(bone2);
			bone2_r1 = new ModelRenderer(this);
			bone2_r1.func_78793_a(-1.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone2_r1);
			setRotationAngle(bone2_r1, -0.2618F, 0.0F, 0.3491F);
			bone2_r1.field_78804_l.add(new ModelBox(bone2_r1, 74, 78, -1.0F, -0.2032F, -1.0F, 2, 1, 2, 0.0F, false));
			bone2_r2 = new ModelRenderer(this);
			bone2_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone2_r2);
			setRotationAngle(bone2_r2, -0.2618F, 0.0F, 0.0F);
			bone2_r2.field_78804_l.add(new ModelBox(bone2_r2, 74, 60, -1.0F, 0.2F, -1.0F, 2, 1, 2, 0.0F, false));
			bone2_r3 = new ModelRenderer(this);
			bone2_r3.func_78793_a(1.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone2_r3);
			setRotationAngle(bone2_r3, -0.2618F, 0.0F, -0.3491F);
			bone2_r3.field_78804_l.add(new ModelBox(bone2_r3, 74, 75, -1.0F, -0.2032F, -1.0F, 2, 1, 2, 0.0F, false));
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 3.1548F, -1.8126F);
			bone.func_78792_a(bone3);
			setRotationAngle(bone3, -0.6109F, 0.0F, 0.0F);
			bone3_r1 = new ModelRenderer(this);
			bone3_r1.func_78793_a(-1.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone3_r1);
			setRotationAngle(bone3_r1, -0.2618F, 0.0F, 0.3491F);
			bone3_r1.field_78804_l.add(new ModelBox(bone3_r1, 0, 77, -1.0F, -0.2032F, -0.1874F, 2, 1, 2, 0.0F, false));
			bone3_r2 = new ModelRenderer(this);
			bone3_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone3_r2);
			setRotationAngle(bone3_r2, -0.2618F, 0.0F, 0.0F);
			bone3_r2.field_78804_l.add(new ModelBox(bone3_r2, 60, 77, -1.0F, 0.2F, -0.1874F, 2, 1, 2, 0.0F, false));
			bone3_r3 = new ModelRenderer(this);
			bone3_r3.func_78793_a(1.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone3_r3);
			setRotationAngle(bone3_r3, -0.2618F, 0.0F, -0.3491F);
			bone3_r3.field_78804_l.add(new ModelBox(bone3_r3, 68, 77, -1.0F, -0.2032F, -0.1874F, 2, 1, 2, 0.0F, false));
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 2.0F, 0.0F);
			bone3.func_78792_a(bone4);
			bone4_r1 = new ModelRenderer(this);
			bone4_r1.func_78793_a(-1.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone4_r1);
			setRotationAngle(bone4_r1, -0.2618F, 0.0F, 0.3491F);
			bone4_r1.field_78804_l.add(new ModelBox(bone4_r1, 58, 29, -1.0F, -0.2032F, -0.1874F, 2, 1, 2, 0.0F, false));
			bone4_r2 = new ModelRenderer(this);
			bone4_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone4_r2);
			setRotationAngle(bone4_r2, -0.2618F, 0.0F, 0.0F);
			bone4_r2.field_78804_l.add(new ModelBox(bone4_r2, 72, 2, -1.0F, 0.2F, -0.1874F, 2, 1, 2, 0.0F, false));
			bone4_r3 = new ModelRenderer(this);
			bone4_r3.func_78793_a(1.0F, 0.0F, 0.0F);
			bone4.func_78792_a(bone4_r3);
			setRotationAngle(bone4_r3, -0.2618F, 0.0F, -0.3491F);
			bone4_r3.field_78804_l.add(new ModelBox(bone4_r3, 72, 26, -1.0F, -0.2032F, -0.1874F, 2, 1, 2, 0.0F, false));
			// The neck's 0.2618F x angle here is the same base value func_78087_a adds head pitch
			// to, so head tracking starts from this rest pose.
			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, -10.0F, 0.0F);
			body2.func_78792_a(neck);
			setRotationAngle(neck, 0.2618F, 0.0F, 0.0F);
			neck.field_78804_l.add(new ModelBox(neck, 9, 41, -1.5F, -3.0F, -1.5F, 3, 4, 3, 0.0F, false));
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -3.0341F, -0.2588F);
			neck.func_78792_a(head);
			setRotationAngle(head, -0.2618F, 0.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 51, -2.0F, -3.0F, -2.5F, 4, 4, 5, 0.05F, false));
			head.field_78804_l.add(new ModelBox(head, 71, 5, -1.15F, 0.8F, -2.5F, 2, 2, 2, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 24, 42, -2.0F, -3.8F, -1.85F, 4, 1, 4, 0.0F, false));
			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(head_r1);
			setRotationAngle(head_r1, 0.8727F, 0.0F, 0.0F);
			head_r1.field_78804_l.add(new ModelBox(head_r1, 26, 25, -2.0F, -3.85F, 0.7F, 4, 1, 1, 0.0F, false));
			head_r2 = new ModelRenderer(this);
			head_r2.func_78793_a(-1.0F, 0.8F, 0.0F);
			head.func_78792_a(head_r2);
			setRotationAngle(head_r2, 0.0F, 0.0F, -0.4363F);
			head_r2.field_78804_l.add(new ModelBox(head_r2, 36, 42, -1.0F, -0.25F, -2.5F, 2, 2, 2, 0.0F, false));
			head_r3 = new ModelRenderer(this);
			head_r3.func_78793_a(1.0F, 0.8F, 0.0F);
			head.func_78792_a(head_r3);
			setRotationAngle(head_r3, 0.0F, 0.0F, 0.4363F);
			head_r3.field_78804_l.add(new ModelBox(head_r3, 54, 75, -1.0F, -0.25F, -2.5F, 2, 2, 2, 0.0F, false));
			// Right horn: a base piece with two branches, horn2 and horn4, and each branch carries
			// a tip. func_78087_a resets horn's z angle to the 0.6109F set here and animation 1
			// overrides it.
			horn = new ModelRenderer(this);
			horn.func_78793_a(1.5F, -1.4659F, 0.4588F);
			head.func_78792_a(horn);
			setRotationAngle(horn, 0.0F, 0.0F, 0.6109F);
			horn.field_78804_l.add(new ModelBox(horn, 57, 79, -0.5F, -4.5341F, -0.4588F, 1, 5, 1, -0.1F, false));
			horn2 = new ModelRenderer(this);
			horn2.func_78793_a(0.0F, -4.0F, 0.0F);
			horn.func_78792_a(horn2);
			setRotationAngle(horn2, -0.1745F, 0.0F, -0.3491F);
			horn2.field_78804_l.add(new ModelBox(horn2, 53, 79, -0.5F, -4.5341F, -0.4588F, 1, 5, 1, -0.2F, false));
			horn3 = new ModelRenderer(this);
			horn3.func_78793_a(-1.0341F, -4.2588F, 0.0F);
			horn2.func_78792_a(horn3);
			setRotationAngle(horn3, 0.0F, 0.0F, -0.8727F);
			horn3.field_78804_l.add(new ModelBox(horn3, 42, 79, 0.0341F, -4.0F, -0.4588F, 1, 5, 1, -0.3F, false));
			horn4 = new ModelRenderer(this);
			horn4.func_78793_a(0.0F, -4.0F, 0.0F);
			horn.func_78792_a(horn4);
			setRotationAngle(horn4, -0.4363F, 0.0F, 0.3491F);
			horn4.field_78804_l.add(new ModelBox(horn4, 38, 79, -0.5F, -4.5341F, -0.4588F, 1, 5, 1, -0.2F, false));
			horn5 = new ModelRenderer(this);
			horn5.func_78793_a(-1.0341F, -4.2588F, 0.0F);
			horn4.func_78792_a(horn5);
			setRotationAngle(horn5, 0.0F, 0.0F, -0.8727F);
			horn5.field_78804_l.add(new ModelBox(horn5, 34, 79, 0.0341F, -4.0F, -0.4588F, 1, 5, 1, -0.3F, false));
			// Left horn built from the same offsets as the right one; the 3.1416F y angle turns it
			// half a turn and its z angle is negated, which mirrors it across the head.
			horn6 = new ModelRenderer(this);
			horn6.func_78793_a(-1.5F, -1.4659F, 0.4588F);
			head.func_78792_a(horn6);
			setRotationAngle(horn6, 0.0F, 3.1416F, -0.6109F);
			horn6.field_78804_l.add(new ModelBox(horn6, 46, 18, -0.5F, -4.5341F, -0.4588F, 1, 5, 1, -0.1F, false));
			horn7 = new ModelRenderer(this);
			horn7.func_78793_a(0.0F, -4.0F, 0.0F);
			horn6.func_78792_a(horn7);
			setRotationAngle(horn7, 0.0873F, 0.0F, -0.3491F);
			horn7.field_78804_l.add(new ModelBox(horn7, 30, 47, -0.5F, -4.5341F, -0.4588F, 1, 5, 1, -0.2F, false));
			horn8 = new ModelRenderer(this);
			horn8.func_78793_a(-1.0341F, -4.2588F, 0.0F);
			horn7.func_78792_a(horn8);
			setRotationAngle(horn8, 0.0F, 0.0F, -0.8727F);
			horn8.field_78804_l.add(new ModelBox(horn8, 0, 41, 0.0341F, -4.0F, -0.4588F, 1, 5, 1, -0.3F, false));
			horn9 = new ModelRenderer(this);
			horn9.func_78793_a(0.0F, -4.0F, 0.0F);
			horn6.func_78792_a(horn9);
			setRotationAngle(horn9, 0.4363F, 0.0F, 0.3491F);
			horn9.field_78804_l.add(new ModelBox(horn9, 14, 33, -0.5F, -4.5341F, -0.4588F, 1, 5, 1, -0.2F, false));
			horn10 = new ModelRenderer(this);
			horn10.func_78793_a(-1.0341F, -4.2588F, 0.0F);
			horn9.func_78792_a(horn10);
			setRotationAngle(horn10, 0.0F, 0.0F, -0.8727F);
			horn10.field_78804_l.add(new ModelBox(horn10, 0, 33, 0.0341F, -4.0F, -0.4588F, 1, 5, 1, -0.3F, false));
			// Right arm chain: rightArm1 holds the upper arm, arm2 sits 12 units lower, and hand
			// sits 12 units below arm2 with four two-segment fingers, one of them angled by
			// -0.7854F.
			rightArm1 = new ModelRenderer(this);
			rightArm1.func_78793_a(-5.0F, -7.0F, 0.0F);
			body2.func_78792_a(rightArm1);
			rightArm1.field_78804_l.add(new ModelBox(rightArm1, 64, 24, -1.0F, 7.0F, -1.0F, 2, 5, 2, -0.1F, false));
			rightArm1.field_78804_l.add(new ModelBox(rightArm1, 30, 62, -1.0F, 2.0F, -1.0F, 2, 6, 2, 0.0F, false));
			rightArm1.field_78804_l.add(new ModelBox(rightArm1, 46, 75, -1.0F, -1.0F, -1.0F, 2, 3, 2, 0.5F, false));
			horn11 = new ModelRenderer(this);
			horn11.func_78793_a(-1.0F, 0.0F, 0.0F);
			rightArm1.func_78792_a(horn11);
			setRotationAngle(horn11, 0.0F, 0.0F, 0.9599F);
			horn11.field_78804_l.add(new ModelBox(horn11, 52, 61, -3.0F, -1.0F, -1.0F, 4, 2, 2, -0.2F, false));
			horn11_r1 = new ModelRenderer(this);
			horn11_r1.func_78793_a(-6.2766F, -2.2943F, 0.0F);
			horn11.func_78792_a(horn11_r1);
			setRotationAngle(horn11_r1, 0.0F, 0.0F, 0.7854F);
			horn11_r1.field_78804_l.add(new ModelBox(horn11_r1, 56, 44, -0.2234F, -1.3057F, -1.0F, 4, 2, 2, -0.7F, false));
			horn11_r2 = new ModelRenderer(this);
			horn11_r2.func_78793_a(-3.0F, 0.0F, 0.0F);
			horn11.func_78792_a(horn11_r2);
			setRotationAngle(horn11_r2, 0.0F, 0.0F, 0.5236F);
			horn11_r2.field_78804_l.add(new ModelBox(horn11_r2, 66, 73, -2.0F, -1.0F, -1.0F, 3, 2, 2, -0.5F, false));
			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(0.0F, 12.0F, 0.0F);
			rightArm1.func_78792_a(arm2);
			arm2.field_78804_l.add(new ModelBox(arm2, 22, 73, -1.0F, 5.0F, -1.0F, 2, 4, 2, -0.1F, false));
			arm2.field_78804_l.add(new ModelBox(arm2, 64, 0, -1.0F, 8.0F, -1.0F, 2, 5, 2, -0.3F, false));
			arm2.field_78804_l.add(new ModelBox(arm2, 6, 62, -1.0F, -1.0F, -1.0F, 2, 6, 2, 0.05F, false));
			hand = new ModelRenderer(this);
			hand.func_78793_a(0.5F, 12.0F, 0.0F);
			arm2.func_78792_a(hand);
			hand.field_78804_l.add(new ModelBox(hand, 38, 66, -1.0F, 0.0F, -1.5F, 1, 4, 3, 0.1F, false));
			finger = new ModelRenderer(this);
			finger.func_78793_a(0.0F, 4.0F, 0.0F);
			hand.func_78792_a(finger);
			finger.field_78804_l.add(new ModelBox(finger, 49, 84, -1.0F, -1.0F, -0.5F, 1, 4, 1, -0.1F, false));
			finger2 = new ModelRenderer(this);
			finger2.func_78793_a(0.0F, 2.7F, 0.0F);
			finger.func_78792_a(finger2);
			finger2.field_78804_l.add(new ModelBox(finger2, 79, 14, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.2F, false));
			finger3 = new ModelRenderer(this);
			finger3.func_78793_a(0.0F, 4.0F, -1.0F);
			hand.func_78792_a(finger3);
			finger3.field_78804_l.add(new ModelBox(finger3, 79, 4, -1.0F, -1.0F, -0.5F, 1, 4, 1, -0.1F, false));
			finger4 = new ModelRenderer(this);
			finger4.func_78793_a(0.0F, 2.7F, 0.0F);
			finger3.func_78792_a(finger4);
			finger4.field_78804_l.add(new ModelBox(finger4, 78, 68, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.2F, false));
			finger5 = new ModelRenderer(this);
			finger5.func_78793_a(0.0F, 4.0F, 1.0F);
			hand.func_78792_a(finger5);
			finger5.field_78804_l.add(new ModelBox(finger5, 78, 63, -1.0F, -1.0F, -0.5F, 1, 4, 1, -0.1F, false));
			finger6 = new ModelRenderer(this);
			finger6.func_78793_a(0.0F, 2.7F, 0.0F);
			finger5.func_78792_a(finger6);
			finger6.field_78804_l.add(new ModelBox(finger6, 78, 54, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.2F, false));
			finger7 = new ModelRenderer(this);
			finger7.func_78793_a(0.0F, 1.0F, -1.0F);
			hand.func_78792_a(finger7);
			setRotationAngle(finger7, -0.7854F, 0.0F, 0.0F);
			finger7.field_78804_l.add(new ModelBox(finger7, 80, 0, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.1F, false));
			finger8 = new ModelRenderer(this);
			finger8.func_78793_a(0.0F, 2.5757F, -0.1414F);
			finger7.func_78792_a(finger8);
			setRotationAngle(finger8, 0.2618F, 0.0F, 0.0F);
			finger8.field_78804_l.add(new ModelBox(finger8, 78, 43, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.2F, false));
			// Left arm built like the right one at +5 instead of -5 on x; horn13 repeats horn11's
			// offsets but uses a 3.1416F y angle and a negated z angle, so it points the other
			// way.
			leftArm1 = new ModelRenderer(this);
			leftArm1.func_78793_a(5.0F, -7.0F, 0.0F);
			body2.func_78792_a(leftArm1);
			leftArm1.field_78804_l.add(new ModelBox(leftArm1, 22, 65, -1.0F, 7.0F, -1.0F, 2, 5, 2, -0.1F, false));
			leftArm1.field_78804_l.add(new ModelBox(leftArm1, 14, 57, -1.0F, 2.0F, -1.0F, 2, 6, 2, 0.0F, false));
			leftArm1.field_78804_l.add(new ModelBox(leftArm1, 70, 55, -1.0F, -1.0F, -1.0F, 2, 3, 2, 0.5F, false));
			horn13 = new ModelRenderer(this);
			horn13.func_78793_a(1.0F, 0.0F, 0.0F);
			leftArm1.func_78792_a(horn13);
			setRotationAngle(horn13, 0.0F, 3.1416F, -0.9599F);
			horn13.field_78804_l.add(new ModelBox(horn13, 0, 60, -3.0F, -1.0F, -1.0F, 4, 2, 2, -0.2F, false));
			horn13_r1 = new ModelRenderer(this);
			horn13_r1.func_78793_a(-6.2766F, -2.2943F, 0.0F);
			horn13.func_78792_a(horn13_r1);
			setRotationAngle(horn13_r1, 0.0F, 0.0F, 0.7854F);
			horn13_r1.field_78804_l.add(new ModelBox(horn13_r1, 52, 4, -0.2234F, -1.3057F, -1.0F, 4, 2, 2, -0.7F, false));
			horn13_r2 = new ModelRenderer(this);
			horn13_r2.func_78793_a(-3.0F, 0.0F, 0.0F);
			horn13.func_78792_a(horn13_r2);
			setRotationAngle(horn13_r2, 0.0F, 0.0F, 0.5236F);
			horn13_r2.field_78804_l.add(new ModelBox(horn13_r2, 68, 37, -2.0F, -1.0F, -1.0F, 3, 2, 2, -0.5F, false));
			arm3 = new ModelRenderer(this);
			arm3.func_78793_a(0.0F, 12.0F, 0.0F);
			leftArm1.func_78792_a(arm3);
			arm3.field_78804_l.add(new ModelBox(arm3, 68, 49, -1.0F, 5.0F, -1.0F, 2, 4, 2, -0.1F, false));
			arm3.field_78804_l.add(new ModelBox(arm3, 14, 65, -1.0F, 8.0F, -1.0F, 2, 5, 2, -0.3F, false));
			arm3.field_78804_l.add(new ModelBox(arm3, 52, 14, -1.0F, -1.0F, -1.0F, 2, 6, 2, 0.05F, false));
			hand3 = new ModelRenderer(this);
			hand3.func_78793_a(0.5F, 12.0F, 0.0F);
			arm3.func_78792_a(hand3);
			hand3.field_78804_l.add(new ModelBox(hand3, 60, 11, -1.0F, 0.0F, -1.5F, 1, 4, 3, 0.1F, false));
			finger17 = new ModelRenderer(this);
			finger17.func_78793_a(0.0F, 4.0F, 0.0F);
			hand3.func_78792_a(finger17);
			finger17.field_78804_l.add(new ModelBox(finger17, 0, 82, -1.0F, -1.0F, -0.5F, 1, 4, 1, -0.1F, false));
			finger18 = new ModelRenderer(this);
			finger18.func_78793_a(0.0F, 2.7F, 0.0F);
			finger17.func_78792_a(finger18);
			finger18.field_78804_l.add(new ModelBox(finger18, 77, 9, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.2F, false));
			finger19 = new ModelRenderer(this);
			finger19.func_78793_a(0.0F, 4.0F, -1.0F);
			hand3.func_78792_a(finger19);
			finger19.field_78804_l.add(new ModelBox(finger19, 77, 81, -1.0F, -1.0F, -0.5F, 1, 4, 1, -0.1F, false));
			finger20 = new ModelRenderer(this);
			finger20.func_78793_a(0.0F, 2.7F, 0.0F);
			finger19.func_78792_a(finger20);
			finger20.field_78804_l.add(new ModelBox(finger20, 73, 81, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.2F, false));
			finger21 = new ModelRenderer(this);
			finger21.func_78793_a(0.0F, 4.0F, 1.0F);
			hand3.func_78792_a(finger21);
			finger21.field_78804_l.add(new ModelBox(finger21, 76, 49, -1.0F, -1.0F, -0.5F, 1, 4, 1, -0.1F, false));
			finger22 = new ModelRenderer(this);
			finger22.func_78793_a(0.0F, 2.7F, 0.0F);
			finger21.func_78792_a(finger22);
			finger22.field_78804_l.add(new ModelBox(finger22, 76, 18, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.2F, false));
			finger23 = new ModelRenderer(this);
			finger23.func_78793_a(0.0F, 1.0F, -1.0F);
			hand3.func_78792_a(finger23);
			setRotationAngle(finger23, -0.7854F, 0.0F, 0.0F);
			finger23.field_78804_l.add(new ModelBox(finger23, 42, 51, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.1F, false));
			finger24 = new ModelRenderer(this);
			finger24.func_78793_a(0.0F, 2.5757F, -0.1414F);
			finger23.func_78792_a(finger24);
			setRotationAngle(finger24, 0.2618F, 0.0F, 0.0F);
			finger24.field_78804_l.add(new ModelBox(finger24, 69, 80, -1.0F, 0.0F, -0.5F, 1, 3, 1, -0.2F, false));
			// Tail base, attached to upperbody rather than body2, so chest angles do not move the
			// tail while upperbody angles do.
			tailthing = new ModelRenderer(this);
			tailthing.func_78793_a(0.0F, 0.0F, 0.0F);
			upperbody.func_78792_a(tailthing);
			setRotationAngle(tailthing, -0.0873F, 0.0F, 0.0F);
			tailthing.field_78804_l.add(new ModelBox(tailthing, 0, 33, -3.0F, -1.0F, -3.0F, 6, 2, 6, 0.5F, false));
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 5.0F, 0.0F);
			tailthing.func_78792_a(tail);
			setRotationAngle(tail, -0.0873F, 0.0F, 0.0F);
			tail.field_78804_l.add(new ModelBox(tail, 0, 0, -4.0F, -4.0F, -4.0F, 8, 10, 8, 0.0F, false));
			tail_r1 = new ModelRenderer(this);
			tail_r1.func_78793_a(3.0F, 3.0F, -3.0F);
			tail.func_78792_a(tail_r1);
			setRotationAngle(tail_r1, 0.0F, -0.3491F, -0.4363F);
			tail_r1.field_78804_l.add(new ModelBox(tail_r1, 66, 34, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r2 = new ModelRenderer(this);
			tail_r2.func_78793_a(3.0F, 1.0F, -3.0F);
			tail.func_78792_a(tail_r2);
			setRotationAngle(tail_r2, 0.0F, -0.3491F, -0.4363F);
			tail_r2.field_78804_l.add(new ModelBox(tail_r2, 66, 31, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r3 = new ModelRenderer(this);
			tail_r3.func_78793_a(-3.0F, -1.0F, 3.0F);
			tail.func_78792_a(tail_r3);
			setRotationAngle(tail_r3, 0.0F, -0.3491F, 0.4363F);
			tail_r3.field_78804_l.add(new ModelBox(tail_r3, 58, 40, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r4 = new ModelRenderer(this);
			tail_r4.func_78793_a(-3.0F, 1.0F, 3.0F);
			tail.func_78792_a(tail_r4);
			setRotationAngle(tail_r4, 0.0F, -0.3491F, 0.4363F);
			tail_r4.field_78804_l.add(new ModelBox(tail_r4, 61, 8, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r5 = new ModelRenderer(this);
			tail_r5.func_78793_a(-3.0F, 3.0F, 3.0F);
			tail.func_78792_a(tail_r5);
			setRotationAngle(tail_r5, 0.0F, -0.3491F, 0.4363F);
			tail_r5.field_78804_l.add(new ModelBox(tail_r5, 63, 18, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r6 = new ModelRenderer(this);
			tail_r6.func_78793_a(-3.0F, 5.0F, 3.0F);
			tail.func_78792_a(tail_r6);
			setRotationAngle(tail_r6, 0.0F, -0.3491F, 0.4363F);
			tail_r6.field_78804_l.add(new ModelBox(tail_r6, 64, 62, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r7 = new ModelRenderer(this);
			tail_r7.func_78793_a(3.0F, 5.0F, 3.0F);
			tail.func_78792_a(tail_r7);
			setRotationAngle(tail_r7, 0.0F, 0.3491F, -0.4363F);
			tail_r7.field_78804_l.add(new ModelBox(tail_r7, 65, 11, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r8 = new ModelRenderer(this);
			tail_r8.func_78793_a(3.0F, 3.0F, 3.0F);
			tail.func_78792_a(tail_r8);
			setRotationAngle(tail_r8, 0.0F, 0.3491F, -0.4363F);
			tail_r8.field_78804_l.add(new ModelBox(tail_r8, 2, 70, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r9 = new ModelRenderer(this);
			tail_r9.func_78793_a(3.0F, 1.0F, 3.0F);
			tail.func_78792_a(tail_r9);
			setRotationAngle(tail_r9, 0.0F, 0.3491F, -0.4363F);
			tail_r9.field_78804_l.add(new ModelBox(tail_r9, 66, 70, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r10 = new ModelRenderer(this);
			tail_r10.func_78793_a(3.0F, -1.0F, 3.0F);
			tail.func_78792_a(tail_r10);
			setRotationAngle(tail_r10, 0.0F, 0.3491F, -0.4363F);
			tail_r10.field_78804_l.add(new ModelBox(tail_r10, 66, 21, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r11 = new ModelRenderer(this);
			tail_r11.func_78793_a(3.0F, -1.0F, -3.0F);
			tail.func_78792_a(tail_r11);
			setRotationAngle(tail_r11, 0.0F, -0.3491F, -0.4363F);
			tail_r11.field_78804_l.add(new ModelBox(tail_r11, 66, 43, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r12 = new ModelRenderer(this);
			tail_r12.func_78793_a(3.0F, 5.0F, -3.0F);
			tail.func_78792_a(tail_r12);
			setRotationAngle(tail_r12, 0.0F, -0.3491F, -0.4363F);
			tail_r12.field_78804_l.add(new ModelBox(tail_r12, 66, 46, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r13 = new ModelRenderer(this);
			tail_r13.func_78793_a(-3.0F, 5.0F, -3.0F);
			tail.func_78792_a(tail_r13);
			setRotationAngle(tail_r13, 0.0F, 0.3491F, 0.4363F);
			tail_r13.field_78804_l.add(new ModelBox(tail_r13, 28, 71, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r14 = new ModelRenderer(this);
			tail_r14.func_78793_a(-3.0F, 3.0F, -3.0F);
			tail.func_78792_a(tail_r14);
			setRotationAngle(tail_r14, 0.0F, 0.3491F, 0.4363F);
			tail_r14.field_78804_l.add(new ModelBox(tail_r14, 12, 72, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r15 = new ModelRenderer(this);
			tail_r15.func_78793_a(-3.0F, 1.0F, -3.0F);
			tail.func_78792_a(tail_r15);
			setRotationAngle(tail_r15, 0.0F, 0.3491F, 0.4363F);
			tail_r15.field_78804_l.add(new ModelBox(tail_r15, 44, 72, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			tail_r16 = new ModelRenderer(this);
			tail_r16.func_78793_a(-3.0F, -1.0F, -3.0F);
			tail.func_78792_a(tail_r16);
			setRotationAngle(tail_r16, 0.0F, 0.3491F, 0.4363F);
			tail_r16.field_78804_l.add(new ModelBox(tail_r16, 56, 72, -2.0F, -1.0F, -1.0F, 4, 1, 2, 0.0F, false));
			// Each tail segment from tail2 down hangs from the one before it, except tail5 to
			// tail8, which all hang from tail4 at increasing offsets and angles.
			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, 8.0F, 0.0F);
			tail.func_78792_a(tail2);
			setRotationAngle(tail2, 0.1745F, 0.0F, 0.0F);
			tail2.field_78804_l.add(new ModelBox(tail2, 28, 0, -3.0F, -2.0F, -3.0F, 6, 6, 6, 0.5F, false));
			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(0.0F, 6.0F, 0.0F);
			tail2.func_78792_a(tail3);
			setRotationAngle(tail3, 0.1745F, 0.0F, 0.0F);
			tail3_r1 = new ModelRenderer(this);
			tail3_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			tail3.func_78792_a(tail3_r1);
			setRotationAngle(tail3_r1, 0.0873F, 0.0F, 0.0F);
			tail3_r1.field_78804_l.add(new ModelBox(tail3_r1, 22, 12, -3.0F, -2.0F, -3.0F, 6, 7, 6, 0.0F, false));
			tail4 = new ModelRenderer(this);
			tail4.func_78793_a(0.0F, 5.0605F, 0.3861F);
			tail3.func_78792_a(tail4);
			setRotationAngle(tail4, 0.1745F, 0.0F, 0.0F);
			tail4_r1 = new ModelRenderer(this);
			tail4_r1.func_78793_a(0.0F, 0.6879F, -0.945F);
			tail4.func_78792_a(tail4_r1);
			setRotationAngle(tail4_r1, 0.5236F, 0.0F, 0.0F);
			tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 30, 51, -2.0F, -1.2183F, -0.5363F, 4, 7, 4, 0.5F, false));
			tail5 = new ModelRenderer(this);
			tail5.func_78793_a(0.0F, 5.7805F, 3.9228F);
			tail4.func_78792_a(tail5);
			setRotationAngle(tail5, 0.6981F, 0.0F, 0.0F);
			tail5_r1 = new ModelRenderer(this);
			tail5_r1.func_78793_a(0.0F, 0.2504F, -1.8832F);
			tail5.func_78792_a(tail5_r1);
			setRotationAngle(tail5_r1, 0.5236F, 0.0F, 0.0F);
			tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 46, 51, -2.0F, -1.2183F, 0.4637F, 4, 7, 3, 0.0F, false));
			tail6 = new ModelRenderer(this);
			tail6.func_78793_a(0.0F, 7.4077F, 9.1648F);
			tail4.func_78792_a(tail6);
			setRotationAngle(tail6, 1.0472F, 0.0F, 0.0F);
			tail6_r1 = new ModelRenderer(this);
			tail6_r1.func_78793_a(0.0F, 7.1786F, 2.1167F);
			tail6.func_78792_a(tail6_r1);
			setRotationAngle(tail6_r1, 0.5236F, 0.0F, 0.0F);
			tail6_r1.field_78804_l.add(new ModelBox(tail6_r1, 38, 25, -1.0F, -8.2038F, 1.4637F, 2, 7, 1, 0.5F, false));
			tail7 = new ModelRenderer(this);
			tail7.func_78793_a(0.0F, 6.457F, 16.8011F);
			tail4.func_78792_a(tail7);
			setRotationAngle(tail7, 1.5708F, 0.0F, 0.0F);
			tail7_r1 = new ModelRenderer(this);
			tail7_r1.func_78793_a(0.0F, 15.1786F, 6.1168F);
			tail7.func_78792_a(tail7_r1);
			setRotationAngle(tail7_r1, 0.5236F, 0.0F, 0.0F);
			tail7_r1.field_78804_l.add(new ModelBox(tail7_r1, 38, 73, -1.0F, -17.6961F, 1.4637F, 2, 4, 2, 0.0F, false));
			tail8 = new ModelRenderer(this);
			tail8.func_78793_a(0.0F, 4.799F, 18.7408F);
			tail4.func_78792_a(tail8);
			setRotationAngle(tail8, 2.0071F, 0.0F, 0.0F);
			tail8_r1 = new ModelRenderer(this);
			tail8_r1.func_78793_a(0.0F, 13.427F, 4.7267F);
			tail8.func_78792_a(tail8_r1);
			setRotationAngle(tail8_r1, 0.5236F, 0.0F, 0.0F);
			tail8_r1.field_78804_l.add(new ModelBox(tail8_r1, 80, 19, -0.5F, -10.6961F, 1.9464F, 1, 4, 1, -0.2F, false));
			tail8_r1.field_78804_l.add(new ModelBox(tail8_r1, 0, 80, -0.5F, -14.6961F, 1.9464F, 1, 5, 1, 0.0F, false));
			lowerbody = new ModelRenderer(this);
			lowerbody.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(lowerbody);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			// Only waist is drawn here; every other part is reached through the tree built in the
			// constructor.
			waist.func_78785_a(scaleFactor);
		}

		/**
		 * Writes x, y and z to field_78795_f, field_78796_g and field_78808_h; func_78087_a
		 * assigns those same three fields directly, so both paths set the same angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Treats the values as keyframes evenly spaced over 0..maxTick and blends linearly between
		 * the two around currentTick. Worked case: tick 7 of 21 with values -19, 5, 5 gives
		 * progress 0.667, frame 0, and -19 + 24 * 0.667 = -3. Every call in this class passes
		 * three to seven values.
		 */
		private float interpolateKeyframe(float currentTick, float maxTick, float... values) {
			// Progress is measured in keyframe steps, not ticks: with 5 values over 51 ticks one
			// step spans 12.75 ticks, and with 7 values one step spans 8.5.
			float progress = (currentTick / maxTick) * (values.length - 1);
			int frameIdx = MathHelper.func_76141_d(progress);
			int nextFrameIdx = Math.min(frameIdx + 1, values.length - 1);
			float weight = progress - (float) frameIdx;
			// Once currentTick reaches maxTick, frameIdx reaches the last index and the final
			// value is returned as is, so a counter running past maxTick holds the last keyframe
			// instead of reading past the array.
			if (frameIdx >= values.length - 1)
				return values[values.length - 1];
			return values[frameIdx] + (values[nextFrameIdx] - values[frameIdx]) * weight;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// One model instance is shared by every entity this renderer draws, and the branches
			// below set only some angles, so the reset block comes first to keep one entity's pose
			// from carrying over into the next entity or frame.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

			body.field_78795_f = 0.0F;
			body.field_78796_g = 0.0F;
			body.field_78808_h = 0.0F;
			upperbody.field_78795_f = 0.0F;
			upperbody.field_78796_g = 0.0F;
			upperbody.field_78808_h = 0.0F;
			body2.field_78795_f = 0.0F;
			body2.field_78796_g = 0.0F;
			body2.field_78808_h = 0.0F;
			// The reset head pitch is 20 degrees in radians, the same 20 the idle branch writes
			// and several tracks start or end on.
			head.field_78795_f = 0.34906584F;
			head.field_78796_g = 0.0F;
			head.field_78808_h = 0.0F;
			body.field_78797_d = 0.0F;
			// -2.0F is the same second value upperbody got from func_78793_a in the constructor,
			// so animation 6, the only branch that changes it, leaves no offset behind.
			upperbody.field_78797_d = -2.0F;

			rightArm1.field_78795_f = 0.0F;
			rightArm1.field_78796_g = 0.0F;
			rightArm1.field_78808_h = 0.0F;
			leftArm1.field_78795_f = 0.0F;
			leftArm1.field_78796_g = 0.0F;
			leftArm1.field_78808_h = 0.0F;
			// The two horn roots go back to their constructor values; only animation 1 moves them.
			horn.field_78808_h = 0.6109F;
			horn6.field_78808_h = -0.6109F;
			arm2.field_78795_f = 0.0F;
			arm2.field_78796_g = 0.0F;
			arm2.field_78808_h = 0.0F;
			hand.field_78808_h = 0.0F;
			arm3.field_78795_f = 0.0F;
			arm3.field_78796_g = 0.0F;
			arm3.field_78808_h = 0.0F;
			hand3.field_78795_f = 0.0F;
			hand3.field_78796_g = 0.0F;
			hand3.field_78808_h = 0.0F;
			// Yaw is cleared on the whole tail chain because only the idle branch writes it, so
			// without this line an animation would freeze the tail at its last swing.
			tailthing.field_78796_g = 0.0F;
			tail.field_78796_g = 0.0F;
			tail2.field_78796_g = 0.0F;
			tail3.field_78796_g = 0.0F;
			tail4.field_78796_g = 0.0F;
			tail5.field_78796_g = 0.0F;
			tail6.field_78796_g = 0.0F;
			tail7.field_78796_g = 0.0F;
			tail8.field_78796_g = 0.0F;
			// The fireball turns continuously regardless of animation: 0.15 radians per tick, so
			// 20 ticks add 3.0 radians.
			fireball.field_78796_g = ageInTicks * 0.15F;

			// A non-EntityCustom entity keeps id 0 and tick 0, which selects the idle pose in the
			// final else.
			int animID = 0;
			int animTick = 0;
			if (entity instanceof EntityCustom) {
				animID = ((EntityCustom) entity).getAnimationID();
				animTick = ((EntityCustom) entity).getAnimationTick();
			}
			// Degrees-to-radians factor (pi / 180); every keyframe value below is written in
			// degrees and multiplied by it, while values assigned to field_78797_d are used as
			// they are.
			float rad = 0.017453292F;

			// 21-tick track whose three keyframes fall at ticks 0, 10.5 and 21. Worked case: at
			// tick 7 the interpolated body value is -3, and at the end the track rests at 5, 0 and
			// the other final values.
			if (animID == 1) {
				body.field_78797_d = interpolateKeyframe(animTick, 21.0F, -19.0F, 5.0F, 5.0F);
				upperbody.field_78796_g = interpolateKeyframe(animTick, 21.0F, 15.0F, 0.0F, 0.0F) * rad;
				upperbody.field_78795_f = interpolateKeyframe(animTick, 21.0F, 0.0F, -10.0F, 0.0F) * rad;
				body2.field_78795_f = interpolateKeyframe(animTick, 21.0F, 55.0F, -20.0F, 0.0F) * rad;
				head.field_78795_f = interpolateKeyframe(animTick, 21.0F, 20.0F, -5.0F, 20.0F) * rad;
				head.field_78796_g = interpolateKeyframe(animTick, 21.0F, -15.0F, 10.0F, 0.0F) * rad;
				horn.field_78808_h = interpolateKeyframe(animTick, 21.0F, 0.0F, 0.0F, 5.7229F) * rad;
				horn6.field_78808_h = interpolateKeyframe(animTick, 21.0F, 0.0F, 0.0F, -5.7229F) * rad;
				rightArm1.field_78795_f = interpolateKeyframe(animTick, 21.0F, 15.0F, 0.0F, 30.0F) * rad;
				rightArm1.field_78808_h = interpolateKeyframe(animTick, 21.0F, 25.0F, 50.0F, 30.0F) * rad;
				arm2.field_78795_f = interpolateKeyframe(animTick, 21.0F, -115.0F, -50.0F, -120.0F) * rad;
				arm2.field_78796_g = interpolateKeyframe(animTick, 21.0F, -15.0F, 35.0F, 0.0F) * rad;
				leftArm1.field_78795_f = interpolateKeyframe(animTick, 21.0F, 20.0F, -60.0F, 10.0F) * rad;
				leftArm1.field_78796_g = interpolateKeyframe(animTick, 21.0F, 0.0F, -85.0F, 0.0F) * rad;
				leftArm1.field_78808_h = interpolateKeyframe(animTick, 21.0F, -20.0F, 0.0F, -40.0F) * rad;
			} else if (animID == 2) {
				body.field_78795_f = interpolateKeyframe(animTick, 51.0F, 0.0F, -2.5F, 0.0F, 0.0F, 0.0F) * rad;
				body.field_78796_g = interpolateKeyframe(animTick, 51.0F, 0.0F, -10.45F, -22.5F, 0.0F, 0.0F) * rad;
				body.field_78797_d = interpolateKeyframe(animTick, 51.0F, 0.0F, 0.0F, -3.0F, 9.7691F, 9.7691F);
				upperbody.field_78795_f = interpolateKeyframe(animTick, 51.0F, 7.5F, -10.79F, 45.0F, 0.0F, 0.0F, -10.0F, 7.5F) * rad;
				upperbody.field_78796_g = interpolateKeyframe(animTick, 51.0F, 15.0F, 45.0F, 12.5F, 0.0F, 0.0F, 0.0F, 0.0F) * rad;
				body2.field_78795_f = interpolateKeyframe(animTick, 51.0F, -7.5F, -7.5F, -10.0F, 0.0F, 0.0F) * rad;
				body2.field_78796_g = interpolateKeyframe(animTick, 51.0F, 20.0F, 20.0F, -40.0F, 0.0F, 0.0F) * rad;
				rightArm1.field_78795_f = interpolateKeyframe(animTick, 51.0F, -27.5F, 3.37F, -65.0F, 82.9618F, 82.9618F) * rad;
				rightArm1.field_78796_g = interpolateKeyframe(animTick, 51.0F, 7.5F, -1.61F, -25.0F, -125.0F, -125.0F) * rad;
				rightArm1.field_78808_h = interpolateKeyframe(animTick, 51.0F, 80.0F, 80.0F, 80.0F, -39.5382F, -39.5382F) * rad;
				leftArm1.field_78795_f = interpolateKeyframe(animTick, 51.0F, 55.0F, 55.0F, 18.9879F, 18.9879F, 18.9879F) * rad;
			} else if (animID == 3) {
				body.field_78795_f = interpolateKeyframe(animTick, 52.0F, 0.0F, -2.5F, 0.0F, 0.0F) * rad;
				body.field_78796_g = interpolateKeyframe(animTick, 52.0F, 0.0F, -10.45F, -22.5F, 0.0F) * rad;
				upperbody.field_78795_f = interpolateKeyframe(animTick, 52.0F, 7.5F, -10.79F, 45.0F, 24.0F, 0.0F) * rad;
				body2.field_78795_f = interpolateKeyframe(animTick, 52.0F, -7.5F, -7.5F, -10.0F, -32.83F, 0.0F) * rad;
				rightArm1.field_78795_f = interpolateKeyframe(animTick, 52.0F, -27.5F, 3.37F, -65.0F, 4.31F, 82.9618F) * rad;
			} else if (animID == 4) {
				upperbody.field_78795_f = interpolateKeyframe(animTick, 41.0F, 30.0F, 45.0F, 0.0F, 0.0F) * rad;
				body2.field_78795_f = interpolateKeyframe(animTick, 41.0F, 15.0F, 0.0F, -10.0F, 0.0F) * rad;
				head.field_78795_f = interpolateKeyframe(animTick, 41.0F, 20.0F, -35.0F, 20.0F) * rad;
				rightArm1.field_78795_f = interpolateKeyframe(animTick, 41.0F, 15.0F, -10.0F, -75.0F, -95.0F, -12.5F) * rad;
				leftArm1.field_78795_f = interpolateKeyframe(animTick, 41.0F, 40.0F, 0.0F, -60.0F, -75.0F, 18.9879F) * rad;
			} else if (animID == 5) {
				// Cycles 0, 0.125 ... 0.875 and restarts every 8 ticks, so the arm motion repeats
				// about 2.6 times over the 21 ticks.
				float loop = (float) (animTick % 8) / 8.0f;
				body.field_78797_d = interpolateKeyframe(animTick, 21.0F, 0.0F, 5.0F, 0.0F);
				upperbody.field_78796_g = 15.0F * rad;
				body2.field_78795_f = interpolateKeyframe(animTick, 21.0F, 0.0F, -10.0F, 0.0F) * rad;
				body2.field_78796_g = interpolateKeyframe(animTick, 21.0F, 10.0F, -25.0F, 10.0F) * rad;
				head.field_78795_f = interpolateKeyframe(animTick, 21.0F, 20.0F, 20.0F, 20.0F) * rad;
				// loop times pi is handed to func_76126_a, and the result scales a 20-degree swing
				// around a -75-degree base.
				leftArm1.field_78795_f = (-75.0F + 20.0F * MathHelper.func_76126_a(loop * 3.1415927F)) * rad;
				leftArm1.field_78796_g = -95.0F * rad;
				arm3.field_78795_f = -150.0F * rad;
			} else if (animID == 6) {
				body.field_78795_f = interpolateKeyframe(animTick, 25.0F, -35.0F, -35.0F, -35.0F, 0.0F) * rad;
				body.field_78797_d = interpolateKeyframe(animTick, 25.0F, 9.0F, 0.0F, -13.0F, 9.7691F);
				upperbody.field_78795_f = interpolateKeyframe(animTick, 25.0F, 27.5F, 0.0F, 77.5F, 65.0F, 0.0F) * rad;
				upperbody.field_78797_d = interpolateKeyframe(animTick, 25.0F, 0.0F, 0.0F, -12.0F, 0.0F);
				body2.field_78795_f = interpolateKeyframe(animTick, 25.0F, -15.0F, -15.0F, 28.08F, 15.0F, 0.0F) * rad;
				rightArm1.field_78795_f = interpolateKeyframe(animTick, 25.0F, -45.0F, -120.0F, 15.0F, 20.4618F) * rad;
				leftArm1.field_78795_f = interpolateKeyframe(animTick, 25.0F, -62.5F, -120.0F, 20.0F, 18.9879F) * rad;
			} else if (animID == 7) {
				body.field_78795_f = interpolateKeyframe(animTick, 56.0F, 0.0F, 30.0F, 30.0F, 77.5F) * rad;
				body.field_78797_d = interpolateKeyframe(animTick, 56.0F, 0.0F, -17.0F, -17.0F, 0.0F);
				upperbody.field_78795_f = interpolateKeyframe(animTick, 56.0F, 0.0F, 10.0F, 10.0F, 0.0F) * rad;
				body2.field_78795_f = interpolateKeyframe(animTick, 56.0F, 0.0F, -20.0F, -20.0F, -35.0F) * rad;
				head.field_78795_f = interpolateKeyframe(animTick, 56.0F, 0.0F, -47.5F, -47.5F, -2.5F) * rad;
				rightArm1.field_78795_f = interpolateKeyframe(animTick, 56.0F, 0.0F, 27.5F, 27.5F, -142.5F) * rad;
				leftArm1.field_78795_f = interpolateKeyframe(animTick, 56.0F, 0.0F, 47.5F, 47.5F, -120.0F) * rad;
			} else if (animID == 8) {
				body.field_78795_f = interpolateKeyframe(animTick, 130.0F, 0.0F, -30.0F, -2.5F, -2.5F, -2.5F) * rad;
				body.field_78797_d = interpolateKeyframe(animTick, 130.0F, 0.0F, -4.0F, -10.0F, -10.0F, -24.0F, -26.0F);
				upperbody.field_78795_f = interpolateKeyframe(animTick, 130.0F, 0.0F, 0.0F, 0.1928F, 0.1928F, -11.8572F, 100.0F) * rad;
				body2.field_78795_f = interpolateKeyframe(animTick, 130.0F, 0.0F, -20.0F, 20.0F, 32.5F, -37.5F) * rad;
				head.field_78795_f = interpolateKeyframe(animTick, 130.0F, 20.0F, 20.0F, 20.0F, 20.0F, -20.0F, 7.5F) * rad;
				head.field_78796_g = interpolateKeyframe(animTick, 130.0F, 0.0F, 70.0F, 7.5F, 7.5F, 7.5F, 7.5F) * rad;
			} else if (animID == 9) {
				body.field_78795_f = interpolateKeyframe(animTick, 22.0F, 0.0F, -2.5F, 0.0F, 0.0F) * rad;
				body.field_78796_g = interpolateKeyframe(animTick, 22.0F, 0.0F, -10.45F, -22.5F, 0.0F) * rad;
				body.field_78797_d = interpolateKeyframe(animTick, 22.0F, 0.0F, 0.0F, -3.0F, 9.7691F);
				upperbody.field_78795_f = interpolateKeyframe(animTick, 22.0F, 7.5F, -10.79F, 45.0F, 0.0F) * rad;
				rightArm1.field_78795_f = interpolateKeyframe(animTick, 22.0F, -27.5F, 3.37F, -65.0F, 20.4618F) * rad;
			} else {
				// Idle pose for id 0 and any id without a branch: fixed arm and hand angles in
				// degrees, and the only place the tail swings.
				body.field_78797_d = -37.7691F;
				head.field_78795_f = 20.0F * rad;
				rightArm1.field_78795_f = 20.4618F * rad;
				rightArm1.field_78808_h = 20.4618F * rad;
				leftArm1.field_78795_f = 19.5382F * rad;
				leftArm1.field_78808_h = -30.4618F * rad;
				arm2.field_78795_f = -129.5382F * rad;
				arm2.field_78808_h = -34.5382F * rad;
				hand.field_78808_h = 30.4618F * rad;
				arm3.field_78795_f = -114.5382F * rad;
				arm3.field_78796_g = -5.0F * rad;
				arm3.field_78808_h = -9.5382F * rad;
				hand3.field_78795_f = 5.0F * rad;
				hand3.field_78796_g = -30.0F * rad;
				hand3.field_78808_h = -24.5382F * rad;

				// Swing combines time and walk phase, and its size grows with limbSwingAmount: the
				// factor 0.12 * (1 + amount) is 0.12 standing still and 0.18 at amount 0.5.
				float swing = MathHelper.func_76134_b(ageInTicks * 0.15F + limbSwing * 0.5F) * 0.12F * (1.0F + limbSwingAmount);
				// Multipliers rise from 1.0 at tailthing to 1.5 at tail8, so the swing grows
				// toward the tip.
				tailthing.field_78796_g = swing;
				tail.field_78796_g = swing * 1.1F;
				tail2.field_78796_g = swing * 1.2F;
				tail3.field_78796_g = swing * 1.2F;
				tail4.field_78796_g = swing * 1.3F;
				tail5.field_78796_g = swing * 1.3F;
				tail6.field_78796_g = swing * 1.4F;
				tail7.field_78796_g = swing * 1.4F;
				tail8.field_78796_g = swing * 1.5F;
			}
			// Runs after every branch, so all poses share the same -9.5382-degree tail pitch; this
			// replaces each frame the x angles the constructor gave tail through tail8, from
			// -0.0873F to 2.0071F, while tailthing keeps its own.
			float baseCurve = -9.5382F * rad;
			tail.field_78795_f = baseCurve;
			tail2.field_78795_f = baseCurve;
			tail3.field_78795_f = baseCurve;
			tail4.field_78795_f = baseCurve;
			tail5.field_78795_f = baseCurve;
			tail6.field_78795_f = baseCurve;
			tail7.field_78795_f = baseCurve;
			tail8.field_78795_f = baseCurve;

			// Head tracking goes on the neck and is applied last, so it adds to every animation
			// without being overwritten by one. Worked case: netHeadYaw 30 gives about 0.524
			// radians of neck yaw, and headPitch adds to the neck's 0.2618F base.
			neck.field_78796_g = netHeadYaw * rad;
			neck.field_78795_f = 0.2618F + headPitch * rad;
		}
	}
}
