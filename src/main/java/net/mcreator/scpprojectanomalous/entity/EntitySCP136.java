/*
 * Registers a stationary doll mob with a custom sitting model, and drives an escalating reaction
 * to players who keep looking at it. On each server living update the doll clears its horizontal
 * motion. Then, for every nearby non-creative, non-spectator player, it grows or decays a
 * per-player stare counter held in a UUID map, using isPlayerLookingAtMe to decide which. A
 * counter reaching 400 plays a laugh, and one reaching 800 spawns an EntitySCP1362 aimed at that
 * player, once per doll, with that flag saved to NBT. Killing the doll spawns a fresh one beside
 * it.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP136 extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 175;
	public static final int ENTITYID_RANGED = 176;
	/**
	 * Stare ticks a single player must build up before the spawn. At one living update per tick,
	 * that is 40 seconds of looking.
	 */
	public static final int STARE_TICKS_REQUIRED = 800;

	public EntitySCP136(ElementsScpProjectAnomalousMod instance) {
		super(instance, 220);
	}

	@Override
	public void initElements() {
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "scp_136"), ENTITYID).name("scp_136").tracker(64, 3, true)
						.egg(0xC4A484, 0x8B6914).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The shadow radius is 0.2, and the model is drawn at 45% scale by the pre-render hook
			// below.
			RenderLiving<EntityCustom> render = new RenderLiving<EntityCustom>(renderManager, new ModelDollSitting(), 0.2f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("scp_project_anomalous:textures/vodoo.png");
				}

				@Override
				protected void func_77041_b(EntityCustom entity, float partialTickTime) {
					GlStateManager.func_179152_a(0.45F, 0.45F, 0.45F);
				}
			};

			return render;
		});
	}

	public static class EntityCustom extends EntityMob {

		/**
		 * Per-player stare counts keyed by UUID. The map is not written to NBT, so all counts
		 * restart from zero when the doll is reloaded.
		 */
		private final Map<UUID, Integer> stareMap = new HashMap<>();
		private int laughCooldown = 0;
		/**
		 * Set once the spawn has happened. It is persisted, so a reloaded doll does not spawn
		 * again.
		 */
		private boolean spawned2 = false;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.35F, 0.45F);
			this.field_70728_aV = 0;
			this.func_110163_bv();
		}

		/**
		 * No AI tasks at all. Together with zero speed and cleared motion, the doll never walks,
		 * targets or attacks on its own.
		 */
		@Override
		protected void func_184651_r() {

		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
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
			return SoundEvents.field_187550_ag;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187546_ae;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Speed and attack damage of 0 and full knockback resistance keep the doll still and
			// harmless. Follow range is 16.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16D);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Horizontal motion is cleared after each parent update so none carries into later
			// ticks. Vertical motion is left alone.
			this.field_70159_w = 0;
			this.field_70179_y = 0;

			if (this.field_70170_p.field_72995_K)
				return;

			if (laughCooldown > 0)
				laughCooldown--;

			for (EntityPlayer p : field_70170_p.field_73010_i) {
				if (p.func_184812_l_() || p.func_175149_v())
					continue;

				// Beyond 12 blocks a player's count is dropped entirely rather than decayed, so
				// walking away resets that player's progress.
				if (this.func_70032_d(p) > 12) {
					stareMap.remove(p.func_110124_au());
					continue;
				}

				if (isPlayerLookingAtMe(p)) {
					int t = stareMap.getOrDefault(p.func_110124_au(), 0) + 1;
					stareMap.put(p.func_110124_au(), t);

					// Laughter
					if (t == 400 && laughCooldown <= 0) {
						laughCooldown = 100;
						field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187920_gt, SoundCategory.HOSTILE, 0.8f, 1.6f);
					}

					// Spawn SCP-136-2
					if (t >= STARE_TICKS_REQUIRED && !spawned2) {
						spawned2 = true;
						stareMap.clear();
						EntitySCP1362.EntityCustom horror = new EntitySCP1362.EntityCustom(field_70170_p);
						horror.func_70107_b(field_70165_t, field_70163_u + 0.2, field_70161_v);
						horror.func_70624_b(p);
						field_70170_p.func_72838_d(horror);
						field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187533_aW,
								SoundCategory.HOSTILE, 1.0f, 0.5f);
					}
				} else {
					// Looking away decays the count twice as fast as looking builds it: 500 stare
					// ticks followed by 100 ticks of looking away leaves 300.
					int t = stareMap.getOrDefault(p.func_110124_au(), 0);
					if (t > 0)
						stareMap.put(p.func_110124_au(), Math.max(0, t - 2));
				}
			}
		}

		private boolean isPlayerLookingAtMe(EntityPlayer p) {
			Vec3d eyes = p.func_174824_e(1.0f);
			Vec3d look = p.func_70676_i(1.0f);
			// Vector from the player's eyes to a point 0.2 above the doll's feet.
			Vec3d to = new Vec3d(this.field_70165_t - eyes.field_72450_a, (this.field_70163_u + 0.2) - eyes.field_72448_b, this.field_70161_v - eyes.field_72449_c);
			double dist = to.func_72433_c();
			// Very short distances are rejected before normalising, so the direction is never
			// taken from a near-zero vector.
			if (dist < 0.1 || dist > 12)
				return false;
			to = to.func_72432_b();
			double dot = look.func_72430_b(to);
			// A dot product above 0.90 between unit vectors means the look direction is within
			// about 25.8 degrees of the doll. The line-of-sight check then excludes looking
			// through walls.
			return dot > 0.90 && p.func_70685_l(this);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			boolean r = super.func_70097_a(source, amount);
			if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() <= 0.0f) {
			}
			return r;
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			// Respawns a new doll nearby on death
			if (!this.field_70170_p.field_72995_K) {
				// The replacement is a new instance with spawned2 false and an empty map, so the
				// whole stare cycle can run again. Offsets use nextDouble in [0, 1), giving up to
				// one block either way on x and z.
				EntityCustom neu = new EntityCustom(this.field_70170_p);
				double ox = (field_70146_Z.nextDouble() - 0.5) * 2.0;
				double oz = (field_70146_Z.nextDouble() - 0.5) * 2.0;
				neu.func_70107_b(this.field_70165_t + ox, this.field_70163_u, this.field_70161_v + oz);
				this.field_70170_p.func_72838_d(neu);
			}
			super.func_70645_a(cause);
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74757_a("Spawned2", spawned2);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			spawned2 = compound.func_74767_n("Spawned2");
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public boolean func_70601_bi() {
			return false;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class ModelDollSitting extends ModelBase {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer armL;
		private final ModelRenderer armR;
		private final ModelRenderer legL;
		private final ModelRenderer legR;

		public ModelDollSitting() {
			// The texture sheet is 64 × 64. Head, arms and legs are children of body, so rendering
			// body alone draws the whole doll.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 20.0F, 0.0F);
			body.field_78804_l.add(new ModelBox(body, 16, 16, -2.0F, -4.0F, -1.5F, 4, 5, 3, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -4.0F, 0.0F);
			body.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -2.5F, -5.0F, -2.5F, 5, 5, 5, 0.0F, false));
			// A second head box, inflated by 0.25 and taken from another texture area, forms an
			// outer layer over the head.
			head.field_78804_l.add(new ModelBox(head, 32, 0, -2.5F, -5.0F, -2.5F, 5, 5, 5, 0.25F, false));

			armL = new ModelRenderer(this);
			armL.func_78793_a(2.5F, -3.0F, 0.0F);
			body.func_78792_a(armL);
			setRotationAngle(armL, -0.4F, 0.0F, -0.5F);
			armL.field_78804_l.add(new ModelBox(armL, 40, 16, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false));

			armR = new ModelRenderer(this);
			armR.func_78793_a(-2.5F, -3.0F, 0.0F);
			body.func_78792_a(armR);
			setRotationAngle(armR, -0.4F, 0.0F, 0.5F);
			armR.field_78804_l.add(new ModelBox(armR, 40, 16, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, true));

			legL = new ModelRenderer(this);
			legL.func_78793_a(1.0F, 1.0F, 0.0F);
			body.func_78792_a(legL);
			// The legs are pitched by -1.4 rad (about -80 degrees) so they point forward in the
			// sitting pose, and splayed by ±0.3 rad.
			setRotationAngle(legL, -1.4F, -0.3F, 0.0F);
			legL.field_78804_l.add(new ModelBox(legL, 0, 16, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, false));

			legR = new ModelRenderer(this);
			legR.func_78793_a(-1.0F, 1.0F, 0.0F);
			body.func_78792_a(legR);
			setRotationAngle(legR, -1.4F, 0.3F, 0.0F);
			legR.field_78804_l.add(new ModelBox(legR, 0, 16, -1.0F, 0.0F, -1.0F, 2, 5, 2, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			body.func_78785_a(scaleFactor);
		}

		public void setRotationAngle(ModelRenderer rendererIn, float x, float y, float z) {
			rendererIn.field_78795_f = x;
			rendererIn.field_78796_g = y;
			rendererIn.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor, Entity entityIn) {
			// Head turn and tilt follow the real angles at 30%, so a 90 degree yaw becomes about
			// 0.47 rad (27 degrees). The body sways by at most 0.03 rad, with a period of 2π/0.05
			// ≈ 126 ticks.
			head.field_78796_g = netHeadYaw * (float) (Math.PI / 180) * 0.3f;
			head.field_78795_f = headPitch * (float) (Math.PI / 180) * 0.3f;
			body.field_78808_h = MathHelper.func_76126_a(ageInTicks * 0.05F) * 0.03F;
		}
	}

}
