/*
 * Defines a hostile mob that changes how it behaves in darkness, along with its client renderer,
 * its box model and a chat hook that spawns it. initElements queues the entity entry, and preInit
 * on the client binds EntityCustom to a RenderLiving that uses Modelscp_835_jp and picks its
 * texture from isCustomInDarkness. Inside EntityCustom, isCustomInDarkness is the one test shared
 * by the melee task's start and continue checks, the per-tick logic in func_70636_d and the damage
 * filter in func_70097_a. ChatTrigger spawns a fresh instance next to any player whose chat
 * message names the mob.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mod element that ties registration, rendering and the spawn-by-chat hook together for the
 * EntityCustom mob defined below.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP835JP extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Numeric id passed with the resource location when the entity entry is built in initElements.
	 */
	public static final int ENTITYID = 87;
	public static final int ENTITYID_RANGED = 88;

	public EntitySCP835JP(ElementsScpProjectAnomalousMod instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		// Only a supplier is added here; the builder chain runs later, when elements.entities is
		// consumed, so nothing is registered during this call.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_835_jp"), ENTITYID).name("scp_835_jp").tracker(64, 3, true)
				.egg(-4849664, -65536).build());
	}

	/**
	 * Walks the registry's iterator once and copies every biome into a list, then into an array
	 * sized to that list, so an empty registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only binding: the anonymous RenderLiving asks the entity for its darkness state
		// each time it looks up a texture, so the skin switches as soon as the client-side check
		// flips, with no stored state.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelscp_835_jp(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					// The instanceof guard makes any other entity passed here fall through to the
					// normal texture; a new ResourceLocation is built on every lookup.
					if (entity instanceof EntityCustom && ((EntityCustom) entity).isCustomInDarkness()) {
						return new ResourceLocation("scp_project_anomalous:textures/shadow.png");
					}
					return new ResourceLocation("scp_project_anomalous:textures/keteru_yamiko.png");
				}
			};
		});
	}

	/**
	 * Mob whose rules all hinge on isCustomInDarkness: in darkness it cannot start or keep a melee
	 * attack, drops its target, cannot be hurt except by field_76380_i damage and debuffs nearby
	 * players; in light it fights and takes damage normally.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * Last darkness state seen by func_70636_d, used only to detect transitions. It starts
		 * false, so an entity created in darkness sees a change on its first update and puffs
		 * smoke once.
		 */
		private boolean wasInDarkness = false;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 1.8F);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			
			// Both overrides put the darkness test before the superclass check, so in darkness the
			// task neither starts nor continues; an attack already running is dropped on the first
			// continue check after darkness begins.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.4D, false) {
				@Override
				public boolean func_75250_a() {
					// Define o evento de ataque como barrado na escuridão
					return !((EntityCustom) this.field_75441_b).isCustomInDarkness() && super.func_75250_a();
				}

				@Override
				public boolean func_75253_b() {
					return !((EntityCustom) this.field_75441_b).isCustomInDarkness() && super.func_75253_b();
				}
			});

			
			// Numbers are priorities within each task list: movement and idle tasks go into
			// field_70714_bg, target selection into field_70715_bh.
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.8D));
			
			// Retaliation comes first, then players, then villagers; in darkness any target these
			// pick is cleared again by func_70636_d on the server.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
			this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(7, new EntityAISwimming(this));
		}

		public boolean isCustomInDarkness() {
			// Position in the 24000-tick cycle, e.g. 37500 % 24000 = 13500, which is inside
			// 13000..23000 and so counts as night. A negative value would give a negative
			// remainder and never count as night.
			long time = this.field_70170_p.func_72820_D() % 24000;
			boolean isNight = time >= 13000 && time <= 23000;

			// The BlockPos is built from the entity's doubles, so the light reading comes from the
			// block the entity stands in; any value 0 to 7 counts as low light.
			boolean isLowLight = this.field_70170_p.func_175699_k(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) < 8;

			// Either condition is enough: at tick 6000 in a block with light 5 the result is true
			// through isLowLight alone, while at tick 14000 it is true whatever the light.
			return isNight || isLowLight;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			
			// Evaluated once per update and reused for the transition check and the server branch
			// below, so both see the same answer within one tick.
			boolean currentDarkness = isCustomInDarkness();

			// Runs only when the state flips, in either direction, on whichever side this update
			// runs; each side keeps its own wasInDarkness.
			if (currentDarkness != wasInDarkness) {
				this.wasInDarkness = currentDarkness;
				
				// Smoke is spawned only when field_72995_K is true, so the server never emits it;
				// 20 particles per transition.
				if (this.field_70170_p.field_72995_K) {
					for (int i = 0; i < 20; i++) {
						// Offsets fall in [-0.5, 0.5) times field_70130_N around the centre
						// horizontally, and from the feet up to field_70131_O vertically; with a
						// width of 0.6 each x offset stays within about 0.3 of the centre.
						double px = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N;
						double py = this.field_70163_u + this.field_70146_Z.nextDouble() * (double) this.field_70131_O;
						double pz = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N;
						this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, px, py, pz, 0.0D, 0.0D, 0.0D);
					}
				}
			}

			// Server-only darkness effects, repeated on every update while darkness holds rather
			// than once per transition.
			if (!this.field_70170_p.field_72995_K && currentDarkness) {
				// The target tasks may pick a target again during the tick; it is cleared again on
				// the next update as long as darkness lasts.
				if (this.func_70638_az() != null) {
					this.func_70624_b(null);
				}

				// nextInt(100) returns 0 to 99, so only 0, 1 and 2 pass: a 3 in 100 chance of the
				// sound each tick.
				if (this.field_70146_Z.nextInt(100) < 3) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 
							SoundEvents.field_187532_aV, SoundCategory.HOSTILE, 0.7F, 0.5F);
				}
				
				// The bounding box is grown by 12 on every side and the entity itself is excluded;
				// only EntityPlayer instances in the result are affected.
				List<Entity> targets = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_186662_g(12.0D));
				for (Entity entity : targets) {
					if (entity instanceof EntityPlayer) {
						EntityPlayer player = (EntityPlayer) entity;
						// Both effects last 100 ticks, with amplifiers 0 and 1, and are reapplied
						// every tick, so they persist until about 100 ticks after a player leaves
						// the box or darkness ends.
						player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100, 0));
						player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 1));
					}
				}
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// While dark, every hit except out-of-world damage is refused before the superclass
			// runs, so none of the normal damage handling happens. Other damage only lands in light.
			if (this.isCustomInDarkness() && source != DamageSource.field_76380_i) {
				return false;
			} else {
				return super.func_70097_a(source, amount);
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
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each assignment is guarded, so an attribute missing from this entity is skipped
			// instead of causing a NullPointerException; the values only apply after
			// super.func_110147_ax has run.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
		}
	}

	/**
	 * Listens for server chat and spawns the mob near the speaker.
	 */
	@Mod.EventBusSubscriber
	public static class ChatTrigger {
		@SubscribeEvent
		public static void onServerChat(ServerChatEvent event) {
			// Lowercasing makes the match case-insensitive: "Hi SCP-835-JP!" contains
			// "scp-835-jp", and "KETERU YAMIKO" matches the other phrase.
			String message = event.getMessage().toLowerCase();
			if (message.contains("keteru yamiko") || message.contains("scp-835-jp")) {
				EntityPlayer player = event.getPlayer();
				World world = player.field_70170_p;
				// Guarded so only the server side adds the entity; every matching message spawns
				// another one, with no cap on the count.
				if (!world.field_72995_K) {
					EntityCustom scp = new EntityCustom(world);
					// Placed 2 blocks lower on both x and z than the player, at the same y, with
					// yaw and pitch of 0; the spot is not checked for blocks.
					scp.func_70012_b(player.field_70165_t - 2, player.field_70163_u, player.field_70161_v - 2, 0.0F, 0.0F);
					world.func_72838_d(scp);
				}
			}
		}
	}

	/**
	 * Box model built as a tree of ModelRenderer parts hanging from the root part all; only the
	 * root is rendered, so every other part draws through its chain of parents.
	 */
	public static class Modelscp_835_jp extends ModelBase {
		private final ModelRenderer all;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer body_r3;
		private final ModelRenderer body_r4;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer knife;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone7;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone4;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer neck;
		private final ModelRenderer head;
		private final ModelRenderer eyes;
		private final ModelRenderer bone15;
		private final ModelRenderer bone21;
		private final ModelRenderer eyebrows;
		private final ModelRenderer bone19;
		private final ModelRenderer bone20;
		private final ModelRenderer mouths;
		private final ModelRenderer Smile;
		private final ModelRenderer bone22;
		private final ModelRenderer bone11;
		private final ModelRenderer Smile2;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer Evil;
		private final ModelRenderer mita_head;
		private final ModelRenderer mita_head_r1;

		public Modelscp_835_jp() {
			// The 128 by 128 texture size is what the u and v offsets passed to each ModelBox
			// below are measured against.
			field_78090_t = 128;
			field_78089_u = 128;

			// Root pivot; every child's func_78793_a offset is relative to its parent, so moving
			// this pivot moves the whole figure.
			all = new ModelRenderer(this);
			all.func_78793_a(0.0F, 23.0F, 0.0F);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.9F, -12.0F, 0.0F);
			all.func_78792_a(right_leg);
			// ModelBox arguments are texture u and v, corner x, y and z, size in width, height and
			// depth, an inflation amount and a mirror flag; the second box reuses the same shape
			// inflated by 0.25 to form an outer layer.
			right_leg.field_78804_l.add(new ModelBox(right_leg, 32, 12, -2.1F, 0.0F, -2.0F, 4, 13, 4, 0.01F, false));
			right_leg.field_78804_l.add(new ModelBox(right_leg, 24, 32, -2.1F, 0.0F, -2.0F, 4, 13, 4, 0.25F, true));

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.9F, -12.0F, 0.0F);
			all.func_78792_a(left_leg);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 32, 12, -1.9F, 0.0F, -2.0F, 4, 13, 4, 0.01F, true));
			left_leg.field_78804_l.add(new ModelBox(left_leg, 24, 32, -1.9F, 0.0F, -2.0F, 4, 13, 4, 0.25F, false));

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -12.0F, 0.0F);
			all.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 0, 32, -4.0F, -11.25F, -2.0F, 8, 8, 4, 0.01F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 7, -4.0F, -3.75F, -2.0F, 8, 1, 4, 0.25F, false));
			body.field_78804_l.add(new ModelBox(body, 32, 0, -4.0F, -11.25F, -2.0F, 8, 3, 4, 0.23F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 35, -4.0F, -1.0F, -2.5F, 8, 1, 5, 0.2F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 29, -4.0F, -1.0F, -2.5F, 8, 1, 5, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 40, 41, -3.5F, -4.25F, -2.0F, 7, 4, 4, 0.0F, false));

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.05F, -8.95F, -4.15F);
			body.func_78792_a(body_r1);
			// Rotation is applied about this part's own pivot and carries through to any children
			// added later.
			setRotationAngle(body_r1, 1.7047F, 0.0F, 0.0F);
			body_r1.field_78804_l.add(new ModelBox(body_r1, 22, 65, -0.5F, 0.1076F, -0.9272F, 1, 0, 1, 0.0F, false));

			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.2F, -8.45F, -4.1F);
			body.func_78792_a(body_r2);
			setRotationAngle(body_r2, 1.6973F, 0.0338F, -0.2597F);
			body_r2.field_78804_l.add(new ModelBox(body_r2, 32, 29, -0.5F, 0.1076F, -2.95F, 1, 0, 3, 0.0F, false));

			body_r3 = new ModelRenderer(this);
			body_r3.func_78793_a(-0.1F, -8.45F, -4.15F);
			body.func_78792_a(body_r3);
			setRotationAngle(body_r3, 1.6986F, -0.0283F, 0.2164F);
			body_r3.field_78804_l.add(new ModelBox(body_r3, 32, 29, -0.5F, 0.1076F, -2.9272F, 1, 0, 3, 0.0F, false));

			body_r4 = new ModelRenderer(this);
			body_r4.func_78793_a(-1.0F, -7.3F, -0.85F);
			body.func_78792_a(body_r4);
			setRotationAngle(body_r4, 0.6545F, 0.0F, 0.0F);
			body_r4.field_78804_l.add(new ModelBox(body_r4, 0, 44, -3.0F, -2.9087F, -1.3941F, 8, 4, 3, 0.0F, false));
			body_r4.field_78804_l.add(new ModelBox(body_r4, 48, 12, -3.0F, -2.9087F, -1.3941F, 8, 4, 3, 0.2F, false));

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, -10.0F, 0.5F);
			body.func_78792_a(left_arm);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 22, 49, -1.0F, -1.0F, -2.0F, 3, 12, 3, 0.0F, false));
			left_arm.field_78804_l.add(new ModelBox(left_arm, 0, 51, -1.0F, -1.0F, -2.0F, 3, 10, 3, 0.3F, false));

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, -10.0F, 0.5F);
			body.func_78792_a(right_arm);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 22, 49, -2.0F, -0.75F, -2.0F, 3, 12, 3, 0.0F, true));
			right_arm.field_78804_l.add(new ModelBox(right_arm, 0, 51, -2.0F, -0.75F, -2.0F, 3, 10, 3, 0.3F, true));

			// Attached to right_arm, so the knife follows that arm's swing set in func_78087_a
			// without any rotation of its own.
			knife = new ModelRenderer(this);
			knife.func_78793_a(-0.5F, 10.0F, -0.5F);
			right_arm.func_78792_a(knife);
			knife.field_78804_l.add(new ModelBox(knife, 113, 1, -0.5F, -1.0F, -2.0F, 1, 2, 4, 0.0F, false));
			knife.field_78804_l.add(new ModelBox(knife, 110, -2, 0.0F, -1.0F, -11.0F, 0, 3, 9, 0.0F, false));

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.0F, -2.0F);
			body.func_78792_a(bone);
			setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 54, 54, -4.5F, 0.0868F, -0.4924F, 9, 5, 0, 0.0F, false));

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -1.0F, 3.0F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.1745F, 0.0F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 54, 54, -4.5F, -0.0868F, -0.4924F, 9, 5, 0, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(4.0F, -1.0F, 0.0F);
			body.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.1745F);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(4.0F, -1.0F, 1.0F);
			body.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, -0.1745F);
			bone7.field_78804_l.add(new ModelBox(bone7, 56, 0, 0.0477F, 0.0645F, -3.0F, 0, 6, 5, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(4.0F, -1.0F, 1.0F);
			body.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, -0.1745F);
			bone5.field_78804_l.add(new ModelBox(bone5, 56, 0, 0.0477F, 0.0645F, -3.0F, 0, 6, 5, 0.0F, false));

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(4.0F, -1.0F, 0.0F);
			body.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, -0.1745F);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-4.0F, -1.0F, 0.0F);
			body.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.1745F);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-4.0F, 9.0F, 0.0F);
			body.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 0.0F, 0.1745F);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-4.0F, -1.0F, 1.0F);
			body.func_78792_a(bone9);
			setRotationAngle(bone9, 0.0F, 0.0F, 0.1745F);
			bone9.field_78804_l.add(new ModelBox(bone9, 56, 0, 0.0477F, 0.0645F, -3.0F, 0, 6, 5, 0.0F, false));

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-4.0F, -1.0F, 1.0F);
			body.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, 0.0F, 0.1745F);
			bone10.field_78804_l.add(new ModelBox(bone10, 56, 0, 0.0477F, 0.0645F, -3.0F, 0, 6, 5, 0.0F, false));

			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, -12.0F, 0.0F);
			body.func_78792_a(neck);
			neck.field_78804_l.add(new ModelBox(neck, 46, 59, -1.5F, -1.25F, -1.5F, 3, 2, 3, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -0.5F, 0.0F);
			neck.func_78792_a(head);

			eyes = new ModelRenderer(this);
			eyes.func_78793_a(0.0F, -2.0F, -4.0F);
			head.func_78792_a(eyes);
			eyes.field_78804_l.add(new ModelBox(eyes, 62, 42, -3.0F, -1.0F, -0.03F, 2, 1, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 21, 46, -3.0F, 0.85F, -0.02F, 0, 0, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 21, 46, 2.05F, 0.85F, -0.02F, 0, 0, 1, 0.0F, true));
			eyes.field_78804_l.add(new ModelBox(eyes, 62, 47, -3.0F, -1.1F, -0.07F, 2, 0, 1, 0.02F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 62, 47, 0.75F, -1.1F, -0.07F, 2, 0, 1, 0.02F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 21, 45, 2.05F, 0.85F, -0.07F, 0, 0, 1, 0.0F, true));
			eyes.field_78804_l.add(new ModelBox(eyes, 22, 44, 2.95F, -0.85F, -0.07F, 0, 1, 1, 0.01F, true));
			eyes.field_78804_l.add(new ModelBox(eyes, 22, 44, 2.95F, -1.2F, -0.07F, 0, 1, 1, 0.0F, true));
			eyes.field_78804_l.add(new ModelBox(eyes, 22, 46, 0.7F, -1.1F, -0.07F, 0, 1, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 22, 46, -0.75F, -1.1F, -0.07F, 0, 1, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 62, 42, 0.75F, -1.0F, -0.03F, 2, 1, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 22, 44, -3.0F, -0.85F, -0.07F, 0, 1, 1, 0.01F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 22, 44, -3.1F, -1.2F, -0.07F, 0, 1, 1, 0.0F, false));
			eyes.field_78804_l.add(new ModelBox(eyes, 21, 45, -3.0F, 0.85F, -0.07F, 0, 0, 1, 0.0F, false));

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(-1.65F, 0.0F, -0.1F);
			eyes.func_78792_a(bone15);
			bone15.field_78804_l.add(new ModelBox(bone15, 46, 56, -1.0F, -1.0F, -0.15F, 2, 2, 1, -0.2F, false));

			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(1.55F, 0.0F, -0.1F);
			eyes.func_78792_a(bone21);
			bone21.field_78804_l.add(new ModelBox(bone21, 46, 56, -0.9F, -1.0F, -0.15F, 2, 2, 1, -0.2F, false));

			eyebrows = new ModelRenderer(this);
			eyebrows.func_78793_a(0.0F, -4.5F, -4.0F);
			head.func_78792_a(eyebrows);

			bone19 = new ModelRenderer(this);
			bone19.func_78793_a(-1.75F, 0.0F, 4.0F);
			eyebrows.func_78792_a(bone19);
			bone19.field_78804_l.add(new ModelBox(bone19, 62, 46, -1.0F, 0.7F, -4.04F, 2, 0, 1, 0.0F, false));

			bone20 = new ModelRenderer(this);
			bone20.func_78793_a(1.75F, 0.0F, 4.0F);
			eyebrows.func_78792_a(bone20);
			bone20.field_78804_l.add(new ModelBox(bone20, 62, 46, -1.0F, 0.7F, -4.04F, 2, 0, 1, 0.0F, true));

			mouths = new ModelRenderer(this);
			mouths.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(mouths);

			Smile = new ModelRenderer(this);
			Smile.func_78793_a(2.2F, 4.0F, 0.0F);
			mouths.func_78792_a(Smile);
			Smile.field_78804_l.add(new ModelBox(Smile, 0, 1, -2.65F, -4.3F, -4.02F, 1, 0, 1, 0.0F, false));

			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(0.0F, 0.35F, 0.0F);
			Smile.func_78792_a(bone22);
			bone22.field_78804_l.add(new ModelBox(bone22, 0, 1, -1.65F, -4.7F, -4.02F, 0, 0, 1, 0.0F, false));

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(-1.2F, 0.35F, 0.0F);
			Smile.func_78792_a(bone11);
			bone11.field_78804_l.add(new ModelBox(bone11, 0, 1, -1.65F, -4.7F, -4.02F, 0, 0, 1, 0.0F, false));

			Smile2 = new ModelRenderer(this);
			Smile2.func_78793_a(2.2F, 4.0F, 0.0F);
			mouths.func_78792_a(Smile2);
			Smile2.field_78804_l.add(new ModelBox(Smile2, 0, 4, -2.65F, -4.3F, -4.02F, 1, 0, 1, 0.0F, false));

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(0.0F, 0.35F, 0.0F);
			Smile2.func_78792_a(bone12);
			bone12.field_78804_l.add(new ModelBox(bone12, 0, 4, -1.65F, -4.7F, -4.02F, 0, 0, 1, 0.0F, false));

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-1.2F, 0.35F, 0.0F);
			Smile2.func_78792_a(bone13);
			bone13.field_78804_l.add(new ModelBox(bone13, 0, 4, -1.75F, -4.7F, -4.02F, 0, 0, 1, 0.0F, false));

			Evil = new ModelRenderer(this);
			Evil.func_78793_a(2.2F, 4.25F, 0.0F);
			mouths.func_78792_a(Evil);
			Evil.field_78804_l.add(new ModelBox(Evil, -1, 1, -2.7F, -4.3F, -4.02F, 1, 0, 1, 0.0F, false));
			Evil.field_78804_l.add(new ModelBox(Evil, -1, 1, -1.7F, -4.5F, -4.02F, 0, 0, 1, 0.0F, false));
			Evil.field_78804_l.add(new ModelBox(Evil, -1, 1, -3.3F, -4.6F, -4.02F, 2, 0, 1, 0.0F, false));
			Evil.field_78804_l.add(new ModelBox(Evil, 80, 4, -3.35F, -4.6F, -4.01F, 2, 0, 1, 0.0F, false));
			Evil.field_78804_l.add(new ModelBox(Evil, 80, 4, -2.8F, -4.25F, -4.01F, 1, 0, 1, 0.0F, false));
			Evil.field_78804_l.add(new ModelBox(Evil, -1, 1, -2.9F, -4.5F, -4.02F, 0, 0, 1, 0.0F, false));

			mita_head = new ModelRenderer(this);
			mita_head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(mita_head);
			mita_head.field_78804_l.add(new ModelBox(mita_head, 0, 0, -4.0F, -7.25F, -4.0F, 8, 8, 8, 0.0F, false));
			mita_head.field_78804_l.add(new ModelBox(mita_head, 0, 16, -4.0F, -7.25F, -4.0F, 8, 8, 8, 0.25F, false));
			mita_head.field_78804_l.add(new ModelBox(mita_head, 73, 84, -4.0F, 1.25F, 2.0F, 8, 8, 2, 0.25F, false));
			mita_head.field_78804_l.add(new ModelBox(mita_head, 54, 49, -4.0F, 1.25F, -4.0F, 8, 3, 2, 0.25F, false));

			mita_head_r1 = new ModelRenderer(this);
			mita_head_r1.func_78793_a(0.0F, -2.15F, -3.65F);
			mita_head.func_78792_a(mita_head_r1);
			setRotationAngle(mita_head_r1, -0.4451F, 0.0F, 0.0F);
			mita_head_r1.field_78804_l.add(new ModelBox(mita_head_r1, 27, 1, -0.25F, -0.3701F, -0.1038F, 0, 1, 0, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// All arguments except scale are ignored here; pose comes only from the fields that
			// func_78087_a sets before rendering.
			all.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly, in radians, since func_78087_a uses the same
		 * fields with radian values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
			// Adding PI flips the cosine, so the two arms swing in opposite phase; with limbSwing
			// 0 and limbSwingAmount 1, right_arm gets -1 and left_arm gets 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Divides degrees by 180/PI to get radians, e.g. a netHeadYaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs use a frequency factor of 1 against 0.6662 for the arms, and opposite signs on
			// the two legs; with limbSwing 0 and an amount of 1, right_leg is 1 and left_leg is
			// -1.
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
		}
	}
}
