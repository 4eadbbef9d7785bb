/*
 * Builds a creative tab labelled "tabscp_anomalous_scps_tab" when initElements runs, with a
 * one-item stack of BlockSCP439bonehive.block as its icon and hasSearchBar returning false; both
 * overrides are client-only.
 */
package net.mcreator.scpprojectanomalous.creativetab;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.block.BlockSCP439bonehive;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class TabSCPAnomalousScpsTab extends ElementsScpProjectAnomalousMod.ModElement {
	public TabSCPAnomalousScpsTab(ElementsScpProjectAnomalousMod instance) {
		super(instance, 156);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabscp_anomalous_scps_tab") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(BlockSCP439bonehive.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

	/**
	 * Stays null until initElements runs, so any code that places entries in this tab must run
	 * after it.
	 */
	public static CreativeTabs tab;
}
