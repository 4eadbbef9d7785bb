/*
 * Registers a sword with a custom tool material that mines most blocks at speed 999 and sets a
 * fixed main-hand attack value. The material is a static field created when the class initialises,
 * and ItemCustom reads it in its constructor. initElements queues a factory for ItemCustom. The
 * two mining overrides test the same four blocks and must be kept in step.
 */
package net.mcreator.scpprojectanomalous.item;

import com.google.common.collect.Multimap;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP6572 extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_6572")
	public static final Item block = null;

	public ItemSCP6572(ElementsScpProjectAnomalousMod instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("scp_project_anomalous:scp_6572", "inventory"));
	}

	/**
	 * Forge's addToolMaterial arguments: harvest level 99, max uses 0, efficiency 999, damage 146
	 * and enchantability 0. The 146 here and the 146.0 in func_111205_h are separate literals, so
	 * changing one does not change the other.
	 */
	public static final Item.ToolMaterial SCP_MATERIAL = EnumHelper
			.addToolMaterial("SCP_6572_MATERIAL", 99, 0, 999.0F, 146.0F, 0);

	public static class ItemCustom extends ItemSword {
		public ItemCustom() {
			super(SCP_MATERIAL);
			func_77655_b("scp_6572");
			setRegistryName("scp_6572");
			func_77637_a(CreativeTabs.field_78026_f);
			this.field_77777_bU = 1;
			func_77656_e(0);
		}

		@Override
		public boolean func_77645_m() {
			return false;
		}

		@Override
		public boolean func_150897_b(IBlockState blockIn) {
			// Returns false only for the four listed blocks and true for every other block state.
			Block block = blockIn.func_177230_c();

			if (block == Blocks.field_150357_h || block == Blocks.field_150378_br || block == Blocks.field_180401_cv
					|| block == Blocks.field_150483_bI) {
				return false;
			}
			return true;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			Block block = state.func_177230_c();

			// The same four blocks get speed 1.0; every other state gets 999, which matches the
			// material's efficiency literal.
			if (block == Blocks.field_150357_h || block == Blocks.field_150378_br || block == Blocks.field_180401_cv
					|| block == Blocks.field_150483_bI) {
				return 1.0f;
			}
			return 999.0F;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(
						EntityEquipmentSlot slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);

			if (slot == EntityEquipmentSlot.MAINHAND) {
				// Both keys are cleared first so the superclass entries are replaced rather than
				// stacked. With operation 0, the main hand then carries exactly 146.0 and -3.7
				// from this map.
				multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
				multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());

				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Weapon modifier", 146.0, 0));

				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Weapon modifier", -3.7, 0));
			}
			return multimap;
		}
	}
}
