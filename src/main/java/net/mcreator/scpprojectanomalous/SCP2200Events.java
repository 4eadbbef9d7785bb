/*
 * Grays out non-player living entities on the server when they are hurt or killed by an attacker
 * holding the SCP-2200 item in either hand, gives them three 10-second potion effects and spawns
 * smoke and stone-crack particles. The gray flag lives in the entity's custom data and reaches
 * clients through GrayMessage, sent when the flag is set and again whenever a player starts
 * tracking the entity. On the client, ClientHandler tints gray entities while they render and
 * draws a dark frame over the HUD while the local player holds the item.
 */
package net.mcreator.scpprojectanomalous;

import io.netty.buffer.ByteBuf;
import net.mcreator.scpprojectanomalous.item.ItemSCP2200;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Handles SCP-2200's "sensory grayout" effects on living entities.
 * Any non-player entity hurt or killed by someone holding SCP-2200 becomes
 * gray, slow and weak.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP2200Events extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Key in the entity's own NBT data; nothing in this class clears it, so a grayed entity stays
	 * gray for the tint and for onDeath. The server's value reaches the clients through GrayMessage.
	 */
	public static final String NBT_GRAY = "SCP2200Gray";

	public SCP2200Events(ElementsScpProjectAnomalousMod instance) {
		super(instance, 256);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
		// ClientHandler is marked client-only, so it is only created and registered when running
		// on the client.
		if (event.getSide().isClient()) {
			MinecraftForge.EVENT_BUS.register(new ClientHandler());
		}
	}

	/* ===================== helpers ===================== */

	public static boolean isGray(Entity entity) {
		// A missing key reads as false, so an entity that was never grayed reports false.
		return entity != null && entity.getEntityData().func_74767_n(NBT_GRAY);
	}

	public static boolean isHolding2200(EntityLivingBase entity) {
		// With no registered item there is nothing to match, so the method returns false early.
		if (entity == null || ItemSCP2200.block == null)
			return false;
		ItemStack main = entity.func_184614_ca();
		ItemStack off = entity.func_184592_cb();
		return (!main.func_190926_b() && main.func_77973_b() == ItemSCP2200.block)
				|| (!off.func_190926_b() && off.func_77973_b() == ItemSCP2200.block);
	}

	public static void applyGray(EntityLivingBase target) {
		// Only the server sets the flag and sends packets; a client-side call does nothing.
		if (target == null || target.field_70170_p.field_72995_K)
			return;
		// players are never grayed
		if (target instanceof EntityPlayer)
			return;

		target.getEntityData().func_74757_a(NBT_GRAY, true);
		// This reaches players already tracking the entity; onStartTracking covers players who
		// start tracking it later.
		ScpProjectAnomalousMod.PACKET_HANDLER.sendToAllTracking(new GrayMessage(target.func_145782_y()), target);
		// Each effect lasts 200 ticks (10 seconds at 20 ticks per second); amplifiers 3, 1 and 2
		// are levels IV, II and III. The two false flags leave the effects non-ambient and hide
		// their particles. Re-applying resets the timers.
		target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 3, false, false));
		target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 200, 1, false, false));
		target.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 200, 2, false, false));
		if (target.field_70170_p instanceof WorldServer) {
			WorldServer ws = (WorldServer) target.field_70170_p;
			// Both bursts are centred at half the entity's height; the four numbers after the
			// count are the spread on each axis and the particle speed.
			ws.func_175739_a(EnumParticleTypes.SMOKE_NORMAL, target.field_70165_t,
					target.field_70163_u + target.field_70131_O * 0.5, target.field_70161_v, 12, 0.3, 0.4, 0.3, 0.02);
			// The block-state id passed as the extra argument picks the texture of the crack
			// particles.
			ws.func_175739_a(EnumParticleTypes.BLOCK_CRACK, target.field_70165_t,
					target.field_70163_u + target.field_70131_O * 0.5, target.field_70161_v, 8, 0.25, 0.35, 0.25, 0.05,
					Block.func_176210_f(Blocks.field_150348_b.func_176223_P()));
		}
	}

	private boolean is2200Source(DamageSource source) {
		// The true source is used, so a projectile counts when its shooter is holding the item at
		// the moment of the hit.
		Entity src = source.func_76346_g();
		if (src instanceof EntityLivingBase)
			return isHolding2200((EntityLivingBase) src);
		return false;
	}

	/* ===================== events ===================== */

	@SubscribeEvent
	public void onHurt(LivingHurtEvent event) {
		if (event.getEntityLiving().field_70170_p.field_72995_K)
			return;
		if (!is2200Source(event.getSource()))
			return;
		applyGray(event.getEntityLiving());
	}

	@SubscribeEvent
	public void onDeath(LivingDeathEvent event) {
		if (event.getEntityLiving().field_70170_p.field_72995_K)
			return;
		EntityLivingBase e = event.getEntityLiving();
		// An entity grayed by an earlier hit is grayed again on death whoever kills it. A player
		// killed by a holder is not flagged by applyGray, but the burst below still spawns.
		if (is2200Source(event.getSource()) || isGray(e)) {
			applyGray(e);
			if (e.field_70170_p instanceof WorldServer) {
				WorldServer ws = (WorldServer) e.field_70170_p;
				ws.func_175739_a(EnumParticleTypes.BLOCK_CRACK, e.field_70165_t,
						e.field_70163_u + e.field_70131_O * 0.5, e.field_70161_v, 25, 0.4, 0.5, 0.4, 0.08,
						Block.func_176210_f(Blocks.field_150348_b.func_176223_P()));
			}
		}
	}

	@SubscribeEvent
	public void onStartTracking(PlayerEvent.StartTracking event) {
		// A player who comes into range later, or joins, is told of a gray entity as well.
		if (isGray(event.getTarget()) && event.getEntityPlayer() instanceof EntityPlayerMP)
			ScpProjectAnomalousMod.PACKET_HANDLER.sendTo(new GrayMessage(event.getTarget().func_145782_y()), (EntityPlayerMP) event.getEntityPlayer());
	}

	/** Marks the entity gray in the client's copy of its data, which the tint reads. */
	public static class GrayMessage implements IMessage {
		/**
		 * The network id of the entity on the server; the client looks it up in its own world.
		 */
		int entityId;

		/**
		 * The no-argument constructor lets the network layer create the message before fromBytes
		 * fills it.
		 */
		public GrayMessage() {
		}

		public GrayMessage(int entityId) {
			this.entityId = entityId;
		}

		public void toBytes(ByteBuf buf) {
			buf.writeInt(entityId);
		}

		public void fromBytes(ByteBuf buf) {
			entityId = buf.readInt();
		}
	}

	public static class GrayHandler implements IMessageHandler<GrayMessage, IMessage> {
		@Override
		public IMessage onMessage(GrayMessage message, MessageContext ctx) {
			// The handler runs off the main client thread, so the world lookup is scheduled onto
			// it. If the entity is not loaded yet, the message is dropped.
			Minecraft.func_71410_x().func_152344_a(() -> {
				Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
				if (entity != null)
					entity.getEntityData().func_74757_a(NBT_GRAY, true);
			});
			return null;
		}
	}

	/* ===================== client rendering ===================== */

	@SideOnly(Side.CLIENT)
	public static class ClientHandler {
		@SubscribeEvent
		public void onRenderPre(RenderLivingEvent.Pre event) {
			if (!isGray(event.getEntity()))
				return;
			// The colour multiplier darkens the model slightly towards blue-gray; onRenderPost
			// puts it back to white so later entities are not tinted.
			GlStateManager.func_179131_c(0.45f, 0.45f, 0.48f, 1.0f);
		}

		@SubscribeEvent
		public void onRenderPost(RenderLivingEvent.Post event) {
			if (!isGray(event.getEntity()))
				return;
			GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
		}

		/**
		 * Renders a gray overlay on the HUD while the player holds SCP-2200.
		 */
		@SubscribeEvent
		public void onOverlay(RenderGameOverlayEvent.Post event) {
			// Drawing only after the ALL element runs the overlay once per frame.
			if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
				return;
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g == null || mc.field_71474_y.field_74330_P)
				return;
			if (!isHolding2200(mc.field_71439_g))
				return;

			ScaledResolution sr = new ScaledResolution(mc);
			// The sizes are in scaled GUI units, so the 18-unit bars keep their size at any GUI
			// scale.
			int w = sr.func_78326_a(), h = sr.func_78328_b();
			// Gray wash over the whole screen
			Gui.func_73734_a(0, 0, w, h, 0x66222222);
			// Dark top/bottom bars
			Gui.func_73734_a(0, 0, w, 18, 0x88000000);
			// Colours are ARGB; an alpha of 0x88 is about 53 % opacity and 0x66 about 40 %.
			Gui.func_73734_a(0, h - 18, w, h, 0x88000000);
			// Side bars
			Gui.func_73734_a(0, 0, 24, h, 0x66000000);
			Gui.func_73734_a(w - 24, 0, w, h, 0x66000000);
		}
	}
}
