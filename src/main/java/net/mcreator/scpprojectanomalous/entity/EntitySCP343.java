/*
 * Registers a flying biped mob and, on the client, a renderer that draws it with a fixed texture.
 * initElements queues a deferred entity entry for EntityCustom, and preInit maps the same class to
 * that renderer. EntityCustom sets flying navigation and field_70145_X in its constructor. Each
 * tick it damps vertical motion and may emit particles. Every hit returns false after
 * func_70606_j(func_110138_aP()) runs; where field_72995_K is false, a living attacker is also
 * struck by lightning and dealt 1.5 times the damage.
 */
package net.mcreator.scpprojectanomalous.entity;


import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP343 extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 58;
	public static final int ENTITYID_RANGED = 59;

	public EntitySCP343(ElementsScpProjectAnomalousMod instance) {
		super(instance, 88);
	}

	@Override
	public void initElements() {
		// The lambda is stored, not run, so the entry is built only when the supplier is invoked.
		// It pairs ENTITYID 58 with the name scp_343, tracks within 64 blocks every 3 ticks with
		// velocity updates, and gives the spawn egg two colour ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_343"), ENTITYID).name("scp_343").tracker(64, 3, true).egg(-205, -3355648)
				.build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// This is client-only: the factory builds a biped renderer with a 0.5 shadow, and its
		// texture lookup returns god.png for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), (float) 0.5) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/god.png");
				}
			};
			return customRender;
		});
	}
	public static class EntityCustom extends EntityMob {

		/**
		 * The two assignments install PathNavigateFlying and EntityFlyHelper, so paths and
		 * movement are air-based. The 1.8 passed to func_70105_a matches the 0 to 1.8 height band
		 * the particles use in func_70071_h_.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = true;
			this.field_70699_by = new PathNavigateFlying(this, world);
			this.field_70765_h = new EntityFlyHelper(this);
			field_70145_X = true;
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take priority, so swimming beats wandering at speed 0.6, which beats
			// idle looking; these goals are added on top of whatever super registered.
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.6D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		}

		@Override
		public void func_70071_h_() {
			// The flag is set again before every tick, not only at construction. The vertical
			// motion field is scaled to 40% before super, so the parent tick works on the damped
			// value: 1.0 becomes 0.4, then 0.16 if nothing else changes it.
			field_70145_X = true;
			this.field_70181_x *= 0.4D;
			super.func_70071_h_();
			// Particles appear only where field_72995_K is true, on about one tick in three. Each
			// END_ROD lands within ±0.25 of x and z and 0 to 1.8 up, drifting upward at 0.02. For
			// example, nextDouble 0.9 gives an x offset of (0.9 − 0.5) × 0.5 = 0.2.
			if (field_70170_p.field_72995_K && field_70146_Z.nextInt(3) == 0) {
		        field_70170_p.func_175688_a(EnumParticleTypes.END_ROD, 
		            field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * 0.5D, 
		            field_70163_u + field_70146_Z.nextDouble() * 1.8D, 
		            field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * 0.5D, 
		            0.0D, 0.02D, 0.0D);
			}		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One fixed DamageSource constant is refused before any retaliation or health step.
			if (source == DamageSource.field_76380_i)
				return false;
			
			// instanceof rejects both a null and a non-living source entity. Retaliation runs only
			// where field_72995_K is false, the opposite side from the particles. A 4-point hit
			// sends 6.0 back through a damage source built from this entity.
			Entity trueAttacker = source.func_76346_g();
			if (trueAttacker instanceof EntityLivingBase && !field_70170_p.field_72995_K) {
		        EntityLightningBolt bolt = new EntityLightningBolt(field_70170_p, 
		            trueAttacker.field_70165_t, trueAttacker.field_70163_u, trueAttacker.field_70161_v, false);
		        field_70170_p.func_72942_c(bolt);
			    trueAttacker.func_70097_a(DamageSource.func_76358_a(this), amount * 1.5f);
			}
			
			// Every other hit ends here, and false is returned whether or not an attacker was
			// struck.
			func_70606_j(func_110138_aP()); 
			return false; 
		}
		

		/**
		 * The override is empty, so the distance and multiplier have no effect.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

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
			// field_193334_e is registered before it is looked up, so its null check can pass.
			// Each attribute is guarded the same way and gets base values of 15, 0.4, 0.25 and
			// 1000.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0);
		}
	}
}
