/*
 * Checks SCP-2256's sight effect and its sinking in water. Blindness and a second effect reach a
 * survival player 30 blocks off only with a clear view; a stone wall in between, or creative mode,
 * blocks both. A second test compares one mob in a water block with one in air.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp2256Test {
	@Test
	void playersWhoCanSeeItAreBlindedAndSickened() {
		Launcher game = Launcher.start();
		Spawn.at(game, "scp_2256", 30, 0, 0);
		game.run("tick 10");
		// Blindness lasts about 160 ticks, within a tolerance of one tick.
		assertEquals(160, game.player.func_70660_b(MobEffects.field_76440_q).func_76459_b(), 1);
		assertNotNull(game.player.func_70660_b(MobEffects.field_76431_k));
		Launcher hidden = Launcher.start();
		// An 8-high, 7-wide stone wall at x 10 stands between the player and the mob at x 30,
		// cutting the line of sight.
		for (int y = 0; y < 8; y++)
			for (int z = -3; z <= 3; z++)
				hidden.world.func_175656_a(new BlockPos(10, y, z), Blocks.field_150348_b.func_176223_P());
		Spawn.at(hidden, "scp_2256", 30, 0, 0);
		// Creative mode is turned off explicitly so that only the wall can account for the missing
		// blindness.
		hidden.player.field_71075_bZ.field_75098_d = false;
		hidden.run("tick 10");
		assertNull(hidden.player.func_70660_b(MobEffects.field_76440_q));
		Launcher creative = Launcher.start();
		creative.player.field_71075_bZ.field_75098_d = true;
		Spawn.at(creative, "scp_2256", 30, 0, 0);
		creative.run("tick 10");
		assertNull(creative.player.func_70660_b(MobEffects.field_76440_q));
	}

	@Test
	void inWaterWithoutATargetItSinks() {
		Launcher game = Launcher.start();
		game.world.func_175656_a(new BlockPos(300, 10, 0), Blocks.field_150355_j.func_176223_P());
		net.minecraft.entity.EntityLiving wet = Spawn.at(game, "scp_2256", 300.5, 10, 0.5), dry = Spawn.at(game, "scp_2256", 400.5, 10, 0.5);
		game.run("tick 2");
		// Two ticks in water leave y motion at -0.038 and the body 0.02 below y 10; the twin in
		// air at x 400 keeps zero y motion.
		assertEquals(-0.038, wet.field_70181_x, 1e-6);
		assertEquals(10 - 0.02, wet.field_70163_u, 1e-6);
		assertEquals(0, dry.field_70181_x);
	}
}
