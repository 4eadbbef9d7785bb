// Stand-in for Minecraft 1.12.2's net.minecraft.pathfinding.PathNavigateSwimmer: a plain stand-in, written from the mod's callers.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateSwimmer extends PathNavigate {
	public PathNavigateSwimmer(EntityLiving entity, World world) {
		super(entity, world);
	}
}
