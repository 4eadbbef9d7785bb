/*
 * Checks the SCP-060-Alpha through SCP-1033 entities by starting a fresh Launcher world in every
 * test, placing entities and blocks, advancing time with tick or run("tick N"), and asserting on
 * blocks, targets, effects, func_110143_aJ values, chat lines and saved tags. run returns the
 * messages sent during those ticks, and runInteract gathers those produced by one interaction, so
 * text output can be compared exactly. Tests that let damage pile up call toughen first, which
 * puts the player at 200, the base that numbers such as 188 and 174 are measured from. Tick counts
 * are split so that one run ends just before a change and the next single tick shows it.
 */
package net.mcreator.scpprojectanomalous.entity1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.scpprojectanomalous.entity.EntitySCP060Alpha;
import net.mcreator.scpprojectanomalous.entity.EntitySCP060FR;
import net.mcreator.scpprojectanomalous.entity.EntitySCP080;
import net.mcreator.scpprojectanomalous.entity.EntitySCP082;
import net.mcreator.scpprojectanomalous.entity.EntitySCP097;
import net.mcreator.scpprojectanomalous.entity.EntitySCP099;
import net.mcreator.scpprojectanomalous.entity.EntitySCP1033;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** SCP-060-Alpha, 060-FR, 080, 082, 097, 099 and 1033. */
class SCP060To1033Test {
	/**
	 * Sets the entity's position before handing it to the world and returns it with its own type,
	 * so test code can keep calling its methods.
	 */
	static <T extends EntityLiving> T place(Launcher game, T e, double x, double y, double z) {
		e.func_70107_b(x, y, z);
		game.world.func_72838_d(e);
		return e;
	}

