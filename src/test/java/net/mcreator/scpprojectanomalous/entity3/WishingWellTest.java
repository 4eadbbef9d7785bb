/*
 * Checks the wishing well structure and its offerings. The first-spawn hook, on a well at y 64,
 * builds water from y 49 to 51 with air above, cobblestone or mossy walls, stone brick at ground
 * level, a fence and a slab; the well refuses out-of-world damage. A gold ingot dropped into the
 * water is taken while beef is left, and across seeds the result is either one item thrown upward
 * or lightning with 60 ticks of blindness.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCPWishingWell.EntityCustom;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class WishingWellTest {
	@Test
	void onItsFirstSpawnItBuildsTheWell() {
		Launcher game = Launcher.start();
		EntityCustom well = E3.spawn(game, "scp_wishing_well", 0, 64, 0);
		// The first-spawn hook is called directly with null group data.
		well.func_180482_a(new DifficultyInstance(), null);
		assertSame(Blocks.field_150355_j, game.world.func_180495_p(new BlockPos(0, 49, 0)).func_177230_c());
		assertSame(Blocks.field_150355_j, game.world.func_180495_p(new BlockPos(0, 51, 0)).func_177230_c());
		assertTrue(game.world.func_175623_d(new BlockPos(0, 52, 0)));
		net.minecraft.block.Block wall = game.world.func_180495_p(new BlockPos(1, 55, 1)).func_177230_c();
		assertTrue(wall == Blocks.field_150347_e || wall == Blocks.field_150341_Y);
		assertSame(Blocks.field_150417_aV, game.world.func_180495_p(new BlockPos(0, 64, 1)).func_177230_c());
		assertSame(Blocks.field_180407_aO, game.world.func_180495_p(new BlockPos(1, 65, 0)).func_177230_c());
		assertSame(Blocks.field_150376_bx, game.world.func_180495_p(new BlockPos(0, 66, 0)).func_177230_c());
		assertFalse(well.func_70097_a(DamageSource.field_76380_i, 100.0F));
	}

	@Test
	void aValuableDroppedInIsTakenForARewardOrALightningCurse() {
		boolean rewarded = false, cursed = false;
		// Up to 20 seeds are tried until both outcomes have been seen, so both must occur within
		// that range.
		for (long seed = 0; seed < 20 && !(rewarded && cursed); seed++) {
			Launcher game = Launcher.start();
			E3.spawn(game, "scp_wishing_well", 0, 64, 0);
			game.player.func_70634_a(0, 60, 5);
			EntityItem coin = new EntityItem(game.world, 0.5, 51, 0.5, new ItemStack(Items.field_151043_k));
			EntityItem pebble = new EntityItem(game.world, 0.5, 51, 0.5, new ItemStack(Items.field_151082_bd));
			game.world.func_72838_d(pebble);
			game.world.func_72838_d(coin);
			// The world's random source is seeded after the spawns, so the seed alone decides this
			// tick's outcome.
			game.world.field_73012_v = new Random(seed);
			game.tick();
			assertTrue(coin.field_70128_L);
			assertFalse(pebble.field_70128_L);
			if (game.world.field_72996_f.stream().anyMatch(e -> e instanceof EntityLightningBolt)) {
				cursed = true;
				assertEquals(60, game.player.func_70660_b(MobEffects.field_76440_q).func_76459_b());
			} else {
				rewarded = true;
				// A reward is exactly one item, other than the beef, moving upward faster than
				// 0.5.
				assertEquals(1, game.world.field_72996_f.stream().filter(e -> e instanceof EntityItem && e != pebble && e.field_70181_x > 0.5).count());
			}
		}
		assertTrue(rewarded && cursed);
	}
}
