/*
 * Defines a wall-portrait mob that tracks how long each nearby player keeps looking at it and
 * escalates effects on them, plus its registration, renderer and model. initElements queues the
 * entity entry, and preInit binds a renderer whose texture follows the entity's synced covered
 * flag. On the server, each living update walks players within a 16-block box. It raises a
 * per-UUID exposure count while a player looks at the portrait and lowers it otherwise, and feeds
 * the count to applyPortraitEffects. Right-clicking toggles the covered flag, and while covered
 * all exposure is wiped and nothing is applied.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP099 extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Passed with the "scp_099" resource location when the entry is built, so it must not clash
	 * with another entity id used by this mod.
	 */
	public static final int ENTITYID = 135;

	public EntitySCP099(ElementsScpProjectAnomalousMod instance) {

		super(instance, 185);

	}

	@Override
	public void initElements() {

		// The builder runs inside a supplier, so the entry is only built when the mod's element
		// list asks for it. The tracker and egg arguments are passed through to Forge unchanged.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

						.id(new ResourceLocation("scp_project_anomalous", "scp_099"), ENTITYID)

						.name("scp_099")

						.tracker(64, 3, true)

						.egg(-26317, -26266)
						.build());

	}

	@Override

	@SideOnly(Side.CLIENT)

	public void preInit(FMLPreInitializationEvent event) {

		// The anonymous RenderLiving pairs a fresh Modelscp099 with the texture choice below;
		// because it reads isCovered on the client, the covered flag has to travel through the
		// data manager rather than a plain field.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new Modelscp099(), 0.5f) {

			// Picks one of two texture paths per render call: any entity that is not an
			// EntityCustom, or is uncovered, gets the uncovered texture.
			protected ResourceLocation func_110775_a(Entity entity) {
				if (entity instanceof EntityCustom && ((EntityCustom) entity).isCovered()) {
					return new ResourceLocation("scp_project_anomalous:textures/covered.png");
				}
				return new ResourceLocation("scp_project_anomalous:textures/scp099real.png");
			}

		});

	}

	// ===================== Entity =====================

	public static class EntityCustom extends EntityMob {

		/**
		 * Synced boolean behind isCovered and setCovered; registered once per class so server
		 * changes reach the client renderer.
		 */
		private static final DataParameter<Boolean> COVERED = EntityDataManager.func_187226_a(
				EntityCustom.class, DataSerializers.field_187198_h);

		/**
		 * Server-side only and never saved: maps a player UUID to the number of consecutive-ish
		 * looking updates, rising by 1 per looking update and falling by 2 otherwise.
		 */
		private final Map<UUID, Integer> exposure = new HashMap<>();
		/**
		 * One countdown shared by every watched player, so a stage message sent to one player can
		 * suppress another player's message for up to 60 updates.
		 */
		private int msgCooldown = 0;

		// Returns the first potion registered under one of the given ids, or null
		private static Potion findLD(String... keys) {
			for (String key : keys) {
				Potion p = Potion.field_188414_b.func_82594_a(new ResourceLocation(key));
				if (p != null)
					return p;
			}
			return null;
		}

		/**
		 * Each lookup runs once when the class loads; if none of the ids are registered by then,
		 * the field stays null and applyLD uses the vanilla fallback instead.
		 */
		private static final Potion LD_SLEEP = findLD(
				"scp:sleep_deprivation",
				"scp:sleepdeprivation",
				"scp:tiredness",
				"scp:insomnia"
		);

		private static final Potion LD_ANXIETY = findLD(
				"scp:anxiety",
				"scp:ansia",
				"scp:anxious"
		);

		private static final Potion LD_PARANOIA = findLD(
				"scp:paranoia",
				"scp:paranoid"
		);

		private static final Potion LD_GUILT = findLD(
				"scp:guilt"
		);

		private static final Potion LD_AGGRESSION = findLD(
				"scp:aggression"
		);

		public EntityCustom(World world) {

			super(world);

			// Fixed 0.9 by 1.9 box; the look target height in isPlayerLookingAtMe is derived from
			// this height.
			func_70105_a(0.9f, 1.9f);

			this.field_70728_aV = 0;                       // no experience
			this.field_70178_ae = true;                    // immune to fire
			this.func_94061_f(true);                    // NoAI
			this.func_110163_bv();                      // never despawns

		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// The default must be registered here before isCovered is read, so a newly spawned
			// portrait starts uncovered.
			this.field_70180_af.func_187214_a(COVERED, Boolean.FALSE);
		}

		public boolean isCovered() {
			return this.field_70180_af.func_187225_a(COVERED);
		}

		public void setCovered(boolean v) {
			this.field_70180_af.func_187227_b(COVERED, v);
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// Only the covered flag is persisted; exposure counts start empty after a reload.
			compound.func_74757_a("Covered", isCovered());
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			setCovered(compound.func_74767_n("Covered"));
		}

		@Override
		public boolean func_184645_a(EntityPlayer player, net.minecraft.util.EnumHand hand) {
			// The toggle and messages happen on the server only, and the synced flag then updates
			// the client texture; true is returned on both sides so the click counts as handled.
			if (!this.field_70170_p.field_72995_K) {
				setCovered(!isCovered());
				if (isCovered()) {
					player.func_146105_b(new TextComponentString("\u00a77You cover the portrait."), true);
					// Covering resets every player's exposure at once, so uncovering later starts
					// all players from zero.
					exposure.clear();
				} else {
					player.func_146105_b(new TextComponentString("\u00a78You uncover the portrait..."), true);
				}
			}
			return true;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// The exposure map and effects are server state; clients skip everything after the
			// parent update.
			if (this.field_70170_p.field_72995_K) return;
			
			if (isCovered()) {
				// Clearing each update while covered also drops counts built up by any other path,
				// keeping covered strictly harmless.
				exposure.clear();
				return;
			}
			
			// The cooldown only counts down while uncovered, so a pending cooldown is frozen while
			// the portrait is covered.
			if (msgCooldown > 0) msgCooldown--;
			
			// The search box is 16 blocks around the bounding box, but isPlayerLookingAtMe rejects
			// anyone farther than 14, so players in between only decay.
			List<EntityPlayer> nearby =
					this.field_70170_p.func_72872_a(EntityPlayer.class, this.func_174813_aQ().func_186662_g(16.0D));
			for (EntityPlayer p : nearby) {
				// Players passing any of the three checks lose their entry entirely instead of
				// decaying.
				if (p.func_184812_l_() || p.func_175149_v() || p.field_71075_bZ.field_75098_d) {
					exposure.remove(p.func_110124_au());
					continue;
				}
				boolean looking = isPlayerLookingAtMe(p);
				UUID id = p.func_110124_au();
				if (looking) {
					// A first look starts at 1; with no cap, a player staring for 700 updates
					// reaches 700 and stays in the damage stage.
					int cur = exposure.containsKey(id) ? exposure.get(id) + 1 : 1;
					exposure.put(id, cur);
					applyPortraitEffects(p, cur);
				} else {
					// exposure decays slowly
					if (exposure.containsKey(id)) {
						// Decay is twice the growth: a count of 50 drops to 0 and is removed after
						// 25 updates of looking away.
						int decayed = exposure.get(id) - 2;
						if (decayed <= 0) exposure.remove(id);
						else exposure.put(id, decayed);
					}
				}
			}
		}

		private boolean isPlayerLookingAtMe(EntityPlayer p) {
			double dist = p.func_70032_d(this);
			// Distance cutoff comes first so far players skip the vector and ray work.
			if (dist > 14.0D) return false;
			net.minecraft.util.math.Vec3d eye = p.func_174824_e(1.0F);
			net.minecraft.util.math.Vec3d look = p.func_70676_i(1.0F);
			// Aims at 55% of the entity height, which is 1.9 × 0.55 = 1.045 above its feet with
			// the size set in the constructor.
			net.minecraft.util.math.Vec3d target = new net.minecraft.util.math.Vec3d(
					this.field_70165_t, this.field_70163_u + this.field_70131_O * 0.55D, this.field_70161_v);
			net.minecraft.util.math.Vec3d toTarget = target.func_178788_d(eye).func_72432_b();
			double dot = look.func_72430_b(toTarget);
			// The dot of two unit vectors is the cosine of the angle between them, so 0.90 accepts
			// gaze within about 25.8 degrees of the portrait centre.
			if (dot < 0.90D) return false;
			// Line-of-sight: no looking through walls
			net.minecraft.util.math.RayTraceResult rt = this.field_70170_p.func_147447_a(eye, target, false, true, false);
			if (rt != null && rt.field_72313_a == net.minecraft.util.math.RayTraceResult.Type.BLOCK) {
				// A block hit only counts as blocking if it is more than half a block nearer than
				// the portrait; hits at the portrait itself, e.g. the wall it hangs on, still
				// count as seen.
				double blockDist = rt.field_72307_f.func_72438_d(eye);
				if (blockDist < dist - 0.5D) return false;
			}
			return true;
		}

		/**
		 * Applies the looked-up potion when present, otherwise the fallback; with both null
		 * nothing happens, which is how the null-fallback calls become no-ops when the mod potion
		 * is missing.
		 */
		private void applyLD(EntityPlayer p, Potion ld, Potion vanillaFallback, int dur, int amp) {
			if (ld != null) {
				p.func_70690_d(new PotionEffect(ld, dur, amp, false, true));
			} else if (vanillaFallback != null) {
				p.func_70690_d(new PotionEffect(vanillaFallback, dur, amp, false, true));
			}
		}

		/**
		 * Stages are cumulative, not exclusive: at exp 300 the blocks for stages 1 to 4 all apply,
		 * and later applyLD calls for the same potion replace or stack with earlier ones as the
		 * potion system decides.
		 */
		private void applyPortraitEffects(EntityPlayer p, int exp) {
			// ----- Stage 1 -----
			if (exp == 20 && msgCooldown <= 0) {
				p.func_146105_b(new TextComponentString("\u00a78You feel watched."), true);
				msgCooldown = 40;
			}
			if (exp > 40) {
				applyLD(p, LD_ANXIETY, MobEffects.field_76419_f, 60, 0);
			}

			// ----- Stage 2 -----
			if (exp == 100 && msgCooldown <= 0) {
				p.func_146105_b(new TextComponentString("\u00a78The eyes in the portrait follow you."), true);
				msgCooldown = 40;
			}
			if (exp > 100) {
				applyLD(p, LD_ANXIETY, MobEffects.field_76431_k, 80, 0);
				applyLD(p, LD_SLEEP, MobEffects.field_76421_d, 80, 0);
			}

			// ----- Stage 3 -----
			if (exp == 200 && msgCooldown <= 0) {
				p.func_146105_b(new TextComponentString("\u00a77It won't stop looking at you."), true);
				msgCooldown = 40;
			}
			// Effect threshold 180 sits below the 200 message threshold, so effects start 20
			// updates before the text.
			if (exp > 180) {
				applyLD(p, LD_PARANOIA, MobEffects.field_76440_q, 40, 0);
				applyLD(p, LD_SLEEP, MobEffects.field_76437_t, 80, 0);
				applyLD(p, LD_GUILT, MobEffects.field_76431_k, 60, 0);
			}

			// ----- Stage 4 -----
			if (exp == 300 && msgCooldown <= 0) {
				p.func_146105_b(new TextComponentString("\u00a7cIt's still watching. Even when you look away."), true);
				msgCooldown = 50;
			}
			if (exp > 280) {
				applyLD(p, LD_PARANOIA, MobEffects.field_76440_q, 60, 1);
				applyLD(p, LD_ANXIETY, MobEffects.field_76437_t, 100, 1);
				applyLD(p, LD_SLEEP, MobEffects.field_76421_d, 100, 1);
				// No fallback here, so without the guilt potion this call does nothing.
				applyLD(p, LD_GUILT, null, 80, 0);
			}

			// ----- Stage 5 -----
			if (exp == 500 && msgCooldown <= 0) {
				p.func_146105_b(new TextComponentString("\u00a74You have to stop seeing it. You have to\u2014"), true);
				msgCooldown = 60;
			}
			if (exp > 480) {
				applyLD(p, LD_PARANOIA, MobEffects.field_82731_v, 60, 0);
				applyLD(p, LD_SLEEP, MobEffects.field_76440_q, 80, 0);
				applyLD(p, LD_ANXIETY, MobEffects.field_76431_k, 100, 1);
				applyLD(p, LD_AGGRESSION, MobEffects.field_76420_g, 60, 0);
				// Applied directly rather than through applyLD, so it happens regardless of which
				// mod potions exist.
				p.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 40, 0, false, true));
			}

			// ----- Stage 6: periodic damage -----
			if (exp > 600 && exp % 40 == 0) {
				p.func_70097_a(net.minecraft.util.DamageSource.field_76376_m, 2.0F);
				p.func_146105_b(new TextComponentString("\u00a74The portrait is behind your eyes."), true);
				applyLD(p, LD_SLEEP, null, 120, 2);
				applyLD(p, LD_PARANOIA, null, 120, 1);
				applyLD(p, LD_ANXIETY, null, 120, 1);
				applyLD(p, LD_GUILT, null, 100, 0);
			}
		}

		// Takes half damage
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Every hit on the portrait is halved before the normal handling, e.g. 8 damage
			// becomes 4.
			return super.func_70097_a(source, amount * 0.5F);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			if (!this.field_70170_p.field_72995_K) {
				// Drop a spawn egg for scp_099
				Item eggItem = Item.field_150901_e.func_82594_a(new ResourceLocation("scp_project_anomalous:spawn_egg_scp_099"));
				if (eggItem == null)
					eggItem = Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:spawn_egg"));
				if (eggItem != null) {
					ItemStack stack = new ItemStack(eggItem, 1);
					// Only the vanilla egg needs an EntityTag pointing at scp_099, since the mod's
					// egg already targets it.
					if ("minecraft:spawn_egg".equals(Item.field_150901_e.func_177774_c(eggItem).toString())) {
						net.minecraft.nbt.NBTTagCompound tag = new net.minecraft.nbt.NBTTagCompound();
						net.minecraft.nbt.NBTTagCompound entityTag = new net.minecraft.nbt.NBTTagCompound();
						entityTag.func_74778_a("id", "scp_project_anomalous:scp_099");
						tag.func_74782_a("EntityTag", entityTag);
						stack.func_77982_d(tag);
					}
					net.minecraft.entity.item.EntityItem drop =
							new net.minecraft.entity.item.EntityItem(this.field_70170_p,
									this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, stack);
					drop.func_174869_p();
					this.field_70170_p.func_72838_d(drop);
				}
			}
		}

		@Override
		public boolean func_70104_M() {
			// Returns false unconditionally, so this override never reports true.
			return false;
		}

		@Override
		protected void func_82167_n(Entity entity) {}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected net.minecraft.item.Item func_146068_u() {
			// With no item returned, no default drop item comes from this method; the only drop is
			// the egg above.
			return null;
		}

		@Override
		public net.minecraft.entity.EnumCreatureAttribute func_70668_bt() {
			return net.minecraft.entity.EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return null;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by name in the registry, so a missing name yields null.
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 0.6F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Four base attributes are set to 40, 0, 0 and 1 after the parent registers them.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		}

	}

	// ===================== Model =====================

	public static class Modelscp099 extends ModelBase {

		private final ModelRenderer bone;
		private final ModelRenderer bone_r1;
		private final ModelRenderer bone_r2;
		private final ModelRenderer bone_r3;
		private final ModelRenderer bone_r4;
		private final ModelRenderer bone_r5;
		private final ModelRenderer bone_r6;

		public Modelscp099() {
			field_78090_t = 128;
			field_78089_u = 128;

			// The root piece holds three boxes and six rotated children; rendering the root draws
			// the whole model.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-6.0F, 25.0F, -3.0F);
			bone.field_78804_l.add(new ModelBox(bone, 38, 0, 0.0F, -17.0F, -1.0F, 12, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 6, 3.0F, -33.0F, 1.65F, 6, 2, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 38, 3, 0.0F, -7.0F, 1.0F, 12, 2, 1, 0.01F, false));

			bone_r1 = new ModelRenderer(this);
			bone_r1.func_78793_a(0.05F, -6.0F, 0.9F);
			bone.func_78792_a(bone_r1);
			// bone_r1 and bone_r2 are a mirrored pair: opposite yaw of 0.829 radians (about 47.5
			// degrees) and mirrored texture on the second.
			setRotationAngle(bone_r1, 0.0F, 0.829F, 0.0F);
			bone_r1.field_78804_l.add(new ModelBox(bone_r1, 0, 33, -0.5F, -1.0F, 1.0F, 1, 2, 7, 0.0F, false));

			bone_r2 = new ModelRenderer(this);
			bone_r2.func_78793_a(11.95F, -6.0F, 0.9F);
			bone.func_78792_a(bone_r2);
			setRotationAngle(bone_r2, 0.0F, -0.829F, 0.0F);
			bone_r2.field_78804_l.add(new ModelBox(bone_r2, 0, 33, -0.5F, -1.0F, 1.0F, 1, 2, 7, 0.0F, true));

			bone_r3 = new ModelRenderer(this);
			bone_r3.func_78793_a(0.0F, -17.0F, 0.5F);
			bone.func_78792_a(bone_r3);
			setRotationAngle(bone_r3, -0.0436F, 0.0F, 0.0F);
			bone_r3.field_78804_l.add(new ModelBox(bone_r3, 16, 1, 1.0F, -15.0F, -0.5F, 10, 15, 1, 0.0F, false));

			bone_r4 = new ModelRenderer(this);
			bone_r4.func_78793_a(6.0F, -1.0F, 7.0F);
			bone.func_78792_a(bone_r4);
			setRotationAngle(bone_r4, 0.1309F, 0.0F, 0.0F);
			bone_r4.field_78804_l.add(new ModelBox(bone_r4, 0, 0, -1.0F, -31.0F, -1.0F, 2, 31, 2, 0.0F, false));

			bone_r5 = new ModelRenderer(this);
			bone_r5.func_78793_a(0.0F, -1.0F, 0.0F);
			bone.func_78792_a(bone_r5);
			// bone_r5 and bone_r6 mirror each other with opposite y and z angles and share the
			// same 2×31×2 box.
			setRotationAngle(bone_r5, -0.0872F, -0.0038F, 0.1311F);
			bone_r5.field_78804_l.add(new ModelBox(bone_r5, 0, 0, -1.0F, -31.0F, -1.0F, 2, 31, 2, 0.0F, true));

			bone_r6 = new ModelRenderer(this);
			bone_r6.func_78793_a(12.0F, -1.0F, 0.0F);
			bone.func_78792_a(bone_r6);
			setRotationAngle(bone_r6, -0.0872F, 0.0038F, -0.1311F);
			bone_r6.field_78804_l.add(new ModelBox(bone_r6, 0, 0, -1.0F, -31.0F, -1.0F, 2, 31, 2, 0.0F, false));

		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered; every other part is drawn through its attachment to bone.
			bone.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {

			// Only the parent call runs, so no part is moved by animation and the portrait stays
			// rigid.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

		}

	}

}
