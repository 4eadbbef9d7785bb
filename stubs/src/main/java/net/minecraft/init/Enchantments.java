// Stand-in for Minecraft 1.12.2's net.minecraft.init.Enchantments: a plain stand-in, written from the mod's callers.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Enchantments {
	public static final Enchantment field_185302_k = make("sharpness");
	public static final Enchantment field_180312_n = make("bane_of_arthropods");
	public static final Enchantment field_190941_k = make("binding_curse");

	/**
	 * Creates and registers each; vanilla only looks one up, throwing if absent.
	 */
	private static Enchantment make(String name) {
		Enchantment enchantment = new Enchantment() {
		};
		ForgeRegistries.ENCHANTMENTS.register(enchantment.setRegistryName("minecraft", name));
		return enchantment;
	}
}
