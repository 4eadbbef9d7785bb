/*
 * Tests the tomato plant's random tick, which fires EntityAppleProjectile at players, and the
 * projectile's lifetime. shots moves the player to the given x at y 64, runs one random tick of
 * the plant at the origin, and returns how many projectiles appeared. Each call therefore measures
 * one tick's firing. FLAG is the player's aggro key, which carries the plant's coordinates.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class TomatoTest {
	private static final String FLAG = "SCP504_Aggro_0_64_0";

	private static int shots(Launcher game, double x) {
		BlockPos pos = new BlockPos(0, 64, 0);
		game.player.func_70107_b(x, 64, 0.5);
		int before = At.all(game, BlockSCPTomato.EntityAppleProjectile.class).size();
		BlockSCPTomato.block.func_180645_a(game.world, pos, game.world.func_180495_p(pos), game.world.field_73012_v);
		return At.all(game, BlockSCPTomato.EntityAppleProjectile.class).size() - before;
	}

	@Test
	void aPlayerWithinFiveBlocksIsShotWithAnAppleThatHitsForSix() {
		Launcher game = Launcher.start();
		At.put(game, BlockSCPTomato.block, 0, 64, 0);
		assertEquals(1, shots(game, 4.5));
		assertTrue(game.player.getEntityData().func_74767_n(FLAG));
		// the stand-in's ray trace stops at any non-air cell, so the plant the apple starts in goes
		game.world.func_175698_g(new BlockPos(0, 64, 0));
		// Ticks until the player's health changes, for at most 20 ticks. The apple must take 6
		// health, from 20 to 14, and be gone after the hit.
		for (int i = 0; i < 20 && game.player.func_110143_aJ() == 20F; i++)
			game.tick();
		assertEquals(14F, game.player.func_110143_aJ());
		assertTrue(At.all(game, BlockSCPTomato.EntityAppleProjectile.class).isEmpty());
	}

	@Test
	void theAggroFlagKeepsItFiringOutToFifteenBlocksAndCreativePlayersAreIgnored() {
		Launcher game = Launcher.start();
		At.put(game, BlockSCPTomato.block, 0, 64, 0);
		// Without aggro, 10.5 is out of range. One shot at 4.5 sets the flag, after which 10.5 is
		// in range. At 15.5 nothing fires and the flag is cleared.
		assertEquals(0, shots(game, 10.5));
		assertFalse(game.player.getEntityData().func_74767_n(FLAG));
		shots(game, 4.5);
		assertEquals(1, shots(game, 10.5));
		assertEquals(0, shots(game, 15.5));
		assertFalse(game.player.getEntityData().func_74767_n(FLAG));
		game.player.field_71075_bZ.field_75098_d = true;
		// Creative players get no shot, even at 2.5.
		assertEquals(0, shots(game, 2.5));
	}

	@Test
	void anAppleThatHitsNothingIsGoneAfterEightyTicks() {
		Launcher game = Launcher.start();
		// Spawned at y 200, so it has nothing to hit; it must survive 80 ticks and be dead on the
		// 81st.
		BlockSCPTomato.EntityAppleProjectile apple = new BlockSCPTomato.EntityAppleProjectile(game.world, 0, 200, 0);
		game.world.func_72838_d(apple);
		game.run("tick 80");
		assertFalse(apple.field_70128_L);
		game.tick();
		assertTrue(apple.field_70128_L);
	}
}
