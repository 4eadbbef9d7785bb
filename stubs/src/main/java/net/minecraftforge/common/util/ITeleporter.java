// Stand-in for Forge's net.minecraftforge.common.util.ITeleporter: a plain stand-in, written from the mod's callers.
package net.minecraftforge.common.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public interface ITeleporter {
	/** Places the entity in the world it is moving to (already its world when called). */
	void placeEntity(World world, Entity entity, float yaw);
}
