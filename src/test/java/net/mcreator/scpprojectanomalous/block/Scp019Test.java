/*
 * Exercises SCP-019's spreading on random ticks and the effects it applies when broken. copies
 * counts SCP-019 blocks in a 7 by 7 area over y 63 to 65 around the origin. randomTicks fixes the
 * world Random to seed 19 and ticks until that count passes 1 or the budget runs out. Each spread
 * test is therefore repeatable and stops at the first copy.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp019Test {
	/**
	 * Scans 7 × 7 × 3 = 147 cells, including the original at (0, 64, 0), so a setup with no spread
	 * counts 1.
	 */
	private static int copies(Launcher game) {
		int n = 0;
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				for (int y = 63; y <= 65; y++)
					if (game.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockSCP019IT.block)
						n++;
		return n;
	}

	/** Game ticks, whose random block ticks reach the plant at (0, 64, 0), until a copy shows or the ticks run out. */
	private static int randomTicks(Launcher game, int ticks) {
		// A fixed seed makes the sequence of random ticks the same on every run, so the expected
		// counts are stable.
		game.world.field_73012_v = new Random(19);
		At.ticksUntil(game, ticks, () -> copies(game) > 1);
		return copies(game);
	}

	@Test
	void nextToWaterItSpreadsACopyOntoTheNearbyFloor() {
		Launcher game = Launcher.start();
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				At.put(game, Blocks.field_150348_b, x, 63, z);
		At.put(game, BlockSCP019IT.block, 0, 64, 0);
		At.put(game, Blocks.field_150355_j, 1, 64, 0);
		// With water beside the plant at (1, 64, 0), the loop stops at the first copy, so the
		// count is exactly 2. No copy may sit at y 65: it must spread at floor level, y 64.
		assertEquals(2, randomTicks(game, 100000));
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				assertNotSame(BlockSCP019IT.block, game.world.func_180495_p(new BlockPos(x, 65, z)).func_177230_c());
	}

	@Test
	void awayFromWaterItNeverSpreads() {
		Launcher game = Launcher.start();
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				At.put(game, Blocks.field_150348_b, x, 63, z);
		At.put(game, BlockSCP019IT.block, 0, 64, 0);
		// With no water nearby, 20000 ticks must leave the count at 1.
		assertEquals(1, randomTicks(game, 20000));
	}

	@Test
	void breakingItDosesNearbySurvivalPlayersButNotCreativeOnes() {
		Launcher game = Launcher.start();
		BlockPos pos = At.put(game, BlockSCP019IT.block, 0, 64, 0);
		// The player stands 3 blocks from the plant. Breaking it in survival applies the four
		// effects and costs 2 health, taking the player from 20 to 18.
		game.player.func_70107_b(3, 64, 0);
		At.breakBy(game, pos);
		assertEquals(3, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(160, game.player.func_70660_b(MobEffects.field_76421_d).func_76459_b());
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76440_q).func_76458_c());
		assertTrue(game.player.func_70644_a(MobEffects.field_76431_k) && game.player.func_70644_a(MobEffects.field_76437_t));
		assertEquals(18F, game.player.func_110143_aJ());
		// A second, separate game with the creative flag set: removing the block there gives the
		// nearby player no effect.
		Launcher other = Launcher.start();
		other.player.field_71075_bZ.field_75098_d = true;
		other.player.func_70107_b(3, 64, 0);
		other.world.func_175698_g(At.put(other, BlockSCP019IT.block, 0, 64, 0));
		assertFalse(other.player.func_70644_a(MobEffects.field_76421_d));
	}
}
