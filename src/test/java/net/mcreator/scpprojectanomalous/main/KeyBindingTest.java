/*
 * Drives the mod's key bindings: each one is looked up in ClientRegistry by its description,
 * pressed, and followed by a posted KeyInputEvent. Each test then checks the result in game state:
 * SCP-127 and SCP-865 bullets spawned, the Ammo and Cooldown NBT on the held gun, reloading from
 * pistol ammo, and the SCP_IR_Active flag on the player. The press, hold and count helpers are
 * shared by the tests.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP127Bullet;
import net.mcreator.scpprojectanomalous.entity.EntitySCP865Bullet;
import net.mcreator.scpprojectanomalous.item.ItemInfrared;
import net.mcreator.scpprojectanomalous.item.ItemPistolAmmo;
import net.mcreator.scpprojectanomalous.item.ItemSCP127;
import net.mcreator.scpprojectanomalous.item.ItemSCP865;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import org.junit.jupiter.api.Test;

class KeyBindingTest {
	private static void press(String description) {
		// findFirst().get() throws when no binding has that description, so a renamed key fails
		// the test here instead of doing nothing.
		KeyBinding key = ClientRegistry.KEY_BINDINGS.stream().filter(k -> k.func_151464_g().equals(description)).findFirst().get();
		key.press();
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}

	private static ItemStack hold(Launcher game, Item item) {
		ItemStack stack = new ItemStack(item);
		game.player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	private static int count(Launcher game, Class<? extends net.minecraft.entity.Entity> type) {
		// Every entity of the type in the world is counted, so counts add up across the presses
		// within one test.
		return game.world.func_175644_a(type, e -> true).size();
	}

	@Test
	void fireKeyShootsScp127UntilTheMagazineIsEmpty() {
		Launcher game = Launcher.start();
		press("key.mcreator.fire_127");
		assertEquals(0, count(game, EntitySCP127Bullet.EntityCustom.class), "not held");
		game.run("tick 2"); // an untagged gun is first tagged with Cooldown 2
		ItemStack gun = hold(game, ItemSCP127.block);
		press("key.mcreator.fire_127");
		assertEquals(1, count(game, EntitySCP127Bullet.EntityCustom.class));
		assertEquals(29, gun.func_77978_p().func_74762_e("Ammo"));
		// Firing stores Cooldown as an absolute value, 10 above game.world.func_82737_E(). A
		// second press before that point must be refused.
		assertEquals(game.world.func_82737_E() + 10, gun.func_77978_p().func_74763_f("Cooldown"));
		press("key.mcreator.fire_127");
		assertEquals(1, count(game, EntitySCP127Bullet.EntityCustom.class), "cooling down");
		// Zeroing Cooldown keeps the empty-magazine check separate from the cooling-down one: with
		// Ammo at 0 no further bullet may appear.
		gun.func_77978_p().func_74772_a("Cooldown", 0);
		gun.func_77978_p().func_74768_a("Ammo", 0);
		press("key.mcreator.fire_127");
		assertEquals(1, count(game, EntitySCP127Bullet.EntityCustom.class), "empty");
	}

	@Test
	void fireKeyShootsScp865() {
		Launcher game = Launcher.start();
		ItemStack gun = hold(game, ItemSCP865.block);
		press("key.mcreator.fire_865");
		assertEquals(1, count(game, EntitySCP865Bullet.EntityCustom.class));
		assertEquals(9, gun.func_77978_p().func_74762_e("Ammo"));
		// Firing the 865 must not also spawn 127 bullets, so each fire key acts only on its own
		// gun.
		assertEquals(0, count(game, EntitySCP127Bullet.EntityCustom.class));
	}

	private static void reload(Launcher game, Item gunItem, String key, int full) {
		ItemStack gun = hold(game, gunItem);
		// A fresh empty tag makes Ammo read 0, so the first press checks a reload with no pistol
		// ammo in the inventory.
		gun.func_77982_d(new NBTTagCompound());
		press(key);
		assertEquals(0, gun.func_77978_p().func_74762_e("Ammo"), "no ammo to load");
		// Two pistol ammo go into slot 5. One reload must use exactly one of them and fill the gun
		// to `full`: 30 for SCP-127 and 10 for SCP-865.
		game.player.field_71071_by.func_70299_a(5, new ItemStack(ItemPistolAmmo.block, 2));
		press(key);
		assertEquals(full, gun.func_77978_p().func_74762_e("Ammo"));
		assertEquals(1, game.player.field_71071_by.func_70301_a(5).func_190916_E());
	}

	@Test
	void reloadKeyFillsScp127FromPistolAmmo() {
		reload(Launcher.start(), ItemSCP127.block, "key.mcreator.reload_127", 30);
	}

	@Test
	void reloadKeyFillsScp865FromPistolAmmo() {
		reload(Launcher.start(), ItemSCP865.block, "key.mcreator.reload_865", 10);
	}

	@Test
	void infraredKeyTogglesTheServerFlagWithTheHelmetOn() {
		Launcher game = Launcher.start();
		press("key.mcreator.on_or_off_infrared");
		// Without the infrared helmet the key must leave SCP_IR_Active unset; with the helmet on,
		// each press flips the flag.
		assertFalse(game.player.getEntityData().func_74767_n("SCP_IR_Active"));
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemInfrared.helmet));
		press("key.mcreator.on_or_off_infrared");
		assertTrue(game.player.getEntityData().func_74767_n("SCP_IR_Active"));
		press("key.mcreator.on_or_off_infrared");
		assertFalse(game.player.getEntityData().func_74767_n("SCP_IR_Active"));
	}
}
