/*
 * Checks the SCP-017 through SCP-035 entities by starting a fresh Launcher world in every test,
 * spawning entities with place, advancing time with tick or run("tick N"), and then asserting on
 * func_110143_aJ values, targets, potion effects, blocks and saved player data. Tests that wait
 * for a first hit loop for at most 100 ticks and stop on the first tick the player's
 * func_110143_aJ leaves 20, so the asserted number reflects that tick alone. Before such loops the
 * mob's field_70146_Z is given a fixed seed so the random choices repeat on every run. A block set
 * a few levels above a mob makes the covered case, and moving the player 100 or 500 along z makes
 * the out-of-range case.
 */
package net.mcreator.scpprojectanomalous.entity1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP017;
import net.mcreator.scpprojectanomalous.entity.EntitySCP029;
import net.mcreator.scpprojectanomalous.entity.EntitySCP031;
import net.mcreator.scpprojectanomalous.entity.EntitySCP031FR;
import net.mcreator.scpprojectanomalous.entity.EntitySCP032;
import net.mcreator.scpprojectanomalous.entity.EntitySCP035Mask;
import net.mcreator.scpprojectanomalous.entity.EntitySCP035Tentacle;
import net.mcreator.scpprojectanomalous.item.ItemSCP035;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** SCP-017, 029, 031, 031-FR, 032 and the two SCP-035 entities. */
class SCP017To035Test {
	/**
	 * Sets the entity's position before handing it to the world, then returns the same object
	 * typed as passed in, so a test can chain calls such as setSeed onto the result.
	 */
	static <T extends EntityLiving> T place(Launcher game, T e, double x, double y, double z) {
		e.func_70107_b(x, y, z);
		game.world.func_72838_d(e);
		return e;
	}

	@Test
	void scp017HuntsPlayersAndVillagers() {
		Launcher game = Launcher.start();
		EntitySCP017.EntityCustom shadow = place(game, new EntitySCP017.EntityCustom(game.world), 0, 64, 0);
		// A fixed seed makes the mob's random choices, and so the tick on which it first strikes,
		// the same on every run.
		shadow.field_70146_Z.setSeed(1);
		game.player.func_70107_b(1, 64, 0);
		// The cap of 100 keeps a mob that never attacks from hanging the test; the loop ends on
		// the first tick the value changes from 20.
		for (int i = 0; i < 100 && game.player.func_110143_aJ() == 20; i++)
			game.tick();
		assertEquals(game.player, shadow.func_70638_az());
		// The first change lowers 20 to 14, so the opening strike is worth 6.
		assertEquals(14, game.player.func_110143_aJ(), 1e-4);
		// Sending the player 500 away along z leaves the villager as the only candidate, so the
		// next loop can observe the target switching.
		game.player.func_70107_b(0, 64, 500);
		EntityVillager villager = place(game, new EntityVillager(game.world), -1, 64, 0);
		for (int i = 0; i < 100 && shadow.func_70638_az() != villager; i++)
			game.tick();
		assertEquals(villager, shadow.func_70638_az());
	}

	@Test
	void scp029And032HuntPlayersAndHitForNineAndFive() {
		// The same body runs twice: 9 selects SCP-029 and 5 selects SCP-032, and the expected
		// result is 20 - damage, that is 11 and then 15.
		for (int damage : new int[] {9, 5}) {
			Launcher game = Launcher.start();
			EntityLiving mob = damage == 9 ? new EntitySCP029.EntityCustom(game.world) : new EntitySCP032.EntityCustom(game.world);
			place(game, mob, 0, 64, 0).field_70146_Z.setSeed(2);
			// The same block at height 70 that serves as cover in the next test sits over the mob
			// here, so SCP-029 is tested while covered.
			game.world.func_175656_a(new BlockPos(0, 70, 0), Blocks.field_150348_b.func_176223_P());
			game.player.func_70107_b(1, 64, 0);
			for (int i = 0; i < 100 && game.player.func_110143_aJ() == 20; i++)
				game.tick();
			assertEquals(game.player, mob.func_70638_az());
			assertEquals(20 - damage, game.player.func_110143_aJ(), 1e-4);
		}
	}

