/*
 * Registers a mob under scp_1529 with a client-side biped renderer, and gives the mob its
 * server-side behaviour. On every update the mob clears its own motion. It then removes itself
 * with smoke and a sound unless it stands on one of five listed blocks. Otherwise it scans nearby
 * players, and for each qualifying player whose view points at it, it raises a per-mob counter
 * stored in that player's entity data. As the counter passes 200, 500 and 800, stronger effects
 * and periodic damage apply, while looking away in view lowers the counter by 2 per update.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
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

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP1529 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Registry id handed to the entity builder in initElements; EntitySCP1558J in the same package
	 * registers 1558, so the two values must stay distinct.
	 */
	public static final int ENTITYID = 60;
	public static final int ENTITYID_RANGED = 61;

	public EntitySCP1529(ElementsScpProjectAnomalousMod instance) {
		super(instance, 89);
	}

	@Override
	public void initElements() {
		// The supplier is deferred, so the builder runs only when the elements list is consumed;
		// tracker arguments are range 64, update frequency 3 and velocity updates on, and
		// -16737895 is the int form of 0xFF009999 used as the second egg color.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_1529"), ENTITYID).name("scp_1529").tracker(64, 3, true)
				.egg(-1, -16737895).build());
	}

	/**
	 * Copies every biome from the given registry into an array in the registry's iteration order;
	 * an empty registry yields an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Each call of this factory builds a biped renderer whose texture is always the fixed
		// 1529.png path, regardless of which entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/1529.png");
				}
			};
			// The armor layer swaps its two models for bipeds built with 0.5F and 1.0F, so armor
			// is drawn on the same biped shape as the body.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					field_177189_c = new ModelBiped(0.5F);
					field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		protected void func_184651_r() {
			super.func_184651_r();
			// The idle-look task is added at priority 1 after whatever the inherited setup
			// registered.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
		}

		@Override
		public void func_70071_h_() {
			// Any motion set since the last update is discarded before the inherited update can
			// apply it, which together with the 0 attribute below keeps the mob in place.
			this.field_70159_w = 0;
			this.field_70181_x = 0;
			this.field_70179_y = 0;

			super.func_70071_h_();

			// Everything in this branch runs on the server only; the WorldServer casts further
			// down depend on this check.
			if (!field_70170_p.field_72995_K) {
				// Sampling 0.1 below the feet reads the block being stood on rather than the space
				// the feet occupy.
				BlockPos underPos = new BlockPos(this.field_70165_t, this.field_70163_u - 0.1D, this.field_70161_v);
				Block underBlock = this.field_70170_p.func_180495_p(underPos).func_177230_c();
				boolean isOnSnowOrIce = underBlock == Blocks.field_150433_aE || underBlock == Blocks.field_150431_aC
						|| underBlock == Blocks.field_150432_aD || underBlock == Blocks.field_150403_cj
						|| underBlock == Blocks.field_185778_de;

				// Any other block, air included, makes the mob vanish: 20 large-smoke particles, a
				// sound, removal, and an early return so no player is affected on that update.
				if (!isOnSnowOrIce) {
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t, this.field_70163_u + 1,
							this.field_70161_v, 20, 0.3, 0.5, 0.3, 0.0);
					this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
							SoundEvents.field_187646_bt, SoundCategory.HOSTILE, 1.0F, 1.0F);
					this.func_70106_y();
					return;
				}

				// The box reaches 20 blocks horizontally and 10 vertically from the mob, so a
				// player 25 blocks away on x is never scanned.
				List<EntityPlayer> nearbyPlayers = field_70170_p.func_72872_a(EntityPlayer.class,
						new AxisAlignedBB(this.field_70165_t - 20.0D, this.field_70163_u - 10.0D, this.field_70161_v - 20.0D, this.field_70165_t + 20.0D,
								this.field_70163_u + 10.0D, this.field_70161_v + 20.0D));

				for (EntityPlayer player : nearbyPlayers) {
					// Players failing either test are skipped outright, so their counter neither
					// rises nor decays until they qualify again.
					if (!player.field_71075_bZ.field_75098_d && player.func_70685_l(this)) {
						// Both vectors are normalised, so their dot product is the cosine of the
						// angle between the player's view and the line from the player's eye to
						// the mob's eye.
						Vec3d playerLook = player.func_70676_i(1.0F).func_72432_b();
						Vec3d diffVec = new Vec3d(this.field_70165_t - player.field_70165_t,
								(this.field_70163_u + this.func_70047_e()) - (player.field_70163_u + player.func_70047_e()),
								this.field_70161_v - player.field_70161_v).func_72432_b();
						double dotProduct = playerLook.func_72430_b(diffVec);

						// 0.82 is about cos 35°, so looking straight at the mob gives 1.0 and
						// counts, while a 45° offset gives about 0.71 and falls into the decay
						// branch.
						if (dotProduct > 0.82D) {
							// Turns the mob's head toward the player and copies the head yaw into
							// the yaw field, so the model faces its watcher.
							func_70671_ap().func_75651_a(player, 10.0F, 10.0F);
							this.field_70177_z = this.field_70759_as;
							// The key embeds this mob's entity id, so each mob keeps its own
							// counter on the same player, and the counter lives on the player
							// rather than on the mob.
							String lockTimerKey = "SCP1529_FreezeTicks_" + func_145782_y();
							// A missing key reads as 0, so the first qualifying update stores 1.
							int freezeTicks = player.getEntityData().func_74762_e(lockTimerKey) + 1;
							player.getEntityData().func_74768_a(lockTimerKey, freezeTicks);

							// Stages run 1–200, 201–500, 501–800 and above 800; every effect lasts
							// 40 ticks and is renewed each update, so it fades about two seconds
							// after the gaze stops.
							if (freezeTicks <= 200) {
								player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 0, false, false));
								player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 0, false, false));
							} else if (freezeTicks <= 500) {
								// The second stage raises the first two amplifiers to 2, adds a
								// third effect, and adds the mod's ansia effect only if the
								// registry returns it.
								player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 2, false, false));
								player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 2, false, false));
								player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));
								Potion effectAnsia = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous:ansia"));
								if (effectAnsia != null)
									player.func_70690_d(new PotionEffect(effectAnsia, 40, 0, false, true));
							} else if (freezeTicks <= 800) {
								player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 5, false, false));
								player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));
								player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 40, 0, false, false));
								Potion effectAnsia = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous:ansia"));
								if (effectAnsia != null)
									player.func_70690_d(new PotionEffect(effectAnsia, 40, 0, false, true));
								Potion effectParanoia = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous:paranoia"));
								if (effectParanoia != null)
									player.func_70690_d(new PotionEffect(effectParanoia, 40, 0, false, true));
								// Damage and sound fire only on counters divisible by 20 (520,
								// 540, …), giving 2.0 damage about once per 20 updates while the
								// gaze holds.
								if (freezeTicks % 20 == 0) {
									player.func_70097_a(DamageSource.field_76376_m, 2.0F);
									this.field_70170_p.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
											SoundEvents.field_187561_bM, SoundCategory.HOSTILE, 0.3F, 0.6F);
								}
							} else {
								// The last stage keeps every effect of stage three, raises the
								// first amplifier to 9, adds one at amplifier 128, and plays the
								// damage sound louder and lower.
								player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 9, false, false));
								player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 40, 128, false, false));
								player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));
								player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 40, 0, false, false));
								Potion effectAnsia = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous:ansia"));
								if (effectAnsia != null)
									player.func_70690_d(new PotionEffect(effectAnsia, 40, 0, false, true));
								Potion effectParanoia = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous:paranoia"));
								if (effectParanoia != null)
									player.func_70690_d(new PotionEffect(effectParanoia, 40, 0, false, true));
								if (freezeTicks % 20 == 0) {
									player.func_70097_a(DamageSource.field_76376_m, 2.0F);
									this.field_70170_p.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
											SoundEvents.field_187561_bM, SoundCategory.HOSTILE, 0.5F, 0.4F);
								}
							}

							((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SNOWBALL, player.field_70165_t, player.field_70163_u + 1,
									player.field_70161_v, 4, 0.2, 0.4, 0.2, 0.0);
						} else {
							// Decay branch: a visible player looking away loses 2 per update, and
							// a counter of 1 drops to -1, so the next glance restarts at 0.
							String lockTimerKey = "SCP1529_FreezeTicks_" + func_145782_y();
							int freezeTicks = player.getEntityData().func_74762_e(lockTimerKey);

							if (freezeTicks > 0) {
								player.getEntityData().func_74768_a(lockTimerKey, freezeTicks - 2);
							}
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
		protected boolean func_70692_ba() {
			return false;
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
			return SoundEvents.field_187543_bD;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187661_by;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// Each attribute is written only if it is present; 6, 0 and 150 become the base
			// values.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
		}
	}
}
