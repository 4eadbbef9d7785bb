// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Container: a plain stand-in, written from the mod's callers.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** No slots or screens here: an open container only exists to be detected and closed. */
public abstract class Container {
	/** detectAndSendChanges: nothing to send in the single-process stand-in */
	public void func_75142_b() {
	}

	/** calcRedstoneFromInventory: 0..15 from how full the inventory is */
	public static int func_94526_b(IInventory inv) {
		if (inv == null)
			return 0;
		int filled = 0;
		float fraction = 0.0F;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (!stack.func_190926_b()) {
				fraction += (float) stack.func_190916_E() / Math.min(inv.func_70297_j_(), stack.func_77976_d());
				filled++;
			}
		}
		fraction /= inv.func_70302_i_();
		return (int) Math.floor(fraction * 14.0F) + (filled > 0 ? 1 : 0);
	}
}
