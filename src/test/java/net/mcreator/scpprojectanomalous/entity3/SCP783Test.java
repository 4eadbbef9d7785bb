/*
 * Checks SCP-783's area pass in one tick: grass becomes dirt with meta 1 (coarse dirt), leaves
 * turn to air, a flower becomes a dead bush, and a pig nearby catches fire. A direct hit then sets
 * the player on fire and takes 12 health.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP783.EntityCustom;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP783Test {
	@Test
	void itWithersPlantsBurnsLivingThingsAroundAndSetsPlayersItHitsOnFire() {
		Launcher game = Launcher.start();
		EntityCustom crooked = E3.spawn(game, "scp_783", 100, 10, 0);
		// The three blocks lie 3 east and 1 down, 4 up and 3 south, and 3 west and 2 south of the
		// entity at (100, 10, 0), so each is within a few blocks on a different axis.
		BlockPos grass = new BlockPos(103, 9, 0), leaves = new BlockPos(100, 14, 3), flower = new BlockPos(97, 10, 2);
		game.world.func_175656_a(grass, Blocks.field_150349_c.func_176223_P());
		game.world.func_175656_a(leaves, Blocks.field_150362_t.func_176223_P());
		game.world.func_175656_a(flower, Blocks.field_150327_N.func_176223_P());
		EntityPig pig = new EntityPig(game.world);
		pig.func_70012_b(104, 10, 0, 0, 0);
		game.world.func_72838_d(pig);
		game.tick();
		assertSame(Blocks.field_150346_d, game.world.func_180495_p(grass).func_177230_c());
		assertEquals(1, Blocks.field_150346_d.func_176201_c(game.world.func_180495_p(grass)));
		assertTrue(game.world.func_175623_d(leaves));
		assertSame(Blocks.field_150330_I, game.world.func_180495_p(flower).func_177230_c());
		assertTrue(pig.func_70027_ad());
		// The area pass did not reach the player, so only the pig burns.
		assertFalse(game.player.func_70027_ad());
		// The entity is moved next to the player so that the hit effect is tested apart from the
		// area pass.
		crooked.func_70634_a(0, 0, 1);
		assertTrue(crooked.func_70652_k(game.player));
		assertTrue(game.player.func_70027_ad());
		// Starting from 20, the hit took 12.
		assertEquals(8.0F, game.player.func_110143_aJ());
	}
}