	@Test
	void scp029BurnsAndSlowsInTheOpenAndRunsUnderCover() {
		Launcher game = Launcher.start();
		EntitySCP029.EntityCustom open = place(game, new EntitySCP029.EntityCustom(game.world), 0, 64, 0);
		EntitySCP029.EntityCustom covered = place(game, new EntitySCP029.EntityCustom(game.world), 50, 64, 0);
		game.world.func_175656_a(new BlockPos(50, 70, 0), Blocks.field_150348_b.func_176223_P());
		game.player.func_70107_b(0, 64, 500);
		// Only "covered" has the block at (50, 70, 0) above it, and the player at z 500 is out of
		// reach of both mobs.
		game.run("tick 10");
		// Over 10 ticks the exposed mob goes from 80 to 76.4, while the covered one still reads
		// 80.
		assertEquals(80 - 3.6f, open.func_110143_aJ(), 1e-4);
		// 0.22 in the open against 0.48 under cover.
		assertEquals(0.22, open.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(), 1e-9);
		assertEquals(1, open.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(80, covered.func_110143_aJ());
		assertEquals(0.48, covered.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b(), 1e-9);
	}

	@Test
	void scp029DarkensNearbyPlayersAndPoisonsWhatItHits() {
		Launcher game = Launcher.start();
		EntitySCP029.EntityCustom mob = place(game, new EntitySCP029.EntityCustom(game.world), 0, 64, 0);
		EntityPig pig = place(game, new EntityPig(game.world), 0, 64, 30);
		game.player.func_70107_b(3, 64, 0);
		game.tick();
		// One tick with the player 3 blocks away is enough for all three effects to appear.
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76437_t).func_76458_c());
		assertNotNull(game.player.func_70660_b(MobEffects.field_76431_k));
		assertNotNull(game.player.func_70660_b(MobEffects.field_76440_q));
		// The pig is 30 away along z, so what it receives comes from the direct func_70652_k call
		// and not from the nearby-player effect.
		assertTrue(mob.func_70652_k(pig));
		assertEquals(1, pig.func_70660_b(MobEffects.field_82731_v).func_76458_c());
		assertEquals(2, pig.func_70660_b(MobEffects.field_76421_d).func_76458_c());
	}

	@Test
	void scp029TakesFireHardAndTheRestLightly() {
		Launcher game = Launcher.start();
		EntitySCP029.EntityCustom a = place(game, new EntitySCP029.EntityCustom(game.world), 0, 64, 0);
		EntitySCP029.EntityCustom b = place(game, new EntitySCP029.EntityCustom(game.world), 5, 64, 0);
		EntitySCP029.EntityCustom c = place(game, new EntitySCP029.EntityCustom(game.world), 10, 64, 0);
		// Each mob gets 10 from a different source; being 5 apart keeps them separate.
		a.func_70097_a(DamageSource.field_76371_c, 10f);
		b.func_70097_a(DamageSource.field_76376_m, 10f);
		c.func_70097_a(DamageSource.field_76377_j, 10f);
		// 80 - 62 = 18, so this source does 1.8 times its amount, against 10 (1.0x) for b and 3.5
		// (0.35x) for c.
		assertEquals(62, a.func_110143_aJ(), 1e-4);
		assertEquals(70, b.func_110143_aJ(), 1e-4);
		assertEquals(76.5, c.func_110143_aJ(), 1e-4);
	}

	@Test
	void scp031LuresAPlayerAndTransformsWhenReached() {
		Launcher game = Launcher.start();
		EntitySCP031.EntityCustom mob = place(game, new EntitySCP031.EntityCustom(game.world), 0, 64, 0);
		game.player.func_70107_b(10, 64, 0);
		// A player-sourced hit is refused while the mob is untransformed; the same call returns
		// true at the end once it has transformed.
		assertFalse(mob.func_70097_a(DamageSource.func_76365_a(game.player), 5f));
		game.tick();
		// After one tick the player at x 10 has field_70159_w of -0.06, the sign pointing toward
		// the mob at x 0.
		assertEquals(-0.06, game.player.field_70159_w, 1e-6);
		assertFalse(mob.isTransformed());
		// Moving the player to 1 block away is what flips isTransformed on the next tick.
		game.player.func_70107_b(1, 64, 0);
		game.tick();
		assertTrue(mob.isTransformed());
		assertTrue(mob.func_70097_a(DamageSource.func_76365_a(game.player), 5f));
	}

	@Test
	void theTransformedScp031HuntsAndHitsForFive() {
		Launcher game = Launcher.start();
		EntitySCP031.EntityCustom mob = place(game, new EntitySCP031.EntityCustom(game.world), 0, 64, 0);
		mob.setTransformed(true);
		mob.field_70146_Z.setSeed(1);
		game.player.func_70107_b(1, 64, 0);
		for (int i = 0; i < 100 && game.player.func_110143_aJ() == 20; i++)
			game.tick();
		assertEquals(game.player, mob.func_70638_az());
		// 20 - 15 = 5 for the first hit of a transformed mob.
		assertEquals(15, game.player.func_110143_aJ(), 1e-4);
	}

	@Test
	void scp031RevertsAfterAHundredTicksWithoutAPlayerInSightOrWhenItsTargetDies() {
		Launcher game = Launcher.start();
		EntitySCP031.EntityCustom mob = place(game, new EntitySCP031.EntityCustom(game.world), 0, 64, 0);
		mob.setTransformed(true);
		game.player.func_70107_b(0, 64, 100);
		// With the player 100 away, 99 ticks leave it transformed and the 100th tick reverts it
		// and clears its target.
		game.run("tick 99");
		assertTrue(mob.isTransformed());
		game.tick();
		assertFalse(mob.isTransformed());
		assertNull(mob.func_70638_az());
		mob.setTransformed(true);
		game.player.func_70107_b(4, 64, 0);
		// The loop waits, up to 100 ticks, until the mob has picked the player at 4 blocks, so the
		// revert checked below comes from the target's death and not the timeout.
		for (int i = 0; i < 100 && mob.func_70638_az() == null; i++)
			game.tick();
		// 1000 is far above the player's 20, so this kills the player outright.
		game.player.func_70097_a(DamageSource.field_76380_i, 1000f);
		game.tick();
		assertFalse(mob.isTransformed());
		assertNull(mob.func_70638_az());
	}

	@Test
	void scp031FrAmnesiaGrowsNearItAndFadesAway() {
		Launcher game = Launcher.start();
		EntitySCP031FR.EntityCustom mob = place(game, new EntitySCP031FR.EntityCustom(game.world), 0, 64, 0);
		mob.func_94061_f(true);
		// A second one far off does not wear the count down.
		EntitySCP031FR.EntityCustom far = place(game, new EntitySCP031FR.EntityCustom(game.world), 100, 64, 0);
		far.func_94061_f(true);
		game.player.func_70107_b(1, 64, 0);
		game.run("tick 140");
		// 140 ticks next to the mob give a count of 140, one per tick.
		assertEquals(140, game.player.getEntityData().func_74762_e("scp031frTicks"));
		assertEquals(255, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(200, game.player.func_70660_b(MobEffects.field_76430_j).func_76458_c());
		far.func_70106_y();
		game.player.func_70107_b(30, 64, 0);
		game.run("tick 10");
		// Ten ticks at 30 away take the count from 140 to 120, so it drops by 2 per tick.
		assertEquals(120, game.player.getEntityData().func_74762_e("scp031frTicks"));
	}

	@Test
	void scp031FrDrownsStripsAndFinallyKills() {
		Launcher game = Launcher.start();
		EntitySCP031FR.EntityCustom mob = place(game, new EntitySCP031FR.EntityCustom(game.world), 0, 64, 0);
		mob.func_94061_f(true);
		mob.field_70146_Z.setSeed(7);
		game.player.func_70107_b(1, 64, 0);
		// All 36 slots hold one item type, so any item entity that appears nearby must come from
		// the inventory.
		for (int slot = 0; slot < 36; slot++)
			game.player.field_71071_by.func_70299_a(slot, new ItemStack(Items.field_151042_j));
		// 359 becomes 360 on the next tick, the point at which air starts falling by 4 per tick.
		game.player.getEntityData().func_74768_a("scp031frTicks", 359);
		int air = game.player.func_70086_ai();
		game.tick();
		assertEquals(air - 4, game.player.func_70086_ai());
		// Ticks until an item entity lies within 3 blocks of the player's box, giving up after
		// 100.
		for (int i = 0; i < 100 && game.world.func_72872_a(EntityItem.class, game.player.func_174813_aQ().func_186662_g(3)).isEmpty(); i++)
			game.tick();
		// Exactly one dropped stack, not the whole inventory.
		assertEquals(1, game.world.func_72872_a(EntityItem.class, game.player.func_174813_aQ().func_186662_g(3)).size());
		// 499 becomes 500 on the next tick, which kills the player and resets the stored count to
		// 0.
		game.player.getEntityData().func_74768_a("scp031frTicks", 499);
		game.tick();
		assertFalse(game.player.func_70089_S());
		assertEquals(0, game.player.getEntityData().func_74762_e("scp031frTicks"));
	}

	@Test
	void scp032DriesThePlantsAroundIt() {
		Launcher game = Launcher.start();
		place(game, new EntitySCP032.EntityCustom(game.world), 0, 64, 0);
		// Grass at y 63 with a plant at y 64 above it, and a third block at (-3, 65, 1), all
		// within 3 blocks of the mob at (0, 64, 0).
		game.world.func_175656_a(new BlockPos(2, 63, 2), Blocks.field_150349_c.func_176223_P());
		game.world.func_175656_a(new BlockPos(2, 64, 2), Blocks.field_150328_O.func_176223_P());
		game.world.func_175656_a(new BlockPos(-3, 65, 1), Blocks.field_150362_t.func_176223_P());
		game.player.func_70107_b(0, 64, 100);
		game.run("tick 15");
		// After 15 ticks the ground block at y 63 is replaced, and the two blocks above ground are
		// removed to air.
		assertEquals(Blocks.field_150346_d, game.world.func_180495_p(new BlockPos(2, 63, 2)).func_177230_c());
		assertTrue(game.world.func_175623_d(new BlockPos(2, 64, 2)));
		assertTrue(game.world.func_175623_d(new BlockPos(-3, 65, 1)));
	}

	@Test
	void scp032WithersTheLivingAroundItAndDrainsWhatItHits() {
		Launcher game = Launcher.start();
		EntitySCP032.EntityCustom mob = place(game, new EntitySCP032.EntityCustom(game.world), 0, 64, 0);
		EntityPig near = place(game, new EntityPig(game.world), 2, 64, 0), far = place(game, new EntityPig(game.world), 5, 64, 0);
		game.player.func_70107_b(0, 64, 100);
		game.run("tick 15");
		// The pig 2 blocks away gets amplifier 1 of one effect and loses 1.5 of its maximum, while
		// the pig 5 away gets a different effect and keeps its full value.
		assertEquals(1, near.func_70660_b(MobEffects.field_76438_s).func_76458_c());
		assertNotNull(far.func_70660_b(MobEffects.field_76437_t));
		assertEquals(near.func_110138_aP() - 1.5f, near.func_110143_aJ(), 1e-4);
		assertEquals(far.func_110138_aP(), far.func_110143_aJ());
		// A direct hit raises the far pig's amplifier on the same effect to 2 and adds a further
		// effect.
		assertTrue(mob.func_70652_k(far));
		assertEquals(2, far.func_70660_b(MobEffects.field_76438_s).func_76458_c());
		assertNotNull(far.func_70660_b(MobEffects.field_82731_v));
	}

	@Test
	void theScp035MaskIsPickedUpOnceAsTheHelmet() {
		Launcher game = Launcher.start();
		EntitySCP035Mask.EntityCustom mask = place(game, new EntitySCP035Mask.EntityCustom(game.world), 1, 64, 0);
		// The mask refuses even a 100-point hit of this source.
		assertFalse(mask.func_70097_a(DamageSource.field_76380_i, 100f));
		// With the player's func_70095_a flag set, interacting leaves the mask in the world.
		game.player.func_70095_a(true);
		mask.func_184230_a(game.player, EnumHand.MAIN_HAND);
		assertTrue(mask.func_70089_S());
		game.player.func_70095_a(false);
		mask.func_184230_a(game.player, EnumHand.MAIN_HAND);
		// The second interaction follows the mask's removal; slot 1 still being empty shows it
		// gave no second helmet.
		mask.func_184230_a(game.player, EnumHand.MAIN_HAND);
		assertFalse(mask.func_70089_S());
		assertEquals(ItemSCP035.helmet, game.player.field_71071_by.func_70301_a(0).func_77973_b());
		assertTrue(game.player.field_71071_by.func_70301_a(1).func_190926_b());
	}

	@Test
	void theTentacleLashesNonOwnersAndWithersAway() {
		Launcher game = Launcher.start();
		EntitySCP035Tentacle.EntityCustom tentacle = place(game, new EntitySCP035Tentacle.EntityCustom(game.world), 0, 64, 0);
		EntitySCP035Tentacle.EntityCustom owned = place(game, new EntitySCP035Tentacle.EntityCustom(game.world), 3, 64, 3);
		// Only the owned tentacle has the player as owner; the other one has none.
		owned.setOwner(game.player);
		game.player.func_70107_b(3, 64, 0);
		game.tick();
		// One tick with the player 3 blocks away moves the unowned tentacle to phase 1, while the
		// owned one, equally close, stays at 0.
		assertEquals(1, tentacle.getAttackPhase());
		assertEquals(0, owned.getAttackPhase());
		game.run("tick 10");
		// Ten further ticks pass with no damage, and the eleventh takes 4, from 20 to 16.
		assertEquals(20, game.player.func_110143_aJ());
		game.tick();
		assertEquals(16, game.player.func_110143_aJ(), 1e-4);
		game.player.func_70107_b(0, 64, 100);
		// Counting every tick since placement, the tentacle is alive after 279 ticks and gone
		// after the 280th, with the player 100 away for the last 268 of them.
		game.run("tick 267");
		assertTrue(tentacle.func_70089_S());
		game.tick();
		assertFalse(tentacle.func_70089_S());
	}
}
