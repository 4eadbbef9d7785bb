/*
 * Defines a large hostile pig-shaped mob that chases players, speeds up during a sustained close
 * chase and sends insult messages. initElements queues the entry under scp_6599 with id 6599 and
 * an 80-block tracking range, and preInit draws the mob with the pig model and texture scaled 3.5
 * times. On the server, each update lowers insultCooldown. While a player target is closer than
 * 18, the update counts chargeTicks, scales motion after 20 and rolls a 1-in-40 taunt once the
 * cooldown is spent. A landed melee hit on a player, or damage taken from one, also calls yell,
 * which skips the cooldown check and resets it to 35.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelPig;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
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
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP6599 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 6599;

	public EntitySCP6599(ElementsScpProjectAnomalousMod instance) {
		super(instance, 6599);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_6599"), ENTITYID).name("scp_6599")
				.tracker(80, 3, true).egg(15769760, 9127187).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Pig model with a 1.2 shadow; the texture is the standard pig image, the same for
			// every instance.
			return new RenderLiving<EntityCustom>(renderManager, new ModelPig(), 1.2f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("textures/entity/pig/pig.png");
				}

				// Scales the GL state 3.5 times on all axes before the model draws; this changes
				// drawing only, not the entity's collision box.
				@Override
				protected void func_77041_b(EntityCustom entity, float partialTickTime) {
					// 巨大猪：放大 3.5 倍
					GlStateManager.func_179152_a(3.5F, 3.5F, 3.5F);
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Each line opens with §c§l, red and bold; yell adds a §6 tag and §r, which resets
		 * formatting before these codes apply.
		 */
		private static final String[] INSULTS = {
				"§c§lCOME HERE IF YOU GOT THE GUTS!",
				"§c§lYOUR DESIGN IS TRASH!",
				"§c§lYOU'RE JUST A WALKING DUMPSTER FIRE!",
				"§c§lI'VE SEEN CHICKENS MORE THREATENING THAN YOU!",
				"§c§lGO BACK TO CONTAINMENT, LEGEND!",
				"§c§lYOUR FACE LOOKS LIKE A BREACH REPORT!",
				"§c§lWHO HIRED YOU, SITE-19?!",
				"§c§lYOU'RE SLOWER THAN A MONDAY D-CLASS!",
				"§c§lMY SNOUT HAS A HIGHER IQ THAN YOU!",
				"§c§lRUN, RUN, LITTLE RESEARCHER!",
				"§c§lTHIS FOREST IS MINE NOW!",
				"§c§lI'LL SHIP YOU STRAIGHT TO EUCLID CLASS!",
				"§c§lYOU HIT LIKE A BROKEN KEYCARD!",
				"§c§lPATHETIC. EVEN 173 WOULD BE EMBARRASSED!",
				"§c§lIS THAT YOUR BEST? WEAK!",
				"§c§lI'LL FLATTEN YOU INTO A FOUNDATION MEMO!",
				"§c§lCALL THE MTF, YOU'RE DONE!",
				"§c§lYOU SMELL LIKE FAILURE AND CHEAP COFFEE!",
				"§c§lSTEP UP OR SHUT UP!",
				"§c§lHOGZILLA DON'T LOSE TO NOOBS!"
		};

		/**
		 * Server updates left before a random chase taunt may fire; each yell sets it to 35, and
		 * each update lowers it by one, never below 0.
		 */
		private int insultCooldown = 0;
		/**
		 * Consecutive server updates with a player target nearer than 18; it is reset to 0 when
		 * the target is farther, absent or not a player.
		 */
		private int chargeTicks = 0;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(2.8f, 2.6f);
			this.field_70728_aV = 15;
		}

		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.45D, true));
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.9D));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
			this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// The client returns here, so both counters advance only on the server.
			if (this.field_70170_p.field_72995_K)
				return;

			if (insultCooldown > 0)
				insultCooldown--;

			EntityLivingBase target = this.func_70638_az();
			if (target instanceof EntityPlayer) {
				double d = this.func_70032_d(target);
				// 盯上随机人也会主动冲，并不定时嘲讽
				if (d < 18.0D) {
					chargeTicks++;
					// 持续冲刺：逐步增加速度
					if (chargeTicks > 20) {
						this.field_70159_w *= 1.08D;
						this.field_70179_y *= 1.08D;
					}
					// Each update after the cooldown has run out has a 1 in 40 chance, so after a
					// yell at least 35 updates pass, then about 40 more on average.
					if (insultCooldown <= 0 && this.field_70146_Z.nextInt(40) == 0) {
						yell((EntityPlayer) target);
					}
				} else {
					chargeTicks = 0;
				}
			} else {
				chargeTicks = 0;
			}
		}

		private void yell(EntityPlayer player) {
			if (player == null || this.field_70170_p.field_72995_K)
				return;
			// Uniform pick over all 20 insults, so repeats are possible.
			String msg = INSULTS[this.field_70146_Z.nextInt(INSULTS.length)];
			player.func_145747_a(new net.minecraft.util.text.TextComponentString("§6[HOGZILLA] §r" + msg));
			this.func_184185_a(net.minecraft.init.SoundEvents.field_187697_dL, 1.5F, 0.5F);
			// Set after sending, so calls from hits and damage, which skip the cooldown check,
			// still restart it.
			insultCooldown = 35;
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// The base attack runs first, so the taunt and extra knockback follow only a landed
			// hit on a player.
			boolean hit = super.func_70652_k(entityIn);
			if (hit && entityIn instanceof EntityPlayer) {
				yell((EntityPlayer) entityIn);
				// 撞击水平击退
				((EntityLivingBase) entityIn).func_70653_a(this, 1.2F,
						net.minecraft.util.math.MathHelper.func_76126_a(this.field_70177_z * 0.017453292F),
						-net.minecraft.util.math.MathHelper.func_76134_b(this.field_70177_z * 0.017453292F));
			}
			return hit;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Taunts only when the base handling accepted the damage and the source resolves to a
			// player.
			boolean hurt = super.func_70097_a(source, amount);
			if (hurt && source.func_76346_g() instanceof EntityPlayer) {
				yell((EntityPlayer) source.func_76346_g());
			}
			return hurt;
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
		public boolean func_70601_bi() {
			return false;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			return net.minecraft.init.SoundEvents.field_187697_dL;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.init.SoundEvents.field_187703_dN;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraft.init.SoundEvents.field_187700_dM;
		}

		@Override
		protected float func_70647_i() {
			return 0.55F;
		}

		@Override
		protected float func_70599_aP() {
			return 1.4F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.38D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.7D);
		}
	}
}
