/*
 * Checks that SCP-247, spawned 3 blocks from the player, reaches it within 200 ticks and that its
 * first hit takes exactly 8 of the player's 20 health.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp247Test {
	@Test
	void itHuntsANearbyPlayerAndHitsFor8() {
		Launcher game = Launcher.start();
		Spawn.at(game, "scp_247", 3, 0, 0);
		assertTrue(Spawn.ticksUntil(game, 200, () -> game.player.func_110143_aJ() < 20F));
		assertEquals(12F, game.player.func_110143_aJ());
	}
}
