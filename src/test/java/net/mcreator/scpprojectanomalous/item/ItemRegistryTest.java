/*
 * Starts the game and checks that each named entry in the mod's namespace resolves to the very
 * object held in its class's static holder. It also checks that five entity names are registered
 * and that some holders carry the expected vanilla base class, display name and stack values.
 * damage reads an item's main-hand attribute modifiers for one attribute and takes the largest
 * amount, or 0 when there are none. The second test compares that amount against fixed weapon
 * values.
 */
package net.mcreator.scpprojectanomalous.item;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The part's items and entities, registered from the mod's start under their names, with their holders filled. */
class ItemRegistryTest {
	static Item item(String name) {
		// Builds the lookup key in the scp_project_anomalous namespace from the bare name.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("scp_project_anomalous", name));
	}

	static double damage(Item item) {
		// One attribute can hold several modifiers, so max picks a single amount, and an empty
		// collection falls back to 0.
		return item.func_111205_h(EntityEquipmentSlot.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a()).stream()
				.mapToDouble(AttributeModifier::func_111164_d).max().orElse(0);
	}

	@Test
	void everyItemAndEntityIsRegisteredUnderItsNameAndFillsItsHolder() {
		Launcher.start();
		// Each row pairs a registry name with its holder field, and armor sets are checked through
		// their helmet holder.
		Object[][] items = {{"gas_mask_1499helmet", ItemGasMask1499.helmet}, {"infraredhelmet", ItemInfrared.helmet},
				{"scp_035helmet", ItemSCP035.helmet}, {"scp_4688_armorhelmet", ItemSCP4688Armor.helmet},
				{"scp_001_the_records", ItemSCP001TheRecords.block}, {"scp_001thedatabase", ItemScp001thedatabase.block},
				{"scp_018", ItemSCP018.block}, {"scp_034", ItemSCP034.block}, {"scp_2200", ItemSCP2200.block}, {"scp_2207", ItemSCP2207.block},
				{"scp_259", ItemSCP259.block}, {"scp_272", ItemSCP272.block}, {"scp_572", ItemSCP572.block}, {"scp_6572", ItemSCP6572.block},
				{"scp_127", ItemSCP127.block}, {"scp_865", ItemSCP865.block}, {"scp_1259", ItemSCP1259.block}, {"scp_152", ItemSCP152.block},
				{"scp_170", ItemSCP170.block}, {"scp_2935", ItemSCP2935.block}, {"scp_303_door_infestor", ItemSCP303DoorInfestor.block},
				{"scp_3238_f", ItemSCP3238F.block}, {"scp_871", ItemSCP871.block}, {"pistol_ammo", ItemPistolAmmo.block},
				{"level_o5card", ItemLevelO5card.block}, {"scp_4158_beef", ItemSCP4158Beef.block}, {"steel", ItemSteel.block},
				{"scp_10121", ItemSCP10121.block}, {"scp_10122", ItemSCP10122.block}, {"scp_10123", ItemSCP10123.block},
				{"scp_10124", ItemSCP10124.block}, {"scp_10125", ItemSCP10125.block}};
		for (Object[] entry : items) {
			// Not-null proves the holder was filled, and assertSame proves the registry holds that
			// exact instance. The name labels any failure.
			assertNotNull(entry[1], (String) entry[0]);
			assertSame(entry[1], item((String) entry[0]), (String) entry[0]);
		}
		for (String name : new String[] {"entitybulletscp_018", "scp_018_entity_ball", "entitybulletscp_272", "scp_272_anchor", "scp_303_marker"})
			assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("scp_project_anomalous", name)), name);
		assertTrue(ItemGasMask1499.helmet instanceof ItemArmor && ItemSCP035.helmet instanceof ItemArmor);
		assertTrue(ItemSCP10125.block instanceof ItemRecord && ItemSCP4158Beef.block instanceof ItemFood);
		// The laser emitter tests the class, the warheads the object: both hold for the one registered card.
		assertTrue(ItemLevelO5card.block instanceof ItemLevelO5card.ItemCustom);
		assertEquals("§5SCP-001: (The Database Terminal)", ItemScp001thedatabase.block.func_77653_i(new ItemStack(ItemScp001thedatabase.block)));
		// ItemInfrared leaves its body holder null and ItemSCP4688Armor its boots holder.
		assertNull(ItemInfrared.body);
		assertNull(ItemSCP4688Armor.boots);
	}

	@Test
	void theWeaponsAndToolsCarryTheirMaterials() {
		Launcher.start();
		// Expected amounts are 10, 11, 3 and 146: the largest main-hand modifier of that attribute
		// for each weapon.
		assertEquals(10, damage(ItemSCP034.block));
		assertEquals(11, damage(ItemSCP2200.block));
		assertEquals(3, damage(ItemSCP572.block));
		assertEquals(146, damage(ItemSCP6572.block));
		assertFalse(ItemSCP034.block.func_77645_m() || ItemSCP2200.block.func_77645_m() || ItemSCP6572.block.func_77645_m());
		// These three items report 100, 1 and 64 from the same call.
		assertEquals(100, ItemSCP2207.block.func_77612_l());
		assertEquals(1, ItemSCP272.block.func_77612_l());
		assertEquals(64, ItemSCP2935.block.func_77612_l());
		// The same two block states give 999 and 1 here, and true and false in the check below, in
		// the same order.
		assertEquals(999F, ItemSCP6572.block.func_150893_a(new ItemStack(ItemSCP6572.block), Blocks.field_150348_b.func_176223_P()));
		assertEquals(1F, ItemSCP6572.block.func_150893_a(new ItemStack(ItemSCP6572.block), Blocks.field_150357_h.func_176223_P()));
		assertFalse(ItemSCP6572.block.func_150897_b(Blocks.field_150357_h.func_176223_P()));
		assertTrue(ItemSCP6572.block.func_150897_b(Blocks.field_150348_b.func_176223_P()));
		// A fresh one-item stack reports 16, 64 and 1 here, so these values come from the item,
		// not from the stack's count.
		assertEquals(16, new ItemStack(ItemSCP170.block).func_77976_d());
		assertEquals(64, new ItemStack(ItemPistolAmmo.block).func_77976_d());
		assertEquals(1, new ItemStack(ItemSCP127.block).func_77976_d());
	}
}
