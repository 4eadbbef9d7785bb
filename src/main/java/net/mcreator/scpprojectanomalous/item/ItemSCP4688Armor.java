/*
 * Defines an armor material and registers a helmet made from it, whose per-tick armor hook passes
 * the wearer to ProcedureSCP4688ArmorHelmetTickEvent. initElements creates the material and queues
 * a factory for an anonymous ItemArmor subclass. registerModels binds the inventory model to the
 * helmet holder, which Forge fills after registration. The material is created inside
 * initElements, so it exists only once that method has run.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.procedure.ProcedureSCP4688ArmorHelmetTickEvent;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP4688Armor extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_4688_armorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_4688_armorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_4688_armorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_4688_armorboots")
	public static final Item boots = null;

	public ItemSCP4688Armor(ElementsScpProjectAnomalousMod instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		// Forge's addArmorMaterial takes a name, a texture prefix, durability factor 15,
		// protection per slot {2, 6, 5, 2} indexed feet to head (so the helmet gets the last 2),
		// enchantability 9, an equip sound and toughness 0.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("SCP_4688_ARMOR",
				"scp_project_anomalous:scp4688", 15, new int[]{2, 6, 5, 2}, 9,
				SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("")),
				0f);
		// Slot HEAD makes this the helmet. Each chained setter returns the item, so the lambda
		// yields it already named, registered and placed in the tab.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Super runs first. The wearer is then forwarded in a new map under "entity" on
				// every invocation; the procedure receives no world, stack or coordinates.
				super.onArmorTick(world, entity, itemstack);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					ProcedureSCP4688ArmorHelmetTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("scp_4688_armorhelmet").setRegistryName("scp_4688_armorhelmet")
				.func_77637_a(TabSCPAnomalousScpsTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// helmet is the holder for the registry name set in initElements. It is null until Forge
		// injects it, so this call depends on registration having happened first.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("scp_project_anomalous:scp_4688_armorhelmet", "inventory"));
	}
}
