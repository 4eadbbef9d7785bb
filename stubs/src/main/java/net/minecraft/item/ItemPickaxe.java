// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemPickaxe: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

public class ItemPickaxe extends ItemTool {
	public ItemPickaxe(ToolMaterial material) {
		super(1.0F, -2.8F, material);
	}
}
