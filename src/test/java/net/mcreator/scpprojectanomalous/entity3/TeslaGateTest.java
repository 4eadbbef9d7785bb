/*
 * Checks the tesla gate's cycle and its screwdriver handling. It is active on the first tick,
 * killing a pig 1.3 blocks off while a creative player survives; it is inactive after 19 more
 * ticks and active again 80 later, a 100-tick cycle with 20 active ticks. It refuses out-of-world
 * damage. A diamond does nothing, an item registered as screwdriver under another namespace
 * rotates it, and sneaking with that item removes the gate and gives a spawn egg.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntityTeslaGate.EntityCustom;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class TeslaGateTest {
	@Test
	void for20TicksOfEvery100ItKillsWhateverTouchesItButCreativePlayers() {
		Launcher game = Launcher.start();
		// Creative mode is what lets the player survive touching the active gate.
		game.player.field_71075_bZ.field_75098_d = true;
		game.player.func_70634_a(99, 0, 0);
		EntityCustom gate = E3.spawn(game, "tesla_gate", 100, 0, 0);
		EntityPig pig = new EntityPig(game.world);
		pig.func_70012_b(101.3, 0, 0, 0, 0);
		game.world.func_72838_d(pig);
		game.tick();
		assertTrue(gate.isActive());
		assertEquals(0.0F, pig.func_110143_aJ());
		assertTrue(game.player.func_70089_S());
		assertFalse(gate.func_70097_a(DamageSource.field_76380_i, 1000.0F));
		// 1 + 19 = 20 ticks ends the active phase.
		game.run("tick 19");
		assertFalse(gate.isActive());
		// 20 + 80 = 100 ticks starts the next active phase.
		game.run("tick 80");
		assertTrue(gate.isActive());
	}

	@Test
	void aScrewdriverTurnsItAndSneakingWithOneTakesItDown() {
		Launcher game = Launcher.start();
		EntityCustom gate = E3.spawn(game, "tesla_gate", 100, 0, 0);
		// A diamond is not a screwdriver, so the interaction returns false.
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151045_i));
		assertFalse(gate.func_184230_a(game.player, EnumHand.MAIN_HAND));
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new Item().setRegistryName("other_mod", "screwdriver")));
		assertTrue(gate.func_184230_a(game.player, EnumHand.MAIN_HAND));
		assertEquals(1, gate.getFacingIndex());
		// Facing index 1 turns the 3-long box to lie along z, so its z extent is 3, and the chat
		// line names the new facing.
		assertEquals(3.0, gate.func_174813_aQ().field_72334_f - gate.func_174813_aQ().field_72339_c, 1.0E-9); // now along z
		assertEquals("\u00a7b[Tesla] Facing: \u00a7fwest", game.player.receivedMessages.get(game.player.receivedMessages.size() - 1));
		game.player.func_70095_a(true);
		assertTrue(gate.func_184230_a(game.player, EnumHand.MAIN_HAND));
		assertTrue(gate.field_70128_L);
		// The egg found in inventory slot 1 carries an EntityTag id naming the gate, so placing it
		// spawns the same entity type.
		ItemStack egg = game.player.field_71071_by.func_70301_a(1);
		assertEquals("scp_project_anomalous:tesla_gate", egg.func_77978_p().func_74775_l("EntityTag").func_74779_i("id"));
	}
}
