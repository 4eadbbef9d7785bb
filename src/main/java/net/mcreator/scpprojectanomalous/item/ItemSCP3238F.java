/*
 * Registers a food item that is drunk rather than eaten and hands the consuming player to
 * ProcedureSCP3238FFoodEaten. initElements queues a factory for ItemFoodCustom, and the registry
 * fills the static holder with the built item. registerModels then binds that item's inventory
 * model. The inner class supplies the food values, use timing and the hook that forwards the
 * player.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.procedure.ProcedureSCP3238FFoodEaten;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP3238F extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_3238_f")
	public static final Item block = null;

	public ItemSCP3238F(ElementsScpProjectAnomalousMod instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an item, so ItemFoodCustom is only built when something
		// invokes the lambda from elements.items.
		elements.items.add(() -> new ItemSCP3238F.ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// block stays null until the registry fills the holder, so this call depends on
		// registration having happened first. Metadata 0 maps to the inventory variant of the same
		// id used in the constructor.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("scp_project_anomalous:scp_3238_f", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// ItemFood arguments: 4 hunger restored, 0.7 saturation modifier, and false so it does
			// not count as wolf food.
			super(4, 0.7f, false);
			func_77655_b("scp_3238_f");
			// The registry name must keep matching the path in the holder and model ids above, or
			// the holder and model lookups miss this item.
			setRegistryName("scp_3238_f");
			func_77848_i();
			func_77637_a(TabSCPAnomalousScpsTab.tab);
			func_77625_d(1);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 39;
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			// DRINK selects the drinking use animation; the 39 above is returned for every stack
			// regardless of its contents.
			return EnumAction.DRINK;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// Super runs first. The player is then passed by reference in a fresh map under the
			// key "entity", the only key the procedure receives.
			super.func_77849_c(itemstack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureSCP3238FFoodEaten.executeProcedure($_dependencies);
			}
		}
	}
}
