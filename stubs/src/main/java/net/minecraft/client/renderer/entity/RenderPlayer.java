// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderPlayer: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
	public RenderPlayer(RenderManager renderManager) {
		super(renderManager, new ModelPlayer(0.0F, false), 0.5F);
	}

	/** prepareScale: scales the model for drawing; the stand-in draws nothing */
	public float func_188322_c(AbstractClientPlayer entity, float partialTicks) {
		return 0.0625F;
	}
}
