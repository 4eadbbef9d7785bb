// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.InventoryPlayer: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Slots 0-35 main (0-8 the hotbar), 36-39 armor (feet, legs, chest, head), 40 the offhand. */
public class InventoryPlayer implements IInventory {
	/** mainInventory */
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	/** armorInventory */
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	/** offHandInventory */
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	/** currentItem: the selected hotbar slot */
	public int field_70461_c;
	/** player */
	public EntityPlayer field_70458_d;

	private final List<NonNullList<ItemStack>> lists = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/** addItemStackToInventory: fills matching stacks, then empty main slots; the stack shrinks by what was taken. */
	public boolean func_70441_a(ItemStack stack) {
		// Unlike Minecraft, merging tries main slots in order, with no priority for the held slot
		// or the offhand.
		if (stack.func_190926_b())
			return false;
		int before = stack.func_190916_E();
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack slot = field_70462_a.get(i);
			if (!slot.func_190926_b() && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)) {
				int move = Math.min(stack.func_190916_E(), Math.min(slot.func_77976_d(), func_70297_j_()) - slot.func_190916_E());
				if (move > 0) {
					slot.func_190917_f(move);
					stack.func_190918_g(move);
				}
			}
		}
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				int move = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), func_70297_j_()));
				ItemStack put = stack.func_77946_l();
				put.func_190920_e(move);
				field_70462_a.set(i, put);
				stack.func_190918_g(move);
			}
		}
		return stack.func_190916_E() < before || stack.func_190926_b();
	}

	private NonNullList<ItemStack> listOf(int index) {
		for (NonNullList<ItemStack> list : lists) {
			if (index < list.size())
				return list;
			index -= list.size();
		}
		return null;
	}

	private int indexIn(int index) {
		for (NonNullList<ItemStack> list : lists) {
			if (index < list.size())
				return index;
			index -= list.size();
		}
		return -1;
	}

	/** copyInventory: takes every stack and the selected slot from another inventory */
	public void func_70455_b(InventoryPlayer other) {
		for (int i = 0; i < func_70302_i_(); i++)
			func_70299_a(i, other.func_70301_a(i).func_77946_l());
		field_70461_c = other.field_70461_c;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	@Override
	public boolean func_191420_l() {
		for (NonNullList<ItemStack> list : lists)
			for (ItemStack stack : list)
				if (!stack.func_190926_b())
					return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		NonNullList<ItemStack> list = listOf(index);
		return list == null ? ItemStack.field_190927_a : list.get(indexIn(index));
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		NonNullList<ItemStack> list = listOf(index);
		if (list == null || list.get(indexIn(index)).func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack stack = list.get(indexIn(index));
		ItemStack taken = stack.func_77979_a(count);
		if (stack.func_190926_b())
			list.set(indexIn(index), ItemStack.field_190927_a);
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		NonNullList<ItemStack> list = listOf(index);
		if (list == null)
			return ItemStack.field_190927_a;
		ItemStack stack = list.get(indexIn(index));
		list.set(indexIn(index), ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		NonNullList<ItemStack> list = listOf(index);
		if (list != null)
			list.set(indexIn(index), stack == null ? ItemStack.field_190927_a : stack);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Empty in this stub; in Minecraft, markDirty also increments the inventory's change counter.
	 */
	@Override
	public void func_70296_d() {
	}

	/**
	 * Ignores the given player; Minecraft also requires that player to be within 8 blocks of the
	 * owner.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return !field_70458_d.field_70128_L;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public void func_174888_l() {
		for (NonNullList<ItemStack> list : lists)
			list.clear();
	}
}
