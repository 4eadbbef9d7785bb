// Stand-in for Minecraft 1.12.2's net.minecraft.enchantment.EnchantmentHelper: a plain stand-in, written from the mod's callers.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EnchantmentHelper {
	/** getEnchantmentLevel: the level in the stack's "ench" list (ItemStack.func_77966_a writes it), or 0 */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b() || !stack.func_77942_o())
			return 0;
		int id = ForgeRegistries.ENCHANTMENTS.func_148757_b(enchantment);
		NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound entry = list.func_150305_b(i);
			if (entry.func_74762_e("id") == id)
				return entry.func_74762_e("lvl");
		}
		return 0;
	}
}
