// Stand-in for Minecraft 1.12.2's net.minecraft.creativetab.CreativeTabs: a plain stand-in, written from the mod's callers.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/** A creative inventory tab: a label and an icon; every tab made is kept in the tab list. */
public abstract class CreativeTabs {
	/** Every tab in creation order (the host's tab array). */
	public static final List<CreativeTabs> TABS = new ArrayList<>();

	/** DECORATIONS */
	public static final CreativeTabs field_78031_c = vanilla("decorations");
	/** MISC */
	public static final CreativeTabs field_78026_f = vanilla("misc");
	/** TOOLS */
	public static final CreativeTabs field_78040_i = vanilla("tools");
	/** COMBAT */
	public static final CreativeTabs field_78037_j = vanilla("combat");

	private final String tabLabel;

	public CreativeTabs(String label) {
		this.tabLabel = label;
		TABS.add(this);
	}

	private static CreativeTabs vanilla(String label) {
		return new CreativeTabs(label) {
			@Override
			public ItemStack func_78016_d() {
				return ItemStack.field_190927_a;
			}
		};
	}

	/** getTabIconItem */
	public abstract ItemStack func_78016_d();

	/** getTabLabel */
	public String func_78013_b() {
		return tabLabel;
	}

	public boolean hasSearchBar() {
		return false;
	}
}
