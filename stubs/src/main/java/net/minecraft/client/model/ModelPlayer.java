// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelPlayer: a plain stand-in, written from the mod's callers.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
	public ModelPlayer(float delta, boolean smallArms) {
		super(delta, 0.0F, 64, 64);
	}
}
