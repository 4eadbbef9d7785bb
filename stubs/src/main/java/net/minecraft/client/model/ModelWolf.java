// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelWolf: a plain stand-in, written from the mod's callers.
package net.minecraft.client.model;

public class ModelWolf extends ModelBase {
}
