/*
 * Checks the SCP-035 mask and SCP-2200 by equipping items, ticking the game and reading effects,
 * health, chat messages and NBT. The mask's worn time is kept per player UUID in a static
 * wearTicks map inside SCP035Events. The test reads and seeds that map through reflection, so it
 * can jump to long wear without running thousands of ticks.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.SCP035Events;
import net.mcreator.scpprojectanomalous.entity.EntitySCP035Mask;
import net.mcreator.scpprojectanomalous.item.ItemSCP035;
import net.mcreator.scpprojectanomalous.item.ItemSCP2200;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class MaskAndGrayTest {
	@SuppressWarnings("unchecked")
	private static Map<UUID, Integer> wearTicks() throws Exception {
		// Reflection ties this helper to the private static field name wearTicks; renaming that
		// field breaks the tests only at run time.
		Field f = SCP035Events.class.getDeclaredField("wearTicks");
		f.setAccessible(true);
		return (Map<UUID, Integer>) f.get(null);
	}

	@Test
	void wearingScp035BindsItAndWorsensWithTime() throws Exception {
		Launcher game = Launcher.start();
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSCP035.helmet));
		game.tick();
		ItemStack head = game.player.func_184582_a(EntityEquipmentSlot.HEAD);
		// One worn tick must add the enchantment at level 1 and the first effect, but not yet the
		// effect that comes with long wear.
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, head));
		assertNotNull(game.player.func_70660_b(MobEffects.field_76438_s));
		assertNull(game.player.func_70660_b(MobEffects.field_76440_q));
		// Seeding the entry with 6019 puts the wearer past the long-wear point on the next tick.
		// That tick must add two more effects and leave health at exactly 18.
		wearTicks().put(game.player.func_110124_au(), 6019);
		game.tick();
		assertNotNull(game.player.func_70660_b(MobEffects.field_76440_q));
		assertNotNull(game.player.func_70660_b(MobEffects.field_82731_v));
		assertEquals(18F, game.player.func_110143_aJ());
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		game.tick();
		// Removing the mask must delete the player's entry rather than set it to zero, so the next
		// wear starts counting again.
		assertNull(wearTicks().get(game.player.func_110124_au()), "taking it off starts over");
	}

	@Test
	void aMaskInTheInventoryMakesItsCarrierSick() {
		Launcher game = Launcher.start();
		game.tick();
		assertNull(game.player.func_70660_b(MobEffects.field_76431_k));
		game.player.field_71071_by.func_70441_a(new ItemStack(ItemSCP035.helmet));
		game.tick();
		assertNotNull(game.player.func_70660_b(MobEffects.field_76431_k));
		// Carrying the mask in the inventory gives one effect, but not the effect that only
		// wearing gives.
		assertNull(game.player.func_70660_b(MobEffects.field_76438_s), "hunger only when worn");
	}

	@Test
	void theMaskWhispersNowAndThen() {
		Launcher game = Launcher.start();
		game.player.field_71071_by.func_70441_a(new ItemStack(ItemSCP035.helmet));
		int ticks = 0;
		// The loop waits at most 3000 ticks for the first whisper; if none arrives, get(0) fails.
		while (game.player.receivedMessages.isEmpty() && ticks++ < 3000)
			game.tick();
		String whisper = game.player.receivedMessages.get(0);
		// The message must begin with the section-sign formatting codes §8 and §o.
		assertTrue(whisper.startsWith("§8§o"));
		game.run("tick 99");
		// A further 99 ticks must bring no second message.
		assertEquals(1, game.player.receivedMessages.size(), "cooldown of at least 100 ticks");
	}

	@Test
	void aWearerWhoDiesLeavesTheMaskBehind() {
		Launcher game = Launcher.start();
		game.player.func_70634_a(3, 64, 3);
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemSCP035.helmet));
		game.player.func_70097_a(DamageSource.field_76380_i, 1000F);
		assertTrue(game.player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b());
		EntitySCP035Mask.EntityCustom mask = game.world.func_175644_a(EntitySCP035Mask.EntityCustom.class, e -> true).get(0);
		// The dropped mask entity must sit at 64.2, which is 0.2 above the 64 used to place the
		// player.
		assertEquals(64.2, mask.field_70163_u, 1e-9);
	}

	@Test
	void hitsWithScp2200TurnTheVictimGray() {
		Launcher game = Launcher.start();
		EntityPig pig = new EntityPig(game.world), other = new EntityPig(game.world);
		game.world.func_72838_d(pig);
		game.world.func_72838_d(other);
		// A hit before SCP-2200 is in the off hand must not set SCP2200Gray, so the tag depends on
		// the item and not on any player hit.
		other.func_70097_a(DamageSource.func_76365_a(game.player), 1F);
		assertFalse(other.getEntityData().func_74767_n("SCP2200Gray"));
		game.player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ItemSCP2200.block));
		pig.func_70097_a(DamageSource.func_76365_a(game.player), 1F);
		assertTrue(pig.getEntityData().func_74767_n("SCP2200Gray"));
		// Only the amplifiers are fixed here, 3 and 2, and not the durations.
		assertEquals(3, pig.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(2, pig.func_70660_b(MobEffects.field_76419_f).func_76458_c());
	}
}
