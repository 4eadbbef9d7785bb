/*
 * Covers scp_136. A player with field_70125_A set to 25 and the doll 3 blocks off in z must, after
 * 800 watched ticks, cause one scp_136_2 to spawn targeting them. Turning field_70177_z to 180 or
 * setting field_75098_d must stop that count. Other tests check that the doll's horizontal motion
 * is zeroed each tick and that killing it leaves a live replacement near its x.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP136;
import net.mcreator.scpprojectanomalous.entity.EntitySCP1362;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp136Test {
	@Test
	void after800TicksOfStaringItSpawnsScp1362AimedAtThePlayer() {
		Launcher game = Launcher.start();
		EntitySCP136.EntityCustom doll = Spawn.at(game, "scp_136", 0, 0, 3);
		game.player.field_70125_A = 25F;
		game.run("tick 799");
		// 799 ticks give no spawn; the 800th gives exactly one.
		assertEquals(0, Spawn.count(game, EntitySCP1362.EntityCustom.class));
		game.tick();
		EntitySCP1362.EntityCustom horror = (EntitySCP1362.EntityCustom) game.world.field_72996_f.stream()
				.filter(e -> e instanceof EntitySCP1362.EntityCustom).findFirst().get();
		assertSame(game.player, horror.func_70638_az());
		// The spawned scp_136_2 stands at field_70163_u 0.2.
		assertEquals(0.2, horror.field_70163_u, 1e-9);
		game.run("tick 800");
		// A further 800 watched ticks must not add a second one, and the doll stays at x 0.
		assertEquals(1, Spawn.count(game, EntitySCP1362.EntityCustom.class));
		assertEquals(0, doll.field_70165_t, 1e-9);
	}

	@Test
	void lookingAwayOrPlayingCreativeStopsTheCount() {
		Launcher game = Launcher.start();
		Spawn.at(game, "scp_136", 0, 0, 3);
		game.player.field_70125_A = 25F;
		game.run("tick 600");
		game.player.field_70177_z = 180F;
		game.run("tick 100");
		game.player.field_70177_z = 0F;
		game.run("tick 300");
		// 600 watched ticks, 100 away, then 300 watched make 900 in total but never 800 in a row,
		// so a zero count here means looking away resets the count rather than pausing it.
		assertEquals(0, Spawn.count(game, EntitySCP1362.EntityCustom.class));
		game.player.field_71075_bZ.field_75098_d = true;
		// Without field_75098_d, these 500 ticks after the 300 would complete a run of 800.
		game.run("tick 500");
		assertEquals(0, Spawn.count(game, EntitySCP1362.EntityCustom.class));
	}

	@Test
	void theDollNeverMovesSideways() {
		Launcher game = Launcher.start();
		EntitySCP136.EntityCustom doll = Spawn.at(game, "scp_136", 60, 0, 0);
		doll.field_70159_w = 0.5;
		doll.field_70179_y = 0.5;
		game.tick();
		assertEquals(0, doll.field_70159_w);
		assertEquals(0, doll.field_70179_y);
	}

	@Test
	void aKilledDollIsReplacedNearby() {
		Launcher game = Launcher.start();
		EntitySCP136.EntityCustom doll = Spawn.at(game, "scp_136", 40, 0, 0);
		// A hit of 100 from field_76380_i against the table's 20 kills the doll. The replacement
		// is found by scanning for any live instance, and it must lie within 1 of x 40.
		doll.func_70097_a(DamageSource.field_76380_i, 100F);
		assertFalse(doll.func_70089_S());
		EntitySCP136.EntityCustom neu = (EntitySCP136.EntityCustom) game.world.field_72996_f.stream()
				.filter(e -> e instanceof EntitySCP136.EntityCustom && e.func_70089_S()).findFirst().get();
		assertEquals(40, neu.field_70165_t, 1.0);
	}
}
