/*
 * Checks SCP-2316 in two ways. Placed with a spawn egg at y 64, it names itself, refuses damage,
 * cannot be collided with, and reshapes the ground around it into a lake with a set floor, rim and
 * edges. In the second test, fishing hooks dropped into a small water strip near it are tagged and
 * removed in the tick they land, and each bite either scares the player or adds exactly one item;
 * a seeded world random makes the run repeatable.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCP2316;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.network.play.server.SPacketEntityStatus;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp2316Test {
	/**
	 * Returns the block type at that position in the test world.
	 */
	private static Block at(Launcher game, int x, int y, int z) {
		return game.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void spawnedFromAnEggItCarvesTheLakeAroundItself() {
		Launcher game = Launcher.start();
		// The lake is placed through the spawn egg, which uses the block under y 64.
		EntitySCP2316.EntityCustom lake = (EntitySCP2316.EntityCustom) Spawn.egg(game, "scp_2316", 0, 64, 0);
		assertEquals("SCP-2316 (The Anomalous Lake)", lake.func_70005_c_());
		assertFalse(lake.func_70097_a(DamageSource.field_76380_i, 100F));
		assertFalse(lake.func_70067_L());
		assertSame(Blocks.field_150355_j, at(game, 0, 64, 0));
		// Water still reaches 20 blocks out at y 60, and the floor at y 58 may be any of three
		// blocks.
		assertSame(Blocks.field_150355_j, at(game, 20, 60, 0));
		Block floor = at(game, 10, 58, 10);
		assertTrue(floor == Blocks.field_150435_aG || floor == Blocks.field_150351_n || floor == Blocks.field_150354_m);
		Block rim = at(game, 34, 64, 0);
		assertTrue(rim == Blocks.field_150354_m || rim == Blocks.field_150351_n);
		// The two edges differ: air at z 36, but something solid at z -37.
		assertSame(Blocks.field_150350_a, at(game, 0, 64, 36));
		assertNotSame(Blocks.field_150350_a, at(game, 0, 64, -37));
		// Along z -33 to -29 one block type sits at y 60 and another at y 65.
		for (int z = -33; z <= -29; z++) {
			assertSame(Blocks.field_150364_r, at(game, 0, 60, z));
			assertSame(Blocks.field_150376_bx, at(game, 0, 65, z));
		}
	}

	@Test
	void aBiteInTheLakeEitherScaresTheAnglerOrLandsLoot() {
		Launcher game = Launcher.start();
		// Seeding the world random with 2316 fixes the order of scares and loot from run to run.
		game.world.field_73012_v = new Random(2316);
		for (int x = -2; x <= 2; x++)
			game.world.func_175656_a(new BlockPos(x, 0, 5), Blocks.field_150355_j.func_176223_P());
		Spawn.at(game, "scp_2316", 0, 1, -5);
		boolean scared = false, loot = false;
		// At most 40 hooks are cast, stopping early once both outcomes have been seen.
		for (int i = 0; i < 40 && !(scared && loot); i++) {
			EntityFishHook hook = new EntityFishHook(game.world, game.player);
			hook.func_70107_b(0.5, 0.5, 5.5);
			hook.field_70181_x = -0.1;
			game.world.func_72838_d(hook);
			long items = Spawn.count(game, EntityItem.class);
			// The effect is removed before each tick so that a later check sees only a scare from
			// this hook.
			game.player.func_184596_c(MobEffects.field_76440_q);
			game.tick();
			// Whatever the outcome, each hook is tagged and removed in the tick it lands.
			assertTrue(hook.getEntityData().func_74767_n("ScpFishTriggered"));
			assertTrue(hook.field_70128_L);
			if (game.player.func_70660_b(MobEffects.field_76440_q) != null) {
				scared = true;
				assertTrue(game.player.field_71135_a.sentPackets.stream().anyMatch(p -> p instanceof SPacketEntityStatus));
				assertTrue(game.player.field_70179_y < 0);
			} else {
				// Loot counts only when exactly one item entity was added by this hook.
				loot = Spawn.count(game, EntityItem.class) == items + 1;
			}
		}
		assertTrue(scared && loot);
	}
}
