// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.Render: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected float field_76989_e;

	protected Render(RenderManager renderManager) {
	}

	protected ResourceLocation func_110775_a(T entity) {
		// Minecraft declares this abstract; this stub returns null instead.
		return null;
	}

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	public void func_76979_b(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	public void func_110776_a(ResourceLocation location) {
	}
}
