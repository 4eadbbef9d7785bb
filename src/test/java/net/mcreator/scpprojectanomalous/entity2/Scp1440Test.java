/*
 * Tests scp_1440_the_old_man_from_nowhere in three ways: it refuses several kinds of damage,
 * changes nearby blocks on a fifty-tick cycle, and escalates effects on an entity kept near it.
 * The ring helper lays a square of blocks at y 0 around the spawn point. Seeding field_73012_v
 * with a fixed Random makes the world's random choices repeat between runs, and the generous
 * ticksUntil limits leave room for chance.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1440TheOldManFromNowhere;
import net.mcreator.scpprojectanomalous.entity.EntitySCP275;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1440Test {
	@Test
	void itRefusesArrowsPlayersPotionsAndTerrainDamage() {
		Launcher game = Launcher.start();
		Spawn.assertRefusesArrowPlayerPotionAndTerrainDamage(game, Spawn.at(game, "scp_1440_the_old_man_from_nowhere", 300, 0, 0));
	}

	/** A square ring of blocks at y 0, r blocks from (x, 0, 0): every block of it in plain view from (x, 0, 0). */
	private static java.util.List<BlockPos> ring(Launcher game, int x, int r, Block... blocks) {
		// Collects every position whose larger axis offset equals r. For r 15 that gives 8 × 15 =
		// 120 positions, and for r 12 it gives 96.
		java.util.List<BlockPos> ring = new java.util.ArrayList<>();
		for (int dx = -r; dx <= r; dx++)
			for (int dz = -r; dz <= r; dz++)
				if (Math.max(Math.abs(dx), Math.abs(dz)) == r) {
					ring.add(new BlockPos(x + dx, 0, dz));
					// The block index uses the list size after adding. With two blocks, list index
					// 0 gets blocks[1] and index 1 gets blocks[0], so even indices hold blocks[1].
					game.world.func_175656_a(ring.get(ring.size() - 1), blocks[ring.size() % blocks.length].func_176223_P());
				}
		return ring;
	}

	@Test
	void everyFiftyTicksItDriesVisibleGrassIntoCoarseDirtAndLeavesIntoAir() {
		Launcher game = Launcher.start();
		game.world.field_73012_v = new Random(1440);
		java.util.List<BlockPos> ring = ring(game, 500, 15, Blocks.field_150349_c, Blocks.field_150362_t);
		Spawn.at(game, "scp_1440_the_old_man_from_nowhere", 500.5, 0, 0.5);
		// After 49 ticks every ring block must still be non-air.
		game.run("tick 49");
		assertTrue(ring.stream().allMatch(pos -> !game.world.func_175623_d(pos)));
		assertTrue(Spawn.ticksUntil(game, 5000, () -> ring.stream().anyMatch(pos -> game.world.func_180495_p(pos).func_177230_c() == Blocks.field_150346_d)
				&& ring.stream().anyMatch(pos -> game.world.func_175623_d(pos))));
		// (i + 1) % 2 equals 1 only for even i, the positions filled with field_150362_t, so air
		// must appear only where that block stood.
		for (int i = 0; i < ring.size(); i++)
			if (game.world.func_180495_p(ring.get(i)).func_177230_c() == Blocks.field_150346_d)
				assertEquals(BlockDirt.DirtType.COARSE_DIRT, game.world.func_180495_p(ring.get(i)).func_177229_b(BlockDirt.field_176386_a));
			else if (game.world.func_175623_d(ring.get(i)))
				assertEquals(1, (i + 1) % 2, "only leaves become air");
	}

	@Test
	void aWitnessStayingNearWithersThenFireThenDisastersFollow() {
		Launcher game = Launcher.start();
		game.world.field_73012_v = new Random(1440);
		game.player.field_71075_bZ.field_75098_d = true;
		java.util.List<BlockPos> logs = ring(game, 700, 12, Blocks.field_150364_r);
		Spawn.at(game, "scp_1440_the_old_man_from_nowhere", 700.5, 0, 0.5);
		EntitySCP275.EntityCustom witness = Spawn.at(game, "scp_275", 697.5, 0, 0.5);
		// After 160 ticks the witness, 3 blocks away, has no field_82731_v.
		game.run("tick 160");
		assertNull(witness.func_70660_b(MobEffects.field_82731_v));
		game.run("tick 40");
		// By 200 ticks the witness holds field_82731_v at amplifier 1, while the player, with
		// field_75098_d set, gets none.
		assertEquals(1, witness.func_70660_b(MobEffects.field_82731_v).func_76458_c());
		assertNull(game.player.func_70660_b(MobEffects.field_82731_v));
		Set<Class<?>> seen = new HashSet<>();
		// seen collects classes across polls, so the three kinds need not exist at the same
		// moment. Fire is checked on the block above each log of the radius 12 ring, through
		// func_177984_a.
		assertTrue(Spawn.ticksUntil(game, 20000, () -> {
			for (Entity e : game.world.field_72996_f)
				if (e instanceof EntityLightningBolt || e instanceof EntitySmallFireball || e instanceof EntityLargeFireball)
					seen.add(e.getClass());
			return seen.size() == 3 && logs.stream().anyMatch(pos -> game.world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150480_ab);
		}));
	}
}
