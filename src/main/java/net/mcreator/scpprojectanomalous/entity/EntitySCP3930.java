/*
 * Defines an invisible, stationary mob that empties a sphere of blocks around itself and slowly
 * kills the living entities inside it. The element registers the entity's entry and, on the
 * client, a renderer with an empty model and an invisible texture. On each call of its update
 * method on the server, the entity scatters particles, replaces every non-air block within 40
 * blocks except two protected ones, and handles each nearby living entity. A per-entity counter in
 * that entity's data counts its stay inside the sphere, and the kept list of last call's victims
 * lets counters be cleared for those no longer inside.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketEntityStatus;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mod element whose registration and client setup are called by the mod's element system; the mob
 * itself is the nested EntityCustom.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP3930 extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 19;
	public static final int ENTITYID_RANGED = 20;

	public EntitySCP3930(ElementsScpProjectAnomalousMod instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		// Adds a supplier, so the entry is built only when the supplier is called; the id pairs
		// the "scp_3930" resource name with ENTITYID.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_3930"), ENTITYID)
				.name("scp_3930").tracker(64, 3, true).egg(-16777216, -11184811).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		final ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-side only, because it touches RenderingRegistry; the handler builds one renderer
		// per render manager.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// ModelVoid declares no boxes and the shadow size is 0, so the entity draws nothing
			// visible even before the invisible texture is applied.
			return new RenderLiving(renderManager, new ModelVoid(), 0) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
				}

				public void doRender(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
				}
			};
		});
	}

	/**
	 * A mob that rejects all damage, never moves, and changes the world around it only from its
	 * update method.
	 */
	public static class EntityCustom extends EntityMob {

		/**
		 * Entities that were inside the sphere on the previous server call; compared with the
		 * current set so that anyone who left, died or dropped out of the search box gets their
		 * counter cleared.
		 */
		private List<EntityLivingBase> trackedVictims = new ArrayList<EntityLivingBase>();

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.2F, 0.2F);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public String func_70005_c_() {
			return "SCP-3930 (The Pattern Screamer)";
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

		/**
		 * Returns false for every source without applying anything, so this entity cannot be hurt
		 * this way.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			return false;
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			
			// Zeroed after the parent's update so any values it just set are overwritten each
			// call, keeping the entity in place.
			this.field_70159_w = 0; this.field_70181_x = 0; this.field_70179_y = 0;

			// All block changes, victim handling and packets run only on the server world; on the
			// client the call stops after the parent update and the zeroing.
			if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_70170_p instanceof WorldServer) {
				WorldServer worldServer = (WorldServer) this.field_70170_p;
				// BlockPos truncates the coordinates, so the block scan is centred on the block
				// holding the entity, while the distance checks below use the exact position.
				BlockPos centerPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				Random rand = this.field_70170_p.field_73012_v;
                
                // Размер сферы искажения (40 блоков)
				int voidRadius = 40;

				// --- 1. ИДЕАЛЬНАЯ СФЕРА ---
				
                // Аура частиц
				if (this.field_70173_aa % 4 == 0) {
					// Offsets are drawn from a cube from -30 to 30 on each axis (40 × 1.5 / 2),
					// whose corners reach about 52 blocks, so some of the five samples are
					// discarded.
					for (int i = 0; i < 5; i++) {
                        double rx = (rand.nextDouble() - 0.5) * voidRadius * 1.5;
                        double ry = (rand.nextDouble() - 0.5) * voidRadius * 1.5;
                        double rz = (rand.nextDouble() - 0.5) * voidRadius * 1.5;
                        // Example: rx = ry = rz = 25 gives about 43.3, above 40, so no particle is
                        // spawned for that sample.
                        if (Math.sqrt(rx*rx + ry*ry + rz*rz) <= voidRadius) {
                            worldServer.func_175739_a(EnumParticleTypes.SUSPENDED_DEPTH, this.field_70165_t + rx, this.field_70163_u + ry, this.field_70161_v + rz, 1, 0, 0, 0, 0);
                        }
                    }
				}

				// Куб итераций: полный радиус (от центра до краев 40 блоков)
				for (int x = -voidRadius; x <= voidRadius; x++) {
					// With the x and z loops this visits 81 × 81 × 81 = 531441 offsets on every
					// server call, not only once.
					for (int y = -voidRadius; y <= voidRadius; y++) {
						for (int z = -voidRadius; z <= voidRadius; z++) {
							
							// Берём только блоки внутри сферы, включая центр
							double sphereDist = Math.sqrt(x * x + y * y + z * z);
							// Example: offset (40, 0, 0) has distance exactly 40 and is cleared,
							// while (30, 30, 0) has about 42.4 and is kept.
							if (sphereDist <= voidRadius) {
								BlockPos targetPos = centerPos.func_177982_a(x, y, z);
								IBlockState state = this.field_70170_p.func_180495_p(targetPos);

								if (state.func_177230_c() != Blocks.field_150350_a) {
									ResourceLocation key = state.func_177230_c().getRegistryName();
									// A block with no registry name matches neither protected name
									// and is therefore replaced.
									String bName = key != null ? key.toString() : "";

									// Защищённые блоки не удаляются
									if (bName.equals("scp:steel") || bName.equals("scp:living_room_glass")) continue;

									// ПОЛНАЯ ЗАМЕНА НА ВОЗДУХ (Включая землю перед аномалией)
									this.field_70170_p.func_180501_a(targetPos, Blocks.field_150350_a.func_176223_P(), 2);
								}
							}
						}
					}
				}

				// --- 2. ЭФФЕКТЫ ВЗВЕШИВАНИЯ (ТОЛЬКО ВНУТРИ СФЕРЫ) ---
				AxisAlignedBB anomalyZone = this.func_174813_aQ().func_186662_g(voidRadius);
				// The search box is a cube grown by 40 around the entity's box, so it includes
				// corners outside the sphere; the distance check below separates them.
				List<EntityLivingBase> victims = this.field_70170_p.func_72872_a(EntityLivingBase.class, anomalyZone);
				// Collects only those within the radius this call; it replaces trackedVictims at
				// the end.
				List<EntityLivingBase> insideVictims = new ArrayList<EntityLivingBase>();

				for (EntityLivingBase victim : victims) {
					// Skips this entity itself and any entity for which func_70089_S returns
					// false.
					if (victim == null || victim == this || !victim.func_70089_S()) continue;
                    
                    // Дополняем проверку: цель должна быть внутри радиуса зоны
                    double dX = this.field_70165_t - victim.field_70165_t;
                    double dY = this.field_70163_u - victim.field_70163_u;
                    double dZ = this.field_70161_v - victim.field_70161_v;
                    double distance = Math.sqrt(dX * dX + dY * dY + dZ * dZ);

                    if (distance <= voidRadius) {
                        insideVictims.add(victim);
                        // СТАБИЛЬНОЕ ВЗВЕШИВАНИЕ
                        if (victim.field_70181_x < 0) {
                            victim.field_70181_x = 0;
                            victim.field_70133_I = true;
                        }
                        victim.field_70143_R = 0; 

                        // Аура дыма на самой цели
                        worldServer.func_175739_a(EnumParticleTypes.SMOKE_LARGE, victim.field_70165_t, victim.field_70163_u + (victim.field_70131_O / 2.0f), victim.field_70161_v, 8, 0.3, 0.4, 0.3, 0.02);
                        if (rand.nextInt(3) == 0) {
                            worldServer.func_175739_a(EnumParticleTypes.SMOKE_NORMAL, victim.field_70165_t, victim.field_70163_u + 0.1, victim.field_70161_v, 4, 0.2, 0.2, 0.2, 0.01);
                        }

                        // Таймер пребывания в сфере: через 10 секунд цель уничтожается
                        NBTTagCompound nbt = victim.getEntityData();
                        // The step follows the victim's own counter, not this entity's, so the
                        // stored count rises once every 20 of the victim's counter steps; starting
                        // from 0, the tenth increment reaches 10 and triggers the kill.
                        if (victim.field_70173_aa % 20 == 0) {
                            int timer = nbt.func_74762_e("TimeInSCP3930") + 1;
                            nbt.func_74768_a("TimeInSCP3930", timer);
                            // The counter is not reset here, so a victim that survives the 1000
                            // damage is hit again at its next increment.
                            if (timer >= 10) {
                                if (victim instanceof EntityPlayer) {
                                    ((EntityPlayer) victim).field_71071_by.func_174888_l();
                                }
                                victim.func_70097_a(DamageSource.field_76380_i, 1000.0f);
                                // Skips the player effects below for a victim just hit.
                                continue;
                            }
                        }

                        // Эффекты для игроков
                        if (victim instanceof EntityPlayerMP) {
                            EntityPlayerMP playerMP = (EntityPlayerMP) victim;
                            // Timed by this entity's counter, unlike the stay counter above, so
                            // the effects and sound repeat every 20 of its own steps for each
                            // player inside.
                            if (this.field_70173_aa % 20 == 0) {
                                playerMP.func_70690_d(new PotionEffect(Potion.func_188412_a(15), 35, 0, false, false));
                                Potion paranoiaEffect = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp:paranoia"));
                                // The registry lookup gives null when no "scp:paranoia" effect is
                                // registered, and then only the first effect is applied.
                                if (paranoiaEffect != null) playerMP.func_70690_d(new PotionEffect(paranoiaEffect, 100, 0, false, false));
                                // Sent through this player's own connection, so only that player
                                // receives the status packet.
                                playerMP.field_71135_a.func_147359_a(new SPacketEntityStatus(playerMP, (byte)29));
                                this.field_70170_p.func_184148_a(null, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v, SoundEvents.field_187532_aV, SoundCategory.HOSTILE, 0.7f, 0.4f);
                            }
                        }
                    } else {
                        // Сброс таймера, если цель покинула сферу
                        victim.getEntityData().func_74768_a("TimeInSCP3930", 0);
                    }
				}
				// Entities that left the search box, or were skipped at the top of the loop, never
				// reach the else branch above, so their counters are cleared here instead.
				for (EntityLivingBase old : this.trackedVictims) {
					if (!insideVictims.contains(old)) old.getEntityData().func_74768_a("TimeInSCP3930", 0);
				}
				this.trackedVictims = insideVictims;
			}
		}

		/**
		 * Each attribute is null-checked before its base value is set, so a missing attribute is
		 * skipped rather than failing.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(9999);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		public boolean func_70067_L() {
			return false;
		}
	}

	/**
	 * Empty model with no boxes, used only by the client renderer.
	 */
	public static class ModelVoid extends ModelBase {
	}

}
