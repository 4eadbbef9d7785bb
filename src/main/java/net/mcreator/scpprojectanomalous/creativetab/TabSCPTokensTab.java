/*
 * Builds a creative tab labelled "tabscp_tokens_tab" when initElements runs, with a one-item stack
 * of ItemToken2952.block as its icon and hasSearchBar returning false; both overrides are
 * client-only.
 */
package net.mcreator.scpprojectanomalous.creativetab;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.item.ItemToken2952;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class TabSCPTokensTab extends ElementsScpProjectAnomalousMod.ModElement {
	public TabSCPTokensTab(ElementsScpProjectAnomalousMod instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabscp_tokens_tab") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemToken2952.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Stays null until initElements runs, so code that assigns entries to this tab must run after
	 * it.
	 */
	public static CreativeTabs tab;
}
