/*
 * Tests scp_3930. On its first tick it turns a sphere of blocks into air. On counting ticks it
 * raises the TimeInSCP3930 counter in a nearby player's entity data and blinds him, and a count of
 * ten empties his inventory and kills him. A player outside the sphere has the counter reset to 0,
 * and the entity refuses damage.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP3930.EntityCustom;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP3930Test {
	@Test
	void everyBlockInARadius40SphereBecomesAir() {
		Launcher game = Launcher.start();
		E3.spawn(game, "scp_3930", 0, 100, 0);
		// inside lies 39 below the centre, within radius 40; outside is offset (30, 30, 30), about
		// 52 away.
		BlockPos inside = new BlockPos(0, 100 - 39, 0), outside = new BlockPos(30, 130, 30);
		game.world.func_175656_a(inside, Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(outside, Blocks.field_150348_b.func_176223_P());
		game.tick();
		assertTrue(game.world.func_175623_d(inside));
		assertFalse(game.world.func_175623_d(outside));
	}

	@Test
	void aVictimInsideIsBlindedCountedAndErasedAfterTenCounts() {
		Launcher game = Launcher.start();
		EntityCustom screamer = E3.spawn(game, "scp_3930", 0, 0, 10);
		game.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151045_i, 3));
		// Starting the counter at 8 means two counts reach ten: 9 after this tick and 10 after the
		// next.
		game.player.getEntityData().func_74768_a("TimeInSCP3930", 8);
		game.player.field_70173_aa = 19;
		// Both tick counters are set to 19 so the coming tick is the 20th, and the player's is set
		// again before the second count.
		screamer.field_70173_aa = 19;
		// A downward speed of -1 lets the test see the victim held up, its y motion ending at zero
		// or above.
		game.player.field_70181_x = -1.0;
		game.tick();
		assertTrue(game.player.field_70181_x >= 0.0);
		assertEquals(9, game.player.getEntityData().func_74762_e("TimeInSCP3930"));
		assertTrue(game.player.func_70644_a(MobEffects.field_76440_q));
		game.player.field_70173_aa = 19;
		game.tick();
		// After the tenth count, slot 0, which held the 3 items, is empty and the player is dead.
		assertTrue(game.player.field_71071_by.func_70301_a(0).func_190926_b());
		assertFalse(game.player.func_70089_S());
	}

	@Test
	void itTakesNoDamageAndAVictimOutsideTheSphereIsReset() {
		Launcher game = Launcher.start();
		EntityCustom screamer = E3.spawn(game, "scp_3930", 0, 0, 0);
		// Even 1000 of field_76380_i damage is refused.
		assertFalse(screamer.func_70097_a(DamageSource.field_76380_i, 1000.0F));
		// At (35, 0, 35) the player is about 49.5 from the centre, outside radius 40.
		game.player.func_70634_a(35, 0, 35);
		game.player.getEntityData().func_74768_a("TimeInSCP3930", 7);
		game.tick();
		assertEquals(0, game.player.getEntityData().func_74762_e("TimeInSCP3930"));
		game.player.func_70634_a(0, 0, 10);
		game.player.getEntityData().func_74768_a("TimeInSCP3930", 7);
		// One tick at distance 10 with the counter at 7 leaves a nonzero value in place before the
		// player leaves.
		game.tick();
		game.player.func_70634_a(200, 0, 200); // out of the search box too
		game.tick();
		assertEquals(0, game.player.getEntityData().func_74762_e("TimeInSCP3930"));
	}
}
