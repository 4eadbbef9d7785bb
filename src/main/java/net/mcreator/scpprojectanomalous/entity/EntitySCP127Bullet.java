/*
 * Registers a throwable projectile entity and its client renderer, and defines how it behaves in
 * flight and on impact. initElements queues the entity entry, and preInit, on the client only,
 * binds a snowball-style renderer to it. Each tick the projectile emits a spark particle on the
 * client. On the server, its first impact either applies slowness and weakness or deals fixed
 * damage, and then the projectile is removed.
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
public class EntitySCP127Bullet extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Network entity id handed to the entry builder; Forge requires it to differ from every other
	 * entity id the mod registers.
	 */
	public static final int ENTITYID = 134;

	public EntitySCP127Bullet(ElementsScpProjectAnomalousMod instance) {
		super(instance, 181);
	}

	@Override
	public void initElements() {
		// Tracking range is 64 blocks, with position updates every tick and velocity updates on,
		// so clients follow the projectile closely.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "scp_127_bullet"), ENTITYID).name("scp_127_bullet")
						.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderSnowball<>(renderManager,
				Items.field_190931_a, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class EntityCustom extends EntityThrowable {
		public EntityCustom(World world) {
			super(world);
		}

		public EntityCustom(World world, EntityLivingBase thrower) {
			super(world, thrower);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Particles only have a visible effect on the client, so the server copy skips
			// spawning them.
			if (field_70170_p.field_72995_K) {
				field_70170_p.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0D, 0D, 0D);
			}
		}

		@Override
		protected void func_70184_a(RayTraceResult result) {
			// Only the server decides hits. A block hit leaves the hit entity null and goes
			// straight to removal.
			if (!field_70170_p.field_72995_K && result.field_72308_g != null) {
				Entity target = result.field_72308_g;
				String name = target.func_70005_c_().toLowerCase();
				// Players and specific named entities are slowed and weakened instead of damaged
				boolean isProtected = target instanceof EntityPlayer
						|| name.contains("exampleuserone") || name.contains("exampleusertwo");

				// Players are always living entities, but a name-matched entity that is not living
				// falls through to the damage branch. Both effects last 100 ticks: slowness uses
				// amplifier 1 (level II) and weakness amplifier 0 (level I).
				if (isProtected && target instanceof EntityLivingBase) {
					EntityLivingBase livingTarget = (EntityLivingBase) target;
					livingTarget.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1));
					livingTarget.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 0));
				} else {
					// Thrown damage of 16, attributed to both this projectile and its thrower.
					target.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 16.0F);
				}
			}

			// Removal follows any server-side impact, entity or block, so each projectile applies
			// its effect at most once.
			if (!field_70170_p.field_72995_K) {
				this.func_70106_y();
			}
		}
	}
}
