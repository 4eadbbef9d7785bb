/*
 * Checks that scp_439 entities share a target. When one has a survival player within 2, another 12
 * above him is set on him too; with a creative player, the one above stays without a target.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.scpprojectanomalous.entity.EntitySCP4391.EntityCustom;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP4391Test {
	@Test
	void aPlayerWithin2SetsTheWholeSwarmOnHim() {
		Launcher game = Launcher.start();
		EntityCustom near = E3.spawn(game, "scp_439", 0, 0, 1.5);
		// Each one's tick counter is set before the single tick.
		EntityCustom above = E3.spawn(game, "scp_439", 0, 12, 0); // out of its own target search (4 up)
		above.field_70173_aa = 5;
		near.field_70173_aa = 9;
		game.tick();
		assertSame(game.player, near.func_70638_az());
		assertSame(game.player, above.func_70638_az());

		// A second Launcher.start() gives a separate game in which the player is made creative
		// before anything is spawned.
		Launcher creative = Launcher.start();
		creative.player.field_71075_bZ.field_75098_d = true;
		EntityCustom ally = E3.spawn(creative, "scp_439", 0, 12, 0);
		E3.spawn(creative, "scp_439", 0, 0, 1.5).field_70173_aa = 9;
		creative.tick();
		assertNull(ally.func_70638_az());
	}
}
