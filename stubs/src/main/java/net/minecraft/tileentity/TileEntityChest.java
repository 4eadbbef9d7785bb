// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntityChest: a plain stand-in, written from the mod's callers.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/** A single chest: 27 slots. */
public class TileEntityChest extends TileEntityLockableLoot {
	private NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

	@Override
	public int func_70302_i_() {
		return 27;
	}

	@Override
	protected NonNullList<ItemStack> func_190576_q() {
		return chestContents;
	}

	@Override
	public String func_70005_c_() {
		// Always this fixed key; in the game a chest returns its custom name here when one has
		// been set.
		return "container.chest";
	}

	@Override
	public String func_174875_k() {
		return "minecraft:chest";
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
		// The game's chest fills itself from its loot table for the player before building the
		// container; this stub skips that step.
		return new ContainerChest(playerInventory, this, player);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		chestContents = NonNullList.func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
		if (!func_184283_b(compound))
			ItemStackHelper.func_191283_b(compound, chestContents);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		if (!func_184282_c(compound))
			ItemStackHelper.func_191282_a(compound, chestContents);
		return compound;
	}
}
