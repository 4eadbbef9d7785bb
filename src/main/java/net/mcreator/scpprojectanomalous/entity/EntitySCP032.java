/*
 * Registers a biped-rendered undead mob that melees players and, on the server, periodically
 * withers its surroundings. Once every 15 updates it scans an 11x6x11 block volume around itself,
 * turns grass blocks into dirt and clears plants, leaves and crops. It then applies three potion
 * effects to nearby living entities and small damage to those within 3 blocks. Its successful
 * melee hits add two more effects on top of the normal attack.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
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
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP032 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 187;
	public static final int ENTITYID_RANGED = 188;

	public EntitySCP032(ElementsScpProjectAnomalousMod instance) {
		super(instance, 291);
	}

	@Override
	public void initElements() {
		// The two egg colours are packed integers passed through as given; tracker(64, 3, true)
		// gives a range of 64, updates every 3 ticks and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_032"), ENTITYID).name("scp_032")
				.tracker(64, 3, true).egg(-9815751, -10072755).build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only; the armor layer's inner and outer models are inflated by 0.5 and 1.0, so
		// armor draws just outside the body.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/scp032.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5f);
					this.field_177186_d = new ModelBiped(1.0f);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {

		/**
		 * Counts updates between withering passes; it belongs to each instance and goes back to 0
		 * on every pass.
		 */
		private int desiccateTimer = 0;

		public EntityCustom(World world) {
			super(world);
			// A player-sized 0.6x1.8 hitbox, 12 experience, and the mob is marked persistent.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 12;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// There is no super call, so only these tasks run; swimming has top precedence, and
			// melee attacks go after whatever the target list picks.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1D, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.7D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));

			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Client copies return early, so block edits, effects and damage happen only on the
			// server.
			if (field_70170_p.field_72995_K) return;
			
			// Controls how fast the effect triggers (every 15 ticks)
			if (++desiccateTimer < 15) return;
			// Because of the pre-increment, values 1 to 14 return early and the 15th call resets
			// to 0 and runs, giving one pass per 15 updates.
			desiccateTimer = 0;
			
			// The center is the block that contains the mob's position.
			BlockPos center = new BlockPos(this);
			
			int r = 5; // Horizontal radius (11x6x11 area)
			// dy runs from -2 to 3, covering 6 layers, so each pass reads 11*6*11 = 726 block
			// states.
			for (int dx = -r; dx <= r; dx++) {
				for (int dy = -2; dy <= 3; dy++) {
					for (int dz = -r; dz <= r; dz++) {
						BlockPos p = center.func_177982_a(dx, dy, dz);
						IBlockState state = field_70170_p.func_180495_p(p);
						Block b = state.func_177230_c();
						
						// Desiccation Logic:
						// 1. Turns grass and grass paths into dirt
						if (b == Blocks.field_150349_c || b == Blocks.field_185774_da) {
							// Flag 3 notifies neighbouring blocks and sends the change to clients.
							field_70170_p.func_180501_a(p, Blocks.field_150346_d.func_176223_P(), 3);
						}
						// 2. Removes plants, leaves and crops
						else if (b == Blocks.field_150329_H || b == Blocks.field_150398_cm || b == Blocks.field_150328_O
								|| b == Blocks.field_150327_N || b == Blocks.field_150345_g
								|| b == Blocks.field_150362_t || b == Blocks.field_150361_u
								|| b == Blocks.field_150392_bi || b == Blocks.field_150395_bd
								|| b == Blocks.field_150464_aj || b == Blocks.field_150459_bM
								|| b == Blocks.field_150469_bN || b == Blocks.field_185773_cZ
								|| b == Blocks.field_150440_ba || b == Blocks.field_150423_aK) {
							// The listed blocks are set to air; since grass is tested first, it
							// becomes dirt rather than being removed.
							field_70170_p.func_175698_g(p);
						}
						// 3. Removes any other plant, vine or leaf material
						else if (state.func_185904_a() == Material.field_151585_k || state.func_185904_a() == Material.field_151582_l
								|| state.func_185904_a() == Material.field_151584_j) {
							// Blocks not listed above are caught here by their material; any other
							// material is left unchanged.
							field_70170_p.func_175698_g(p);
						}
					}
				}
			}

			// Afflicts living entities nearby
			AxisAlignedBB area = this.func_174813_aQ().func_186662_g(6.0);
			// The box grown by 6 also contains this mob, hence the self skip; players in creative
			// or spectator mode are exempt.
			List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, area);
			for (EntityLivingBase e : list) {
				if (e == this) continue;
				if (e instanceof EntityPlayer) {
					EntityPlayer pl = (EntityPlayer) e;
					if (pl.func_184812_l_() || pl.func_175149_v()) continue;
				}
				// Durations of 80 and 60 ticks are longer than the 15-update period, so the
				// effects stay on while an entity is in range and end 3 to 4 seconds after it
				// leaves.
				e.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 80, 1, false, true));
				e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60, 0, false, true));
				e.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 60, 0, false, true));
				// Distance is measured between entity positions, so an entity inside the 6-block
				// box but 3 or more away takes no damage. Closer ones take 1.5 per pass, e.g. 6
				// damage over 60 updates.
				if (e.func_70032_d(this) < 3.0) {
					e.func_70097_a(DamageSource.field_76376_m, 1.5F);
				}
			}
		}

		@Override
		public boolean func_70652_k(Entity target) {
			// The extra effects are applied only when the base attack reports a hit and the target
			// is living; the hit result is returned unchanged.
			boolean hit = super.func_70652_k(target);
			if (hit && target instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) target;
				living.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 100, 2, false, true));
				living.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 40, 0, false, true));
			}
			return hit;
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// No ambient sound is returned for this mob.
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
			// Sounds play at 0.7 volume.
			return 0.7F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// These calls have no null checks, so each attribute must already be registered by the
			// superclass call or a NullPointerException follows. Base values: health 45, speed
			// 0.26, attack damage 5, armor 4, follow range 24.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.26D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
		}
	}
}
