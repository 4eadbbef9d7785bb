// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityFishHook: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Plain: a hook that belongs to its angler; no fishing runs in the stand-in. */
public class EntityFishHook extends Entity {
	private final EntityPlayer angler;

	public EntityFishHook(World worldIn, EntityPlayer fishingPlayer) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
		this.angler = fishingPlayer;
	}

	/** getAngler */
	public EntityPlayer func_190619_l() {
		return angler;
	}
}
