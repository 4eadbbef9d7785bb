// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetHandlerPlayServer: a plain stand-in, written from the mod's callers.
// Single process: packets sent to the player are kept in sentPackets, a kick keeps its reason and closes the channel.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class NetHandlerPlayServer {
	public final NetworkManager field_147371_a;
	public EntityPlayerMP field_147369_b;
	private final MinecraftServer server;
	public final List<Packet> sentPackets = new ArrayList<>();
	public String disconnectReason;

	public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player) {
		this.server = server;
		this.field_147371_a = networkManager;
		this.field_147369_b = player;
	}

	public void func_147359_a(Packet packet) {
		sentPackets.add(packet);
	}

	public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
	}

	public void func_194028_b(ITextComponent reason) {
		disconnectReason = reason.func_150260_c();
		field_147371_a.func_150718_a(reason);
	}
}
