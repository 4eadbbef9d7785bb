// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderOcelot: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelOcelot;
import net.minecraft.entity.passive.EntityOcelot;

public class RenderOcelot extends RenderLiving<EntityOcelot> {
	public RenderOcelot(RenderManager renderManager) {
		super(renderManager, new ModelOcelot(), 0.4F);
	}
}
