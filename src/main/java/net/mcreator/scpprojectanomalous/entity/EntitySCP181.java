/*
 * Defines a mob that is very hard to hurt, registers it with a spawn egg, gives it a textured
 * biped renderer with armor layers on the client only, and adds a Forge event handler. Several
 * random rolls stack against hits on it: the attack event cancels most of them, the hurt event
 * shrinks the damage, and the entity's own damage override rejects 70% of hits and caps the rest.
 * Players near any instance take extra damage. Once per second each nearby player gets a potion
 * effect and sometimes an action-bar message. Death can be skipped at random.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP181 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Used as the numeric network id when the entity entry is built.
	 */
	public static final int ENTITYID = 137;
	public static final int ENTITYID_RANGED = 138;
	public EntitySCP181(ElementsScpProjectAnomalousMod instance) {
		super(instance, 186);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the mod's element loader runs it.
		// tracker(64, 3, true) means a tracking range of 64, an update every 3 ticks, and velocity
		// updates sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_181"), ENTITYID).name("scp_181").tracker(64, 3, true)
				.egg(-6684775, -3342388).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		java.util.Iterator<Biome> iterator = registry.iterator();
		java.util.ArrayList<Biome> biomeList = new java.util.ArrayList<>();
		while (iterator.hasNext()) {
			biomeList.add(iterator.next());
		}
		return biomeList.toArray(new Biome[biomeList.size()]);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// One shared handler instance serves every living entity, so each handler method filters
		// by entity type itself.
		MinecraftForge.EVENT_BUS.register(new LuckEvents());

		// registerRenderers is client-only, so it is called only on the client side; on a
		// dedicated server the method is not present.
		if (event.getSide() == Side.CLIENT)
			registerRenderers();
	}

	@SideOnly(Side.CLIENT)
	private void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The biped model has a shadow size of 0.5, and the override returns one fixed texture
			// for every instance.
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/181.png");
				}
			};
			// The armor layer's inner and outer models are inflated by 0.5 and 1.0, so armor
			// pieces draw just outside the body.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				@Override
				protected void func_177177_a() {
					field_177189_c = new ModelBiped(0.5F);
					field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class LuckEvents {
		/**
		 * Only near181 reads this radius; the entity's own aura pulse uses its own literal 12.0,
		 * so changing one does not change the other.
		 */
		private static final double AURA = 12.0D;

		/**
		 * True when any instance's bounding box meets the entity's box grown by 12 on every side.
		 * This is a box test, not a sphere, so diagonal reach is larger. With no world it returns
		 * false.
		 */
		private boolean near181(net.minecraft.entity.EntityLivingBase entity) {
			if (entity.field_70170_p == null)
				return false;

			List<EntityCustom> list = entity.field_70170_p.func_72872_a(
					EntityCustom.class,
					entity.func_174813_aQ().func_186662_g(AURA));
			return !list.isEmpty();
		}

		/**
		 * Runs at HIGHEST priority so a cancel lands before normal-priority handlers would see the
		 * hit. Only the server side proceeds.
		 */
		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onAttack181(LivingAttackEvent event) {
			if (!(event.getEntityLiving() instanceof EntityCustom))
				return;
			if (event.getEntityLiving().field_70170_p.field_72995_K)
				return;

			EntityCustom scp = (EntityCustom) event.getEntityLiving();

			// Incoming arrows are usually deflected back
			if (event.getSource().func_76364_f() instanceof EntityArrow) {
				// 90% of arrow hits are cancelled and sent back. The other 10% fall through to the
				// general 85% roll below, so an arrow gets past this handler with probability 0.10
				// × 0.15 = 0.015.
				if (scp.func_70681_au().nextFloat() < 0.90f) {
					event.setCanceled(true);
					EntityArrow arrow = (EntityArrow) event.getSource().func_76364_f();
					// Each of these two components is reversed, scaled by 0.4 and jittered by up
					// to ±0.25. For example, 2.0 becomes -0.8 plus a jitter between -0.25 and
					// 0.25.
					arrow.field_70159_w = -arrow.field_70159_w * 0.4 + (scp.func_70681_au().nextDouble() - 0.5) * 0.5;
					arrow.field_70179_y = -arrow.field_70179_y * 0.4 + (scp.func_70681_au().nextDouble() - 0.5) * 0.5;
					arrow.field_70181_x = 0.2;
					// Flags the changed motion so clients receive the new velocity. The return
					// keeps a deflected arrow from also triggering the dodge push.
					arrow.field_70133_I = true;
					return;
				}
			}

			// Other attacks mostly miss and nudge him in a random direction
			if (scp.func_70681_au().nextFloat() < 0.85f) {
				event.setCanceled(true);
				double angle = scp.func_70681_au().nextDouble() * Math.PI * 2.0D;
				scp.field_70159_w += Math.cos(angle) * 0.35D;
				scp.field_70179_y += Math.sin(angle) * 0.35D;
				scp.field_70133_I = true;
			}
		}

		@SubscribeEvent(priority = EventPriority.HIGHEST)
		public void onHurt181(LivingHurtEvent event) {
			if (!(event.getEntityLiving() instanceof EntityCustom))
				return;
			if (event.getEntityLiving().field_70170_p.field_72995_K)
				return;

			// Scales damage to 8% with a floor of 0.5. For example, 20 becomes 1.6, while 5
			// becomes 0.4 and is raised to 0.5, so very small hits grow.
			event.setAmount(Math.max(0.5F, event.getAmount() * 0.08F));
		}

		/**
		 * Checks every player hurt on the server, skipping creative and spectator players. It is
		 * independent of onHurt181, which only handles this mod's mob.
		 */
		@SubscribeEvent(priority = EventPriority.NORMAL)
		public void onPlayerHurtNear181(LivingHurtEvent event) {
			if (!(event.getEntityLiving() instanceof EntityPlayer))
				return;

			EntityPlayer player = (EntityPlayer) event.getEntityLiving();
			if (player.field_70170_p.field_72995_K)
				return;
			if (player.func_184812_l_() || player.func_175149_v())
				return;

			if (!near181(player))
				return;

			// The two multipliers combine to 1.40 × 1.15 = 1.61. For example, 10 damage becomes
			// 14, then 16.1 if the second condition matches.
			event.setAmount(event.getAmount() * 1.40F);

			net.minecraft.util.DamageSource damageSource = event.getSource();
			// Matches when the true attacker is any skeleton type or the direct hitter is an
			// arrow, including arrows shot by players.
			if (damageSource.func_76346_g() instanceof net.minecraft.entity.monster.AbstractSkeleton
					|| damageSource.func_76364_f() instanceof EntityArrow) {
				event.setAmount(event.getAmount() * 1.15F);
			}
		}
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Counts server-side living updates only and is not saved, so the pulse phase restarts
		 * when the entity is reloaded.
		 */
		private int auraTick = 0;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Only one targeting task is added, so the mob picks targets only in retaliation after
			// being hurt and never seeks out players on its own.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			if (field_70170_p.field_72995_K)
				return;

			// Reapplies the effect only when it is missing or its amplifier is below 2. A matching
			// effect runs down its 220 ticks and is then renewed.
			if (!this.func_70644_a(MobEffects.field_188425_z) || this.func_70660_b(MobEffects.field_188425_z).func_76458_c() < 2) {
				this.func_70690_d(new PotionEffect(MobEffects.field_188425_z, 220, 2, false, false));
			}

			// Aura pulse once per second
			auraTick++;
			// With 20 ticks per second, the players' aura work runs once a second.
			if (auraTick % 20 != 0)
				return;

			List<EntityPlayer> players = field_70170_p.func_72872_a(
					EntityPlayer.class,
					this.func_174813_aQ().func_186662_g(12.0D));

			for (EntityPlayer player : players) {
				if (player.func_184812_l_() || player.func_175149_v())
					continue;

				// Lasts 60 ticks against a 20-tick pulse, so it stays on while the player is in
				// range and fades up to 3 seconds after they leave.
				player.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 60, 1, false, true));

				// Each player has a 1-in-40 chance per pulse, which averages one message about
				// every 40 seconds.
				if (field_70146_Z.nextInt(40) == 0) {
					String[] msgs = {
							"§8Something feels off...",
							"§8Your luck just ran out.",
							"§7You should step away from him.",
							"§cProbability does not favour you."
					};
					// The true flag shows the text in the action bar rather than in chat.
					player.func_146105_b(new TextComponentString(msgs[field_70146_Z.nextInt(msgs.length)]), true);
				}
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_82725_o()
					|| source == DamageSource.field_76380_i
					|| source == DamageSource.field_82727_n
					|| source == DamageSource.field_188407_q) {
				// For the listed sources the amount is capped at 2 here, before the general 4 cap
				// further down.
				amount = Math.min(amount, 2.0F);
			}

			// Returning false rejects 70% of all hits outright, whatever their source or size.
			if (field_70146_Z.nextFloat() < 0.70f)
				return false;

			// Should onHurt181 also see this capped hit, 4 becomes 0.32 and is raised to its 0.5
			// floor.
			return super.func_70097_a(source, Math.min(amount, 4.0F));
		}

		@Override
		public void func_70645_a(DamageSource cause) {
			// Sometimes survives a lethal hit
			if (!field_70170_p.field_72995_K && field_70146_Z.nextFloat() < 0.35f) {
				this.func_70606_j(4.0F);
				this.field_70128_L = false;
				this.field_70725_aQ = 0;
				if (cause.func_76346_g() instanceof EntityPlayer)
					((EntityPlayer) cause.func_76346_g()).func_146105_b(new TextComponentString("§aHe got lucky. Again."), true);
				return;
			}
			super.func_70645_a(cause);
		}

		public net.minecraft.entity.EnumCreatureAttribute func_70668_bt() {
			return net.minecraft.entity.EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning false keeps the despawn check from removing the mob, which matches the
		 * persistence set in the constructor.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// Each base value is set only when the attribute is registered; the null checks skip
			// any missing attribute instead of throwing.
			super.func_110147_ax();

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public Random func_70681_au() {
			return field_70146_Z;
		}
	}
}
