/*
 * Registers a villager-shaped creature that wanders, can attack in melee and opens doors. On each
 * server tick it scatters sparkle particles around itself and deletes nearby entities whose class
 * name, registry path or custom name contains "SCP". The element class wires the entity id and the
 * client renderer, and the inner entity class holds all the behaviour in its constructor, AI task
 * setup and tick method.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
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
public class EntitySCP001ThirtySix extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 31;
	public static final int ENTITYID_RANGED = 32;

	public EntitySCP001ThirtySix(ElementsScpProjectAnomalousMod instance) {
		super(instance, 70);
	}

	@Override
	public void initElements() {
		// Keyed as scp_project_anomalous:scp_001_thirty_six with numeric id 31, tracked within 64
		// blocks every 3 ticks, with a spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_001_thirty_six"), ENTITYID).name("scp_001_thirty_six")
				.tracker(64, 3, true).egg(-7086452, -7349335).build());
	}

	/**
	 * Collects the registry's biomes in iteration order into a new array.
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
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Uses a villager model with a shadow size of 0.5. The held-item layer draws whatever
			// the entity holds.
			RenderLiving customRender = new RenderLiving(renderManager, new ModelVillager(0f), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/itrentasei.png");
				}
			};
			customRender.func_177094_a(new LayerHeldItem(customRender));
			return customRender;
		});
	}

	/**
	 * A creature that removes any non-player entity other than its own kind within 15 blocks whose
	 * class, registry path or custom name contains "SCP".
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Gives it a 0.6 by 1.95 hitbox; the 15-block search below grows outward from this
			// box.
			func_70105_a(0.6F, 1.95F);
			field_70728_aV = 15;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// The custom name contains "SCP". The tick method's check for its own class is what
			// keeps one instance from deleting another.
			func_96094_a("§a§lSCP-001: (The Thirty-Six)§r");
			func_174805_g(true);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Tasks are added with priorities 1 to 6, and lower numbers take precedence when tasks
			// compete.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(5, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, false));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// サーバー側で自身の周囲にキラキラのパーティクルを出す
			if (!this.field_70170_p.field_72995_K) {
				// Particles appear on about one tick in three, each within ±0.6 blocks
				// horizontally and 0 to 2 blocks above its feet.
				if (this.field_70146_Z.nextInt(3) == 0) { // 確率で間引き
					double pX = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D;
					double pY = this.field_70163_u + (this.field_70146_Z.nextDouble() * 2.0D);
					double pZ = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D;
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.VILLAGER_HAPPY, pX, pY, pZ, 1, 0.0D, 0.0D, 0.0D, 0.0D, new int[0]);
				}
			}

			// サーバー側で近くのEntityを検索し、SCPなら消滅させる
			if (!this.field_70170_p.field_72995_K) {
				// The search box extends 15 blocks on every axis beyond its own hitbox.
				AxisAlignedBB targetBox = this.func_174813_aQ().func_72314_b(15.0D, 15.0D, 15.0D);
				List targets = this.field_70170_p.func_72872_a(Entity.class, targetBox);
				
				for (int i = 0; i < targets.size(); ++i) {
					Object targetObj = targets.get(i);
					if (targetObj instanceof Entity) {
						Entity entity = (Entity) targetObj;
						// 自身やプレイヤーは対象から除外
						if (entity != this && !(entity instanceof EntityCustom) && !(entity instanceof EntityPlayer) && entity.func_70089_S()) {
							
							// Upper-casing with Locale.ROOT makes the match case-insensitive and
							// independent of the server locale.
							String className = entity.getClass().getSimpleName().toUpperCase(Locale.ROOT);
							// Only the path part of the registry key is checked, not the
							// namespace. For example, scp_001_the_sky_above_the_port matches on
							// its path even though its simple class name, EntityCustom, does not.
							String entityStringId = EntityList.func_191301_a(entity) != null ? EntityList.func_191301_a(entity).func_110623_a().toUpperCase(Locale.ROOT) : "";
							String customName = entity.func_145818_k_() ? entity.func_95999_t().toUpperCase(Locale.ROOT) : "";

							// 「SCP」の文字が名前、クラス名、IDに含まれているか判定
							if (className.contains("SCP") || entityStringId.contains("SCP") || customName.contains("SCP")) {
								
								double targetX = entity.field_70165_t;
								// The particles and sound are centred at half the target's height
								// rather than at its feet.
								double targetY = entity.field_70163_u + (entity.field_70131_O / 2.0D);
								double targetZ = entity.field_70161_v;

								((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.FIREWORKS_SPARK, targetX, targetY, targetZ, 35, 0.4D, 0.6D, 0.4D, 0.08D, new int[0]);
								
								// The sound plays at the target's position; the entity is then
								// only flagged dead, and the world removes it later.
								this.field_70170_p.func_184148_a(null, targetX, targetY, targetZ, SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 1.0f, 1.0f);
								
								// 即座に削除
								entity.func_70106_y();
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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(7.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
		}
	}
}
