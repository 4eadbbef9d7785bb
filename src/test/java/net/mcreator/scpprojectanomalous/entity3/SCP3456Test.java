/*
 * Checks that scp_3456 leaves a player 1.5 away alone for 20 ticks. After a 1-point hit from him,
 * it targets him and within two ticks takes him from 20 to 6 health.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.scpprojectanomalous.entity.EntitySCP3456.EntityCustom;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP3456Test {
	@Test
	void itLeavesPlayersAloneUntilHurtThenHitsBackFor14() {
		Launcher game = Launcher.start();
		EntityCustom centaur = E3.spawn(game, "scp_3456", 0, 0, 1.5);
		game.run("tick 20");
		assertNull(centaur.func_70638_az());
		centaur.func_70097_a(DamageSource.func_76365_a(game.player), 1.0F);
		game.run("tick 2");
		assertSame(game.player, centaur.func_70638_az());
		// Only the total of 14 lost within the 2 ticks is checked, not how many hits made it up.
		assertEquals(6.0F, game.player.func_110143_aJ());
	}
}
