/*
 * Tests of six SCP-001 entities that stay where they are put. Each is set up either by place, when
 * its per-tick behavior is tested, or by RegistrationTest.egg, when the test needs what happens at
 * spawn, such as a built structure or a laid path. ground fills a square at y 63, at returns the
 * block type at a position, and bar reads the private bossInfo of any boss by reflection on its
 * runtime class. Most tests position the player, run one or a few ticks and check motion fields,
 * effects, health, bar viewers and blocks. The Sky Above the Port is also saved and reloaded to
 * show its shut-down state survives.
 */
package net.mcreator.scpprojectanomalous.entity1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import net.mcreator.scpprojectanomalous.entity.EntityBlackholeSCP;
import net.mcreator.scpprojectanomalous.entity.EntitySCP001SpiralPath;
import net.mcreator.scpprojectanomalous.entity.EntitySCP001TheFactory;
import net.mcreator.scpprojectanomalous.entity.EntitySCP001TheLock;
import net.mcreator.scpprojectanomalous.entity.EntitySCP001TheScarletKing;
import net.mcreator.scpprojectanomalous.entity.EntitySCP001TheSkyAboveThePort;
import net.mcreator.scpprojectanomalous.entity.EntitySCP001ThirtySix;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.block.BlockColored;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfoServer;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** The SCP-001 proposals that stand in one place: Spiral Path, Factory, Lock, Scarlet King, Sky Above the Port, Thirty-Six. */
class SCP001LandmarksTest {
	/**
	 * Same generic helper as in DeltaOmegaWarheadTest: it returns the exact subclass passed in.
	 */
	static <T extends EntityLiving> T place(Launcher game, T e, double x, double y, double z) {
		e.func_70107_b(x, y, z);
		game.world.func_72838_d(e);
		return e;
	}

	/**
	 * Fills the square from -r to r on x and z, (2r + 1)² blocks; for r 70 that is 141 by 141 =
	 * 19881.
	 */
	static void ground(Launcher game, int r, Block block) {
		for (int x = -r; x <= r; x++)
			for (int z = -r; z <= r; z++)
				game.world.func_175656_a(new BlockPos(x, 63, z), block.func_176223_P());
	}

