/*
 * Tests of EntitySCP000Boss.EntityCustom. The boss helper can damage it down to a chosen fraction
 * of func_110138_aP before the test begins, so each stage is reached without a fight. barViewers
 * reads the private bossInfo field by reflection and returns the viewers of its BossInfoServer.
 * The first test checks height, world time, facing and bar range. The rest check that damage only
 * raises the stage, and what stages two to five do to the player and the world after a run of
 * ticks.
 */
package net.mcreator.scpprojectanomalous.entity1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Collection;

import net.mcreator.scpprojectanomalous.entity.EntitySCP000Boss;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfoServer;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** SCP-000, the moon boss: hovering with its bar, its stages raised by damage, and what each stage does. */
class SCP000BossTest {
	/**
	 * The damage is max health times (1 - fraction), dealt by field_76377_j; for example 0.3
	 * removes 70%, and a fraction of 1 skips the hit. The player stands at x 10, where later tests
	 * look for fire.
	 */
	static EntitySCP000Boss.EntityCustom boss(Launcher game, float healthFraction) {
		game.player.func_70107_b(10, 64, 0);
		EntitySCP000Boss.EntityCustom boss = new EntitySCP000Boss.EntityCustom(game.world);
		boss.func_70107_b(0, 64, 0);
		game.world.func_72838_d(boss);
		if (healthFraction < 1)
			boss.func_70097_a(DamageSource.field_76377_j, boss.func_110138_aP() * (1 - healthFraction));
		return boss;
	}

	@SuppressWarnings("unchecked")
	static Collection<?> barViewers(EntitySCP000Boss.EntityCustom boss) throws ReflectiveOperationException {
		// getDeclaredField sees only fields declared on EntityCustom itself, so the lookup fails
		// if bossInfo is renamed or moved to a superclass.
		Field f = EntitySCP000Boss.EntityCustom.class.getDeclaredField("bossInfo");
		f.setAccessible(true);
		return ((BossInfoServer) f.get(boss)).func_186757_c();
	}

	@Test
	void itHoversThirtyUpPinsMidnightFacesThePlayerAndShowsItsBarNearby() throws Exception {
		Launcher game = Launcher.start();
		EntitySCP000Boss.EntityCustom boss = boss(game, 1);
		// Two ticks from time 1000 must leave func_72820_D at 18001, field_70163_u at 94 (30 above
		// the spawn height of 64), and field_70177_z at -90 with the player on the +x side.
		game.world.func_72877_b(1000);
		game.tick();
		game.tick();
		assertEquals(94, boss.field_70163_u, 1e-6);
		assertEquals(18001, game.world.func_72820_D());
		assertEquals(-90f, boss.field_70177_z, 1e-3);
		assertTrue(barViewers(boss).contains(game.player));
		// At x 200 the player must drop out of the bar viewers after one tick. After 5000 damage
		// kills the boss, the list must stay empty even with the player back at x 10.
		game.player.func_70107_b(200, 64, 0);
		game.tick();
		assertFalse(barViewers(boss).contains(game.player));
		boss.func_70097_a(DamageSource.field_76377_j, 5000f);
		assertFalse(boss.func_70089_S());
		game.player.func_70107_b(10, 64, 0);
		assertTrue(barViewers(boss).isEmpty());
	}

	@Test
	void damageRaisesTheStageOnlyUpwardAndItsTimeWarpMovesOnToTheNextMidnight() throws Exception {
		Launcher game = Launcher.start();
		// Half health gives getBossStage 3. Healing 1000 and then a 1 point hit must not lower it.
		EntitySCP000Boss.EntityCustom boss = boss(game, 0.5f);
		assertEquals(3, boss.getBossStage());
		boss.func_70691_i(1000f);
		boss.func_70097_a(DamageSource.field_76377_j, 1f);
		assertEquals(3, boss.getBossStage());
		// Forty ticks with 50 ms sleeps between them span about two seconds of wall time. The time
		// must end at 24000 + 18001, one whole day past the 18001 of the first test.
		for (int i = 0; i < 40; i++) {
			Thread.sleep(50);
			game.tick();
		}
		assertEquals(24000 + 18001, game.world.func_72820_D());
	}

	@Test
	void stageTwoShakesThePlayerWithNausea() {
		Launcher game = Launcher.start();
		// At 0.7 health, 80 ticks must give the player field_76431_k.
		boss(game, 0.7f);
		game.run("tick 80");
		assertNotNull(game.player.func_70660_b(MobEffects.field_76431_k));
	}

	@Test
	void stageThreeSetsFireAtThePlayerAndCallsMinions() {
		Launcher game = Launcher.start();
		boss(game, 0.5f);
		// The world random is seeded with 3 so the fire and minion spawns repeat each run. Fire
		// must stand at 10, 64, 0, the player's block, after 60 ticks. Within 600 more ticks an
		// EntityZombie whose func_95999_t is SCP-000 Minion must be within 4 of the player.
		game.world.field_73012_v.setSeed(3);
		game.run("tick 60");
		assertEquals(Blocks.field_150480_ab, game.world.func_180495_p(new BlockPos(10, 64, 0)).func_177230_c());
		game.run("tick 600");
		assertTrue(game.world.func_72872_a(EntityZombie.class, game.player.func_174813_aQ().func_186662_g(4)).stream()
				.anyMatch(z -> "SCP-000 Minion".equals(z.func_95999_t())));
	}

	@Test
	void stageFourDropsMeteorsOnThePlayer() {
		Launcher game = Launcher.start();
		boss(game, 0.3f);
		game.run("tick 30");
		// The first EntityLargeFireball in the player's box grown by 5, 30, 5 must have
		// field_70181_x -0.4 and sit above y 80.
		EntityLargeFireball meteor = game.world.func_72872_a(EntityLargeFireball.class, game.player.func_174813_aQ().func_72314_b(5, 30, 5)).get(0);
		assertEquals(-0.4, meteor.field_70181_x, 1e-6);
		assertTrue(meteor.field_70163_u > 80);
	}

	@Test
	void stageFiveEndsTheWorldUnderThePlayer() {
		Launcher game = Launcher.start();
		boss(game, 0.1f);
		// At 0.1 health, ten ticks must do three things. The field_150348_b at 12, 63, 2, two
		// blocks off the player on x and z, must become field_150353_l. The player must get
		// field_82731_v with func_76458_c 3. Exactly one EntityHusk must be within 8.
		game.world.func_175656_a(new BlockPos(12, 63, 2), Blocks.field_150348_b.func_176223_P());
		game.run("tick 10");
		assertEquals(3, game.player.func_70660_b(MobEffects.field_82731_v).func_76458_c());
		assertEquals(Blocks.field_150353_l, game.world.func_180495_p(new BlockPos(12, 63, 2)).func_177230_c());
		assertEquals(1, game.world.func_72872_a(EntityHusk.class, game.player.func_174813_aQ().func_186662_g(8)).size());
	}
}
