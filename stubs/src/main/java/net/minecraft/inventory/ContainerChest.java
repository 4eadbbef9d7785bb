// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.ContainerChest: a plain stand-in, written from the mod's callers.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container {
	private final IInventory lowerChestInventory;

	public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
		this.lowerChestInventory = chestInventory;
		chestInventory.func_174889_b(player);
	}
}
