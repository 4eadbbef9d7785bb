// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntityLockableLoot: a plain stand-in, written from the mod's callers.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/** An inventory held in the list of func_190576_q; a loot table name is kept but no loot is rolled here. */
public abstract class TileEntityLockableLoot extends TileEntityLockable {
	private String lootTable;

	/** getItems */
	protected abstract NonNullList<ItemStack> func_190576_q();

	/** getSizeInventory */
	public int func_70302_i_() {
		return func_190576_q().size();
	}

	/** isEmpty */
	public boolean func_191420_l() {
		for (ItemStack stack : func_190576_q())
			if (!stack.func_190926_b())
				return false;
		return true;
	}

	/** getStackInSlot */
	public ItemStack func_70301_a(int index) {
		return func_190576_q().get(index);
	}

	/** decrStackSize */
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_190576_q().get(index);
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77979_a(count);
		if (stack.func_190926_b())
			func_190576_q().set(index, ItemStack.field_190927_a);
		func_70296_d();
		return taken;
	}

	/** removeStackFromSlot */
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_190576_q().get(index);
		func_190576_q().set(index, ItemStack.field_190927_a);
		return stack;
	}

	/** setInventorySlotContents */
	public void func_70299_a(int index, ItemStack stack) {
		func_190576_q().set(index, stack);
		if (stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	/** getInventoryStackLimit */
	public int func_70297_j_() {
		return 64;
	}

	/** isUsableByPlayer */
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	/** openInventory */
	public void func_174889_b(EntityPlayer player) {
	}

	/** closeInventory */
	public void func_174886_c(EntityPlayer player) {
	}

	/** isItemValidForSlot */
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	/** clear */
	public void func_174888_l() {
		for (int i = 0; i < func_190576_q().size(); i++)
			func_190576_q().set(i, ItemStack.field_190927_a);
	}

	/** fillWithLoot: no loot tables in the stand-in */
	public void func_184281_d(EntityPlayer player) {
	}

	/** checkLootAndRead: true when the tag names a loot table (then the items are not read) */
	protected boolean func_184283_b(NBTTagCompound compound) {
		if (compound.func_74764_b("LootTable")) {
			lootTable = compound.func_74779_i("LootTable");
			return true;
		}
		return false;
	}

	/** checkLootAndWrite */
	protected boolean func_184282_c(NBTTagCompound compound) {
		if (lootTable != null) {
			compound.func_74778_a("LootTable", lootTable);
			return true;
		}
		return false;
	}
}
