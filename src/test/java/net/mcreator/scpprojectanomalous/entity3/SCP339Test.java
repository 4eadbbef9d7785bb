/*
 * Tests scp_339's response to noise. A sprinting player 3 away makes it hostile within one tick
 * and gets two effects and 4 damage, while a quiet player is ignored until the grabber itself is
 * hit.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP339.EntityCustom;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP339Test {
	@Test
	void aSprintingPlayerIsHeardGrabbedSlowedAndHurt() {
		Launcher game = Launcher.start();
		EntityCustom grabber = E3.spawn(game, "scp_339", 0, 0, 3);
		game.player.func_70031_b(true);
		game.run("tick 1");
		assertTrue(grabber.isHostile());
		// Only the effects' amplifiers, 3 and 2, are checked, not their durations.
		assertEquals(3, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(2, game.player.func_70660_b(MobEffects.field_76419_f).func_76458_c());
		assertEquals(16.0F, game.player.func_110143_aJ());
		game.run("tick 5"); // the grab damage waits out its 10-tick cooldown
		// Health is still 16 five ticks on, so no second 4-point hit landed in that time.
		assertEquals(16.0F, game.player.func_110143_aJ());
	}

	@Test
	void aQuietPlayerIsLeftAloneButAHitWakesItAndOnly35PercentLands() {
		Launcher game = Launcher.start();
		EntityCustom grabber = E3.spawn(game, "scp_339", 0, 0, 3);
		game.run("tick 5");
		assertFalse(grabber.isHostile());
		assertFalse(game.player.func_70644_a(MobEffects.field_76421_d));
		// A 10-point hit while it is not hostile.
		grabber.func_70097_a(DamageSource.field_76377_j, 10.0F);
		// 10 times 0.35 is 3.5, and 196.5 plus 3.5 is 200, so this value implies a starting health
		// of 200.
		assertEquals(196.5F, grabber.func_110143_aJ(), 1.0E-4);
		assertTrue(grabber.isHostile());
	}
}
