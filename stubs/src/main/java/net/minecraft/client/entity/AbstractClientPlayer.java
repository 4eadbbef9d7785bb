// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.AbstractClientPlayer: a plain stand-in, written from the mod's callers.
package net.minecraft.client.entity;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World world, String name) {
		super(world, name);
	}

	public ResourceLocation func_110306_p() {
		return DefaultPlayerSkin.func_177335_a();
	}
}
