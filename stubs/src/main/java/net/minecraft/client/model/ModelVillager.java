// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelVillager: a plain stand-in, written from the mod's callers.
package net.minecraft.client.model;

public class ModelVillager extends ModelBase {
	public ModelVillager(float delta) {
	}
}
