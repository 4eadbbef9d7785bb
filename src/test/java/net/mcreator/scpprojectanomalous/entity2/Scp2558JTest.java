/*
 * Checks SCP-2558-J's fuse: next to a survival player it explodes on the 25th tick, hurting the
 * player but leaving nearby blocks intact, and a tick with no valid player restarts the count.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP2558J;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp2558JTest {
	@Test
	void nextToAPlayerItExplodesAfterA25TickFuseWithoutBreakingBlocks() {
		Launcher game = Launcher.start();
		// This stone block beside the cat must still be there after the blast.
		game.world.func_175656_a(new BlockPos(2, 0, 1), Blocks.field_150348_b.func_176223_P());
		EntitySCP2558J.EntityCustom cat = Spawn.at(game, "scp_2558_j", 1, 0, 0);
		// After 24 ticks the cat is alive and the player unhurt; the 25th tick sets it off.
		game.run("tick 24");
		assertFalse(cat.field_70128_L);
		assertEquals(20F, game.player.func_110143_aJ());
		game.tick();
		assertTrue(cat.field_70128_L);
		assertTrue(game.player.func_110143_aJ() < 20F);
		assertSame(Blocks.field_150348_b, game.world.func_180495_p(new BlockPos(2, 0, 1)).func_177230_c());
	}

	@Test
	void theFuseResetsWhenNoValidPlayerRemains() {
		Launcher game = Launcher.start();
		EntitySCP2558J.EntityCustom cat = Spawn.at(game, "scp_2558_j", 1, 0, 0);
		game.run("tick 20");
		// One tick with the player in creative mode after 20 ticks resets the fuse, so a full 25
		// more ticks are needed: it is alive after 24 and gone on the 25th.
		game.player.field_71075_bZ.field_75098_d = true;
		game.tick();
		game.player.field_71075_bZ.field_75098_d = false;
		game.run("tick 24");
		assertFalse(cat.field_70128_L);
		game.tick();
		assertTrue(cat.field_70128_L);
	}
}
