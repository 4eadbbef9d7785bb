/*
 * Checks SCP-3000 in and out of water. In a water block it hunts a nearby player and bites for 12.
 * On land it keeps AI while still airborne, but once lying on stone it loses AI, stops moving and
 * loses 2 health every 40 ticks, until water at its block gives its AI back.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP3000;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp3000Test {
	@Test
	void inWaterItHuntsANearbyPlayerAndBitesFor12() {
		Launcher game = Launcher.start();
		// The water block at x 6 holds the spawned eel, so it starts in water.
		game.world.func_175656_a(new BlockPos(6, 0, 0), Blocks.field_150355_j.func_176223_P());
		Spawn.at(game, "scp_3000", 6.5, 0, 0.5);
		assertTrue(Spawn.ticksUntil(game, 200, () -> game.player.func_110143_aJ() < 20F));
		assertEquals(8F, game.player.func_110143_aJ());
	}

	@Test
	void onLandItLiesStillWithoutAIAndDrowns() {
		Launcher game = Launcher.start();
		EntitySCP3000.EntityCustom eel = Spawn.at(game, "scp_3000", 100.5, 0, 0.5);
		// Motion of 1 up and along x keeps it airborne for the first tick, the case in which it
		// keeps its AI.
		eel.field_70159_w = 1;
		eel.field_70181_x = 1;
		game.tick();
		// Out of water in the air it keeps its AI, so it can fall back; lying on land it has none.
		assertFalse(eel.func_175446_cd());
		// Stone under it gives it ground to lie on.
		game.world.func_175656_a(new BlockPos(eel.field_70165_t, eel.field_70163_u - 1, eel.field_70161_v), Blocks.field_150348_b.func_176223_P());
		// 38 more ticks on stone leave it without AI and motion but at its full 200 health; the
		// next tick takes 2, and 40 more take 2 again.
		game.run("tick 38");
		assertTrue(eel.func_175446_cd());
		assertEquals(0, eel.field_70159_w);
		assertEquals(0, eel.field_70181_x);
		assertEquals(200F, eel.func_110143_aJ());
		game.tick();
		assertEquals(198F, eel.func_110143_aJ());
		game.run("tick 40");
		assertEquals(196F, eel.func_110143_aJ());
		// Water placed at its own block restores its AI within one tick.
		game.world.func_175656_a(new BlockPos(eel.field_70165_t, eel.field_70163_u, eel.field_70161_v), Blocks.field_150355_j.func_176223_P());
		game.tick();
		assertFalse(eel.func_175446_cd());
	}
}
