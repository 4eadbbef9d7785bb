package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Steel, which a dismantled Alpha warhead drops and its recipe counts.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSteel extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:steel")
	public static final Item block = null;

	public ItemSteel(ElementsScpProjectAnomalousMod instance) {
		super(instance, 160);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("scp_project_anomalous:steel", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77625_d(64);
			func_77655_b("steel");
			setRegistryName("steel");
			func_77637_a(TabSCPAnomalousScpsTab.tab);
		}
	}
}
