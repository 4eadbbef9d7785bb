/*
 * Defines and registers a biped monster named scp_239, drawn with its own texture at 0.45 scale.
 * initElements queues its entity entry, and the client-only preInit installs a RenderBiped with an
 * armor layer. EntityCustom holds the behaviour. Its one added target task is
 * EntityAIHurtByTarget. Its tick hook branches on field_72995_K: it emits ambient particles when
 * that is true and, every 100 ticks when it is false, casts one of three random effects on each
 * qualifying nearby player. Its damage hook refuses projectiles and passes on 40 percent of all
 * other damage.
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
import net.minecraft.entity.player.EntityPlayer;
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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.TextComponentString;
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
public class EntitySCP239 extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 66;
	public static final int ENTITYID_RANGED = 67;

	public EntitySCP239(ElementsScpProjectAnomalousMod instance) {
		super(instance, 93);
	}

	@Override
	public void initElements() {
		// The lambda is only added to a list here, so the EntityEntry is built later, when that
		// list's entries are run, not while initElements executes.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_239"), ENTITYID).name("scp_239").tracker(64, 3, true).egg(-10027162, -13159)
				.build());
	}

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
		// Compiled into client builds only, because of @SideOnly. Each call of the factory builds
		// a fresh RenderBiped around a new ModelBiped, with 0.2f as the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.2f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/witchchild.png");
				}
				protected void func_77041_b(EntityLivingBase entitylivingbaseIn, float partialTickTime) {
					// One factor on all three axes keeps the model's proportions: a part 2 units
					// tall is drawn 0.9 units tall.
					float scale = 0.45f;
					GlStateManager.func_179152_a(scale, scale, scale);
				}
			};
			// The anonymous layer replaces both armor models with bipeds built from 0.5F and 1.0F,
			// so the outer one is inflated twice as much as the inner one and encloses it.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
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
			func_70105_a(0.35f, 0.85f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * super runs first, so whatever the base method adds is kept. Lower numbers win within
		 * each list, so swimming at 1 preempts the melee attack at 2 and wandering at 3. Of the
		 * tasks added here, only retaliation fills the target list, so the mob chases something at
		 * 1.2 times its speed only after that thing hurts it.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (field_70170_p.field_72995_K) {
				// nextInt(2) == 0 spawns a particle on about half the ticks. The x and z offsets
				// are (nextDouble() - 0.5) * 0.4, so a roll of 0.75 gives +0.1 and the spread is
				// ±0.2, while y rises by up to 0.9. This particle type reads the last three
				// arguments, 0.5, 0.0 and 0.9, as a colour rather than as a velocity.
				if (field_70146_Z.nextInt(2) == 0) {
					field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB_AMBIENT,
						this.field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * 0.4D,
						this.field_70163_u + field_70146_Z.nextDouble() * 0.9D,
						this.field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * 0.4D,
						0.5D, 0.0D, 0.9D);
				}
			}

			// Every 5 seconds, cast a random spell on each visible non-creative player nearby
			if (!field_70170_p.field_72995_K && this.field_70173_aa % 100 == 0) {
				// The box reaches 5 blocks out on x and z but only 2 on y, so a player 3 blocks
				// straight above the mob falls outside it.
				List<EntityPlayer> nearbyPlayers = this.field_70170_p.func_72872_a(EntityPlayer.class, 
					new AxisAlignedBB(this.field_70165_t - 5.0D, this.field_70163_u - 2.0D, this.field_70161_v - 5.0D, 
					this.field_70165_t + 5.0D, this.field_70163_u + 2.0D, this.field_70161_v + 5.0D));

				for (EntityPlayer player : nearbyPlayers) {
					// Each player in the box rolls separately. With three qualifying players, the
					// sound at the mob plays three times in the same tick, and each player may get
					// a different spell.
					if (!player.field_71075_bZ.field_75098_d && player.func_70685_l(this)) {
						int spellChoice = field_70146_Z.nextInt(3);
						
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 
							SoundEvents.field_193783_dc, SoundCategory.NEUTRAL, 1.0F, 1.2F);

						if (spellChoice == 0) {
							player.func_145747_a(new TextComponentString("§d[SCP-239]: §fGuarda questo trucco magico! Abracadabra!"));
							// 100 ticks at amplifier 1 is about five seconds of level II, the same
							// length as the gap between casts.
							player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1, false, true));
							
							((WorldServer) this.field_70170_p).func_175739_a(
								EnumParticleTypes.SPELL_INSTANT, 
								player.field_70165_t, 
								player.field_70163_u + 0.6D, 
								player.field_70161_v, 
								8, 
								0.1D, 0.1D, 0.1D, 
								0.0D);
						} 
						else if (spellChoice == 1) {
							player.func_145747_a(new TextComponentString("§d[SCP-239]: §fHocus Pocus... ora ti stancherai un pochino!"));
							// Amplifier 0 is level I. At 120 ticks this effect outlasts the
							// 100-tick interval by 20, so a second cast of this spell lands while
							// the first is still active.
							player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 120, 0, false, true));
							
							((WorldServer) this.field_70170_p).func_175739_a(
								EnumParticleTypes.SPELL_WITCH, 
								player.field_70165_t, 
								player.field_70163_u + 0.6D, 
								player.field_70161_v, 
								6, 
								0.1D, 0.1D, 0.1D, 
								0.0D);
						} 
						else {
							player.func_145747_a(new TextComponentString("§d[SCP-239]: §fSim Sala Bim! Guarda quante stelline colorate!"));
							player.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 160, 0, false, true));
							
							// The custom effect is looked up by name on every cast. If nothing is
							// registered under scp_project_anomalous:ansia, the lookup yields null
							// and only the 160-tick vanilla effect is applied.
							Potion effectAnsia = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous:ansia"));
							if (effectAnsia != null) {
								player.func_70690_d(new PotionEffect(effectAnsia, 120, 0, false, true));
							}
							
							((WorldServer) this.field_70170_p).func_175739_a(
								EnumParticleTypes.SPELL_MOB, 
								player.field_70165_t, 
								player.field_70163_u + 0.6D, 
								player.field_70161_v, 
								12, 
								0.2D, 0.2D, 0.2D, 
								1.0D);
						}
					}
				}
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to projectiles; other damage is reduced
			if (source.func_76352_a()) {
				// Sound and smoke are produced only where field_72995_K is false, which is the
				// branch that casts the world to WorldServer. The projectile is refused on both
				// sides either way.
				if (!field_70170_p.field_72995_K) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 
						SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 0.6F, 1.4F);
					((WorldServer) this.field_70170_p).func_175739_a(
						EnumParticleTypes.SMOKE_NORMAL, 
						this.field_70165_t, 
						this.field_70163_u + 0.4D, 
						this.field_70161_v, 
						5, 
						0.1D, 0.1D, 0.1D, 
						0.0D);
				}
				// Returning before super is called means the base damage handling never runs for
				// the projectile, and the caller is told no damage was dealt.
				return false; 
			}
			
			// Every other source passes 40 percent on: 10 damage becomes 4, and zero stays zero.
			float reducedAmount = amount * 0.4f;
			return super.func_70097_a(source, reducedAmount);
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
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up by name in the sound registry on each call,
			// not taken from SoundEvents constants.
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so that the attributes it registers exist. Each setter is guarded
			// by a null check, so an attribute missing from the map is skipped instead of
			// throwing.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.26);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}

	}

}
