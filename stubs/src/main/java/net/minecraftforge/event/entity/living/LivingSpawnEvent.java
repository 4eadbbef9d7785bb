// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingSpawnEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class LivingSpawnEvent extends LivingEvent {
	private final World world;
	private final float x;
	private final float y;
	private final float z;

	public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z) {
		super(entity);
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getZ() {
		return z;
	}

	/** Posted before a mob spawns: a DENY result stops it, ALLOW forces it. */
	public static class CheckSpawn extends LivingSpawnEvent {
		public CheckSpawn(EntityLiving entity, World world, float x, float y, float z) {
			super(entity, world, x, y, z);
		}
	}

	@Cancelable
	public static class SpecialSpawn extends LivingSpawnEvent {
		public SpecialSpawn(EntityLiving entity, World world, float x, float y, float z) {
			super(entity, world, x, y, z);
		}
	}
}