	static Block at(Launcher game, int x, int y, int z) {
		return game.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * getDeclaredField on the runtime class finds bossInfo only when that exact class declares it,
	 * not a superclass.
	 */
	static BossInfoServer bar(Object boss) throws ReflectiveOperationException {
		Field f = boss.getClass().getDeclaredField("bossInfo");
		f.setAccessible(true);
		return (BossInfoServer) f.get(boss);
	}

	@Test
	void theSpiralPathRefusesPlayerHitsAndLaysItsSpiralOnSpawn() {
		Launcher game = Launcher.start();
		// The field_150349_c square reaches 70 out, and its corner at 70, 63, 70 must still be
		// that block after the spawn.
		ground(game, 70, Blocks.field_150349_c);
		game.player.func_70107_b(0, 64, 200);
		// The world random is seeded before the egg spawn so the path laid at spawn is repeatable.
		// At 9, 63, 0 it may be either of two blocks; at 4, 63, 0 it must be field_150346_d with
		// air above it.
		game.world.field_73012_v.setSeed(1);
		EntitySCP001SpiralPath.EntityCustom spiral = (EntitySCP001SpiralPath.EntityCustom) RegistrationTest.egg(game, "scp_001_spiral_path", new BlockPos(0, 63, 0));
		assertFalse(spiral.func_70097_a(DamageSource.func_76365_a(game.player), 5f));
		Block onSpiral = at(game, 9, 63, 0);
		assertTrue(onSpiral == Blocks.field_185774_da || onSpiral == Blocks.field_150351_n);
		assertEquals(Blocks.field_150346_d, at(game, 4, 63, 0));
		assertTrue(game.world.func_175623_d(new BlockPos(4, 64, 0)));
		assertEquals(Blocks.field_150349_c, at(game, 70, 63, 70));
	}

	@Test
	void theSpiralVortexOrbitsHurtsAndDizzies() {
		Launcher game = Launcher.start();
		place(game, new EntitySCP001SpiralPath.EntityCustom(game.world), 0, 64, 0);
		// far sits 30 out on x and near 3 out. After one tick, far must have field_70179_y below
		// -0.1 and field_70159_w below 0, and near must have lost exactly 6 health.
		EntityPig far = place(game, new EntityPig(game.world), 30, 64, 0), near = place(game, new EntityPig(game.world), 3, 64, 0);
		// The player, 40 out on z, must get field_76431_k in the same tick.
		game.player.func_70107_b(0, 64, 40);
		game.tick();
		assertTrue(far.field_70179_y < -0.1 && far.field_70159_w < 0);
		assertEquals(near.func_110138_aP() - 6, near.func_110143_aJ(), 1e-4);
		assertNotNull(game.player.func_70660_b(MobEffects.field_76431_k));
	}

	@Test
	void theFactoryIsBuiltOnSpawnAndTurnsOutAnItemEvery600Ticks() {
		Launcher game = Launcher.start();
		game.player.func_70107_b(0, 64, 200);
		// Spawned by egg on the block at 0, 63, 0 so that its structure gets built. It must refuse
		// 5 points from field_76380_i.
		EntitySCP001TheFactory.EntityCustom factory = (EntitySCP001TheFactory.EntityCustom) RegistrationTest.egg(game, "scp_001_factory", new BlockPos(0, 63, 0));
		assertFalse(factory.func_70097_a(DamageSource.field_76380_i, 5f));
		// Spot checks of the structure: field_150336_V at 3, 64, -3 and 3, 73, 3; field_150448_aq
		// at z -3 and z 3 on y 65; and field_150467_bQ, field_150460_al and field_150454_av at the
		// centre.
		assertEquals(Blocks.field_150336_V, at(game, 3, 64, -3));
		assertEquals(Blocks.field_150448_aq, at(game, 0, 65, -3), "the rail row on the floor");
		assertEquals(Blocks.field_150448_aq, at(game, 0, 65, 3));
		assertEquals(Blocks.field_150467_bQ, at(game, 0, 65, 0));
		assertEquals(Blocks.field_150460_al, at(game, 1, 65, -1));
		assertEquals(Blocks.field_150454_av, at(game, 0, 65, 4));
		assertEquals(Blocks.field_150336_V, at(game, 3, 73, 3));
		// 599 ticks must give no EntityItem within 3 of it, and the 600th tick exactly one.
		game.run("tick 599");
		assertTrue(game.world.func_72872_a(EntityItem.class, factory.func_174813_aQ().func_186662_g(3)).isEmpty());
		game.tick();
		assertEquals(1, game.world.func_72872_a(EntityItem.class, factory.func_174813_aQ().func_186662_g(3)).size());
	}

	@Test
	void theLockBuildsItsSphereAndThrowsPlayersOut() {
		Launcher game = Launcher.start();
		// With the player at 3, 66, 0, the first tick must build the shell. It must place
		// field_150340_R at 0, 72, 0, 8 above the centre, and a BLACK field_192443_dR at 3, 69, 4.
		// The same tick must give the player field_70159_w 1.5, field_82731_v at func_76458_c 1,
		// and field_76431_k.
		place(game, new EntitySCP001TheLock.EntityCustom(game.world), 0, 64, 0);
		game.player.func_70107_b(3, 66, 0);
		game.tick();
		assertEquals(Blocks.field_150340_R, at(game, 0, 72, 0));
		assertEquals(Blocks.field_192443_dR, at(game, 3, 69, 4));
		assertEquals(EnumDyeColor.BLACK, game.world.func_180495_p(new BlockPos(3, 69, 4)).func_177229_b(BlockColored.field_176581_a));
		assertEquals(1.5, game.player.field_70159_w, 1e-6);
		assertEquals(1, game.player.func_70660_b(MobEffects.field_82731_v).func_76458_c());
		assertNotNull(game.player.func_70660_b(MobEffects.field_76431_k));
		// After 38 more ticks the player is put back at 3, 66, 0. The first message of the next
		// tick, the 40th since placing, must carry [SECURITY ALERT].
		game.run("tick 38");
		game.player.func_70107_b(3, 66, 0);
		assertTrue(game.run("tick 1").get(0).contains("[SECURITY ALERT]"));
	}

	@Test
	void theScarletKingTurnsOnItsAttackerAndThrowsWhatItHits() {
		Launcher game = Launcher.start();
		EntitySCP001TheScarletKing.EntityCustom king = place(game, new EntitySCP001TheScarletKing.EntityCustom(game.world), 0, 64, 0);
		// Max health is raised to 100 and health filled, so the blow after one hit can be read
		// exactly: 30, leaving 70.
		game.player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(100);
		game.player.func_70606_j(100);
		game.player.func_70107_b(4, 64, 0);
		// One player hit must make func_70638_az return the player after a tick. That tick must
		// leave 70 health and motion of 2.5 on x and 1.2 on y.
		king.func_70097_a(DamageSource.func_76365_a(game.player), 5f);
		game.tick();
		assertEquals(game.player, king.func_70638_az());
		assertEquals(70, game.player.func_110143_aJ(), 1e-4);
		assertEquals(2.5, game.player.field_70159_w, 1e-6);
		assertEquals(1.2, game.player.field_70181_x, 1e-6);
	}

	@Test
	void theScarletKingsBarFollowsItsPhases() throws Exception {
		Launcher game = Launcher.start();
		EntitySCP001TheScarletKing.EntityCustom king = place(game, new EntitySCP001TheScarletKing.EntityCustom(game.world), 0, 64, 0);
		// The player must be among the bar viewers after func_184178_b, and the list must be empty
		// after func_184203_c.
		king.func_184178_b(game.player);
		assertTrue(bar(king).func_186757_c().contains(game.player));
		// At half health one tick must give getBossPhase 3, the title ending (Phase 3), and
		// func_111126_e 50 on field_111264_e. At a tenth of max health the title must end (Final
		// Phase).
		king.func_70606_j(king.func_110138_aP() * 0.5f);
		game.tick();
		assertEquals(3, king.getBossPhase());
		assertEquals("SCP-001: The Scarlet King (Phase 3)", bar(king).func_186744_e().func_150260_c());
		assertEquals(50.0, king.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111126_e());
		king.func_70606_j(king.func_110138_aP() * 0.1f);
		game.tick();
		assertEquals("SCP-001: The Scarlet King (Final Phase)", bar(king).func_186744_e().func_150260_c());
		king.func_184203_c(game.player);
		assertTrue(bar(king).func_186757_c().isEmpty());
	}

	@Test
	void theSkyAboveThePortPushesAndBlindsPlayersAndKeepsItsHealth() {
		Launcher game = Launcher.start();
		EntitySCP001TheSkyAboveThePort.EntityCustom sky = place(game, new EntitySCP001TheSkyAboveThePort.EntityCustom(game.world), 0, 64, 0);
		// Even 50 from field_76377_j returns false, and after 25 ticks its health must still equal
		// func_110138_aP.
		assertFalse(sky.func_70097_a(DamageSource.field_76377_j, 50f));
		game.player.func_70107_b(20, 64, 0);
		game.run("tick 25");
		assertEquals(sky.func_110138_aP(), sky.func_110143_aJ());
		// The expected value is -0.55 times the z part of the player's func_70040_Z vector, so the
		// push follows where the player is looking rather than the player's offset from the
		// entity.
		assertEquals(-0.55 * game.player.func_70040_Z().field_72449_c, game.player.field_70179_y, 1e-6);
		assertNotNull(game.player.func_70660_b(MobEffects.field_76440_q));
		assertNotNull(game.player.func_70660_b(MobEffects.field_76431_k));
	}

	@Test
	void theSkyAboveThePortCorruptsBlocksTwelveAtATimeWithRedstone() {
		Launcher game = Launcher.start();
		place(game, new EntitySCP001TheSkyAboveThePort.EntityCustom(game.world), 0, 64, 0);
		// A 91 by 15 by 91 box of field_150348_b, 124215 blocks, is laid around it. The player is
		// 200 up and a redstone item lies 2 blocks off. One tick must consume the item and turn
		// exactly 12 blocks into ones whose registry path starts with missing_block.
		for (int x = -45; x <= 45; x++)
			for (int y = 57; y <= 71; y++)
				for (int z = -45; z <= 45; z++)
					game.world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
		EntityItem redstone = new EntityItem(game.world, 2, 64, 0, new ItemStack(Items.field_151137_ax));
		game.world.func_72838_d(redstone);
		game.player.func_70107_b(0, 200, 0);
		game.tick();
		assertFalse(redstone.func_70089_S());
		int corrupted = 0;
		for (int x = -45; x <= 45; x++)
			for (int y = 57; y <= 71; y++)
				for (int z = -45; z <= 45; z++)
					corrupted += at(game, x, y, z).getRegistryName().func_110623_a().startsWith("missing_block") ? 1 : 0;
		assertEquals(12, corrupted);
	}

	@Test
	void theSkyAboveThePortShutsDownOnTheThirdPlayerHit() throws Exception {
		Launcher game = Launcher.start();
		EntitySCP001TheSkyAboveThePort.EntityCustom sky = place(game, new EntitySCP001TheSkyAboveThePort.EntityCustom(game.world), 0, 64, 0);
		game.player.func_70107_b(3, 64, 0);
		// Each of the first three player hits returns true. The first gives the player
		// field_70159_w 2.2, and after the second the bar reads one third, so each hit takes a
		// third. The fourth hit returns false.
		assertTrue(sky.func_70097_a(DamageSource.func_76365_a(game.player), 1f));
		assertEquals(2.2, game.player.field_70159_w, 1e-6);
		game.tick();
		assertTrue(bar(sky).func_186757_c().contains(game.player));
		assertTrue(sky.func_70097_a(DamageSource.func_76365_a(game.player), 1f));
		assertEquals(1 / 3f, bar(sky).func_186738_f(), 1e-6);
		assertTrue(sky.func_70097_a(DamageSource.func_76365_a(game.player), 1f));
		assertFalse(sky.func_70097_a(DamageSource.func_76365_a(game.player), 1f));
		// After a tick, motion set to 0 must still read 0 and the bar must have no viewers.
		game.player.field_70159_w = 0;
		game.tick();
		assertTrue(bar(sky).func_186757_c().isEmpty());
		assertEquals(0, game.player.field_70159_w);
		// It stays shut down when its chunk is saved and loaded again.
		NBTTagCompound saved = new NBTTagCompound();
		// The save is read into a new entity before it is placed in the world, so only
		// func_70037_a carries the state. The reloaded one must leave field_70179_y at 0 and
		// refuse a player hit.
		sky.func_70014_b(saved);
		sky.func_70106_y();
		EntitySCP001TheSkyAboveThePort.EntityCustom loaded = new EntitySCP001TheSkyAboveThePort.EntityCustom(game.world);
		loaded.func_70037_a(saved);
		place(game, loaded, 0, 64, 0);
		game.player.field_70179_y = 0;
		game.tick();
		assertEquals(0, game.player.field_70179_y);
		assertFalse(loaded.func_70097_a(DamageSource.func_76365_a(game.player), 1f));
	}

	@Test
	void theThirtySixErasesWhatIsNamedOrRegisteredAsScp() {
		Launcher game = Launcher.start();
		place(game, new EntitySCP001ThirtySix.EntityCustom(game.world), 0, 64, 0);
		// Three targets are placed: a plain pig, a pig given scp-173 through func_96094_a, and a
		// black hole with no name set. One tick must leave the plain pig alive and kill the other
		// two.
		EntityPig pig = place(game, new EntityPig(game.world), 5, 64, 0), named = place(game, new EntityPig(game.world), -5, 64, 0);
		named.func_96094_a("scp-173");
		EntityBlackholeSCP.EntityCustom hole = place(game, new EntityBlackholeSCP.EntityCustom(game.world), 0, 64, 10);
		// The player stays 200 out on z, away from the targets.
		game.player.func_70107_b(0, 64, 200);
		game.tick();
		assertTrue(pig.func_70089_S());
		assertFalse(named.func_70089_S() || hole.func_70089_S());
	}
}
