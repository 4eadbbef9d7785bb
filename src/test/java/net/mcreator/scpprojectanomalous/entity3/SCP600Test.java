/*
 * Checks that scp_600_that_guyy, spawned 1 block from the player, is still alive after 60 ticks
 * with maximum health 20 and no target, while the player keeps his full 20 health.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP600ThatGuyy.EntityCustom;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP600Test {
	@Test
	void theMimicLivesBesideAPlayerWithoutHarmingHim() {
		Launcher game = Launcher.start();
		EntityCustom mimic = E3.spawn(game, "scp_600_that_guyy", 0, 0, 1);
		game.run("tick 60");
		assertTrue(mimic.func_70089_S());
		assertEquals(20.0F, mimic.func_110138_aP());
		assertNull(mimic.func_70638_az());
		assertEquals(20.0F, game.player.func_110143_aJ());
	}
}
