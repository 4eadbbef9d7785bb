// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelOcelot: a plain stand-in, written from the mod's callers.
package net.minecraft.client.model;

public class ModelOcelot extends ModelBase {
}
