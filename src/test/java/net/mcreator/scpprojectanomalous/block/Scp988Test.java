/*
 * Tests SCP-988's fifty random effects, its cooldown and its random-tick trigger. game prepares
 * each case: world time 100, SCP-988 at the origin, the player one block east, and a seeded world
 * Random. The seed is found by searching upward from 0 for the first one whose first nextInt(50)
 * equals the wanted effect, which lets the test choose the effect drawn first.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp988Test {
	/** A new game at world time 100 with SCP-988 at the origin and a world Random whose first nextInt(50) is effect. */
	private static Launcher game(int effect) {
		Launcher game = Launcher.start();
		game.world.func_72912_H().func_82572_b(100);
		long seed = 0;
		// Stops at the first matching seed. The all-effects test depends on a seed existing for
		// each value from 0 to 49.
		while (new Random(seed).nextInt(50) != effect)
			seed++;
		game.world.field_73012_v = new Random(seed);
		At.put(game, BlockSCP988.block, 0, 64, 0);
		game.player.func_70107_b(1.5, 64, 0.5);
		return game;
	}

	@Test
	void rightClickSetsOffARandomEffectAndStartsTheCooldownThatStillConsumesClicks() {
		Launcher game = game(5);
		BlockPos pos = new BlockPos(0, 64, 0);
		// Effect 5 must take health from 20 to 8, send the heart message, and leave scp988_cd at
		// 100.
		assertTrue(At.click(game, pos));
		assertEquals(8F, game.player.func_110143_aJ());
		assertEquals(100, game.player.getEntityData().func_74763_f("scp988_cd"));
		assertEquals("§4Your heart skips.", game.player.receivedMessages.get(game.player.receivedMessages.size() - 1));
		game.world.field_73012_v = new Random(0);
		// The Random is reseeded so the later checks do not depend on the first draw. After 99
		// ticks the click is still consumed, returning true, but health and scp988_cd are
		// unchanged.
		game.run("tick 99");
		assertTrue(At.click(game, pos));
		assertEquals(8F, game.player.func_110143_aJ(), "on cooldown");
		assertEquals(100, game.player.getEntityData().func_74763_f("scp988_cd"));
	}

	@Test
	void aRandomTickTriggersItOnAPlayerWithinThreeBlocksOnly() {
		Launcher game = game(5);
		game.player.func_70107_b(5.5, 64, 0.5);
		// The presence of scp988_cd marks a trigger: none within 20000 ticks at 5 blocks, and one
		// within 30000 ticks at 3 blocks.
		assertFalse(At.ticksUntil(game, 20000, () -> game.player.getEntityData().func_74764_b("scp988_cd")));
		game.player.func_70107_b(3.5, 64, 0.5);
		assertTrue(At.ticksUntil(game, 30000, () -> game.player.getEntityData().func_74764_b("scp988_cd")));
	}

	@Test
	void everyOneOfTheFiftyEffectsRunsAndSomeLeaveTheirMark() {
		// Every effect must set the cooldown. Four also leave a mark: 10 zombies for effect 1, two
		// falling blocks for effect 6, the claim message for effect 22, and the player's
		// field_70163_u at 70 for effect 26.
		for (int effect = 0; effect < 50; effect++) {
			Launcher game = game(effect);
			At.click(game, new BlockPos(0, 64, 0));
			assertEquals(100, game.player.getEntityData().func_74763_f("scp988_cd"), "effect " + effect);
			if (effect == 1)
				assertEquals(10, At.all(game, EntityZombie.class).size());
			if (effect == 6)
				assertEquals(2, At.all(game, EntityFallingBlock.class).size());
			if (effect == 22)
				assertTrue(game.player.receivedMessages.contains("Player was claimed by SCP-988"));
			if (effect == 26)
				assertEquals(70, game.player.field_70163_u, 1e-9);
		}
	}
}
