/*
 * Registers a small, persistent hostile mob drawn as a biped scaled to 0.65 with its own texture
 * and an armor layer. Once a second on the server, it gives levitation and 2 damage to every
 * monster, and to its current attack target, within 12 blocks horizontally and 5 vertically.
 * Projectile damage is refused with a sound. Other living attackers are thrown back away from it
 * before the damage is applied normally.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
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
import net.minecraft.entity.monster.IMob;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP2241 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Network id passed together with the "scp_2241" registry name when the entry is built.
	 */
	public static final int ENTITYID = 64;
	public static final int ENTITYID_RANGED = 65;

	public EntitySCP2241(ElementsScpProjectAnomalousMod instance) {
		super(instance, 92);
	}

	@Override
	public void initElements() {
		// Tracking range 64, update interval 3 ticks, velocity updates on; the egg colours are
		// given as signed int RGB values.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_2241"), ENTITYID).name("scp_2241").tracker(64, 3, true).egg(-13434880, -13108).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory returns an anonymous biped renderer with a 0.5 shadow that overrides the
		// texture and pre-render scaling.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5F) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/cameron.png");
				}

				@Override
				protected void func_77041_b(EntityLivingBase entitylivingbaseIn, float partialTickTime) {
					// A uniform 0.65 scale applied before drawing, so the full-size biped model
					// roughly matches the 0.5×1.2 hitbox set in the constructor.
					GlStateManager.func_179152_a(0.65F, 0.65F, 0.65F);
				}
			};
			// Armor layer with inflated models (0.5 and 1.0) so armor pieces sit outside the body.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				@Override
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			// Small hitbox, no experience drop, not fire immune, AI enabled and persistence
			// enabled.
			this.func_70105_a(0.5F, 1.2F);
			this.field_70728_aV = 0;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Swimming goes first so the mob keeps afloat before attacking; retaliation targeting
			// has top priority in the target list.
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// Server only, once every 20 ticks. The box spans 24 blocks in x and z and 10 blocks
			// in y around the mob.
			if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 20 == 0) {
				List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(EntityLivingBase.class,
						new AxisAlignedBB(this.field_70165_t - 12.0D, this.field_70163_u - 5.0D, this.field_70161_v - 12.0D, this.field_70165_t + 12.0D, this.field_70163_u + 5.0D, this.field_70161_v + 12.0D));

				for (EntityLivingBase entity : targets) {
					// Excludes itself, but other monsters, including other instances of this
					// class, qualify. A player is hit only while it is this mob's attack target.
					if (entity != this && (entity instanceof IMob || entity == this.func_70638_az())) {
						// Levitation V for 30 ticks with hidden particles. Because it is reapplied
						// every 20 ticks, a target that stays in range keeps levitating without a
						// gap.
						PotionEffect levitation = new PotionEffect(MobEffects.field_188424_y, 30, 4, false, false);
						entity.func_70690_d(levitation);
						// Mob-attributed damage, so a target hit this way can retaliate against
						// this mob.
						entity.func_70097_a(DamageSource.func_76358_a(this), 2.0F);
						this.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_193777_bb,
								SoundCategory.HOSTILE, 1.0F, 1.5F);
						((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.PORTAL, entity.field_70165_t, entity.field_70163_u + 0.5D, entity.field_70161_v, 8, 0.2D, 0.2D, 0.2D, 0.0D);
					}
				}
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Projectile damage is cancelled entirely; the sound plays only on the server so it is
			// not duplicated.
			if (source.func_76352_a()) {
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187692_g,
							SoundCategory.NEUTRAL, 0.5F, 1.8F);
				}
				return false;
			}

			// The true source is used, so the knockback lands on whoever caused the hit.
			Entity attacker = source.func_76346_g();
			if (attacker instanceof EntityLivingBase && !this.field_70170_p.field_72995_K) {
				EntityLivingBase livingAttacker = (EntityLivingBase) attacker;

				double dx = livingAttacker.field_70165_t - this.field_70165_t;
				double dz = livingAttacker.field_70161_v - this.field_70161_v;
				// Horizontal distance only. An attacker at dx=3, dz=4 gives dist=5, so its
				// velocity gains 0.84 in x, 1.12 in z and 0.35 upward. The dist>0 check avoids
				// dividing by zero when both share the same x and z.
				double dist = MathHelper.func_76133_a(dx * dx + dz * dz);

				if (dist > 0.0D) {
					livingAttacker.field_70159_w += (dx / dist) * 1.4D;
					livingAttacker.field_70179_y += (dz / dist) * 1.4D;
					livingAttacker.field_70181_x += 0.35D;
					// Marks the velocity as changed so the new motion is sent to clients.
					livingAttacker.field_70133_I = true;
				}

				((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SPELL_WITCH, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 15, 0.4D, 0.4D, 0.4D, 0.0D);
			}
			// Non-projectile damage still goes through normal handling after the knockback.
			return super.func_70097_a(source, amount);
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Never despawns, matching the persistence set in the constructor.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// No item drop.
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			// Full volume for this mob's sounds.
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// Armor 4, movement speed 0.35, max health 60 and attack damage 3, each set only if
			// the attribute is registered.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		}
	}
}
