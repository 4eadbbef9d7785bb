// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.LootTableList: a plain stand-in, written from the mod's callers.
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;

public class LootTableList {
	public static final ResourceLocation field_186419_a = new ResourceLocation("empty");
}
