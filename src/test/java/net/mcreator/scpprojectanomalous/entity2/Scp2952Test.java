/*
 * Runs the shared Spawn damage-refusal check on SCP-2952.
 */
package net.mcreator.scpprojectanomalous.entity2;

import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp2952Test {
	@Test
	void itRefusesArrowsPlayersPotionsAndTerrainDamage() {
		Launcher game = Launcher.start();
		Spawn.assertRefusesArrowPlayerPotionAndTerrainDamage(game, Spawn.at(game, "scp_2952", 30, 0, 0));
	}
}
