// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelSlime: a plain stand-in, written from the mod's callers.
package net.minecraft.client.model;

public class ModelSlime extends ModelBase {
	public ModelSlime(int texOffset) {
	}
}
