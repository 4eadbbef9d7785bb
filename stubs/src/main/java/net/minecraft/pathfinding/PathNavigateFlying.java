// Stand-in for Minecraft 1.12.2's net.minecraft.pathfinding.PathNavigateFlying: a plain stand-in, written from the mod's callers.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
	public PathNavigateFlying(EntityLiving entity, World world) {
		super(entity, world);
	}
}
