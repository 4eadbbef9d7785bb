// Stand-in for Minecraft 1.12.2's net.minecraft.init.Items: a plain stand-in, written from the mod's callers.
package net.minecraft.init;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla items the mod names, registered as minecraft:name. */
public class Items {
	/**
	 * An ItemBlock, where vanilla registers air as ItemAir.
	 */
	public static final Item field_190931_a = item("air", new ItemBlock(Blocks.field_150350_a));
	public static final Item field_151034_e = item("apple", new ItemFood(4, 0.3F, false));
	public static final Item field_179570_aq = item("wooden_door", new ItemDoor(Blocks.field_180413_ao));
	public static final Item field_151045_i = item("diamond", new Item());
	public static final Item field_151042_j = item("iron_ingot", new Item());
	public static final Item field_151043_k = item("gold_ingot", new Item());
	public static final Item field_151040_l = item("iron_sword", new ItemSword(new Item.ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14)));
	public static final Item field_151048_u = item("diamond_sword", new ItemSword(new Item.ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10)));
	public static final Item field_151016_H = item("gunpowder", new Item());
	public static final Item field_151025_P = item("bread", new ItemFood(5, 0.6F, false));
	public static final Item field_151167_ab = item("iron_boots", new ItemArmor(new ItemArmor.ArmorMaterial("IRON", "iron", 195, new int[] {2, 5, 6, 2}, 9, null, 0.0F), 1, EntityEquipmentSlot.FEET));
	public static final Item field_151163_ad = item("diamond_chestplate", new ItemArmor(new ItemArmor.ArmorMaterial("DIAMOND", "diamond", 528, new int[] {3, 6, 8, 3}, 10, null, 2.0F), 1, EntityEquipmentSlot.CHEST));
	public static final Item field_151147_al = item("porkchop", new ItemFood(3, 0.3F, true));
	public static final Item field_151157_am = item("cooked_porkchop", new ItemFood(8, 0.8F, true));
	/**
	 * A plain ItemFood, where vanilla uses ItemAppleGold, which also grants effects on eating.
	 */
	public static final Item field_151153_ao = item("golden_apple", new ItemFood(4, 1.2F, false).func_77848_i());
	public static final Item field_151137_ax = item("redstone", new Item());
	public static final Item field_151122_aG = item("book", new Item());
	public static final Item field_151115_aP = item("fish", new ItemFood(2, 0.1F, false));
	public static final Item field_179566_aV = item("cooked_fish", new ItemFood(5, 0.6F, false));
	public static final Item field_151106_aX = item("cookie", new ItemFood(2, 0.1F, false));
	public static final Item field_151098_aY = item("filled_map", new Item());
	/**
	 * A plain Item, where vanilla uses ItemShears; only the stack size of 1 and durability of 238
	 * match.
	 */
	public static final Item field_151097_aZ = item("shears", new Item().func_77625_d(1).func_77656_e(238));
	public static final Item field_151127_ba = item("melon", new ItemFood(2, 0.3F, false));
	public static final Item field_151082_bd = item("beef", new ItemFood(3, 0.3F, true));
	public static final Item field_151083_be = item("cooked_beef", new ItemFood(8, 0.8F, true));
	public static final Item field_151076_bf = item("chicken", new ItemFood(2, 0.3F, true));
	public static final Item field_151077_bg = item("cooked_chicken", new ItemFood(6, 0.6F, true));
	/**
	 * A plain Item, where vanilla uses ItemPotion, which is drunk and applies its effects.
	 */
	public static final Item field_151068_bn = item("potion", new Item().func_77625_d(1));
	public static final Item field_151063_bx = item("spawn_egg", new ItemMonsterPlacer());
	public static final Item field_151062_by = item("experience_bottle", new Item());
	public static final Item field_151164_bB = item("written_book", new Item().func_77625_d(16));
	public static final Item field_151166_bC = item("emerald", new Item());
	public static final Item field_151174_bG = item("potato", new ItemFood(1, 0.3F, false));
	public static final Item field_151168_bH = item("baked_potato", new ItemFood(5, 0.6F, false));
	public static final Item field_151150_bK = item("golden_carrot", new ItemFood(6, 1.2F, false));
	public static final Item field_151156_bN = item("nether_star", new Item());
	public static final Item field_151128_bU = item("quartz", new Item());
	public static final Item field_179561_bm = item("mutton", new ItemFood(2, 0.3F, true));
	public static final Item field_179557_bn = item("cooked_mutton", new ItemFood(6, 0.8F, true));
	public static final Item field_179558_bo = item("rabbit", new ItemFood(3, 0.3F, true));
	public static final Item field_179559_bp = item("cooked_rabbit", new ItemFood(5, 0.6F, true));
	public static final Item field_179562_cC = item("prismarine_shard", new Item());
	public static final Item field_179563_cD = item("prismarine_crystals", new Item());

	static {
		// Block items the mod gets through Item.func_150898_a (the Alpha warhead's recipe).
		item("tnt", new ItemBlock(Blocks.field_150335_W));
		item("iron_bars", new ItemBlock(Blocks.field_150411_aY));
	}

	/**
	 * Translation keys here are the registry path, where vanilla uses keys such as swordIron or
	 * porkchopCooked.
	 */
	private static Item item(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.func_77655_b(name).setRegistryName("minecraft", name));
		return item;
	}
}
