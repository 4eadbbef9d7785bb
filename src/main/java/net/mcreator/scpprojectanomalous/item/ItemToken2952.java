package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPTokensTab;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A token of SCP-2952, the icon of the tokens tab.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemToken2952 extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:token_2952")
	public static final Item block = null;

	public ItemToken2952(ElementsScpProjectAnomalousMod instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("scp_project_anomalous:token_2952", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77625_d(64);
			func_77655_b("token_2952");
			setRegistryName("token_2952");
			func_77637_a(TabSCPTokensTab.tab);
		}
	}
}
