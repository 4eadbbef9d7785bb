/*
 * Registers a small mob under scp_1558_j that hunts the nearest player within 20 blocks and, once
 * within 1.2, latches onto that player's face. Its state is split between a synced ATTACHED flag
 * and a server-side hostUUID saved to NBT, and isAttachedTo needs both. While attached, the bug is
 * repositioned in front of the host's eyes on every update and ignores damage and pushing. It
 * removes itself once the host is missing or dead, and the death-event handler also removes
 * attached bugs the moment their host dies. A free bug ignores any player who already carries one.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP1558J extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Used both as the registry id and as the element value passed to super; it differs from
	 * EntitySCP1529's 60.
	 */
	public static final int ENTITYID = 1558;

	public EntitySCP1558J(ElementsScpProjectAnomalousMod instance) {
		super(instance, 1558);
	}

	@Override
	public void initElements() {
		// Egg colors are 0x33CC33 and 0x1A661A; the tracker uses range 64, frequency 3, with
		// velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_1558_j"), ENTITYID)
				.name("scp_1558_j")
				.tracker(64, 3, true)
				.egg(0x33CC33, 0x1A661A).build());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Putting this element on the Forge event bus is what lets onLivingDeath receive events,
		// and it happens on both sides while renderer setup stays client only.
		MinecraftForge.EVENT_BUS.register(this);

		// Renderer ładowany TYLKO na kliencie - nie crashuje serwera
		if (event.getSide() == Side.CLIENT) {
			registerRenderers();
		}
	}

	@SideOnly(Side.CLIENT)
	private void registerRenderers() {
		// Reuses the vanilla silverfish model and texture, with the anonymous renderer tinting and
		// enlarging it instead of supplying a new asset.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
				new RenderLiving<EntityCustom>(renderManager, new net.minecraft.client.model.ModelSilverfish(), 0.3F) {

					@Override
					protected net.minecraft.util.ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("textures/entity/silverfish.png");
					}

					@Override
					protected void func_77041_b(EntityCustom entity, float partialTickTime) {
						// The tint (0.25, 0.95, 0.30) is green, and the 1.15 scale enlarges the
						// model by 15% on each axis.
						net.minecraft.client.renderer.GlStateManager.func_179131_c(0.25F, 0.95F, 0.30F, 1.0F);
						net.minecraft.client.renderer.GlStateManager.func_179152_a(1.15F, 1.15F, 1.15F);
					}

					@Override
					public void func_76986_a(EntityCustom entity, double x, double y, double z,
											 float entityYaw, float partialTicks) {
						net.minecraft.client.renderer.GlStateManager.func_179131_c(0.25F, 0.95F, 0.30F, 1.0F);
						super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
						// Color is reset to white after drawing so the green tint does not carry
						// over to whatever is rendered next.
						net.minecraft.client.renderer.GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
					}
				});
	}

	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event) {
		// Client worlds and non-player deaths return early, so only a player dying on the server
		// triggers cleanup.
		if (event.getEntityLiving().field_70170_p.field_72995_K)
			return;
		if (!(event.getEntityLiving() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) event.getEntityLiving();
		// Scans every loaded entity of the player's world and removes each bug attached to this
		// player right at death, rather than waiting for the bug's own update to notice.
		for (net.minecraft.entity.Entity e : player.field_70170_p.field_72996_f) {
			if (e instanceof EntityCustom) {
				EntityCustom bug = (EntityCustom) e;
				if (bug.isAttachedTo(player)) {
					bug.detachAndDie();
				}
			}
		}
	}

	// ======================================================
	//  CLASS: EntityCustom (SCP-1558-J Entity)
	// ======================================================
	public static class EntityCustom extends EntityMob {

		// DataManager - client-synchronized state
		private static final DataParameter<Boolean> ATTACHED =
				EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);

		// Stores the UUID of the player this bug is attached to
		private UUID hostUUID = null;

		// How far the bug can sense a player and start hunting
		private static final double CHASE_RANGE = 20.0;

		// How close the bug must be to lock onto a player's head
		private static final double ATTACH_RANGE = 1.2;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.4F, 0.3F);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// Registers the synced flag with default false; isAttached and setAttached read and
			// write this entry, so it must exist before either is called.
			this.field_70180_af.func_187214_a(ATTACHED, false);
		}

		public boolean isAttached() {
			return this.field_70180_af.func_187225_a(ATTACHED);
		}

		public void setAttached(boolean v) {
			this.field_70180_af.func_187227_b(ATTACHED, v);
		}

		public boolean isAttachedTo(EntityPlayer player) {
			// Requires both the synced flag and a matching UUID; hostUUID is not synced, so this
			// can be true only where attachTo ran or where NBT was read.
			return isAttached() && hostUUID != null && hostUUID.equals(player.func_110124_au());
		}

		@Override
		public void func_70014_b(NBTTagCompound nbt) {
			super.func_70014_b(nbt);
			// Attached is always written and HostUUID only when set, so a free bug saves no UUID.
			nbt.func_74757_a("Attached", isAttached());
			if (hostUUID != null)
				nbt.func_186854_a("HostUUID", hostUUID);
		}

		@Override
		public void func_70037_a(NBTTagCompound nbt) {
			super.func_70037_a(nbt);
			// An absent Attached key reads as false, and when HostUUID is absent the field keeps
			// its current value.
			setAttached(nbt.func_74767_n("Attached"));
			if (nbt.func_186855_b("HostUUID"))
				hostUUID = nbt.func_186857_a("HostUUID");
		}

		@Override
		protected void func_184651_r() {
			// Swim behavior
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			// Wander
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
			// Look at player
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 12.0F));
			// Only a target-selection task is added for players; the actual chasing and latching
			// are done by hand in func_70636_d.
			this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
			// Target players
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
		}

		@Override
		public void func_70636_d() {
			// The inherited update runs on both sides first, and only the code below is restricted
			// to the server.
			super.func_70636_d();

			// Only do server-side logic
			if (this.field_70170_p.field_72995_K) return;

			if (isAttached()) {
				// --- In attached mode: find the player and follow their head ---
				EntityPlayer host = findHost();

				// findHost returns null when the UUID is unset or the host is not in this world's
				// player list, so logout or a dimension change ends the bug just like death does.
				if (host == null || host.field_70128_L || host.func_110143_aJ() <= 0) {
					// Host died or disconnected - despawn
					detachAndDie();
					return;
				}

				// Teleport to player's face/head position every tick
				stickToFace(host);
				// Disable AI/pathfinding so it doesn't try to move
				this.func_94061_f(true);
				// Motion and field_70143_R are zeroed after repositioning, so nothing accumulated
				// is applied on top of the placement.
				this.field_70159_w = 0;
				this.field_70181_x = 0;
				this.field_70179_y = 0;
				this.field_70143_R = 0;
				return;
			}

			// --- Free-roaming mode: hunt nearby players ---
			this.func_94061_f(false);

			// Finds the nearest player within CHASE_RANGE (20) of the bug, then drops players
			// flagged by func_184812_l_ or func_175149_v.
			EntityPlayer target = this.field_70170_p.func_72890_a(this, CHASE_RANGE);
			if (target != null && !target.func_184812_l_() && !target.func_175149_v()) {
				// Check if another snuggle bug is already on this player
				if (hasSnuggleBug(target))
					return;

				// Navigate toward player
				this.func_70661_as().func_75497_a(target, 1.2D);

				// If close enough - attach!
				if (this.func_70032_d(target) <= ATTACH_RANGE) {
					// Latching needs distance ≤ 1.2: a player 1.0 away is grabbed this update,
					// while one at 1.5 keeps being pathed to at speed multiplier 1.2.
					attachTo(target);
				}
			}
		}

		/** Returns true if any other snuggle bug is already attached to this player. */
		private boolean hasSnuggleBug(EntityPlayer player) {
			// Linear scan over all loaded entities on each call; only other bugs whose flag and
			// UUID both match this player count.
			for (net.minecraft.entity.Entity e : this.field_70170_p.field_72996_f) {
				if (e instanceof EntityCustom && e != this) {
					if (((EntityCustom) e).isAttachedTo(player)) return true;
				}
			}
			return false;
		}

		/** Lock onto a player's head/face. */
		private void attachTo(EntityPlayer player) {
			// The host is stored by UUID rather than by reference, so findHost can recover it
			// after a reload via NBT.
			this.hostUUID = player.func_110124_au();
			setAttached(true);
			this.func_70661_as().func_75499_g(); // stop pathing
			this.func_94061_f(true);            // fully disable AI movement
			this.func_184185_a(SoundEvents.field_187793_eY, 1.0F, 1.4F); // squirm
			// Snaps onto the face at once instead of waiting for the next update.
			stickToFace(player);
		}

		/** Position the bug on the player's face - updated every tick. */
		private void stickToFace(EntityPlayer player) {
			float yaw = player.field_70759_as;
			float pitch = player.field_70125_A;

			// Offset in front of the face, slightly adjust by pitch
			double dist = 0.35D;
			// Builds the look direction from yaw and pitch (degrees × 0.017453292 gives radians)
			// scaled to 0.35: yaw 0 and pitch 0 give (0, 0, 0.35), and pitch 90 gives (0, -0.35,
			// 0).
			double ox = -net.minecraft.util.math.MathHelper.func_76126_a(yaw * 0.017453292F)
					* net.minecraft.util.math.MathHelper.func_76134_b(pitch * 0.017453292F) * dist;
			double oz = net.minecraft.util.math.MathHelper.func_76134_b(yaw * 0.017453292F)
					* net.minecraft.util.math.MathHelper.func_76134_b(pitch * 0.017453292F) * dist;
			double oy = -net.minecraft.util.math.MathHelper.func_76126_a(pitch * 0.017453292F) * dist;

			// Place at eye height + facial offset
			this.func_70107_b(
					player.field_70165_t + ox,
					player.field_70163_u + player.func_70047_e() - 0.15D + oy,
					player.field_70161_v + oz
			);
			// Copies the host's head yaw into three yaw fields plus its pitch, so the bug faces
			// the same way as the player.
			this.field_70177_z = yaw;
			this.field_70759_as = yaw;
			this.field_70761_aq = yaw;
			this.field_70125_A = pitch;
			this.field_70145_X = true; // no-clip inside host
		}

		/** Find the EntityPlayer matching hostUUID. */
		private EntityPlayer findHost() {
			if (hostUUID == null) return null;
			// Only this world's player list is searched, so a host in another world counts as
			// missing.
			for (EntityPlayer p : this.field_70170_p.field_73010_i) {
				if (p.func_110124_au().equals(hostUUID)) return p;
			}
			return null;
		}

		/** Detach, free the host, and die. */
		public void detachAndDie() {
			// State is cleared before removal; this method is public because onLivingDeath calls
			// it for each bug on a dying player.
			setAttached(false);
			hostUUID = null;
			this.field_70145_X = false;

			this.func_70106_y();
		}

		// ---- Invincibility while attached ----
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (isAttached()) return false; // still attached, cannot be hurt
			return super.func_70097_a(source, amount);
		}

		// Never attacks players - always stays passive
		@Override
		public boolean func_70652_k(Entity entityIn) {
			return false;
		}

		// Can't be pushed while attached
		@Override
		public boolean func_70104_M() {
			return !isAttached();
		}

		// Doesn't push other entities while attached
		@Override
		protected void func_82167_n(Entity entityIn) {
			if (isAttached()) return;
			super.func_82167_n(entityIn);
		}

		// ---- Creature mechanics ----
		@Override
		public net.minecraft.entity.EnumCreatureAttribute func_70668_bt() {
			return net.minecraft.entity.EnumCreatureAttribute.ARTHROPOD;
		}

		@Override
		protected net.minecraft.item.Item func_146068_u() {
			return null;
		}

		@Override
		public boolean func_70601_bi() {
			return false;
		}

		@Override
		protected boolean func_70692_ba() {
			// Returns true only while the bug is free, matching func_70104_M; an attached bug
			// returns false.
			return !isAttached();
		}

		// Squirming ambient sound
		@Override
		public SoundEvent func_184639_G() {
			return SoundEvents.field_187793_eY;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvents.field_187850_fa;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187795_eZ;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These calls have no null checks, so all four attributes must already exist after the
			// superclass call or a NullPointerException follows.
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(8); // health
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D); // move speed
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(0);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111265_b).func_111128_a(20D);
		}
	}
}
