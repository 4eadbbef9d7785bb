// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.EntityPlayerSP: a plain stand-in, written from the mod's callers.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

// The local player. Single player in one process: it stands for the server's player, so it shares that
// player's inventory and also sees that player's potion effects (as the host's sync would show them).
public class EntityPlayerSP extends AbstractClientPlayer {
	private final EntityPlayer server;

	public EntityPlayerSP(World world, EntityPlayer server) {
		super(world, server.func_70005_c_());
		this.server = server;
		this.field_71071_by = server.field_71071_by;
		func_70012_b(server.field_70165_t, server.field_70163_u, server.field_70161_v, server.field_70177_z, server.field_70125_A);
	}

	@Override
	public boolean func_70644_a(Potion potion) {
		return super.func_70644_a(potion) || server.func_70644_a(potion);
	}

	@Override
	public PotionEffect func_70660_b(Potion potion) {
		PotionEffect own = super.func_70660_b(potion);
		return own != null ? own : server.func_70660_b(potion);
	}
}
