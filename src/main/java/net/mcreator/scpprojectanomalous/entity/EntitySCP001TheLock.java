/*
 * Builds a hollow sphere around an entity with no AI tasks and makes it push nearby players away.
 * On its first server tick it places a sphere shell of radius 6 centred two blocks above itself.
 * Then each server tick it counts ticksAlive, emits portal particles at that centre every 5 ticks,
 * and gives every player within 8 blocks of it an outward push, a lift and two potion effects,
 * with a chat alert and a sound every 40 ticks. structureGenerated goes into the entity's NBT
 * under StructureGenerated and limits the build to once per entity, while ticksAlive is not saved.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP001TheLock extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 105;
	public static final int ENTITYID_RANGED = 106;

	public EntitySCP001TheLock(ElementsScpProjectAnomalousMod instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		// Deferred like the factory entry, with numeric id 105 and both egg colours set to -1.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_001_the_lock"), ENTITYID).name("scp_001_the_lock").tracker(64, 3, true)
				.egg(-1, -1).build());
	}

	/**
	 * Copies biomes in registry iteration order; an empty registry gives an empty array.
	 */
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
		// Client-only: a RenderBiped with a plain ModelBiped, zero shadow and the texture at
		// textures/invisible.png.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
				}
			};
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		private boolean structureGenerated = false;
		/**
		 * Restarts at 0 on reload; it is incremented before any check, so the first server tick
		 * sees 1, particles fire at 5, 10, 15 and alerts at 40, 80.
		 */
		private int ticksAlive = 0;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.1f, 0.1f);
			field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(true);
		}

		@Override
		protected void func_184651_r() {
			// No AI tasks
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (!this.field_70170_p.field_72995_K) {
				WorldServer serverWorld = (WorldServer) this.field_70170_p;
				ticksAlive++;

				// Generate the spherical containment structure on the first server tick
				if (!structureGenerated) {
					// structureGenerated is saved with the entity, so the shell is built
					// exactly once, on its first server tick.
					int radius = 6;
					// BlockPos floors the raised position, so an entity at y 64.6 centres the
					// sphere at block y 66.
					BlockPos centerPos = new BlockPos(field_70165_t, field_70163_u + 2, field_70161_v); 
					
					for (int x = -radius; x <= radius; x++) {
						for (int y = -radius; y <= radius; y++) {
							for (int z = -radius; z <= radius; z++) {
								// Tests all 2,197 cells of a 13-wide cube; a cell joins the
								// one-thick shell only when its distance is above 5 and at most 6,
								// so (6,0,0) at 6 and (3,3,3) at about 5.2 are kept while (5,0,0)
								// at exactly 5 is not.
								double distance = Math.sqrt((x * x) + (y * y) + (z * z));
								if (distance > radius - 1 && distance <= radius) {
									BlockPos blockPos = centerPos.func_177982_a(x, y, z);
									// Cross patterns along the three axes
									if ((Math.abs(x) <= 1 && Math.abs(y) <= 1) || (Math.abs(y) <= 1 && Math.abs(z) <= 1) || (Math.abs(x) <= 1 && Math.abs(z) <= 1)) {
										// A cell matches when two of its offsets are within 1, so
										// it lies in one of three 3 by 3 columns along the axes;
										// (0,0,6) and (6,0,0) get this block, while (4,4,2) gets
										// the other one with metadata 15.
										field_70170_p.func_175656_a(blockPos, Blocks.field_150340_R.func_176223_P());
									} else {
										field_70170_p.func_175656_a(blockPos, Blocks.field_192443_dR.func_176203_a(15));
									}
								}
							}
						}
					}
					structureGenerated = true;
				}

				// Spawn Ender Portal particles inside the singularity
				if (ticksAlive % 5 == 0) {
					serverWorld.func_175739_a(EnumParticleTypes.PORTAL, field_70165_t, field_70163_u + 2.0, field_70161_v, 8, 0.5, 0.5, 0.5, 0.1);
				}

				// Check every player in the world
				for (EntityPlayer player : this.field_70170_p.field_73010_i) {
					// Squared distance to the sphere centre, the same point the particles use, two
					// blocks above the entity's position.
					double distanceToPlayer = player.func_70092_e(field_70165_t, field_70163_u + 2.0, field_70161_v);
					
					// Apply logic if the squared distance is within 64 (8 blocks)
					if (distanceToPlayer <= 64.0) {
						// Push away from the center
						double dX = player.field_70165_t - field_70165_t;
						double dZ = player.field_70161_v - field_70161_v;
						// The push ignores height and starts from the entity's own x and z: a
						// player 3 blocks east and 4 south gives magnitude 5, unit 0.6 and 0.8,
						// and velocity 0.9 and 1.2.
						double magnitude = Math.sqrt(dX * dX + dZ * dZ);
						
						// A player straight above or below the entity gives magnitude 0; the guard
						// skips the push there, so no division by zero happens.
						if (magnitude > 0) {
							dX = dX / magnitude;
							dZ = dZ / magnitude;
							
							player.field_70159_w = dX * 1.5;
							player.field_70179_y = dZ * 1.5;
							player.field_70181_x = 0.4;
							player.field_70133_I = true;
						}
						
						// Effects
						player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 100, 1, false, true));
						// With the line above, both effects are renewed every tick a player stays
						// in range, 100 ticks at amplifier 1 and 140 ticks at amplifier 0, so they
						// last that long after leaving.
						player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 140, 0, false, true));
						
						// Periodic alert message
						if (ticksAlive % 40 == 0) {
							// Sent to each in-range player on ticks divisible by 40; the § codes
							// turn the text red and then reset it, and the sound plays at that
							// player.
							player.func_145747_a(new TextComponentString("§c[SECURITY ALERT] SCP-001 gravitational field detected. Access denied!§r"));
							this.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187689_f, SoundCategory.HOSTILE, 0.6F, 0.5F);
						}
					}
				}
			}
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
		public SoundEvent func_184639_G() { return null; }
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) { return null; }
		@Override
		public SoundEvent func_184615_bR() { return null; }

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// Stored under the key that func_70037_a reads back; if one key were renamed without
			// the other, the shell would be built again after every reload.
			compound.func_74757_a("StructureGenerated", structureGenerated);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			structureGenerated = compound.func_74767_n("StructureGenerated");
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when present; field_111267_a gets 500, field_188791_g 20
			// and the other two 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
		}

	}
}
