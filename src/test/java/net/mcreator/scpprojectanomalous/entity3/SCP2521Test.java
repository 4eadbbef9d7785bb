/*
 * Checks the scpoooooooooo grabber two ways: a hit that lands makes it what the pig rides, and it
 * is still alive 120 ticks later. One with no victim is alive after exactly 100 ticks and dead one
 * tick later.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCPOOOOOOOOOO.EntityCustom;
import net.minecraft.entity.passive.EntityPig;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP2521Test {
	@Test
	void aLandedHitCarriesTheVictimOffAndAnIdleOneVanishesAfter100Ticks() {
		Launcher game = Launcher.start();
		EntityCustom grabber = E3.spawn(game, "scpoooooooooo", 300, 0, 0);
		EntityPig pig = new EntityPig(game.world);
		pig.func_70012_b(300, 0, 1, 0, 0);
		game.world.func_72838_d(pig);
		assertTrue(grabber.func_70652_k(pig));
		// The pig's func_184187_bx must be the grabber itself, which is how the carry shows.
		assertSame(grabber, pig.func_184187_bx());
		game.run("tick 120");
		assertTrue(grabber.func_70089_S()); // a passenger keeps it busy

		EntityCustom idle = E3.spawn(game, "scpoooooooooo", 500, 0, 0);
		game.run("tick 100");
		assertTrue(idle.func_70089_S());
		game.tick();
		// Alive after 100 ticks and dead after the 101st fixes the cutoff, so an off-by-one in its
		// countdown fails here.
		assertFalse(idle.func_70089_S());
	}
}
