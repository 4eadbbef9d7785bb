/*
 * Drives the air-conditioning block through a test world and the At helper. It checks chat-driven
 * setup on the first click and switching off on a later click. It also checks the tile entity's
 * clamping, cold factor and save and load round trip. Setup progress lives in static maps keyed by
 * the player, so the tests read those maps directly.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class AirConditioningTest {
	@Test
	void rightClickingAStoppedUnitStartsTheChatSetup() {
		Launcher game = Launcher.start();
		BlockPos pos = At.put(game, BlockAirconditioning.block, 3, 64, 0);
		// Counts earlier messages so that only the lines this click sends are checked.
		int told = game.player.receivedMessages.size();
		assertTrue(At.click(game, pos));
		// Stage 1 is the start of setup; the map also keeps the clicked position so later chat
		// input knows which unit it configures.
		assertEquals(1, BlockAirconditioning.SETUP_STAGE.get(game.player.func_110124_au()));
		assertEquals(pos, BlockAirconditioning.SETUP_POS.get(game.player.func_110124_au()));
		List<String> lines = game.player.receivedMessages.subList(told, game.player.receivedMessages.size());
		assertEquals(5, lines.size());
		assertTrue(lines.get(0).contains("AIR CONDITIONING"));
		assertTrue(lines.get(1).contains("Type a temperature"));
	}

	@Test
	void rightClickingARunningUnitTurnsItOff() {
		Launcher game = Launcher.start();
		BlockPos pos = At.put(game, BlockAirconditioning.block, 3, 64, 0);
		BlockAirconditioning.TileEntityAC ac = (BlockAirconditioning.TileEntityAC) game.world.func_175625_s(pos);
		// The first click opens setup; the unit is then forced on so the next click hits the
		// running branch.
		At.click(game, pos);
		ac.setRunning(true);
		assertTrue(At.click(game, pos));
		assertFalse(ac.isRunning());
		// Switching off must also drop any setup in progress for this player.
		assertFalse(BlockAirconditioning.SETUP_STAGE.containsKey(game.player.func_110124_au()));
		// Compared exactly, § colour codes included, so a change in wording or colour breaks this
		// test.
		assertEquals("§b[AC] §7Powered §cOFF", game.player.receivedMessages.get(game.player.receivedMessages.size() - 1));
	}

	@Test
	void theTileKeepsItsStateInNbtClampsTheTemperatureAndTicksWhileRunning() {
		Launcher game = Launcher.start();
		BlockPos pos = At.put(game, BlockAirconditioning.block, 3, 64, 0);
		BlockAirconditioning.TileEntityAC ac = (BlockAirconditioning.TileEntityAC) game.world.func_175625_s(pos);
		// The range is clamped to -15 to 25, so -40 becomes -15 and 40 becomes 25. The cold factor
		// is 1.0 at -15 and 0.75 at -5.
		ac.setTemperature(-40);
		assertEquals(-15, ac.getTemperature());
		assertEquals(1.0F, ac.getColdFactor());
		ac.setTemperature(40);
		assertEquals(25, ac.getTemperature());
		ac.setTemperature(-5);
		assertEquals(0.75F, ac.getColdFactor());
		ac.setSpeed(BlockAirconditioning.FanSpeed.FAST);
		ac.setRunning(true);
		// Forty ticks while running must leave the saved state unchanged.
		game.run("tick 40");
		NBTTagCompound saved = ac.func_189515_b(new NBTTagCompound());
		assertTrue(saved.func_74767_n("Running"));
		assertEquals(-5, saved.func_74762_e("Temp"));
		// FAST is stored as 3.
		assertEquals(3, saved.func_74762_e("Speed"));
		// A fresh tile with no world reads the tag back, checking that saving and loading match
		// key for key.
		BlockAirconditioning.TileEntityAC loaded = new BlockAirconditioning.TileEntityAC();
		loaded.func_145839_a(saved);
		assertTrue(loaded.isRunning());
		assertEquals(-5, loaded.getTemperature());
		assertSame(BlockAirconditioning.FanSpeed.FAST, loaded.getSpeed());
	}
}
