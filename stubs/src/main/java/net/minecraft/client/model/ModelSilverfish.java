// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelSilverfish: a plain stand-in, written from the mod's callers.
package net.minecraft.client.model;

public class ModelSilverfish extends ModelBase {
}
