// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelPig: a plain stand-in, written from the mod's callers.
package net.minecraft.client.model;

public class ModelPig extends ModelQuadruped {
	public ModelPig() {
		super(6, 0.0F);
	}
}
