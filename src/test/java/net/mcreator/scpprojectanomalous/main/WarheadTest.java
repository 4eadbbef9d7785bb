/*
 * Tests the Alpha and Omega warheads: building an Alpha from ingredient stacks dropped on one
 * spot, the /alphawarhead and /omegawarhead subcommands that act on the nearest warhead within a
 * range, the Alpha's devastation wave, and the Omega's crater that clears columns band by band.
 * Waves and craters wait in the static lists activeWaves and activeCraters, and each test ticks
 * until the list it fed is empty.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.scpprojectanomalous.AlphaWarheadSpawnEntity;
import net.mcreator.scpprojectanomalous.OmegaWarheadSpawnEntity;
import net.mcreator.scpprojectanomalous.entity.EntityAlphaWarhead;
import net.mcreator.scpprojectanomalous.entity.EntityOmegaWarhead;
import net.mcreator.scpprojectanomalous.item.ItemSteel;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class WarheadTest {
	private static boolean activated(Object warhead) throws Exception {
		// The field is looked up on the warhead's own runtime class; getDeclaredField only sees
		// fields declared there, not inherited ones.
		java.lang.reflect.Field f = warhead.getClass().getDeclaredField("activated");
		f.setAccessible(true);
		return f.getBoolean(warhead);
	}

	private static void drop(WorldServer world, Item item, int count) {
		// Splits a count into stacks of at most 64 at (100.5, 64, 100.5): 128 gives two stacks of
		// 64, and 15 gives one stack of 15.
		for (; count > 0; count -= 64)
			world.func_72838_d(new EntityItem(world, 100.5, 64, 100.5, new ItemStack(item, Math.min(64, count))));
	}

	@Test
	void droppedIngredientsBuildAnAlphaWarhead() {
		Launcher game = Launcher.start();
		// Six ingredients in counts 64, 16, 32, 128, 15 and 5; one tick with these alone builds
		// nothing until the last item is dropped.
		drop(game.world, Item.func_150898_a(Blocks.field_150335_W), 64);
		drop(game.world, ItemSteel.block, 16);
		drop(game.world, Items.field_151042_j, 32);
		drop(game.world, Items.field_151016_H, 128);
		drop(game.world, Items.field_151137_ax, 15);
		drop(game.world, Item.func_150898_a(Blocks.field_150411_aY), 5);
		game.tick();
		assertTrue(game.world.func_175644_a(EntityAlphaWarhead.EntityCustom.class, e -> true).isEmpty(), "a star is missing");
		drop(game.world, Items.field_151156_bN, 1);
		game.tick();
		List<EntityAlphaWarhead.EntityCustom> bombs = game.world.func_175644_a(EntityAlphaWarhead.EntityCustom.class, e -> true);
		assertEquals(1, bombs.size());
		assertEquals(63.8808 + 0.6, bombs.get(0).field_70163_u, 1e-6); // 0.6 above the items, fallen 2 ticks
		// Every ingredient entity is used up by the build.
		assertTrue(game.world.func_175644_a(EntityItem.class, e -> !e.field_70128_L).isEmpty());
	}

	@Test
	void alphaCommandSpawnsDetonatesAndStopsTheNearestWarhead() throws Exception {
		Launcher game = Launcher.start();
		assertEquals(List.of("§cNo Alpha Warhead found nearby."), game.run("/alphawarhead skipexplosion"));
		assertEquals(List.of("§aAlpha Warhead spawned."), game.run("/alphawarhead spawn"));
		EntityAlphaWarhead.EntityCustom bomb = game.world.func_175644_a(EntityAlphaWarhead.EntityCustom.class, e -> true).get(0);
		// At x 15.9 the warhead is still found and at x 16 it is not, which places the Alpha
		// search range between those two.
		game.player.func_70634_a(15.9, 0, 0);
		assertEquals(List.of("§4Forced detonation on nearest Alpha Warhead."), game.run("/alphawarhead skipexplosion"));
		assertTrue(activated(bomb));
		assertEquals(List.of("§aSequence forcibly stopped."), game.run("/alphawarhead forcestop"));
		assertFalse(activated(bomb));
		game.player.func_70634_a(16, 0, 0);
		assertEquals(List.of("§cNo Alpha Warhead found nearby."), game.run("/alphawarhead forcestop"));
		assertEquals(List.of("§cUsage: /alphawarhead <spawn|skipexplosion|forcestop>"), game.run("/alphawarhead"));
		assertEquals(List.of("§cUnknown subcommand. Use: spawn | skipexplosion | forcestop"), game.run("/alphawarhead boom"));
		// Tab completion of "sk" offers only skipexplosion.
		assertEquals(List.of("skipexplosion"), new AlphaWarheadSpawnEntity.CommandAlphaWarhead().func_184883_a(game.server, game.player, new String[] {"sk"}, null));
		// Permission level 1 is refused for spawn.
		game.player.permissionLevel = 1;
		assertEquals(List.of("You do not have permission to use this command."), game.run("/alphawarhead spawn"));
	}

	@Test
	void theDevastationWaveKillsInItsBandAndScorchesTheRing() {
		Launcher game = Launcher.start();
		EntityPig near = new EntityPig(game.world), far = new EntityPig(game.world);
		near.func_70107_b(5, 64, 0);
		far.func_70107_b(30, 64, 0);
		game.world.func_72838_d(near);
		game.world.func_72838_d(far);
		game.world.func_175656_a(new BlockPos(5, 63, 0), Blocks.field_150349_c.func_176223_P());
		game.world.func_175656_a(new BlockPos(5, 64, 0), Blocks.field_150362_t.func_176223_P());
		game.world.func_175656_a(new BlockPos(5, 62, 0), Blocks.field_150357_h.func_176223_P());
		// A wave centred at (0.5, 64, 0.5) with last arguments 0 and 10; the pig at x 5 lies
		// within its band and dies, and the pig at x 30 lives.
		AlphaWarheadSpawnEntity.activeWaves.add(new AlphaWarheadSpawnEntity.DevastationWave(game.world, 0.5, 64, 0.5, 0, 10));
		// Eight ticks finish the wave and remove it from activeWaves.
		game.run("tick 8");
		assertTrue(AlphaWarheadSpawnEntity.activeWaves.isEmpty());
		assertTrue(near.field_70128_L);
		assertFalse(far.field_70128_L);
		// Within the ring, the block at y 63 is replaced by variant 1 of another block and the
		// block above it is cleared, while the bedrock at y 62 is left as it was.
		assertSame(Blocks.field_150346_d.func_176203_a(1), game.world.func_180495_p(new BlockPos(5, 63, 0)));
		assertTrue(game.world.func_175623_d(new BlockPos(5, 64, 0)));
		assertSame(Blocks.field_150357_h, game.world.func_180495_p(new BlockPos(5, 62, 0)).func_177230_c());
	}

	@Test
	void omegaCommandSpawnsDetonatesAndStopsTheNearestWarhead() throws Exception {
		Launcher game = Launcher.start();
		assertEquals(List.of("§cNo Omega Warhead found nearby."), game.run("/omegawarhead forcestop"));
		assertEquals(List.of("§aOmega Warhead spawned."), game.run("/omegawarhead spawn"));
		EntityOmegaWarhead.EntityCustom bomb = game.world.func_175644_a(EntityOmegaWarhead.EntityCustom.class, e -> true).get(0);
		// The Omega still finds its warhead at x 19.9, further than the Alpha's range reached.
		game.player.func_70634_a(19.9, 0, 0);
		assertEquals(List.of("§5Forced detonation on nearest Omega Warhead."), game.run("/omegawarhead skipexplosion"));
		assertTrue(activated(bomb));
		assertEquals(List.of("§aSequence forcibly stopped."), game.run("/omegawarhead forcestop"));
		assertFalse(activated(bomb));
		assertEquals(List.of("§cUsage: /omegawarhead <spawn|skipexplosion|forcestop>"), game.run("/omegawarhead"));
	}

	@Test
	void theOmegaCraterClearsColumnsBandByBandButKeepsBedrock() {
		Launcher game = Launcher.start();
		game.player.func_70634_a(0, 64, 0);
		game.world.func_175656_a(new BlockPos(2, 60, 0), Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(new BlockPos(2, 85, 0), Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(new BlockPos(2, 87, 0), Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(new BlockPos(0, 10, 0), Blocks.field_150357_h.func_176223_P());
		// A crater at (0.5, 64, 0.5) with radius 4: twelve ticks announce the 0-4 band once, clear
		// the column at x 2 from y 60 up to 85, stop below 87 (64 + 22 = 86), and leave the
		// bedrock at y 10.
		OmegaWarheadSpawnEntity.activeCraters.add(new OmegaWarheadSpawnEntity.CraterDig(game.world, 0.5, 64, 0.5, 4));
		List<String> told = game.run("tick 12");
		assertEquals(List.of("§5§l[OMEGA WARHEAD]§r §7Clearing radius §f0§7-§f4§7..."), told);
		assertTrue(OmegaWarheadSpawnEntity.activeCraters.isEmpty());
		assertTrue(game.world.func_175623_d(new BlockPos(2, 60, 0)));
		assertTrue(game.world.func_175623_d(new BlockPos(2, 85, 0)));
		assertFalse(game.world.func_175623_d(new BlockPos(2, 87, 0)), "22 above is the top");
		assertSame(Blocks.field_150357_h, game.world.func_180495_p(new BlockPos(0, 10, 0)).func_177230_c());
	}
}
