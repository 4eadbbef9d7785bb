package net.mcreator.scpprojectanomalous;

import java.util.List;
import java.util.Random;

import io.netty.buffer.ByteBuf;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * SCP-001 "When Day Breaks" event.
 *
 * <p>While the event is active (toggled via {@code /whendaybreaks startevent|stop_event}):
 * <ul>
 *     <li>The time of day is pinned to noon.</li>
 *     <li>Fog is tinted red and rendered dense.</li>
 *     <li>Players under the open sky accumulate a burn counter and take fire damage.</li>
 *     <li>Mob spawns under the open sky are denied.</li>
 *     <li>Vegetation and water around players decay, and brightly lit mobs under the sky turn to ash.</li>
 * </ul>
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP001WhenDayBreaksEvents extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Master toggle — flipped by {@link CommandWhenDayBreaks}. All handlers short-circuit unless true.
	 * The clients' fog handlers get the server's value through EventStateMessage.
	 */
	public static boolean eventActive = false;

	public SCP001WhenDayBreaksEvents(ElementsScpProjectAnomalousMod instance) {
		super(instance, 193);
	}

	@Override
	public void initElements() {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandWhenDayBreaks());
	}

	public static class CommandWhenDayBreaks extends CommandBase {
		@Override
		public String func_71517_b() {
			return "whendaybreaks";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/whendaybreaks <startevent|stop_event>";
		}

		@Override
		public int func_82362_a() {
			// Permission level 2 keeps the command to operators and command blocks.
			return 2;
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
			if (args.length < 1)
				throw new CommandException(func_71518_a(sender), new Object[0]);
			String sub = args[0].toLowerCase();
			// Matching is case-insensitive because the argument is lower-cased first, so
			// "StartEvent" also starts the event. Any other word throws the usage message.
			if (sub.equals("startevent")) {
				// The flag is a plain static field, so it is never saved with the world and is
				// false again after a restart. Every handler below reads it.
				eventActive = true;
				// Set every loaded world to noon and clear its rain and thunder.
				for (WorldServer world : server.field_71305_c) {
					if (world != null) {
						WorldInfo info = world.func_72912_H();
						info.func_76068_b(6000L); // 6000 = noon
						info.func_76080_g(0);
						info.func_76084_b(false);
						info.func_76090_f(0);
						info.func_76069_a(false);
					}
				}
				ScpProjectAnomalousMod.PACKET_HANDLER.sendToAll(new EventStateMessage(true));
				server.func_184103_al().func_148539_a(new TextComponentString("\u00A74\u00A7l[SCP-001] When Day Breaks has begun."));
			} else if (sub.equals("stop_event")) {
				eventActive = false;
				ScpProjectAnomalousMod.PACKET_HANDLER.sendToAll(new EventStateMessage(false));
				server.func_184103_al().func_148539_a(new TextComponentString("\u00A7a[SCP-001] Event stopped."));
			} else {
				throw new CommandException(func_71518_a(sender), new Object[0]);
			}
		}
	}

	@SubscribeEvent
	public void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		// A joining client learns whether the event runs.
		if (event.player instanceof EntityPlayerMP)
			ScpProjectAnomalousMod.PACKET_HANDLER.sendTo(new EventStateMessage(eventActive), (EntityPlayerMP) event.player);
	}

	/** Carries the server's eventActive to the clients. */
	public static class EventStateMessage implements IMessage {
		boolean active;

		public EventStateMessage() {
		}

		public EventStateMessage(boolean active) {
			this.active = active;
		}

		public void toBytes(ByteBuf buf) {
			buf.writeBoolean(active);
		}

		public void fromBytes(ByteBuf buf) {
			active = buf.readBoolean();
		}
	}

	public static class EventStateHandler implements IMessageHandler<EventStateMessage, IMessage> {
		@Override
		public IMessage onMessage(EventStateMessage message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> eventActive = message.active);
			return null;
		}
	}

	// ---------------------------------------------------------------- fog / sky (client side effect)

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onFogColors(EntityViewRenderEvent.FogColors event) {
		if (!eventActive)
			return;
		// Deep crimson / "orange-like red" background.
		event.setRed(0.95F);
		event.setGreen(0.25F);
		event.setBlue(0.08F);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onFogDensity(EntityViewRenderEvent.FogDensity event) {
		if (!eventActive)
			return;
		event.setDensity(0.045F);
		// Forge only applies the density set above when this event is cancelled.
		event.setCanceled(true);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onFogRender(EntityViewRenderEvent.RenderFogEvent event) {
		if (!eventActive)
			return;
		GlStateManager.func_179095_a(0.045F);
	}

	// ---------------------------------------------------------------- time lock (no night)

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		if (!eventActive)
			return;
		// Runs once per world tick, after that tick's own update, and only on the server.
		if (event.phase != TickEvent.Phase.END)
			return;
		if (event.world.field_72995_K)
			return;

		World world = event.world;

		// Pin the time to noon: once a second while the daylight cycle runs, otherwise every tick.
		if (world.func_82736_K().func_82766_b("doDaylightCycle")) {
			if (world.func_82737_E() % 20L == 0L)
				world.func_72877_b(6000L);
		} else {
			world.func_72877_b(6000L);
		}
		// The stored world info is written every tick regardless of the cycle rule.
		world.func_72912_H().func_76068_b(6000L);

		// ---- Ambient corruption: every 10 ticks, decay blocks around each player; every 40 ticks
		// convert surface mobs to ash. Uses the world's RNG for variety.
		if (world.func_82737_E() % 10L == 0L) {
			for (EntityPlayer player : world.field_73010_i) {
				corruptAroundPlayer(world, player, world.field_73012_v);
			}
		}
		if (world.func_82737_E() % 40L == 0L) {
			convertSurfaceMobs(world);
		}
	}

	// ---------------------------------------------------------------- sunlight burn

	/**
	 * Per-player burn counters, persisted in the player's {@link Entity#getEntityData()}
	 * under the tag {@code "SCP001_Burn"}. Each server tick the counter is incremented while
	 * the block at the player's eyes can see the sky, and reset to zero otherwise:
	 * <ul>
	 *     <li>{@code >= 40}: light damage every 20 ticks</li>
	 *     <li>{@code >= 100}: damage + set-on-fire every tick</li>
	 * </ul>
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (!eventActive)
			return;
		if (event.phase != TickEvent.Phase.END)
			return;
		// Server side only.
		if (event.player.field_70170_p.field_72995_K)
			return;

		EntityPlayer player = event.player;
		World world = player.field_70170_p;
		BlockPos head = new BlockPos(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		// Creative and spectator players never count up. The counter resets to zero on any tick
		// the head block cannot see the sky, so cover breaks the build-up completely.
		if (world.func_175678_i(head) && !player.func_184812_l_() && !player.func_175149_v()) {
			// Exposed to the sky — tick counter up.
			int count = player.getEntityData().func_74762_e("SCP001_Burn");
			count++;
			player.getEntityData().func_74768_a("SCP001_Burn", count);

			// Worked example: after 40, 60 and 80 straight exposed ticks the player takes 0.5
			// damage. From tick 100 on, every tick sets 4 seconds of fire and deals 1 damage.
			if (count >= 100) {
				player.func_70015_d(4);
				player.func_70097_a(DamageSource.field_76370_b, 1.0F);
			} else if (count >= 40 && count % 20 == 0) {
				player.func_70097_a(DamageSource.field_76370_b, 0.5F);
			}
		} else {
			player.getEntityData().func_74768_a("SCP001_Burn", 0);
		}
	}

	// ---------------------------------------------------------------- no spawns under the open sky

	@SubscribeEvent
	public void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
		if (!eventActive)
			return;
		if (event.getWorld().field_72995_K)
			return;
		BlockPos pos = new BlockPos(event.getX(), event.getY(), event.getZ());
		if (event.getWorld().func_175678_i(pos))
			event.setResult(Event.Result.DENY);
	}

	// ---------------------------------------------------------------- ambient corruption

	private void corruptAroundPlayer(World world, EntityPlayer player, Random rand) {
		// Each of the 8 samples picks dx and dz in -24..24 and dy in -1..4 relative to the
		// player's feet, so decay is patchy rather than a full sweep.
		int radius = 24;
		for (int i = 0; i < 8; i++) {
			int dx = rand.nextInt(radius * 2 + 1) - radius;
			int dz = rand.nextInt(radius * 2 + 1) - radius;
			int dy = rand.nextInt(6) - 1;
				BlockPos pos = new BlockPos(player.field_70165_t + dx, player.field_70163_u + dy, player.field_70161_v + dz);
			// Samples in unloaded chunks are skipped so the game does not read or generate them.
			if (!world.func_175667_e(pos))
				continue;
			// Covered blocks are skipped only when they are more than 2 blocks below the player's
			// feet. Covered blocks nearer the feet or above them still decay.
			if (!world.func_175678_i(pos) && pos.func_177956_o() < player.field_70163_u - 2)
				continue;
			IBlockState state = world.func_180495_p(pos);
			Block block = state.func_177230_c();
			// Leaves, vines and lily pads vanish, grass turns to coarse dirt,
			// flowers and tall grass wither to dead bushes, water slowly evaporates.
			if (block == Blocks.field_150362_t || block == Blocks.field_150361_u) // leaves
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
			else if (block == Blocks.field_150349_c) // grass
				world.func_180501_a(pos, Blocks.field_150346_d.func_176203_a(1), 2); // coarse dirt
			else if (block == Blocks.field_150328_O || block == Blocks.field_150327_N || block == Blocks.field_150398_cm)
				world.func_180501_a(pos, Blocks.field_150330_I.func_176223_P(), 2); // deadbush
			else if (block == Blocks.field_150329_H) // tall grass
				world.func_180501_a(pos, Blocks.field_150330_I.func_176223_P(), 2); // deadbush
			else if (block == Blocks.field_150355_j || block == Blocks.field_150358_i) {
				// water evaporates with a 35% chance
				if (rand.nextFloat() < 0.35f)
					world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
			} else if (block == Blocks.field_150395_bd || block == Blocks.field_150392_bi) // vines / lily pads
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
		}
	}

	private void convertSurfaceMobs(World world) {
		List<Entity> list = world.field_72996_f;
		for (int i = 0; i < list.size(); i++) {
			Entity e = list.get(i);
			if (!(e instanceof EntityLivingBase) || e instanceof EntityPlayer)
				continue;
			EntityLivingBase living = (EntityLivingBase) e;
			BlockPos pos = new BlockPos(living);
			if (!world.func_175678_i(pos))
				continue;
			// Brightly lit mobs burn away, leaving a patch of gray concrete powder as ash.
			if (world.func_175699_k(pos) >= 8) {
				IBlockState powder = Blocks.field_192444_dS.func_176203_a(8);
				BlockPos place = pos;
				// If the mob's own block is occupied, the ash goes one block higher. It is placed
				// only into air or a replaceable material, so solid blocks are never overwritten.
				if (!world.func_175623_d(place))
					place = pos.func_177984_a();
				if (world.func_175623_d(place) || world.func_180495_p(place).func_185904_a().func_76222_j())
					world.func_180501_a(place, powder, 3);
				// The mob is removed even when no ash could be placed.
				living.func_70106_y();
				for (int p = 0; p < 8; p++)
					((WorldServer) world).func_175739_a(EnumParticleTypes.SMOKE_LARGE, living.field_70165_t, living.field_70163_u + 0.5, living.field_70161_v, 0,
							(world.field_73012_v.nextDouble() - 0.5) * 0.2, 0.1, (world.field_73012_v.nextDouble() - 0.5) * 0.2, 1.0D, new int[0]);
			}
		}
	}

}
