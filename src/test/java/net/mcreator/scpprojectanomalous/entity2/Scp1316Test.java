/*
 * Places a door 3 blocks east of scp_1316's spawn at (50.5, 0, 0.5), a trapdoor about 10 blocks
 * off and 2 up, and a second trapdoor about 15.5 blocks away in z. It then checks the timing and
 * reach of the entity's changes to these blocks.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.BlockDoor;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1316Test {
	@Test
	void everyHundredTicksItOpensDoorsAndRemovesOtherDoorOrGateBlocks() {
		Launcher game = Launcher.start();
		BlockPos door = new BlockPos(53, 0, 0), trapdoor = new BlockPos(47, 2, 10), far = new BlockPos(50, 0, 16);
		game.world.func_175656_a(door, Blocks.field_180413_ao.func_176223_P());
		game.world.func_175656_a(trapdoor, Blocks.field_150415_aT.func_176223_P());
		game.world.func_175656_a(far, Blocks.field_150415_aT.func_176223_P());
		Spawn.at(game, "scp_1316", 50.5, 0, 0.5);
		// After 99 ticks the door is still closed and the near trapdoor is still in place.
		game.run("tick 99");
		assertFalse(game.world.func_180495_p(door).func_177229_b(BlockDoor.field_176519_b));
		assertSame(Blocks.field_150415_aT, game.world.func_180495_p(trapdoor).func_177230_c());
		// Within 2000 more ticks, the BlockDoor.field_176519_b property must read true and the
		// near trapdoor must be air.
		assertTrue(Spawn.ticksUntil(game, 2000, () -> game.world.func_180495_p(door).func_177229_b(BlockDoor.field_176519_b)
				&& game.world.func_175623_d(trapdoor)));
		// The door keeps its block and the far trapdoor is untouched, which puts the reach between
		// about 10 and 15.5 blocks.
		assertSame(Blocks.field_180413_ao, game.world.func_180495_p(door).func_177230_c());
		assertSame(Blocks.field_150415_aT, game.world.func_180495_p(far).func_177230_c());
	}
}
