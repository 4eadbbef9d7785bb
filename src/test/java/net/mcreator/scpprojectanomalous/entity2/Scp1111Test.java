/*
 * Exercises the scp_11112 body together with the EntitySCP1111Dog paired with it, each test in a
 * fresh Launcher world. The tests cover the dog's spawn on the first tick, its bite and its idle
 * stillness, its re-pairing when its body dies, and its return after being killed. The dog helper
 * scans field_72996_f for the first dog whose func_70089_S is true. Because it skips dead dogs, a
 * killed dog and a returned one can be told apart. The last test measures the return delay on the
 * wall clock rather than in ticks.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP11112;
import net.mcreator.scpprojectanomalous.entity.EntitySCP2863;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1111Test {
	/**
	 * Returns null instead of throwing when no live dog exists; the polling loop in the last test
	 * relies on that.
	 */
	private static EntitySCP11112.EntitySCP1111Dog dog(Launcher game) {
		return (EntitySCP11112.EntitySCP1111Dog) game.world.field_72996_f.stream().filter(e -> e instanceof EntitySCP11112.EntitySCP1111Dog && e.func_70089_S())
				.findFirst().orElse(null);
	}

	@Test
	void theInertBodySpawnsExactlyOneDogOnItsFirstTickWhichLeavesItAlone() {
		Launcher game = Launcher.start();
		EntitySCP11112.EntityCustom body = Spawn.at(game, "scp_11112", 40, 0, 0);
		body.field_70177_z = 90F;
		game.tick();
		// A second tick must not add another dog, so the count of 1 covers more than the first
		// tick.
		game.tick();
		assertEquals(1, Spawn.count(game, EntitySCP11112.EntitySCP1111Dog.class));
		Entity dog = dog(game);
		// The dog appears at the body's x of 40 and copies its field_70177_z of 90.
		assertEquals(40, dog.field_70165_t, 1e-9);
		assertEquals(90F, dog.field_70177_z);
		// No player in reach: the dog does not take its own body for a monster to hunt.
		game.run("tick 300");
		// After 300 ticks the body still has the 20 given in the registration table, so the dog
		// never hurt it.
		assertEquals(20F, body.func_110143_aJ());
		assertTrue(dog.func_70089_S());
		assertTrue(body.func_175446_cd());
		// After a player hit, the body's field_70165_t stays 40 and field_70159_w stays 0, so it
		// takes no knockback.
		body.func_70097_a(DamageSource.func_76365_a(game.player), 1F);
		assertEquals(40, body.field_70165_t, 1e-9);
		assertEquals(0, body.field_70159_w);
	}

	@Test
	void theDogBitesANearbyPlayerFor8AndStandsStillWithoutATarget() {
		Launcher game = Launcher.start();
		// The dog's body stands far off, so the player is the only one to hunt.
		EntitySCP11112.EntitySCP1111Dog dog = new EntitySCP11112.EntitySCP1111Dog(game.world, Spawn.at(game, "scp_11112", 300, 0, 0));
		dog.func_70107_b(2, 0, 0);
		game.world.func_72838_d(dog);
		assertTrue(Spawn.ticksUntil(game, 200, () -> game.player.func_110143_aJ() < 20F));
		// ticksUntil stops at the first drop below 20, so going from 20 to 12 is one bite of 8.
		assertEquals(12F, game.player.func_110143_aJ());
		game.player.field_71075_bZ.field_75098_d = true;
		game.run("tick 2");
		// Two ticks after field_75098_d is set, func_70638_az must be null.
		assertNull(dog.func_70638_az());
		dog.field_70159_w = 0.5;
		dog.field_70179_y = 0.5;
		// Motion is set by hand, and a single func_70071_h_ call must zero both horizontal
		// components.
		dog.func_70071_h_();
		assertEquals(0, dog.field_70159_w);
		assertEquals(0, dog.field_70179_y);
		// With no player to hunt, any monster will do.
		EntitySCP2863.EntityCustom mob = Spawn.at(game, "scp_2863", 4, 0, 0);
		assertTrue(Spawn.ticksUntil(game, 200, () -> dog.func_70638_az() == mob));
	}

	@Test
	void aDogWhoseBodyDiesAdoptsAnotherInRangeOrVanishes() {
		Launcher game = Launcher.start();
		// The second body is placed at x 110, 10 from the first at 100, which this test expects to
		// be within the dog's range.
		EntitySCP11112.EntityCustom first = Spawn.at(game, "scp_11112", 100, 0, 0);
		game.tick();
		EntitySCP11112.EntitySCP1111Dog dog = dog(game);
		first.func_70106_y();
		EntitySCP11112.EntityCustom second = new EntitySCP11112.EntityCustom(game.world);
		second.func_70107_b(110, 0, 0);
		game.world.func_72838_d(second);
		game.run("tick 3");
		// While the second body exists the dog stays; two ticks after that body is removed,
		// field_70128_L turns true.
		assertFalse(dog.field_70128_L);
		second.func_70106_y();
		game.run("tick 2");
		assertTrue(dog.field_70128_L);
	}

	@Test
	void aKilledDogReturnsTenSecondsLaterWhileItsBodyLives() throws InterruptedException {
		Launcher game = Launcher.start();
		Spawn.at(game, "scp_11112", 200, 0, 0);
		game.tick();
		EntitySCP11112.EntitySCP1111Dog dog = dog(game);
		// The dog is moved to (205, 0, 3) before the fatal hit. The later position checks then
		// show that it returns where it died, not at its body at x 200.
		dog.func_70107_b(205, 0, 3);
		dog.func_70097_a(DamageSource.field_76380_i, 1000F);
		assertFalse(dog.func_70089_S());
		long start = System.currentTimeMillis();
		// The loop polls every 50 ms with one tick per round and gives up at 13000 ms. The
		// accepted window of 9500 to 13000 ms allows a ten-second delay some timer slack.
		while (dog(game) == null && System.currentTimeMillis() - start < 13000) {
			Thread.sleep(50);
			game.tick();
		}
		long waited = System.currentTimeMillis() - start;
		assertTrue(waited >= 9500 && waited < 13000, "returned after " + waited + " ms");
		assertEquals(205, dog(game).field_70165_t, 1e-9);
		assertEquals(3, dog(game).field_70161_v, 1e-9);
	}
}
