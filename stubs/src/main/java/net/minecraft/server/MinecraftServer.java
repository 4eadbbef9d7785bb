// Stand-in for Minecraft 1.12.2's net.minecraft.server.MinecraftServer: a plain stand-in, written from the mod's callers.
// The single-player server: worlds by dimension (made on first ask), the player list, the command manager and tick().
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer implements ICommandSender {
	public WorldServer[] field_71305_c = new WorldServer[0];
	private final PlayerList playerList;
	private final CommandHandler commandManager;
	/** The thread the server was started on, which runs its ticks, and the tasks other threads scheduled. */
	private final Thread serverThread = Thread.currentThread();
	private final Queue<ListenableFutureTask<Object>> tasks = new ConcurrentLinkedQueue<>();

	/** A new server: the worlds of any earlier one are unloaded. */
	public MinecraftServer() {
		for (Integer id : DimensionManager.getIDs())
			DimensionManager.setWorld(id, null, this);
		this.playerList = new PlayerList(this);
		this.commandManager = new CommandHandler(this);
	}

	/** The world of a dimension, made (and WorldEvent.Load posted) on first ask; null for an unregistered id. */
	public WorldServer func_71218_a(int dimension) {
		WorldServer world = DimensionManager.getWorld(dimension);
		if (world != null || !DimensionManager.isDimensionRegistered(dimension))
			return world;
		if (dimension != 0) {
			func_71218_a(0);
			world = DimensionManager.getWorld(dimension);
			if (world != null)
				return world;
		}
		world = new WorldServer(this, dimension);
		DimensionManager.setWorld(dimension, world, this);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
		return world;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public ICommandManager func_71187_D() {
		return commandManager;
	}

	/** addScheduledTask: runs the task at once on the server's thread; from another thread, queues it for the next tick. */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
		if (Thread.currentThread() == serverThread)
			runTask(future);
		else
			tasks.add(future);
		return future;
	}

	private static void runTask(ListenableFutureTask<Object> task) {
		task.run();
		try {
			task.get();
		} catch (InterruptedException | ExecutionException e) {
			e.printStackTrace();
		}
	}

	/** One server tick: ServerTickEvent START, the queued tasks, each world's tick, ServerTickEvent END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ListenableFutureTask<Object> task; (task = tasks.poll()) != null;)
			runTask(task);
		for (WorldServer world : field_71305_c.clone())
			world.func_72835_b();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	@Override
	public String func_70005_c_() {
		return "Server";
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		System.out.println("[Server] " + component.func_150260_c());
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return true;
	}

	@Override
	public World func_130014_f_() {
		return func_71218_a(0);
	}

	@Override
	public MinecraftServer func_184102_h() {
		return this;
	}
}
