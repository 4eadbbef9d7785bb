/*
 * Registers a hostile mob that acts only while no nearby player faces it, along with its renderer
 * and a spawn-egg tooltip warning. On the server, each tick tests every player's gaze. While the
 * mob is watched it stops moving, drops its path, keeps its previous rotation, and runs only the
 * base entity update. Damage counts only from a player holding a pickaxe, and each newly killed
 * victim spawns a fresh copy of the mob where it stood. On the client, the renderer borrows
 * another registered entity's renderer and draws a per-mob cached instance of that entity in this
 * mob's pose, falling back to an invisible model.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP173XK extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Network id passed to the entity builder alongside the registry name; Forge requires it to be
	 * unique among this mod's entities.
	 */
	public static final int ENTITYID = 44;
	public static final int ENTITYID_RANGED = 45;

	public EntitySCP173XK(ElementsScpProjectAnomalousMod instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		// The registry name built here is the same id the tooltip handler below compares against,
		// so the two strings must stay in step.
		elements.entities
				.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
						.id(new ResourceLocation("scp_project_anomalous", "scp_173_xk"), ENTITYID).name("scp_173_xk").tracker(64, 3, true)
						.egg(10066329, 16711680).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		java.util.Iterator itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add((Biome) itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: every instance of the mob is drawn through the delegating renderer below.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderSCP173Lockdown(renderManager));
	}

	// --- RENDER ---
	@SideOnly(Side.CLIENT)
	public static class RenderSCP173Lockdown extends RenderLiving<EntityCustom> {
		// Keep this static to ensure we reuse the model/renderer configuration
		private static net.minecraft.client.renderer.entity.RenderLiving<net.minecraft.entity.EntityLiving> renderEsternoDelegato = null;

		/**
		 * The anonymous empty model means the fallback path draws no geometry, and the invisible
		 * texture below covers anything else.
		 */
		public RenderSCP173Lockdown(RenderManager rm) {
			super(rm, new net.minecraft.client.model.ModelBase() {
			}, 0F);
		}

		@Override
		public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
			// Zero shadow, so the hidden base renderer never casts a shadow under the delegated
			// model.
			this.field_76989_e = 0;

			// Inizializza il renderer delegato
			if (renderEsternoDelegato == null) {
				// Resolved once for all mobs: the entity registered under this name is
				// instantiated only to ask the render manager which renderer handles it. If the
				// entry is missing or its renderer is not a RenderLiving, the field stays null and
				// the lookup repeats on the next frame.
				ResourceLocation locModello = new ResourceLocation("scp:killer_statue");
				net.minecraftforge.fml.common.registry.EntityEntry entry = net.minecraftforge.fml.common.registry.ForgeRegistries.ENTITIES
						.getValue(locModello);

				if (entry != null) {
					net.minecraft.entity.Entity dummyMostro = entry.newInstance(entity.field_70170_p);
					if (dummyMostro instanceof net.minecraft.entity.EntityLiving) {
						net.minecraft.client.renderer.entity.Render<?> rawRender = net.minecraft.client.Minecraft.func_71410_x()
								.func_175598_ae().func_78713_a(dummyMostro);

						// Se è un RenderLiving, salviamolo
						if (rawRender instanceof net.minecraft.client.renderer.entity.RenderLiving) {
							renderEsternoDelegato = (net.minecraft.client.renderer.entity.RenderLiving<net.minecraft.entity.EntityLiving>) rawRender;
						}
					}
				}
			}

			if (renderEsternoDelegato != null) {
				// USA IL DUMMY CACHEATO
				net.minecraft.entity.EntityLiving dummyVisivo = entity.getOrCreateLockdownDummy();

				if (dummyVisivo != null) {
					// Copies position and angles, then the head and body yaw of this tick and the
					// previous one, so the delegate's interpolation with partialTicks matches the
					// real mob's pose.
					dummyVisivo.func_82149_j(entity);
					dummyVisivo.field_70759_as = entity.field_70759_as;
					dummyVisivo.field_70758_at = entity.field_70758_at;
					dummyVisivo.field_70761_aq = entity.field_70761_aq;
					dummyVisivo.field_70760_ar = entity.field_70760_ar;

					renderEsternoDelegato.func_76986_a(dummyVisivo, x, y, z, entityYaw, partialTicks);
					return;
				}
			}

			// Reached when no delegate or dummy exists; this draws the empty model with the
			// invisible texture.
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}

		@Override
		protected ResourceLocation func_110775_a(EntityCustom entity) {
			return new ResourceLocation("scp_project_anomalous:textures/invisible.png");
		}
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Computed only on the server; on the client it stays false, so client instances always
		 * run the full update.
		 */
		private boolean isObserved = false;
		/**
		 * Static and shared by every instance, and entries are only ever added. Once a victim's id
		 * is stored, no later kill of that same entity by any instance spawns another clone.
		 */
		private static final List<UUID> vittimeClonate = new ArrayList<>();
		/**
		 * Per-mob render dummy; it is not saved and is created lazily on first render.
		 */
		private net.minecraft.entity.EntityLiving cachedLockdownDummy = null;

		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.6 wide and 1.95 tall, no experience drop, fire immunity, and persistence.
			this.func_70105_a(0.6F, 1.95F);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		/**
		 * Returns null when the registry has no entry or the entry is not an EntityLiving. Because
		 * nothing is cached in that case, the next call tries again.
		 */
		public net.minecraft.entity.EntityLiving getOrCreateLockdownDummy() {
			if (cachedLockdownDummy != null) {
				return cachedLockdownDummy;
			}
			ResourceLocation locModello = new ResourceLocation("scp:killer_statue");
			net.minecraftforge.fml.common.registry.EntityEntry entry = net.minecraftforge.fml.common.registry.ForgeRegistries.ENTITIES
					.getValue(locModello);
			if (entry != null) {
				net.minecraft.entity.Entity e = entry.newInstance(field_70170_p);
				if (e instanceof net.minecraft.entity.EntityLiving) {
					cachedLockdownDummy = (net.minecraft.entity.EntityLiving) e;
					return cachedLockdownDummy;
				}
			}
			return null;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Mantenuti AI utili (Attacco, Girovagare, Guardare)
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));

			// TARGETING
			this.field_70715_bh.func_75776_a(1, (new EntityAINearestAttackableTarget(this, net.minecraft.entity.EntityLivingBase.class, 10, true,
					false, entityLivingBaseIn -> {
						if (entityLivingBaseIn == null || entityLivingBaseIn instanceof EntityCustom) {
							return false;
						}
						if (entityLivingBaseIn instanceof EntityPlayer) {
							EntityPlayer p = (EntityPlayer) entityLivingBaseIn;
							return !p.field_71075_bZ.field_75098_d && !p.func_175149_v();
						}
						return true;
					})));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		// --- LOGICA PRINCIPALE ---
		@Override
		public void func_70071_h_() {
			// The gaze check and freezing run only on the server, which owns movement and AI.
			if (!field_70170_p.field_72995_K) {
				this.isObserved = checkPlayerLook();

				if (isObserved) {
					// --- FREEZATO ---
					this.field_70159_w = 0;
					this.field_70179_y = 0;
					if (!field_70122_E) {
						this.field_70181_x -= 0.08;
					} else {
						this.field_70181_x = 0;
					}

					// FORZIAMO I PATH A SPARIRE
					this.func_70661_as().func_75499_g();

					// Restoring the previous tick's yaw, pitch and head yaw keeps the mob from
					// turning while watched.
					this.field_70177_z = this.field_70126_B;
					this.field_70125_A = this.field_70127_C;
					this.field_70759_as = this.field_70758_at;
				}
			}

			// Se guardato, solo l'aggiornamento base dell'entità
			if (!isObserved) {
				// When unwatched, the full update runs, including AI and movement. When watched,
				// only the base entity update runs, which skips the living update that drives AI
				// and movement.
				super.func_70071_h_();
			} else {
				super.func_70030_z();
			}

		}

		/**
		 * Returns true as soon as any player within 45 blocks faces the mob. The dot product of
		 * the player's unit look vector and the unit vector from the player's eyes to the mob's
		 * eyes is the cosine of the angle between them. Looking straight at the mob gives 1.0 and
		 * looking at right angles gives 0.0, so the 0.45 threshold accepts angles up to about 63
		 * degrees. No line-of-sight test is made, so blocks in between do not matter.
		 */
		private boolean checkPlayerLook() {
			for (EntityPlayer player : this.field_70170_p.field_73010_i) {
				// Ignora i creativi invisibili
				if (player.field_71075_bZ.field_75098_d && player.func_82150_aj())
					continue;

				double distanza = this.func_70032_d(player);

				// Raggio di osservazione: 45 blocchi
				if (distanza < 45.0) {
					Vec3d playerLook = player.func_70040_Z();
					Vec3d toEntity = new Vec3d(this.field_70165_t - player.field_70165_t,
							(this.field_70163_u + this.func_70047_e()) - (player.field_70163_u + player.func_70047_e()),
							this.field_70161_v - player.field_70161_v).func_72432_b();

					double dotProduct = playerLook.func_72430_b(toEntity);

					// Soglia 0.45: copre un cono visivo molto ampio.
					if (dotProduct > 0.45) {
						return true;
					}
				}
			}
			return false;
		}

		// --- CLONAZIONE ISTANTANEA ---
		@Override
		public void func_70074_a(net.minecraft.entity.EntityLivingBase entityLivingIn) {
			// Runs when this mob kills an entity. On the server, the first kill of each victim id
			// spawns a new mob at the victim's position with a random yaw from 0 to 360 and pitch
			// 0.
			super.func_70074_a(entityLivingIn);
			if (!this.field_70170_p.field_72995_K && entityLivingIn != null) {
				UUID vittimaID = entityLivingIn.func_110124_au();
				if (!vittimeClonate.contains(vittimaID)) {
					vittimeClonate.add(vittimaID);

					EntityCustom clone = new EntityCustom(this.field_70170_p);
					clone.func_70012_b(entityLivingIn.field_70165_t, entityLivingIn.field_70163_u, entityLivingIn.field_70161_v,
							this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
					this.field_70170_p.func_72838_d(clone);
				}
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only player-caused damage can hurt the mob, and only with a pickaxe in the main
			// hand. Any other player hit plays a sound on the server and is rejected, and
			// non-player sources always return false.
			if (source.func_76346_g() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) source.func_76346_g();
				ItemStack heldItem = player.func_184614_ca();
				if (!heldItem.func_190926_b() && heldItem.func_77973_b() instanceof net.minecraft.item.ItemPickaxe) {
					return super.func_70097_a(source, amount);
				} else {
					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
								SoundEvents.field_187843_fX, SoundCategory.HOSTILE, 1.0f, 1.0f);
					}
					return false;
				}
			}
			return false;
		}

		@Override
		public net.minecraft.entity.EnumCreatureAttribute func_70668_bt() {
			return net.minecraft.entity.EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// The mob never despawns on its own.
			return false;
		}

		@Override
		protected net.minecraft.item.Item func_146068_u() {
			// No item is dropped on death.
			return null;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only when the attribute is registered on this mob, which
			// avoids a null dereference; this first one sets armor to 15.
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188791_g).func_111128_a(15D);
			// Velocità impostata a 0.6D.
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
			// Salute massima impostata a 100.0D.
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
			// Attacco base impostato a 40.0D (molto pericoloso).
			if (this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(40D);
		}
	}

	@Mod.EventBusSubscriber
	public static class SCP173XKTooltipSystem {

		@SubscribeEvent
		@SideOnly(Side.CLIENT)
		public static void onItemTooltip(ItemTooltipEvent event) {
			// For a spawn egg whose EntityTag id names this mob, appends two red warning lines.
			// Empty stacks, other items, and eggs without an EntityTag are left untouched.
			ItemStack stack = event.getItemStack();
			if (stack.func_190926_b())
				return;

			if (stack.func_77973_b() == net.minecraft.init.Items.field_151063_bx) {
				NBTTagCompound nbt = stack.func_77978_p();
				if (nbt != null && nbt.func_74764_b("EntityTag")) {
					NBTTagCompound entityTag = nbt.func_74775_l("EntityTag");
					if (entityTag.func_74779_i("id").equals("scp_project_anomalous:scp_173_xk")) {

						List<String> tooltip = event.getToolTip();
						// Warning (red)
						tooltip.add("\u00a74\u00a7lWARNING:\u00a7r \u00a7cThe spawn of this SCP can lead to the loss of your world.");
						tooltip.add("\u00a7cDo not spawn it if you do not want to risk it.\u00a7r");
					}
				}
			}
		}
	}
}
