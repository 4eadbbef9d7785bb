/*
 * Tests scp_4335's level, read with getSCPLevel. It eats the nearest block on a timer and every
 * dropped item it reaches, and three things eaten take it from level 1 to 2, with its width
 * following a tick later. It also pulls living things in, hurts those right next to it and calls
 * an enderman every 300 ticks. In water it loses a level every 40 ticks and eats nothing.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP4335TheWorldDestroyer.EntityCustom;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP4335Test {
	@Test
	void itDevoursTheNearestBlockAndDroppedItemsAndLevelsUp() {
		Launcher game = Launcher.start();
		EntityCustom devourer = E3.spawn(game, "scp_4335_the_world_destroyer", 200, 10, 0);
		// near is 1 block from it and far is 3, so after 10 ticks only near has become air.
		BlockPos near = new BlockPos(201, 10, 0), far = new BlockPos(203, 10, 0);
		game.world.func_175656_a(near, Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(far, Blocks.field_150348_b.func_176223_P());
		game.run("tick 10"); // level 1 eats one block every 10 ticks, the nearest first
		assertTrue(game.world.func_175623_d(near));
		assertFalse(game.world.func_175623_d(far));
		for (int i = 0; i < 2; i++)
			game.world.func_72838_d(new EntityItem(game.world, 200, 11, 0, new ItemStack(Items.field_151045_i)));
		game.tick(); // 1 block + 2 items = 3 eaten: level 2
		assertEquals(2, devourer.getSCPLevel());
		assertTrue(game.world.field_72996_f.stream().noneMatch(e -> e instanceof EntityItem));
		game.tick(); // the size follows the level on the next tick
		// 0.8 + 2 × 0.25 = 1.3 at level 2.
		assertEquals(0.8F + 2 * 0.25F, devourer.field_70130_N, 1.0E-4);
	}

	@Test
	void livingThingsArePulledInAndCrushedNearIt() {
		Launcher game = Launcher.start();
		EntityCustom devourer = E3.spawn(game, "scp_4335_the_world_destroyer", 10, 0, 0);
		game.run("tick 2");
		// From 10 away, the player's x rises above 0.1 within 2 ticks while his health stays at
		// 20: pulled but not yet hurt.
		assertTrue(game.player.field_70165_t > 0.1, "pulled: " + game.player.field_70165_t);
		assertEquals(20.0F, game.player.func_110143_aJ());
		devourer.func_70634_a(0.5, 0, 0);
		game.tick();
		// Moved to x 0.5, next to the player at the origin, it costs him 8 health in one tick.
		assertEquals(20.0F - 8.0F, game.player.func_110143_aJ());
	}

	@Test
	void every300TicksItCallsAnEnderman() {
		Launcher game = Launcher.start();
		EntityCustom devourer = E3.spawn(game, "scp_4335_the_world_destroyer", 200, 0, 0);
		// Set to 299 so the coming tick is the 300th.
		devourer.field_70173_aa = 299;
		game.tick();
		// Exactly one enderman must be within 5 of it.
		assertEquals(1, game.world.field_72996_f.stream().filter(e -> e instanceof EntityEnderman && e.func_70032_d(devourer) < 5).count());
	}

	@Test
	void inWaterItLosesALevelEvery40TicksAndEatsNothing() {
		Launcher game = Launcher.start();
		EntityCustom devourer = E3.spawn(game, "scp_4335_the_world_destroyer", 200, 10, 0);
		devourer.setSCPLevel(3);
		game.world.func_175656_a(new BlockPos(200, 10, 0), Blocks.field_150355_j.func_176223_P());
		BlockPos stone = new BlockPos(201, 10, 0);
		game.world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		// With the counter starting at 39, 20 ticks pass the 40 mark but not the 80 mark, so level
		// 3 drops by exactly one to 2.
		devourer.field_70173_aa = 39;
		game.run("tick 20");
		assertEquals(2, devourer.getSCPLevel());
		// The stone beside it is still there after 20 ticks in water.
		assertFalse(game.world.func_175623_d(stone));
	}
}
