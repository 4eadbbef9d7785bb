/*
 * Measures how far SCP-020 mold spreads along a wall in a game with a fixed seed of 20. moldAfter
 * builds the wall at z 1 from x -12 to 11 and y 61 to 66. It puts north-attached mold on the z 0
 * cells where x + y is even and moves the player 3.5 blocks away. It then ticks until count
 * changes or the budget ends and returns the change. count scans a larger box, so growth past the
 * wall's ends is still counted.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockVine;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp020MoldTest {
	/** A wall at z = 1 in front of the player, mold on every other cell of its north face; returns the mold count after ticks. */
	private static int moldAfter(Block wall, int ticks) {
		Launcher game = Launcher.start();
		game.world.field_73012_v = new Random(20);
		IBlockState mold = BlockSCP020Mold.block.func_176223_P().func_177226_a(BlockVine.field_176279_N, true);
		for (int x = -12; x < 12; x++)
			for (int y = 61; y <= 66; y++) {
				At.put(game, wall, x, y, 1);
				// (x + y) % 2 gives a checkerboard, so every mold has empty neighbours along the
				// wall. For negative odd sums Java's remainder is -1, which also counts as not
				// even.
				if ((x + y) % 2 == 0)
					game.world.func_175656_a(new BlockPos(x, y, 0), mold);
			}
		game.player.func_70107_b(0.5, 64, -3.5); // out of reach of the infection
		int before = count(game), after = before;
		// Stopping at the first change limits the result to a single growth step, so a spread of
		// one cell returns 1.
		for (int i = 0; i < ticks && after == before; i++) {
			game.tick();
			after = count(game);
		}
		// Every mold left at z 0 must still have its north side set, including any newly grown
		// one.
		for (int x = -12; x < 12; x++)
			for (int y = 61; y <= 66; y++) {
				IBlockState state = game.world.func_180495_p(new BlockPos(x, y, 0));
				if (state.func_177230_c() == BlockSCP020Mold.block)
					assertTrue(state.func_177229_b(BlockVine.field_176279_N));
			}
		return after - before;
	}

	private static int count(Launcher game) {
		int n = 0;
		// The box spans x -13 to 12, y 58 to 69 and z -1 to 0: one cell past each end of the wall
		// and three cells above and below it.
		for (int x = -13; x <= 12; x++)
			for (int y = 58; y <= 69; y++)
				for (int z = -1; z <= 0; z++)
					if (game.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BlockSCP020Mold.block)
						n++;
		return n;
	}

	@Test
	void moldNearThePlayerCreepsOneCellAlongItsWall() {
		assertEquals(1, moldAfter(Blocks.field_150348_b, 3000));
	}

	@Test
	void moldNeverCreepsOntoBedrock() {
		assertEquals(0, moldAfter(Blocks.field_150357_h, 600));
	}
}
