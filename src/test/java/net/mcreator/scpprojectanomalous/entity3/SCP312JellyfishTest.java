/*
 * Tests the atmospheric jellyfish in three cases. Left alone it climbs to just above y 115 and its
 * x drift dies away. A player facing it is drawn in and loses 4 health, and a creative or
 * spectator player is neither moved nor hurt.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP312AtmosphericJellyfish.EntityCustom;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP312JellyfishTest {
	@Test
	void idleItRisesToY115AndItsDriftFades() {
		Launcher game = Launcher.start();
		EntityCustom jelly = E3.spawn(game, "scp_312_atmospheric_jellyfish", 0, 100, -30); // behind the player's look
		// A push along x is set by hand, so the test can see 100 ticks bring that drift back to
		// zero.
		jelly.field_70159_w = 1.0;
		game.run("tick 100");
		// Any y from 115 up to, but not including, 115.5 passes.
		assertTrue(jelly.field_70163_u >= 115 && jelly.field_70163_u < 115.5, "y " + jelly.field_70163_u);
		assertEquals(0.0, jelly.field_70159_w, 1.0E-6);
	}

	@Test
	void aPlayerLookingAtItIsPulledInAndHurtWithin3() {
		Launcher game = Launcher.start(); // the player at the origin looks along +z
		E3.spawn(game, "scp_312_atmospheric_jellyfish", 0, 0, 5);
		// Ticks stop as soon as the player's z passes 0.5, for at most 5 ticks, so the test does
		// not depend on the exact tick the pull starts.
		for (int i = 0; i < 5 && game.player.field_70161_v <= 0.5; i++)
			game.tick();
		assertTrue(game.player.field_70161_v > 0.5, "pulled toward it: " + game.player.field_70161_v);
		for (int i = 0; i < 5 && game.player.func_110143_aJ() == 20.0F; i++)
			game.tick();
		// Health going from 20 to 16 is one loss of 4 within the five ticks.
		assertEquals(16.0F, game.player.func_110143_aJ());
	}

	@Test
	void creativeOrSpectatorPlayersAreNeverTargeted() {
		// Mode 0 sets creative through field_75098_d and mode 1 sets spectator, each after its own
		// Launcher.start().
		for (int mode = 0; mode < 2; mode++) {
			Launcher game = Launcher.start();
			game.player.field_71075_bZ.field_75098_d = mode == 0;
			game.player.spectator = mode == 1;
			E3.spawn(game, "scp_312_atmospheric_jellyfish", 0, 0, 2.5);
			game.run("tick 2");
			// It is spawned 2.5 ahead, inside the test name's range of 3; zero z motion and full
			// health after 2 ticks show it neither pulled nor hurt the player.
			assertEquals(0.0, game.player.field_70179_y);
			assertEquals(20.0F, game.player.func_110143_aJ());
		}
	}
}
