/*
 * Registers a thrown projectile with a client renderer. Each tick on the client it emits a spark;
 * on impact on the server it either debuffs certain struck living entities or damages anything
 * else. It then removes itself.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP865Bullet extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 133;

	public EntitySCP865Bullet(ElementsScpProjectAnomalousMod instance) {
		super(instance, 181);
	}

	@Override
	public void initElements() {
		// The tracker updates every tick, so clients follow the fast projectile closely.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_865_bullet"), ENTITYID).name("scp_865_bullet").tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderSnowball(renderManager, Items.field_190931_a, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class EntityCustom extends EntityThrowable {
		public EntityCustom(World world) {
			super(world);
		}

		/**
		 * This constructor records the thrower, which is used as the damage source owner on
		 * impact.
		 */
		public EntityCustom(World world, EntityLivingBase thrower) {
			super(world, thrower);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Particles are client-side only; each tick one spark spawns at the current position
			// with zero velocity.
			if (field_70170_p.field_72995_K) {
				field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			}
		}

		@Override
		protected void func_70184_a(RayTraceResult result) {
			// Server only. A block hit leaves the entity-hit field null, so it goes straight to
			// removal.
			if (!this.field_70170_p.field_72995_K && result.field_72308_g != null) {
				Entity target = result.field_72308_g;
				// Matching is case-insensitive substring search on the display name, so, for
				// example, "Chaos Insurgent" matches more than one entry.
				String name = target.func_70005_c_().toLowerCase();

				// Protected entities
				boolean isProtected = target instanceof EntityPlayer
						|| name.contains("villager")
						|| name.contains("class-d")
						|| name.contains("class d")
						|| name.contains("classd")
						|| name.contains("chaos insurgency")
						|| name.contains("chaos")
						|| name.contains("goc")
						|| name.contains("serpent")
						|| name.contains("serpent's hand")
						|| name.contains("insurgent")
						|| name.contains("mtf")
						|| name.contains("mobile task force");

				// A matching target that is not an EntityLivingBase falls to the damage branch.
				// Any other hit takes 16 thrown damage, attributed to this projectile and its
				// thrower.
				if (isProtected && target instanceof EntityLivingBase) {
					// Hit: slowness + weakness (5 sec)
					EntityLivingBase living = (EntityLivingBase) target;
					// Both effects last 100 ticks; amplifier 1 gives Slowness II, while Weakness
					// stays level I.
					living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1));
					living.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 0));
				} else {
					// Normal damage
					target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 16);
				}
			}

			// Removal runs on the server after every impact, whether or not an entity was struck.
			if (!this.field_70170_p.field_72995_K) {
				this.func_70106_y();
			}
		}
	}

}
