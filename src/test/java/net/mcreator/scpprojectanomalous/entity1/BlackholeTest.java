/*
 * Tests of EntityBlackholeSCP.EntityCustom. Each test starts its own Launcher game and spawns the
 * hole through the shared hole helper. It then runs one or two game.tick calls and checks the
 * world. The checks cover: which damage sources func_70097_a accepts; motion being reset; pulling
 * and killing nearby mobs and the player; item swallowing; block eating that spares the block
 * under the hole; and collapse beside an Items.field_151156_bN stack.
 */
package net.mcreator.scpprojectanomalous.entity1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntityBlackholeSCP;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** The black hole: immune to the common damage, pulls and kills the living, swallows items and blocks, collapses on a nether star. */
class BlackholeTest {
	/**
	 * Shared setup: the player gets func_70107_b(40, 64, 0), then the hole gets 0, 64, 0 before
	 * func_72838_d adds it to the world. Tests that need the player close call func_70107_b on it
	 * again afterwards.
	 */
	static EntityBlackholeSCP.EntityCustom hole(Launcher game) {
		game.player.func_70107_b(40, 64, 0);
		EntityBlackholeSCP.EntityCustom hole = new EntityBlackholeSCP.EntityCustom(game.world);
		hole.func_70107_b(0, 64, 0);
		game.world.func_72838_d(hole);
		return hole;
	}

	@Test
	void itRefusesFallPlayerAndCactusDamageAndStaysStill() {
		Launcher game = Launcher.start();
		EntityBlackholeSCP.EntityCustom hole = hole(game);
		// func_70097_a must return false for field_76379_h, for a source built by func_76365_a
		// from the player, and for field_76367_g. It must still return true for field_76377_j, so
		// the refusal depends on the source rather than covering every hit.
		assertFalse(hole.func_70097_a(DamageSource.field_76379_h, 10f));
		assertFalse(hole.func_70097_a(DamageSource.func_76365_a(game.player), 10f));
		assertFalse(hole.func_70097_a(DamageSource.field_76367_g, 10f));
		assertTrue(hole.func_70097_a(DamageSource.field_76377_j, 10f));
		// field_70159_w set to 3 must read exactly 0 after a single tick.
		hole.field_70159_w = 3;
		game.tick();
		assertEquals(0, hole.field_70159_w);
	}

	@Test
	void itPullsLivingThingsAndKillsThoseThatReachIt() {
		Launcher game = Launcher.start();
		EntityBlackholeSCP.EntityCustom hole = hole(game);
		// far sits at z 30 and near at x 0.5, half a block from the hole. The player is then put
		// at x 1, so it is close as well.
		EntityPig far = new EntityPig(game.world), near = new EntityPig(game.world);
		far.func_70107_b(0, 65, 30);
		near.func_70107_b(0.5, 64, 0);
		game.world.func_72838_d(far);
		game.world.func_72838_d(near);
		game.player.func_70107_b(1, 64, 0);
		float health = game.player.func_110143_aJ();
		game.tick();
		// One tick is enough for all three results: far's field_70161_v must drop below its start
		// of 30, near must fail func_70089_S, and the player's func_110143_aJ must fall by exactly
		// 4, within 1e-4.
		assertTrue(far.field_70161_v < 30);
		assertFalse(near.func_70089_S());
		assertEquals(health - 4, game.player.func_110143_aJ(), 1e-4);
	}

	@Test
	void itSwallowsEveryItemWithinFifty() {
		Launcher game = Launcher.start();
		hole(game);
		// The item lies at x 30, z 30, about 42.4 blocks from the hole (square root of 30² + 30² =
		// 1800). That is inside the fifty of the test name, and the item must be gone after one
		// tick.
		EntityItem item = new EntityItem(game.world, 30, 64, 30, new ItemStack(Items.field_151042_j));
		game.world.func_72838_d(item);
		game.tick();
		assertFalse(item.func_70089_S());
	}

	@Test
	void itEatsTwelveBlocksEveryOtherTickButNotBedrock() {
		Launcher game = Launcher.start();
		hole(game);
		// A row of twenty field_150348_b blocks runs from x 1 to 20 at y 63, with field_150357_h
		// at x 0 directly under the hole.
		for (int x = 1; x <= 20; x++)
			game.world.func_175656_a(new BlockPos(x, 63, 0), Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150357_h.func_176223_P());
		// Two ticks must leave 8 of the 20 standing, twelve eaten, while the block at x 0 keeps
		// its type.
		game.tick();
		game.tick();
		int left = 0;
		for (int x = 1; x <= 20; x++)
			left += game.world.func_175623_d(new BlockPos(x, 63, 0)) ? 0 : 1;
		assertEquals(8, left);
		assertEquals(Blocks.field_150357_h, game.world.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
	}

	@Test
	void aNetherStarNearbyCollapsesIt() {
		Launcher game = Launcher.start();
		EntityBlackholeSCP.EntityCustom hole = hole(game);
		// The item lies 3 blocks away. After one tick the hole and the item must both be dead, and
		// the player must carry field_76440_q with func_76458_c 255. Exactly 120
		// EntityFallingBlock entities must lie in the hole's box grown by 25, 50, 25.
		EntityItem star = new EntityItem(game.world, 3, 64, 0, new ItemStack(Items.field_151156_bN));
		game.world.func_72838_d(star);
		game.tick();
		assertFalse(hole.func_70089_S() || star.func_70089_S());
		assertEquals(255, game.player.func_70660_b(MobEffects.field_76440_q).func_76458_c());
		assertEquals(120, game.world.func_72872_a(EntityFallingBlock.class, hole.func_174813_aQ().func_72314_b(25, 50, 25)).size());
	}
}
