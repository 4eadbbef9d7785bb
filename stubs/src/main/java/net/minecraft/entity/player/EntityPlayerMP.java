// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayerMP: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

/** The server's player: what it is told is kept in receivedMessages; its permission level is permissionLevel. */
public class EntityPlayerMP extends EntityPlayer {
	/** connection */
	public NetHandlerPlayServer field_71135_a;
	/** The text of every chat and status message sent to this player, in order. */
	public final List<String> receivedMessages = new ArrayList<>();
	/** The op level: commands needing a level up to this one are allowed (the single player is op). */
	public int permissionLevel = 4;
	/** language: the client's language code, which the mod reads by reflection */
	private String field_71148_cg = "en_us";
	private final MinecraftServer server;

	public EntityPlayerMP(MinecraftServer server, WorldServer world, String name) {
		super(world, name);
		this.server = server;
		this.field_71135_a = new NetHandlerPlayServer(server, new NetworkManager(), this);
	}

	/** sendMessage */
	@Override
	public void func_145747_a(ITextComponent component) {
		receivedMessages.add(component.func_150260_c());
	}

	/** sendStatusMessage: chat or action bar, both reach the player. */
	@Override
	public void func_146105_b(ITextComponent component, boolean actionBar) {
		receivedMessages.add(component.func_150260_c());
	}

	/** canUseCommand */
	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return permLevel <= permissionLevel;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return server;
	}

	/** getServerWorld */
	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}

	/** changeDimension: through the player list; the player keeps its coordinates. */
	public Entity func_184204_a(int dimension) {
		if (dimension == field_71093_bK)
			return this;
		server.func_184103_al().transferPlayerToDimension(this, dimension, (world, entity, yaw) -> {
		});
		return this;
	}
}
