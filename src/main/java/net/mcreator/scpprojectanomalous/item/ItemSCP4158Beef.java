package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The raw meat that Big Charlie (SCP-4158) drops when hit.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP4158Beef extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_4158_beef")
	public static final Item block = null;

	public ItemSCP4158Beef(ElementsScpProjectAnomalousMod instance) {
		super(instance, 266);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("scp_project_anomalous:scp_4158_beef", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Raw meat: 3 hunger with a 0.3 saturation modifier, and wolves eat it.
			super(3, 0.3f, true);
			func_77655_b("scp_4158_beef");
			setRegistryName("scp_4158_beef");
			func_77637_a(TabSCPAnomalousScpsTab.tab);
		}
	}
}
