package net.mcreator.scpprojectanomalous;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * SCP-2747 — "As Below, So Above"
 *
 * Operationalizes the event as a world-seal:
 *
 *  - Command /as_Below_so_Above start_event  -> 5 warnings, then 15s countdown -> seals the world (blocks entry for everyone).
 *  - Command /as_Below_so_Above cancel       -> cancels the countdown before seal.
 *  - On seal:
 *      the world is locked and players are kicked/blocked from joining.
 *  - The seal flag is saved, so login stays blocked after a server restart.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP2747AsBelowSoAbove extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Number of warnings already sent, 0..5. It becomes 6 once the countdown has been armed.
	 */
	private static int stage = 0;
	/**
	 * -1 means no countdown is running. Any value of 0 or more is the number of ticks left.
	 */
	private static int countdownTicks = -1;
	private static final int COUNTDOWN_SECONDS = 15;
	/**
	 * The server the countdown runs on. The tick handler does nothing while this is null.
	 */
	private static MinecraftServer pendingServer = null;

	public SCP2747AsBelowSoAbove(ElementsScpProjectAnomalousMod instance) {
		super(instance, 2747);
	}

	@Override
	public void initElements() {
	}

	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// Register server command
		event.registerServerCommand(new CommandAsBelowSoAbove());
		// Reset per-session state
		stage = 0;
		// These fields are static and outlive a single server, so they are reset on every server
		// start.
		countdownTicks = -1;
		pendingServer = null;
	}

	/* ===================== PERSISTENT DATA ===================== */

	/**
	 * WorldSavedData stored in the Overworld that records whether SCP-2747 has
	 * sealed this world. Once true, the seal is permanent and survives restarts.
	 */
	public static class SealData extends WorldSavedData {
		public static final String ID = "scp2747_seal";

		public boolean sealed = false;

		public SealData(String name) {
			super(name);
		}

		public static SealData get(World world) {
			// Returns null only for a null world or when field_72995_K is set. Otherwise the
			// result is never null.
			if (world == null || world.field_72995_K)
				return null;
			WorldSavedData raw = world.getPerWorldStorage().func_75742_a(SealData.class, ID);
			// On first use a new record is made and put into storage, so later calls return that
			// same object.
			if (raw == null) {
				SealData d = new SealData(ID);
				world.getPerWorldStorage().func_75745_a(ID, d);
				return d;
			}
			return (SealData) raw;
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			sealed = nbt.func_74767_n("Sealed");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74757_a("Sealed", sealed);
			return nbt;
		}
	}

	/* ===================== LOGIN BLOCK ===================== */

	/**
	 * When a player logs in, check SealData for the Overworld.
	 * If sealed: kick them immediately with the disconnect message.
	 */
	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.player.field_70170_p.field_72995_K)
			return;
		if (!(event.player instanceof EntityPlayerMP))
			return;
		World world = event.player.field_70170_p;
		// The seal is always read from dimension 0, whatever dimension the player logs into.
		SealData data = SealData.get(world.func_73046_m().func_71218_a(0));
		if (data != null && data.sealed) {
			EntityPlayerMP mp = (EntityPlayerMP) event.player;
			mp.field_71135_a.func_194028_b(new TextComponentString(
					"\u00A74\u00A7kAAAA\u00A7r \u00A7cThis world you are looking for does not exist! \u00A74\u00A7kAAAA\u00A7r\n"
							+ "\u00A78\u00A7o\u00A7k????????????????????\n" + "\u00A77as above, so below \u2014 so below, as above\n"
							+ "\u00A78[SCP-2747]"));
		}
	}

	/* ===================== COUNTDOWN TICKER ===================== */

	/**
	 * Counts down ONLY after stage 6 (all 5 warnings consumed). Each sent warning
	 * in stages 1-5 does NOT advance the countdown.
	 */
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;

		// The tick handler checks only countdownTicks and pendingServer, not stage.
		if (countdownTicks >= 0 && pendingServer != null) {
			countdownTicks--;

			// Send countdown chat updates once per second (20 ticks)
			if (countdownTicks % 20 == 0 && countdownTicks > 0) {
				int sec = countdownTicks / 20;
				broadcast(pendingServer, "\u00A74\u00A7l[SCP-2747] Seal in \u00A7c" + sec + "\u00A74\u00A7l...");
			}

			if (countdownTicks == 0) {
				// Execute the world seal
				countdownTicks = -1;
				sealWorld(pendingServer);
				pendingServer = null;
				stage = 0;
			}
			return;
		}
	}

	/**
	 * Broadcasts a message to all players in chat.
	 */
	private static void broadcast(MinecraftServer server, String msg) {
		if (server == null)
			return;
		server.func_184103_al().func_148539_a(new TextComponentString(msg));
	}

	/**
	 * Kicks everyone and blocks joining. Persists to SealData on Overworld.
	 */
	private static void sealWorld(MinecraftServer server) {
		if (server == null)
			return;
		WorldServer overworld = server.func_71218_a(0);
		if (overworld == null)
			return;

		// Marked sealed before anyone is kicked, so a player who reconnects straight away is
		// turned away by onPlayerLogin.
		SealData data = SealData.get(overworld);
		data.sealed = true;
		data.func_76185_a();

		broadcast(server, "\u00A74\u00A7l[SCP-2747] THE BELOW HAS ANSWERED.");
		broadcast(server, "\u00A78\u00A7kxxxx \u00A7cThis world is no longer reachable. \u00A78\u00A7kxxxx");

		// Kick all connected players
		for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
			player.field_71135_a.func_194028_b(new TextComponentString(
					"\u00A74\u00A7kAAAA\u00A7r \u00A7cThis world you are looking for does not exist! \u00A74\u00A7kAAAA\u00A7r\n"
							+ "\u00A78\u00A7o\u00A7k????????????????????\n" + "\u00A77as above, so below \u2014 so below, as above\n"
							+ "\u00A78[SCP-2747]"));
		}
	}

	/* ===================== COMMAND ===================== */

	public static class CommandAsBelowSoAbove extends CommandBase {
		// One entry is sent per invocation (stages 0..4). The send after the
		// last warning starts the countdown.
		private static final String[] WARNINGS = { "\u00A7eWARN (1/5) \u00A7fAre you sure you want to activate the event? \u00A77Resend the command to confirm.",
				"\u00A76WARN (2/5) \u00A7fActivating the event will \u00A7c\u00A7llock this world forever\u00A7f \u2014 no one will be able to enter again! \u00A77Resend the command to confirm.",
				"\u00A7cWARN (3/5) \u00A7fThis is among the last warnings. Do not complain if you lose access to your world. \u00A77Resend the command to confirm.",
				"\u00A7c\u00A7lWARN (4/5) \u00A7fOnce done, you \u00A74cannot go back\u00A7f easily. Make a backup if you care. \u00A77Resend the command to confirm.",
				"\u00A74\u00A7lWARN (5/5) \u00A74\u00A7lFINAL WARNING. \u00A7fSending the command again will \u00A74\u00A7lPERMANENTLY SEAL THIS WORLD\u00A7f. Are you certain? \u00A77Resend the command to confirm." };

		@Override
		public String func_71517_b() {
			return "as_Below_so_Above";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/as_Below_so_Above <start_event|cancel>";
		}

		@Override
		public int func_82362_a() {
			return 4;
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
				throws CommandException {
			if (args.length < 1) {
				sender.func_145747_a(new TextComponentString("\u00A7cUsage: /as_Below_so_Above <start_event|cancel>"));
				return;
			}
			// Lower-casing lets "Cancel" or "START_EVENT" match the subcommands.
			String sub = args[0].toLowerCase();

			if (sub.equals("cancel")) {
				// There is something to cancel once at least one warning has been sent or a
				// countdown is running.
				if (stage == 0 && countdownTicks < 0) {
					sender.func_145747_a(new TextComponentString("\u00A77[SCP-2747] Nothing to cancel."));
					return;
				}
				stage = 0;
				countdownTicks = -1;
				pendingServer = null;
				broadcast(server, "\u00A7a[SCP-2747] Event cancelled. The Below remains silent.");
				return;
			}

			if (sub.equals("start_event")) {
				// Check not already sealed
				WorldServer w = server.func_71218_a(0);
				SealData existing = SealData.get(w);
				if (existing != null && existing.sealed) {
					sender.func_145747_a(
							new TextComponentString("\u00A7c[SCP-2747] This world is already sealed."));
					return;
				}

				// If countdown already running, inform and do nothing
				if (countdownTicks >= 0) {
					sender.func_145747_a(new TextComponentString(
							"\u00A7c[SCP-2747] Countdown already running. Use \u00A7e/as_Below_so_Above cancel\u00A7c."));
					return;
				}

				// Warnings: each send shows the next one
				if (stage < 5) {
					sender.func_145747_a(new TextComponentString(WARNINGS[stage]));
					stage++;
					return;
				}

				// All warnings confirmed. Now the 15s countdown begins.
				stage = 6;
				pendingServer = server;
				// 15 × 20 = 300 ticks.
				countdownTicks = COUNTDOWN_SECONDS * 20;
				broadcast(server, "\u00A74\u00A7l[SCP-2747] CONFIRMED. World seal begins.");
				broadcast(server, "\u00A7cCountdown: 15 seconds. \u00A77/as_Below_so_Above cancel \u00A7cto abort.");
				return;
			}

			sender.func_145747_a(new TextComponentString("\u00A7cUnknown subcommand. Use: start_event | cancel"));
		}

		@Override
		public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
				BlockPos targetPos) {
			if (args.length == 1) {
				// Tab completion is offered only for the subcommand argument.
				return func_71530_a(args, new String[] { "start_event", "cancel" });
			}
			return Collections.emptyList();
		}

		@Override
		public List<String> func_71514_a() {
			return Arrays.asList("as_below_so_above", "scp2747");
		}
	}
}
