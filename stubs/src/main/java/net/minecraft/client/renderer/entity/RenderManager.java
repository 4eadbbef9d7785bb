// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderManager: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {
	public <T extends Entity> Render<T> func_78713_a(Entity entity) {
		return null;
	}

	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
	}
}
