/*
 * Registers an edible item named scp_871 in the SCP creative tab and binds its inventory model
 * through the holder field below.
 */
package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP871 extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_871")
	public static final Item block = null;

	public ItemSCP871(ElementsScpProjectAnomalousMod instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("scp_project_anomalous:scp_871", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// ItemFood arguments: 4 hunger points, a 0.7 saturation modifier, and false so it is
			// not wolf food.
			super(4, 0.7f, false);
			func_77655_b("scp_871");
			setRegistryName("scp_871");
			func_77637_a(TabSCPAnomalousScpsTab.tab);
			this.func_77625_d(1);
		}

		/**
		 * Returns EAT for every stack, whatever its contents.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.EAT;
		}
	}
}
