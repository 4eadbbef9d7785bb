// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerList: a plain stand-in, written from the mod's callers.
// The logged-in players, chat to all, and moving players between dimensions.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}

	/** sendMessage to every player (and the server log). */
	public void func_148539_a(ITextComponent component) {
		server.func_145747_a(component);
		for (EntityPlayerMP player : new ArrayList<>(players))
			player.func_145747_a(component);
	}

	public EntityPlayerMP func_152612_a(String name) {
		for (EntityPlayerMP player : players)
			if (player.func_70005_c_().equalsIgnoreCase(name))
				return player;
		return null;
	}

	/** The player joins the list and its world (the caller posts PlayerLoggedInEvent). */
	public void addPlayer(EntityPlayerMP player) {
		if (players.contains(player))
			return;
		players.add(player);
		World world = player.field_70170_p != null ? player.field_70170_p : server.func_71218_a(player.field_71093_bK);
		world.func_72838_d(player);
	}

	/** playerLoggedOut: PlayerLoggedOutEvent, then the player leaves its world and the list. */
	public void func_72367_e(EntityPlayerMP player) {
		if (!players.contains(player))
			return;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		if (player.field_70170_p != null)
			player.field_70170_p.func_72900_e(player);
		players.remove(player);
	}

	/** The dead player clicks Respawn: a new player object in the overworld takes its place. It gets the old inventory
	 * only under keepInventory; then PlayerEvent.Clone (wasDeath) is posted. */
	public EntityPlayerMP respawn(EntityPlayerMP old) {
		WorldServer world = server.func_71218_a(0);
		EntityPlayerMP player = new EntityPlayerMP(server, world, old.func_70005_c_());
		if (world.func_82736_K().func_82766_b("keepInventory"))
			player.field_71071_by.func_70455_b(old.field_71071_by);
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.Clone(player, old, true));
		old.field_70170_p.func_72900_e(old);
		players.set(players.indexOf(old), player);
		world.func_72838_d(player);
		return player;
	}

	/** Moves the player to the dimension's world; the teleporter places it there, then the provider's onPlayerAdded runs. */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, ITeleporter teleporter) {
		WorldServer to = server.func_71218_a(dimension);
		if (to == null)
			throw new IllegalArgumentException("Dimension " + dimension + " is not registered");
		int last = player.field_71093_bK;
		World from = player.field_70170_p;
		transferEntityToWorld(player, last, from instanceof WorldServer ? (WorldServer) from : null, to, teleporter);
		to.field_73011_w.func_186061_a(player);
	}

	/** Takes the entity out of its old world, into the new one (world and dimension fields), placed by the teleporter. */
	public void transferEntityToWorld(Entity entity, int lastDimension, WorldServer oldWorld, WorldServer toWorld, ITeleporter teleporter) {
		if (oldWorld != null)
			oldWorld.func_72973_f(entity);
		entity.field_70128_L = false;
		entity.field_70170_p = toWorld;
		entity.field_71093_bK = toWorld.field_73011_w.getDimension();
		if (teleporter != null)
			teleporter.placeEntity(toWorld, entity, entity.field_70177_z);
		toWorld.func_72838_d(entity);
	}
}