	/**
	 * Reads the block type at one coordinate, so tests can compare block identities directly.
	 */
	static Block at(Launcher game, int x, int y, int z) {
		return game.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * Raises both the attribute base and the current value to 200, so several hits in a row leave
	 * the player alive.
	 */
	static void toughen(Launcher game) {
		game.player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
		game.player.func_70606_j(200);
	}

	@Test
	void scp060AlphaGrowsAForestAroundItsFirstSpot() {
		Launcher game = Launcher.start();
		// A 41 by 41 grass floor at y 63 centred on the spawn point gives the forest room to grow
		// out to 20 blocks.
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				game.world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
		place(game, new EntitySCP060Alpha.EntityCustom(game.world), 0, 64, 0);
		game.player.func_70107_b(0, 64, 200);
		game.tick();
		// Five blocks out is one of two block types, while the spawn point and the spot 3 blocks
		// away stay empty.
		assertTrue(at(game, 5, 64, 0) == Blocks.field_150364_r || at(game, 5, 64, 0) == Blocks.field_150363_s);
		assertTrue(game.world.func_175623_d(new BlockPos(0, 64, 0)));
		assertTrue(game.world.func_175623_d(new BlockPos(3, 64, 0)));
	}

	@Test
	void scp060AlphaSleepsUntilFireAndThenHuntsTheNearestPlayer() {
		Launcher game = Launcher.start();
		EntitySCP060Alpha.EntityCustom skeleton = place(game, new EntitySCP060Alpha.EntityCustom(game.world), 0, 64, 0);
		game.player.func_70107_b(10, 64, 0);
		game.tick();
		assertTrue(skeleton.func_82150_aj());
		// Before any fire this source is refused, while field_76380_i still gets through.
		assertFalse(skeleton.func_70097_a(DamageSource.field_76377_j, 5f));
		assertTrue(skeleton.func_70097_a(DamageSource.field_76380_i, 5f));
		// The fire is at (20, 64, 20), about 22 blocks from the skeleton, so no nearby contact is
		// needed to wake it.
		game.world.func_175656_a(new BlockPos(20, 64, 20), Blocks.field_150480_ab.func_176223_P());
		// The first message sent during that single tick carries the "[CRITICAL ALERT]" marker.
		assertTrue(game.run("tick 1").get(0).contains("[CRITICAL ALERT]"));
		assertFalse(skeleton.func_82150_aj());
		assertEquals(game.player, skeleton.func_70638_az());
		assertEquals(0.48, skeleton.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(), 1e-9);
	}

	@Test
	void theAwakeScp060AlphaBurnsAroundItAndReturnsHomeWhenTheArsonistIsGone() {
		Launcher game = Launcher.start();
		toughen(game);
		EntitySCP060Alpha.EntityCustom skeleton = place(game, new EntitySCP060Alpha.EntityCustom(game.world), 0, 64, 0);
		EntityPig pig = place(game, new EntityPig(game.world), 2, 64, 0);
		game.player.func_70107_b(10, 64, 0);
		game.world.func_175656_a(new BlockPos(20, 64, 20), Blocks.field_150480_ab.func_176223_P());
		// Two ticks after the fire is placed the pig 2 blocks away is already alight.
		game.run("tick 2");
		assertTrue(pig.func_70027_ad());
		assertTrue(skeleton.func_70652_k(game.player));
		assertTrue(game.player.func_70027_ad());
		// The skeleton is moved 8 away and the player is removed, so one tick later it is back at
		// x 0 with 0.001 as its attribute base.
		skeleton.func_70107_b(8, 64, 0);
		game.player.func_70106_y();
		game.tick();
		assertEquals(0, skeleton.field_70165_t, 1e-6);
		assertEquals(0.001, skeleton.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(), 1e-9);
	}

	@Test
	void scp060FrShootsFireballsSetsItsVictimsAlightAndIgnoresFire() {
		Launcher game = Launcher.start();
		EntitySCP060FR.EntityCustom lich = place(game, new EntitySCP060FR.EntityCustom(game.world), 0, 64, 0);
		EntityPig pig = place(game, new EntityPig(game.world), 10, 64, 0);
		game.player.func_70107_b(0, 64, 100);
		lich.func_82196_d(pig, 1f);
		// One ranged attack leaves between 1 and 3 fireballs within 2 blocks of the lich's box.
		int balls = game.world.func_72872_a(EntitySmallFireball.class, lich.func_174813_aQ().func_186662_g(2)).size();
		assertTrue(balls >= 1 && balls <= 3);
		assertTrue(lich.func_70652_k(pig));
		assertTrue(pig.func_70027_ad());
		assertFalse(lich.func_70097_a(DamageSource.field_76372_a, 5f));
	}

	@Test
	void scp080WearsDownAPlayerInItsRoomUpToRemSleep() {
		Launcher game = Launcher.start();
		toughen(game);
		EntitySCP080.EntityCustom shade = place(game, new EntitySCP080.EntityCustom(game.world), 0, 64, 0);
		shade.func_94061_f(true);
		// The stone at y 67 is the ceiling for a mob standing at y 64.
		game.world.func_175656_a(new BlockPos(0, 67, 0), Blocks.field_150348_b.func_176223_P());
		game.player.func_70107_b(3, 64, 0);
		// After 41 ticks at 3 blocks the player has amplifier 1 of one effect plus a second
		// effect.
		game.run("tick 41");
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76419_f).func_76458_c());
		assertNotNull(game.player.func_70660_b(MobEffects.field_76440_q));
		// 41 + 858 = 899 ticks without the field_189112_A effect; the 900th tick adds it together
		// with amplifier 5, and the mob stays alive.
		game.run("tick 858");
		assertNull(game.player.func_70660_b(MobEffects.field_189112_A));
		game.tick();
		assertEquals(5, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertNotNull(game.player.func_70660_b(MobEffects.field_189112_A));
		assertTrue(shade.func_70089_S());
	}

