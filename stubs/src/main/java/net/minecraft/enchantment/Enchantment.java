// Stand-in for Minecraft 1.12.2's net.minecraft.enchantment.Enchantment: a plain stand-in, written from the mod's callers.
package net.minecraft.enchantment;

import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
}
