/*
 * Checks SCP-165 standing on sand in a small stone floor. In the dark it turns the air around it
 * into sand on its 15th tick. A player on sand near it has a SCP165SandTime counter that hurts
 * once past 60, places sand at the feet when it reaches 80, and resets on stone. A kill spawns a
 * second mite and spreads sand.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntityScp165.EntityCustom;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp165Test {
	/** A stone floor at y 0 with sand under the mite at (x, 0, 0); players stand far away. */
	private static EntityCustom miteOnSand(Launcher game, int x) {
		for (int dx = -3; dx <= 3; dx++)
			for (int dz = -3; dz <= 3; dz++)
				game.world.func_175656_a(new BlockPos(x + dx, 0, dz), Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(new BlockPos(x, 0, 0), Blocks.field_150354_m.func_176223_P());
		// The player is sent 30 blocks off on both axes, out of reach unless a test moves it back.
		game.player.func_70634_a(x + 30, 1, 30);
		EntityCustom mite = E3.spawn(game, "scp_165", x + 0.5, 1, 0.5);
		// The mite is seeded after spawning so that its sand placement repeats.
		mite.field_70146_Z = new Random(1);
		return mite;
	}

	/**
	 * Counts sand in the 5 by 5 square at y 1, the layer just above the floor, where converted air
	 * shows up.
	 */
	private static int sandAround(Launcher game, int x) {
		int n = 0;
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				n += game.world.func_180495_p(new BlockPos(x + dx, 1, dz)).func_177230_c() == Blocks.field_150354_m ? 1 : 0;
		return n;
	}

	@Test
	void inTheDarkItTurnsTheAirAroundItIntoSandEvery15Ticks() {
		Launcher game = Launcher.start();
		game.world.func_175656_a(new BlockPos(0, 6, 0), Blocks.field_150348_b.func_176223_P()); // a roof
		miteOnSand(game, 0);
		// After 14 ticks there is no sand yet; the 15th adds some, which pins the interval at 15.
		game.run("tick 14");
		assertEquals(0, sandAround(game, 0));
		game.tick();
		assertTrue(sandAround(game, 0) > 0);
	}

	@Test
	void standingOnSandNearItHurtsAfter60AndBuriesTheFeetEvery40() {
		Launcher game = Launcher.start();
		miteOnSand(game, 0);
		// A second sand block 3 blocks from the mite gives the player sand to stand on.
		game.world.func_175656_a(new BlockPos(3, 0, 0), Blocks.field_150354_m.func_176223_P());
		game.player.func_70634_a(3.5, 1, 0.5);
		// Counter at 59: the next tick makes it 60 with no damage, and the one after makes it 61
		// with the first point lost, so damage starts above 60.
		game.player.getEntityData().func_74768_a("SCP165SandTime", 59);
		game.tick();
		assertEquals(20.0F, game.player.func_110143_aJ());
		game.tick();
		assertEquals(61, game.player.getEntityData().func_74762_e("SCP165SandTime"));
		assertEquals(19.0F, game.player.func_110143_aJ());
		// From 79 the next tick reaches 80, and on that tick sand fills the player's block.
		game.player.getEntityData().func_74768_a("SCP165SandTime", 79);
		game.tick();
		assertSame(Blocks.field_150354_m, game.world.func_180495_p(new BlockPos(3, 1, 0)).func_177230_c());
		// x -2.5 is on the stone ring, so the counter goes back to 0.
		game.player.func_70634_a(-2.5, 1, 0.5); // on stone
		game.tick();
		assertEquals(0, game.player.getEntityData().func_74762_e("SCP165SandTime"));
	}

	@Test
	void aKillSpawnsOneMoreMite() {
		Launcher game = Launcher.start();
		EntityCustom mite = miteOnSand(game, 0);
		EntityPig pig = new EntityPig(game.world);
		pig.func_70012_b(1.5, 1, 0.5, 0, 0);
		game.world.func_72838_d(pig);
		// At 1 health the pig dies to the mite's hit, so the hit counts as a kill.
		pig.func_70606_j(1.0F);
		assertTrue(mite.func_70652_k(pig));
		assertEquals(2, game.world.field_72996_f.stream().filter(e -> e instanceof EntityCustom).count());
		assertTrue(sandAround(game, 0) > 0);
	}
}
