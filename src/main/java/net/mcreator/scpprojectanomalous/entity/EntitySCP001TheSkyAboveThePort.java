/*
 * Registers a mob that stays in place, draws nothing and keeps reshaping the area around it on the
 * server. Each server tick it pushes nearby players backward against where they look, gives them
 * timed effects, and replaces random blocks in a box around itself with glitch blocks. Three
 * blocks are replaced per tick, or twelve on a tick when it consumes a matching item dropped next
 * to it. Player hits share state with the tick method through four fields: the first two hits
 * widen the range by 5 and knock the player away, and the third hit deactivates it. Those fields
 * are saved and loaded with the entity, so a deactivated one stays inert after a reload.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP001TheSkyAboveThePort extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 17;
	public static final int ENTITYID_RANGED = 18;

	public EntitySCP001TheSkyAboveThePort(ElementsScpProjectAnomalousMod instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		// Supplied lazily to the element list; the entity is keyed as
		// scp_project_anomalous:scp_001_the_sky_above_the_port with numeric id 17, tracked within
		// 64 blocks every 3 ticks with velocity updates, and given a spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_001_the_sky_above_the_port"), ENTITYID).name("scp_001_the_sky_above_the_port")
				.tracker(64, 3, true).egg(-13421773, -16711681).build());
	}

	/**
	 * Copies the registry's iteration order into a fresh array; an empty registry yields a
	 * zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Pairs an empty model with a shadow size of 0 and an invisible texture, so the entity
		// leaves no visible trace and only its particles show where it is.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager,
				new net.mcreator.scpprojectanomalous.entity.EntitySCP001TheSkyAboveThePort.ModelGlitchCore(), 0f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
			}

			public void doRender(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
				// 何も描画しない
			}
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Player hits counted so far; the damage handler stops counting at 3 because it rejects
		 * all damage once deactivated.
		 */
		private int hitCount = 0;
		/**
		 * Added to the base range of 45: it is 0 before any hit, 5 after the first and 10 after
		 * the second.
		 */
		private int extraRange = 0;
		/**
		 * Once true, hits are ignored and the tick method does nothing except clear the boss bar.
		 */
		private boolean isDeactivated = false;
		/**
		 * Set on the first player hit and never cleared; until then the boss bar has no viewers.
		 */
		private boolean bossBarActive = false; 
		
		// 攻撃を受けた後に近くのプレイヤーへ表示されるボスバー
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);

		public EntityCustom(World world) {
			super(world);
			// Sets a 0.5 by 0.5 hitbox; the scan boxes in the tick method grow outward from this
			// box.
			func_70105_a(0.5F, 0.5F);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);

			func_110163_bv();
		}

		@Override
		public String func_70005_c_() {
			return "SCP-001 (The Sky Above the Port)";
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// A deactivated entity rejects every hit, so the third hit is the last one that
			// changes anything.
			if (isDeactivated)
				return false;
			Entity attacker = source.func_76346_g();
			// Damage is never passed to the superclass, so health never drops and the entity
			// cannot be killed this way. Returning true only reports the hit, and sources without
			// a player behind them are rejected.
			if (attacker instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) attacker;
				hitCount++;
				
				if (!bossBarActive) {
					this.bossBarActive = true;
				}
				
				// On hits 1 and 2 the range grows and the bar falls to (3 - hitCount) / 3: 0.667
				// after the first hit and 0.333 after the second.
				if (hitCount < 3) {
					extraRange += 5;
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.HOSTILE, 3.0f, 0.4f);
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187689_f, SoundCategory.HOSTILE, 1.5f, 0.5f);

					double dx = player.field_70165_t - this.field_70165_t;
					double dz = player.field_70161_v - this.field_70161_v;
					double dist = Math.sqrt(dx * dx + dz * dz);
					// The push direction is the horizontal unit vector from the entity to the
					// player. The 0.1 guard avoids dividing by a near-zero distance when the
					// player stands right on top of it.
					if (dist > 0.1) {
						// Velocity is added, not replaced, so the 2.2-per-axis push stacks on
						// whatever motion the player already had.
						player.field_70159_w += (dx / dist) * 2.2D;
						player.field_70179_y += (dz / dist) * 2.2D;
						player.field_70181_x += 0.5D;
						player.field_70133_I = true;
					}
					
					this.bossInfo.func_186735_a((3.0f - hitCount) / 3.0f);
				} else {
					this.isDeactivated = true;
					this.bossInfo.func_186735_a(0.0f); 
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187522_aL, SoundCategory.HOSTILE, 3.0f, 0.6f);
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.HOSTILE, 5.0f, 0.2f);
					
					double dx = player.field_70165_t - this.field_70165_t;
					double dz = player.field_70161_v - this.field_70161_v;
					double dist = Math.sqrt(dx * dx + dz * dz);
					if (dist > 0.1) {
						player.field_70159_w += (dx / dist) * 4.5D;
						player.field_70179_y += (dz / dist) * 4.5D;
						player.field_70181_x += 1.2D;
						player.field_70133_I = true;
					}
				}
				return true;
			}
			return false;
		}

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			// A player who comes into tracking range sees the bar only after the first hit;
			// removal at 185 runs without that check so nobody keeps a stale bar.
			super.func_184178_b(player);
			if (bossBarActive) {
				this.bossInfo.func_186760_a(player);
			}
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Motion is zeroed after the superclass tick on every tick, so the entity never drifts
			// from where it was placed.
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;

			if (isDeactivated) {
				// The viewer set is copied before players are removed from it, so removal does not
				// change the collection being looped over.
				List<EntityPlayerMP> currentPlayers = new ArrayList<EntityPlayerMP>(this.bossInfo.func_186757_c());
				for (EntityPlayerMP p : currentPlayers) {
					this.bossInfo.func_186761_b(p);
				}
				return;
			}

			// World changes and particle sends run only on the server world.
			if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_70170_p instanceof WorldServer) {
				WorldServer worldServer = (WorldServer) this.field_70170_p;
				BlockPos centerPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				Random rand = this.field_70170_p.field_73012_v;
				// With no hits glitchRange is 45. It is also used as an integer inflation of the
				// hitbox for the player search, so that search reaches a little past the block
				// box.
				int glitchRange = 45 + extraRange;
				int blocksToCorrupt = 3;

				if (this.bossBarActive) {
					// The viewer list is rebuilt every tick by removing everyone and re-adding
					// each player within 80 blocks, so players who walk away lose the bar within
					// one tick.
					AxisAlignedBB trackingBox = this.func_174813_aQ().func_186662_g(80.0D);
					List<EntityPlayerMP> nearby = this.field_70170_p.func_72872_a(EntityPlayerMP.class, trackingBox);
					
					List<EntityPlayerMP> currentPlayers = new ArrayList<EntityPlayerMP>(this.bossInfo.func_186757_c());
					for (EntityPlayerMP p : currentPlayers) {
						this.bossInfo.func_186761_b(p);
					}
					
					for (EntityPlayerMP p : nearby) {
						this.bossInfo.func_186760_a(p);
					}
				}
				
				// The tick counter is even on every other tick, which halves the particle traffic.
				if (this.field_70173_aa % 2 == 0) {
					worldServer.func_175739_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 15, 0.4D, 0.4D, 0.4D, 0.1D, new int[0]);
					worldServer.func_175739_a(EnumParticleTypes.CRIT_MAGIC, this.field_70165_t, this.field_70163_u, this.field_70161_v, 10, 0.3D, 0.3D, 0.3D, 0.05D, new int[0]);
				}

				// Only the first live matching item entity within 4 blocks is used. The whole
				// entity is removed whatever its stack size, and the boost to 12 blocks lasts only
				// for this tick.
				AxisAlignedBB scanBox = this.func_174813_aQ().func_186662_g(4.0D);
				List<EntityItem> items = this.field_70170_p.func_72872_a(EntityItem.class, scanBox);
				for (EntityItem redstoneItem : items) {
					if (redstoneItem != null && redstoneItem.func_70089_S() && redstoneItem.func_92059_d().func_77973_b() == Items.field_151137_ax) {
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187745_eA, SoundCategory.HOSTILE, 2.0f, 0.8f);
						worldServer.func_175739_a(EnumParticleTypes.REDSTONE, redstoneItem.field_70165_t, redstoneItem.field_70163_u, redstoneItem.field_70161_v, 25, 0.2D, 0.2D, 0.2D, 0.0D, new int[0]);
						blocksToCorrupt = 12;
						redstoneItem.func_70106_y();
						break;
					}
				}

				AxisAlignedBB playerBox = this.func_174813_aQ().func_186662_g(glitchRange);
				List<EntityPlayerMP> players = this.field_70170_p.func_72872_a(EntityPlayerMP.class, playerBox);
				for (EntityPlayerMP p : players) {
					// Dead players are skipped, and so are players with that capabilities flag
					// set.
					if (p != null && p.func_70089_S() && !p.field_71075_bZ.field_75100_b) {
						
						Vec3d lookVec = p.func_70040_Z();
						// Horizontal motion is replaced each tick by the look vector times -0.55.
						// For example, a player looking straight along +X gets motionX of -0.55,
						// so walking forward is constantly undone. Vertical motion is left alone.
						double forceMultiplier = -0.55D; 
						p.field_70159_w = lookVec.field_72450_a * forceMultiplier;
						p.field_70179_y = lookVec.field_72449_c * forceMultiplier;
						p.field_70133_I = true;

						// Every 25 ticks the effect with id 15 is applied for 18 ticks.
						// scp:paranoia is applied for 120 ticks when it is registered, and
						// otherwise the effect with id 9 is applied for 80 ticks.
						if (this.field_70173_aa % 25 == 0) {
							p.func_70690_d(new PotionEffect(Potion.func_188412_a(15), 18, 0, false, false)); 
							Potion paranoiaEffect = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp:paranoia"));
							if (paranoiaEffect != null) {
								p.func_70690_d(new PotionEffect(paranoiaEffect, 120, 0, false, true));
							} else {
								p.func_70690_d(new PotionEffect(Potion.func_188412_a(9), 80, 0, false, false));
							}
							this.field_70170_p.func_184148_a(null, p.field_70165_t, p.field_70163_u, p.field_70161_v, SoundEvents.field_187572_ar, SoundCategory.HOSTILE, 0.4f, 1.8f);
						}
					}
				}

				for (int c = 0; c < blocksToCorrupt; ++c) {
					// nextInt(2r) - r spans -r to r - 1. With r = 45 that is -45 to 44, while the
					// vertical offset always spans -7 to 7.
					int rx = rand.nextInt(glitchRange * 2) - glitchRange;
					int ry = rand.nextInt(15) - 7;
					int rz = rand.nextInt(glitchRange * 2) - glitchRange;
					BlockPos targetPos = centerPos.func_177982_a(rx, ry, rz);
					IBlockState targetState = this.field_70170_p.func_180495_p(targetPos);

					// Air and the fallback block used at 290 are skipped, so positions that were
					// already replaced or empty waste the roll instead of changing again.
					if (targetState.func_177230_c() != Blocks.field_150350_a && targetState.func_177230_c() != Blocks.field_150357_h) {
						ResourceLocation key = targetState.func_177230_c().getRegistryName();
						// A block with no registry name is treated as "" and so passes every name
						// check below.
						String bName = key != null ? key.toString() : "";
						// Names containing missing_block are excluded so that glitch blocks are
						// not replaced over and over.
						if (!bName.equals("scp:steel") && !bName.equals("scp:living_room_glass") && !bName.contains("missing_block")) {
							
							worldServer.func_175739_a(EnumParticleTypes.ENCHANTMENT_TABLE, targetPos.func_177958_n() + 0.5, targetPos.func_177956_o() + 0.5, targetPos.func_177952_p() + 0.5, 4, 0.1D, 0.1D, 0.1D, 0.0D, new int[0]);
							// Choice 0 keeps the default name, so each of the five variants has a
							// 1-in-5 chance.
							int blockChoice = rand.nextInt(5);
							String chosenBlockID = "scp_project_anomalous:missing_block";

							if (blockChoice == 1) chosenBlockID = "scp_project_anomalous:missing_block_2";
							else if (blockChoice == 2) chosenBlockID = "scp_project_anomalous:missing_block_3";
							else if (blockChoice == 3) chosenBlockID = "scp_project_anomalous:missing_block_4";
							else if (blockChoice == 4) chosenBlockID = "scp_project_anomalous:missing_block_5";

							Block glitchBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(chosenBlockID));
							// If the chosen variant is not registered, the fallback block is
							// placed instead. Flag 3 both notifies neighbours and sends the change
							// to clients.
							if (glitchBlock != null && glitchBlock != Blocks.field_150350_a) {
								this.field_70170_p.func_180501_a(targetPos, glitchBlock.func_176223_P(), 3);
							} else {
								this.field_70170_p.func_180501_a(targetPos, Blocks.field_150357_h.func_176223_P(), 3);
							}
						}
					}
				}
			}
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// All four state fields are saved so that range, deactivation and bar visibility
			// survive a reload.
			compound.func_74768_a("HitCount", this.hitCount);
			compound.func_74768_a("ExtraRange", this.extraRange);
			compound.func_74757_a("Deactivated", this.isDeactivated);
			compound.func_74757_a("BossBarActive", this.bossBarActive);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			this.hitCount = compound.func_74762_e("HitCount");
			this.extraRange = compound.func_74762_e("ExtraRange");
			this.isDeactivated = compound.func_74767_n("Deactivated");
			this.bossBarActive = compound.func_74767_n("BossBarActive");
			// The bar is not saved itself, so its progress is rebuilt from hitCount. For example,
			// hitCount 2 gives 0.333 and hitCount 3 gives 0, and max clamps anything beyond that
			// to 0.
			this.bossInfo.func_186735_a(Math.max(0.0f, (3.0f - hitCount) / 3.0f));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if it is registered for this entity. Three are set to 0
			// and one to 500.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D); 
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
		}

		@Override
		public boolean func_70067_L() {
			return true;
		}
	}

	// 何も描画しない空のモデル
	public static class ModelGlitchCore extends ModelBase {
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
		}
	}
}
