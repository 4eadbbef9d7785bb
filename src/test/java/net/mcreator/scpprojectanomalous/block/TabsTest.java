/*
 * Checks, after Launcher.start, that the three creative tabs exist under their labels. It checks
 * that each tab's icon is the item of its block or item, and that those three, plus another of the
 * mod's blocks, are assigned to the matching tab. The icon and tab checks use assertSame, so they
 * pass only when the very same Item and tab instances are involved, not merely equal ones.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPLabelsTab;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPTokensTab;
import net.mcreator.scpprojectanomalous.item.ItemToken2952;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** The three creative tabs, their icons (bone hive, label and token of SCP-2952) and what shows in them. */
class TabsTest {
	@Test
	void eachTabIsMadeAtStartWithItsRegisteredIconShownInIt() {
		Launcher.start();
		assertEquals("tabscp_anomalous_scps_tab", TabSCPAnomalousScpsTab.tab.func_78013_b());
		assertEquals("tabscp_labels_tab", TabSCPLabelsTab.tab.func_78013_b());
		assertEquals("tabscp_tokens_tab", TabSCPTokensTab.tab.func_78013_b());
		assertSame(Item.func_150898_a(BlockSCP439bonehive.block), TabSCPAnomalousScpsTab.tab.func_78016_d().func_77973_b());
		assertSame(Item.func_150898_a(BlockLabel2952.block), TabSCPLabelsTab.tab.func_78016_d().func_77973_b());
		assertSame(ItemToken2952.block, TabSCPTokensTab.tab.func_78016_d().func_77973_b());
		assertEquals("scp_project_anomalous:scp_439bonehive", BlockSCP439bonehive.block.getRegistryName().toString());
		assertSame(TabSCPAnomalousScpsTab.tab, BlockSCP439bonehive.block.func_149708_J());
		assertSame(TabSCPLabelsTab.tab, BlockLabel2952.block.func_149708_J());
		assertSame(TabSCPTokensTab.tab, ItemToken2952.block.func_77640_w());
		// the mod's other blocks show in the main tab too
		assertSame(TabSCPAnomalousScpsTab.tab, BlockMissingBlock.block.func_149708_J());
	}
}
