/*
 * Tests the SCP-001 When Day Breaks event, a global mode switched by the /whendaybreaks command
 * and held in the static SCP001WhenDayBreaksEvents.eventActive. started() gives each test a fresh
 * game, sets a world-info flag, starts the event and checks the exact reply. stop() clears the
 * static flag after every test, so the mode does not carry into later tests in the same JVM. The
 * checks cover frozen time, sun damage, spawn denial, land decay and mobs turning to ash.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.SCP001WhenDayBreaksEvents;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.eventhandler.Event;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class Scp001Test {
	private Launcher game;

	private Launcher started() {
		game = Launcher.start();
		game.world.func_72912_H().func_76084_b(true);
		assertEquals(List.of("§4§l[SCP-001] When Day Breaks has begun."), game.run("/whendaybreaks startevent"));
		return game;
	}

	@AfterEach
	void stop() {
		// Only the static flag needs resetting here, because each test starts its own Launcher.
		SCP001WhenDayBreaksEvents.eventActive = false;
	}

	@Test
	void theCommandStartsAndStopsTheEvent() {
		Launcher game = started();
		assertTrue(SCP001WhenDayBreaksEvents.eventActive);
		// Starting the event sets the time to 6000, and timeStaysAtNoon checks that it is still
		// 6000 after 7 ticks.
		assertEquals(6000L, game.world.func_72820_D());
		assertFalse(game.world.func_72912_H().func_76059_o());
		// An unknown subcommand only gets the usage line back and leaves the event running.
		assertEquals(List.of("/whendaybreaks <startevent|stop_event>"), game.run("/whendaybreaks dusk"));
		assertEquals(List.of("§a[SCP-001] Event stopped."), game.run("/whendaybreaks stop_event"));
		assertFalse(SCP001WhenDayBreaksEvents.eventActive);
	}

	@Test
	void timeStaysAtNoon() {
		Launcher game = started();
		game.run("tick 7");
		assertEquals(6000L, game.world.func_72820_D());
	}

	@Test
	void sunlightBurnsPlayersUntilTheyTakeCover() {
		Launcher game = started();
		game.player.func_70634_a(0, 64, 0);
		// Burning starts at tick 40: health is still 20 after 39 ticks, and the 40th tick sets
		// SCP001_Burn to 40 and takes half a point.
		game.run("tick 39");
		assertEquals(20F, game.player.func_110143_aJ());
		game.run("tick 1");
		assertEquals(40, game.player.getEntityData().func_74762_e("SCP001_Burn"));
		assertEquals(19.5F, game.player.func_110143_aJ());
		// Another 60 ticks must set the player on fire. A stone block at y 70 then resets
		// SCP001_Burn to 0 within one tick.
		game.run("tick 60");
		assertTrue(game.player.func_70027_ad());
		game.world.func_175656_a(new BlockPos(0, 70, 0), Blocks.field_150348_b.func_176223_P());
		game.tick();
		assertEquals(0, game.player.getEntityData().func_74762_e("SCP001_Burn"));
	}

	@Test
	void spawnsUnderOpenSkyAreDenied() {
		Launcher game = started();
		// Only the spawn at 0, 0 has a block above it, at y 80. The open spawn must come back DENY
		// and the covered one DEFAULT.
		game.world.func_175656_a(new BlockPos(0, 80, 0), Blocks.field_150348_b.func_176223_P());
		LivingSpawnEvent.CheckSpawn open = new LivingSpawnEvent.CheckSpawn(new EntityPig(game.world), game.world, 10, 64, 10);
		LivingSpawnEvent.CheckSpawn covered = new LivingSpawnEvent.CheckSpawn(new EntityPig(game.world), game.world, 0, 64, 0);
		MinecraftForge.EVENT_BUS.post(open);
		MinecraftForge.EVENT_BUS.post(covered);
		assertEquals(Event.Result.DENY, open.getResult());
		assertEquals(Event.Result.DEFAULT, covered.getResult());
	}

	@Test
	void theLandAroundPlayersDecays() {
		Launcher game = started();
		game.player.func_70634_a(0, 64, 0);
		game.player.field_71075_bZ.field_75098_d = true;
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				game.world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
		// A fixed Random seed makes the decay rolls repeatable. Only one changed block is
		// required, so the test does not depend on the decay rate.
		game.world.field_73012_v = new Random(1);
		game.run("tick 100");
		int coarse = 0;
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				if (game.world.func_180495_p(new BlockPos(x, 63, z)) == Blocks.field_150346_d.func_176203_a(1))
					coarse++;
		assertTrue(coarse > 0);
	}

	@Test
	void mobsUnderTheSunTurnToAsh() {
		Launcher game = started();
		EntityPig pig = new EntityPig(game.world);
		pig.func_70107_b(5.5, 64, 5.5);
		game.world.func_72838_d(pig);
		game.run("tick 40");
		assertTrue(pig.field_70128_L);
		// After 40 ticks the pig must be dead and its block must hold the state with metadata 8.
		assertSame(Blocks.field_192444_dS.func_176203_a(8), game.world.func_180495_p(new BlockPos(5, 64, 5)));
	}
}
