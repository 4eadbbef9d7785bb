/*
 * Tests both fluid blocks in the test world. The SCP-3453 fluid damages whatever stands in it and,
 * after a delay, turns adjacent liquids into itself while leaving solid blocks alone. An entity
 * standing in SCP-874 is passed to its procedure, whose only work is checking its dependency map.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.scpprojectanomalous.procedure.ProcedureSCP874MobplayerCollidesBlock;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** What the SCP-3453 and SCP-874 fluids do to what touches them and to the liquids beside them. */
class FluidContactTest {
	@Test
	void scp3453HurtsALivingThingFor8EveryTickItTouches() {
		Launcher game = Launcher.start();
		game.player.func_70107_b(0.5, 64, 0.5);
		At.put(game, BlockSCP3453.block, 0, 64, 0);
		game.tick();
		// Health drops 20 to 12 after one tick and to 4 after the next: 8 damage a tick.
		assertEquals(12F, game.player.func_110143_aJ());
		game.tick();
		assertEquals(4F, game.player.func_110143_aJ());
	}

	/**
	 * Counts how many of the six face neighbours of pos are now SCP-3453.
	 */
	private static int infected(Launcher game, BlockPos pos) {
		int n = 0;
		for (EnumFacing face : EnumFacing.values())
			if (game.world.func_180495_p(pos.func_177972_a(face)).func_177230_c() == BlockSCP3453.block)
				n++;
		return n;
	}

	@Test
	void scp3453TurnsNeighbouringLiquidsIntoItselfTenTicksAfterPlacement() {
		Launcher game = Launcher.start();
		// A fixed seed makes the random spread repeat the same way on every run.
		game.world.field_73012_v = new Random(3453);
		BlockPos pos = new BlockPos(0, 64, 0);
		for (EnumFacing face : EnumFacing.values())
			game.world.func_175656_a(pos.func_177972_a(face), (face == EnumFacing.DOWN ? Blocks.field_150348_b : face == EnumFacing.UP ? Blocks.field_150353_l : Blocks.field_150355_j).func_176223_P());
		At.put(game, BlockSCP3453.block, 0, 64, 0);
		// After 5 ticks nothing has spread; after 11 something has, which brackets the start at
		// ten ticks after placement.
		game.run("tick 5");
		assertEquals(0, infected(game, pos));
		game.run("tick 6");
		assertTrue(infected(game, pos) > 0);
		// Spread is random, so the test waits up to 100000 ticks for all five liquids; the solid
		// block below must stay as it was.
		assertTrue(At.ticksUntil(game, 100000, () -> infected(game, pos) == 5));
		assertSame(Blocks.field_150348_b, game.world.func_180495_p(pos.func_177977_b()).func_177230_c());
	}

	@Test
	void anEntityInScp874IsHandedToItsProcedureWhichChecksItsDependencies() {
		Launcher game = Launcher.start();
		At.put(game, BlockSCP874.block, 0, 64, 0);
		EntityZombie zombie = new EntityZombie(game.world);
		zombie.func_70107_b(0.5, 64, 0.5);
		game.world.func_72838_d(zombie);
		// System.err is swapped for a buffer and put back in finally, so a failed assertion cannot
		// leave later tests writing into it.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		try {
			game.tick();
			// An empty log after the tick means the procedure got both entity and world from the
			// fluid.
			assertEquals("", log.toString());
			Map<String, Object> deps = new HashMap<>();
			deps.put("world", game.world);
			// Called directly with world but no entity, the procedure hits its first check and
			// prints the failure line.
			ProcedureSCP874MobplayerCollidesBlock.executeProcedure(deps);
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("Failed to load dependency entity for procedure SCP874MobplayerCollidesBlock!"));
		// Zombie health stays at 20: standing in SCP-874 does it no harm.
		assertEquals(20F, zombie.func_110143_aJ());
	}
}
