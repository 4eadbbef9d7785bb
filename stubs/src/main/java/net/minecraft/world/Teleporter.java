// Stand-in for Minecraft 1.12.2's net.minecraft.world.Teleporter: a plain stand-in, written from the mod's callers.
// No portals: by default the entity keeps its coordinates in the new world.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.util.ITeleporter;

public class Teleporter implements ITeleporter {
	protected final WorldServer field_85192_a;
	protected final Random field_77187_a;

	public Teleporter(WorldServer world) {
		this.field_85192_a = world;
		this.field_77187_a = new Random(world.func_72905_C());
	}

	/** placeInPortal */
	public void func_180266_a(Entity entity, float rotationYaw) {
		if (!func_180620_b(entity, rotationYaw)) {
			func_85188_a(entity);
			func_180620_b(entity, rotationYaw);
		}
	}

	/** placeInExistingPortal */
	public boolean func_180620_b(Entity entity, float rotationYaw) {
		return true;
	}

	/** makePortal */
	public boolean func_85188_a(Entity entity) {
		return true;
	}

	/** removeStalePortalLocations */
	public void func_85189_a(long worldTime) {
	}

	@Override
	public void placeEntity(World world, Entity entity, float yaw) {
		func_180266_a(entity, yaw);
	}
}