	@Test
	void scp080VanishesInTheOpenUnderALowCeilingOrOftenWhenHitByAPlayer() {
		Launcher game = Launcher.start();
		EntitySCP080.EntityCustom open = place(game, new EntitySCP080.EntityCustom(game.world), 0, 64, 0);
		EntitySCP080.EntityCustom low = place(game, new EntitySCP080.EntityCustom(game.world), 30, 64, 0);
		EntitySCP080.EntityCustom hit = place(game, new EntitySCP080.EntityCustom(game.world), 60, 64, 0);
		// Stone directly above "low" at y 65 and at y 67 above "hit"; "open" has nothing above it.
		game.world.func_175656_a(new BlockPos(30, 65, 0), Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(new BlockPos(60, 67, 0), Blocks.field_150348_b.func_176223_P());
		open.func_94061_f(true);
		hit.func_94061_f(true);
		low.func_94061_f(true);
		game.player.func_70107_b(0, 64, 100);
		hit.func_70097_a(DamageSource.field_76377_j, 8f);
		// A non-player hit of 8 leaves 28.
		assertEquals(28, hit.func_110143_aJ(), 1e-4);
		game.run("tick 10");
		assertFalse(open.func_70089_S() || low.func_70089_S());
		assertTrue(hit.func_70089_S());
		hit.field_70146_Z.setSeed(2);
		// Fifty hits of 0.1 total only 5, far short of 28, so with seed 2 the removal comes from
		// the player-sourced hits and not from running out of value.
		for (int i = 0; i < 50 && hit.func_70089_S(); i++) {
			// Reset to 0 before every attempt, as is done before the second hit in
			// scp082MaulsAPlayerWhoComesCloseAndLetsGoLater.
			hit.field_70172_ad = 0;
			hit.func_70097_a(DamageSource.func_76365_a(game.player), 0.1f);
		}
		assertFalse(hit.func_70089_S());
	}

	@Test
	void scp082CooksRawMeatNearIt() {
		Launcher game = Launcher.start();
		EntitySCP082.EntityCustom cannibal = place(game, new EntitySCP082.EntityCustom(game.world), 0, 64, 0);
		cannibal.func_94061_f(true);
		game.player.func_70107_b(0, 64, 100);
		// Stone under (2, 64, 0) gives the dropped item something to rest on beside the mob.
		game.world.func_175656_a(new BlockPos(2, 63, 0), Blocks.field_150348_b.func_176223_P());
		game.world.func_72838_d(new EntityItem(game.world, 2.5, 64, 0.5, new ItemStack(Items.field_151082_bd, 5)));
		game.run("tick 20");
		List<EntityItem> items = game.world.func_72872_a(EntityItem.class, cannibal.func_174813_aQ().func_186662_g(4));
		assertEquals(1, items.size());
		// The 5 raw items become one stack of 5 of the other type, with nothing else within 4
		// blocks.
		assertEquals(Items.field_151083_be, items.get(0).func_92059_d().func_77973_b());
		assertEquals(5, items.get(0).func_92059_d().func_190916_E());
	}

	@Test
	void scp082MaulsAPlayerWhoComesCloseAndLetsGoLater() {
		Launcher game = Launcher.start();
		toughen(game);
		EntitySCP082.EntityCustom cannibal = place(game, new EntitySCP082.EntityCustom(game.world), 0, 64, 0);
		cannibal.func_94061_f(true);
		game.player.func_70107_b(1.5, 64, 0);
		game.run("tick 15");
		assertEquals(game.player, cannibal.func_70638_az());
		// 15 ticks at 1.5 blocks cost 12 of the player's 200.
		assertEquals(188, game.player.func_110143_aJ(), 1e-4);
		game.player.field_70172_ad = 0;
		assertTrue(cannibal.func_70652_k(game.player));
		// A direct hit on top of that costs 14, from 188 to 174.
		assertEquals(174, game.player.func_110143_aJ(), 1e-4);
		game.player.func_70107_b(4, 64, 0);
		// Zeroing all three motion fields keeps the player at 4 blocks while the next 100 ticks
		// pass.
		game.player.field_70159_w = game.player.field_70181_x = game.player.field_70179_y = 0;
		game.run("tick 99");
		// The target is still held after 99 ticks at that distance and cleared on the 100th.
		assertEquals(game.player, cannibal.func_70638_az());
		game.tick();
		assertNull(cannibal.func_70638_az());
	}

	@Test
	void scp097LaysOutItsPumpkinFarmOnSpawn() {
		Launcher game = Launcher.start();
		// A 31 by 31 grass floor at y 63 covers the farm, which reaches 12 blocks out.
		for (int x = -15; x <= 15; x++)
			for (int z = -15; z <= 15; z++)
				game.world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
		game.player.func_70107_b(0, 64, 200);
		// Spawning through RegistrationTest.egg is what triggers the layout, unlike place.
		EntitySCP097.EntityCustom pumpkin = (EntitySCP097.EntityCustom) RegistrationTest.egg(game, "scp_097", new BlockPos(0, 63, 0));
		assertFalse(pumpkin.func_70097_a(DamageSource.field_76380_i, 5f));
		assertEquals(Blocks.field_150428_aP, at(game, 0, 65, 0));
		assertEquals(Blocks.field_150423_aK, at(game, 1, 66, 1));
		Block path = at(game, 6, 63, 0);
		// Six out along x the ground is one of two block types; 12 out there is water with another
		// block above it.
		assertTrue(path == Blocks.field_150346_d || path == Blocks.field_185774_da);
		assertEquals(Blocks.field_150355_j, at(game, 12, 63, 0));
		assertEquals(Blocks.field_150415_aT, at(game, 12, 64, 0));
		assertTrue(at(game, 3, 63, 0) == Blocks.field_150458_ak || at(game, 3, 64, 0) == Blocks.field_150407_cf);
	}

	@Test
	void scp097HarvestsVillagersAndTrapsPlayersInTheWheatAtNight() {
		Launcher game = Launcher.start();
		place(game, new EntitySCP097.EntityCustom(game.world), 0, 64, 0);
		EntityVillager far = place(game, new EntityVillager(game.world), 30, 64, 0), near = place(game, new EntityVillager(game.world), 3, 64, 0);
		game.world.func_175656_a(new BlockPos(10, 64, 10), Blocks.field_150464_aj.func_176223_P());
		game.player.func_70107_b(10.5, 64, 10.5);
		// At the starting world time one tick leaves the near villager alive.
		game.tick();
		assertTrue(near.func_70089_S());
		game.world.func_72877_b(14000);
		for (int i = 0; i < 40; i++) {
			// The player is put back at the same spot, with field_70181_x cleared, before each of
			// the 40 ticks, so the values read afterwards come from the last tick alone.
			game.player.func_70107_b(10.5, 64, 10.5);
			game.player.field_70181_x = 0;
			game.tick();
		}
		assertFalse(near.func_70089_S());
		assertTrue(far.field_70165_t < 30);
		// After that last tick the player's field_70181_x is -0.15 and its value has dropped from
		// 20 to 16.
		assertEquals(-0.15, game.player.field_70181_x, 1e-6);
		assertEquals(16, game.player.func_110143_aJ(), 1e-4);
		assertNotNull(game.player.func_70660_b(MobEffects.field_76440_q));
	}

	@Test
	void scp099IsCoveredAndUncoveredByHand() {
		Launcher game = Launcher.start();
		EntitySCP099.EntityCustom portrait = place(game, new EntitySCP099.EntityCustom(game.world), 0, 64, 0);
		assertEquals(List.of("§7You cover the portrait."), runInteract(game, portrait));
		assertTrue(portrait.isCovered());
		assertEquals(List.of("§8You uncover the portrait..."), runInteract(game, portrait));
		assertFalse(portrait.isCovered());
	}

	static List<String> runInteract(Launcher game, EntitySCP099.EntityCustom portrait) {
		// Only the messages added after this size are returned, so earlier lines do not leak into
		// the comparison.
		int told = game.player.receivedMessages.size();
		portrait.func_184230_a(game.player, EnumHand.MAIN_HAND);
		return game.player.receivedMessages.subList(told, game.player.receivedMessages.size());
	}

	@Test
	void staringAtScp099GrowsItsGripUntilItHurts() {
		Launcher game = Launcher.start();
		toughen(game);
		EntitySCP099.EntityCustom portrait = place(game, new EntitySCP099.EntityCustom(game.world), 0, 64, 0);
		// The player stands 5 blocks along x with yaw 90 and pitch 0.
		game.player.func_70012_b(5, 64, 0, 90, 0);
		// Only "You feel watched." is sent in the first 20 ticks.
		List<String> told = game.run("tick 20");
		assertEquals(List.of("§8You feel watched."), told);
		game.run("tick 181");
		assertNotNull(game.player.func_70660_b(MobEffects.field_76440_q));
		// The damage message appears within ticks 202 to 641 and the player ends below 200.
		told = game.run("tick 440");
		assertTrue(told.contains("§4The portrait is behind your eyes."));
		assertTrue(game.player.func_110143_aJ() < 200);
		// Covering the portrait, as in scp099IsCoveredAndUncoveredByHand, stops the damage message
		// over the next 80 ticks.
		portrait.func_184230_a(game.player, EnumHand.MAIN_HAND);
		assertFalse(game.run("tick 80").contains("§4The portrait is behind your eyes."));
	}

	@Test
	void scp099DropsAnEggOfItselfWhenDestroyed() {
		Launcher game = Launcher.start();
		EntitySCP099.EntityCustom portrait = place(game, new EntitySCP099.EntityCustom(game.world), 0, 64, 0);
		portrait.func_70097_a(DamageSource.field_76380_i, 60f);
		// A 60-point hit leaves 10.
		assertEquals(10, portrait.func_110143_aJ(), 1e-4);
		portrait.func_70097_a(DamageSource.field_76380_i, 100f);
		ItemStack egg = game.world.func_72872_a(EntityItem.class, portrait.func_174813_aQ().func_186662_g(2)).get(0).func_92059_d();
		assertEquals(Items.field_151063_bx, egg.func_77973_b());
		// The dropped item carries an EntityTag whose id names the portrait's registry entry.
		assertEquals("scp_project_anomalous:scp_099", egg.func_77978_p().func_74775_l("EntityTag").func_74779_i("id"));
	}

	@Test
	void scp1033SpawnsEverywhereAndWalksItsDailyLoop() {
		Launcher game = Launcher.start();
		for (Biome biome : Biome.field_185377_q)
			assertTrue(biome.func_76747_a(EnumCreatureType.MONSTER).stream().anyMatch(e -> e.field_76300_b == EntitySCP1033.EntityCustom.class && e.field_76292_a == 20));
		EntitySCP1033.EntityCustom walker = place(game, new EntitySCP1033.EntityCustom(game.world), 0, 64, 0);
		assertFalse(walker.func_70097_a(DamageSource.field_76380_i, 5f));
		game.player.func_70107_b(0, 64, 100);
		// After 161 ticks the walker is at x 0 and z 24; 39 more ticks leave z at 24 with
		// field_70125_A at -45.
		game.run("tick 161");
		assertEquals(0, walker.field_70165_t, 1e-6);
		assertEquals(24, walker.field_70161_v, 1e-6);
		game.run("tick 39");
		assertEquals(24, walker.field_70161_v, 1e-6);
		assertEquals(-45f, walker.field_70125_A);
		// At 400 ticks field_70125_A is 60, and at 660 z is back at 0, where the loop started.
		game.run("tick 200");
		assertEquals(60f, walker.field_70125_A);
		game.run("tick 260");
		assertEquals(0, walker.field_70161_v, 1e-6);
		net.minecraft.nbt.NBTTagCompound saved = new net.minecraft.nbt.NBTTagCompound();
		walker.func_70014_b(saved);
		// At 660 ticks the saved LoopTicks has returned to 0 and the HasAnchor flag is stored as
		// true.
		assertEquals(0, saved.func_74762_e("LoopTicks"));
		assertTrue(saved.func_74767_n("HasAnchor"));
	}
}
