/*
 * Tests the SCP-2747 world seal: five warned start_event calls, a 15-second countdown that cancel
 * can stop, then a sealed state kept in SealData that kicks players. The command answers to
 * scp2747, as_Below_so_Above and as_below_so_above alike.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.scpprojectanomalous.SCP2747AsBelowSoAbove;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import org.junit.jupiter.api.Test;

class Scp2747Test {
	@Test
	void fiveConfirmationsThenACountdownSealTheWorldForGood() {
		Launcher game = Launcher.start();
		for (int i = 1; i <= 5; i++)
			assertTrue(game.run("/scp2747 start_event").get(0).contains("WARN (" + i + "/5)"));
		// The sixth start_event confirms and starts the countdown; a seventh only reports that it
		// is already running.
		assertEquals(List.of("§4§l[SCP-2747] CONFIRMED. World seal begins.", "§cCountdown: 15 seconds. §7/as_Below_so_Above cancel §cto abort."),
				game.run("/as_Below_so_Above start_event"));
		assertTrue(game.run("/as_Below_so_Above start_event").get(0).startsWith("§c[SCP-2747] Countdown already running."));
		// 20 ticks make one second, so the first countdown message shows 14.
		assertEquals(List.of("§4§l[SCP-2747] Seal in §c14§4§l..."), game.run("tick 20"));
		assertNull(game.player.field_71135_a.disconnectReason);
		// 280 more ticks make 300 in total, that is 15 seconds, after which the world is sealed
		// and the player is disconnected.
		game.run("tick 280");
		assertTrue(SCP2747AsBelowSoAbove.SealData.get(game.world).sealed);
		assertTrue(game.player.field_71135_a.disconnectReason.contains("This world you are looking for does not exist!"));
		assertEquals(List.of("§c[SCP-2747] This world is already sealed."), game.run("/as_below_so_above start_event"));
	}

	@Test
	void cancelResetsTheConfirmations() {
		Launcher game = Launcher.start();
		assertEquals(List.of("§7[SCP-2747] Nothing to cancel."), game.run("/scp2747 cancel"));
		game.run("/scp2747 start_event");
		game.run("/scp2747 start_event");
		assertEquals(List.of("§a[SCP-2747] Event cancelled. The Below remains silent."), game.run("/scp2747 cancel"));
		assertTrue(game.run("/scp2747 start_event").get(0).contains("WARN (1/5)"));
		// A permission level of 3 is refused, so cancel needs more than 3.
		game.player.permissionLevel = 3;
		assertEquals(List.of("You do not have permission to use this command."), game.run("/scp2747 cancel"));
	}

	@Test
	void loginsToASealedWorldAreKicked() {
		Launcher game = Launcher.start();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(game.player));
		assertNull(game.player.field_71135_a.disconnectReason);
		// Setting the flag directly seals the world; the next login is kicked with a reason ending
		// in the SCP-2747 tag, while the earlier login to the unsealed world was let in.
		SCP2747AsBelowSoAbove.SealData.get(game.world).sealed = true;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(game.player));
		assertTrue(game.player.field_71135_a.disconnectReason.endsWith("§8[SCP-2747]"));
	}
}
