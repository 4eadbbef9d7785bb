// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelQuadruped: a plain stand-in, written from the mod's callers.
package net.minecraft.client.model;

public class ModelQuadruped extends ModelBase {
	public ModelQuadruped(int height, float delta) {
	}
}
