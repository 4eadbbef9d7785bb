/*
 * Tests of the Delta and Omega warhead entities, driven by the click helper holding an
 * ItemLevelO5card stack, by NBT save and reload, by the /omegawarhead command and by runs of
 * game.run("tick n"), whose returned list is checked for messages. A first plain click only leaves
 * a delta_warhead_confirm_ or omega_warhead_confirm_ flag, keyed by entity id, in the player's
 * entity data; a second plain click arms the warhead, and a sneaking click after arming reports
 * the abort. A detonation adds crater work to the static OmegaWarheadSpawnEntity.activeCraters,
 * which outlives each test and so is cleared after every one. The static whiteFlashTimer fields
 * are read right after each blast.
 */
package net.mcreator.scpprojectanomalous.entity1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.scpprojectanomalous.OmegaWarheadSpawnEntity;
import net.mcreator.scpprojectanomalous.entity.EntityDeltaWarhead;
import net.mcreator.scpprojectanomalous.entity.EntityOmegaWarhead;
import net.mcreator.scpprojectanomalous.entity.EntitySCP682HardtodestroyReptile;
import net.mcreator.scpprojectanomalous.item.ItemLevelO5card;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Delta and Omega warheads: the Alpha's twins with their own numbers. */
class DeltaOmegaWarheadTest {
	/** The blast's follow-up work runs in every later server tick of the process: stop it with the test. */
	@AfterEach
	void stopTheFollowUp() {
		OmegaWarheadSpawnEntity.activeCraters.clear();
	}

	/**
	 * Generic, so callers get back the exact subclass they passed, such as
	 * EntityDeltaWarhead.EntityCustom, without a cast.
	 */
	static <T extends EntityLiving> T place(Launcher game, T e, double x, double y, double z) {
		e.func_70107_b(x, y, z);
		game.world.func_72838_d(e);
		return e;
	}

	/**
	 * Every click sets func_70095_a to the sneak flag and puts a fresh ItemLevelO5card.block stack
	 * in the main hand. So each click uses the card whatever earlier steps left in that hand.
	 */
	static void click(Launcher game, EntityLiving w, boolean sneak) {
		game.player.func_70095_a(sneak);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemLevelO5card.block));
		w.func_184230_a(game.player, EnumHand.MAIN_HAND);
	}

	@Test
	void deltaIsArmedAbortedAndRunsItsShorterRiseAndCountdown() {
		Launcher game = Launcher.start();
		EntityDeltaWarhead.EntityCustom w = place(game, new EntityDeltaWarhead.EntityCustom(game.world), 0, 64, 0);
		click(game, w, false);
		// The first plain click only records a flag keyed by func_145782_y. The second plain click
		// arms it, so the sneaking click produces the third message, at index 2, carrying both
		// [DELTA WARHEAD] and ABORTED.
		assertTrue(game.player.getEntityData().func_74767_n("delta_warhead_confirm_" + w.func_145782_y()));
		click(game, w, false);
		click(game, w, true);
		assertTrue(game.player.receivedMessages.get(2).contains("[DELTA WARHEAD]") && game.player.receivedMessages.get(2).contains("ABORTED"));
		// Two more plain clicks re-arm it. func_70014_b then writes it to NBT and func_70037_a
		// reads that into a fresh entity, so the countdown that follows runs on reloaded state
		// only.
		click(game, w, false);
		click(game, w, false);
		NBTTagCompound saved = new NBTTagCompound();
		w.func_70014_b(saved);
		w.func_70106_y();
		w = place(game, new EntityDeltaWarhead.EntityCustom(game.world), 0, 64, 0);
		w.func_70037_a(saved);
		// Over 4125 ticks the reloaded warhead must send 10 messages, the last ending in "1...",
		// and its field_70163_u must reach 144, which is 80 above its start of 64. Twenty more
		// ticks must give func_95999_t the value Dinnerbone.
		List<String> told = game.run("tick 4125");
		assertEquals(10, told.size());
		assertTrue(told.get(9).endsWith("1..."));
		assertEquals(144, w.field_70163_u, 1e-6);
		game.run("tick 20");
		assertEquals("Dinnerbone", w.func_95999_t());
	}

	@Test
	void deltaBlastWeakensScp682AndKillsTheRest() {
		Launcher game = Launcher.start();
		game.player.func_70107_b(0, 64, 0);
		EntityDeltaWarhead.EntityCustom w = place(game, new EntityDeltaWarhead.EntityCustom(game.world), 0, 64, 0);
		EntitySCP682HardtodestroyReptile.EntityCustom reptile = place(game, new EntitySCP682HardtodestroyReptile.EntityCustom(game.world), 30, 64, 0);
		// The reptile starts at setStage(5) and must come out alive at getStage 3. The pig at -30,
		// 64, 30, the player standing on the warhead and the warhead itself must all die.
		reptile.setStage(5);
		EntityPig pig = place(game, new EntityPig(game.world), -30, 64, 30);
		// This field_150348_b block sits 24 below the warhead and must be air after the blast.
		game.world.func_175656_a(new BlockPos(0, 40, 0), Blocks.field_150348_b.func_176223_P());
		// forceExplode skips the arming clicks. The 300 ticks that follow must include a
		// DETONATION COMPLETE message and leave whiteFlashTimer at 80.
		w.forceExplode();
		List<String> told = game.run("tick 300");
		assertTrue(told.stream().anyMatch(m -> m.contains("DETONATION COMPLETE")));
		assertFalse(pig.func_70089_S() || game.player.func_70089_S() || w.func_70089_S());
		assertTrue(reptile.func_70089_S());
		assertEquals(3, reptile.getStage());
		assertTrue(game.world.func_175623_d(new BlockPos(0, 40, 0)));
		assertEquals(80, EntityDeltaWarhead.whiteFlashTimer);
	}

	@Test
	void eightHitsBreakDeltaAndTwentyBreakOmega() {
		Launcher game = Launcher.start();
		EntityDeltaWarhead.EntityCustom d = place(game, new EntityDeltaWarhead.EntityCustom(game.world), 0, 64, 0);
		EntityOmegaWarhead.EntityCustom o = place(game, new EntityOmegaWarhead.EntityCustom(game.world), 100, 64, 0);
		// Twenty hits from field_76369_e leave both warheads alive, so only the player-built
		// source below counts toward breaking them.
		for (int i = 0; i < 20; i++) {
			d.func_70097_a(DamageSource.field_76369_e, 1f);
			o.func_70097_a(DamageSource.field_76369_e, 1f);
		}
		assertTrue(d.func_70089_S() && o.func_70089_S());
		DamageSource hit = DamageSource.func_76365_a(game.player);
		// Each player hit is checked at once. Delta stays alive for hits 1 to 7 and is dead from
		// the 8th; Omega lives through 19 and is dead at the 20th.
		for (int i = 1; i <= 20; i++) {
			d.func_70097_a(hit, 1f);
			o.func_70097_a(hit, 1f);
			assertEquals(i < 8, d.func_70089_S());
			assertEquals(i < 20, o.func_70089_S());
		}
		// Breaking leaves exactly 3 EntityItem entities in a box grown by 3 around Delta and 6
		// around Omega. Omega sits 100 blocks off, so the two counts do not overlap.
		assertEquals(3, game.world.func_72872_a(EntityItem.class, d.func_174813_aQ().func_186662_g(3)).size());
		assertEquals(6, game.world.func_72872_a(EntityItem.class, o.func_174813_aQ().func_186662_g(3)).size());
	}

	@Test
	void omegaIsArmedByCardAndClimbsTwoHundredBlocks() {
		Launcher game = Launcher.start();
		game.player.func_70107_b(0, 64, 0);
		// The spawn subcommand must put the warhead within the player's box grown by 2, where the
		// next line looks it up.
		game.run("/omegawarhead spawn");
		EntityOmegaWarhead.EntityCustom w = game.world.func_72872_a(EntityOmegaWarhead.EntityCustom.class, game.player.func_174813_aQ().func_186662_g(2)).get(0);
		// With nothing armed, a sneaking click only yields the No sequence message at index 1, so
		// one message was already received before it.
		click(game, w, true);
		assertTrue(game.player.receivedMessages.get(1).contains("No sequence is currently active"));
		click(game, w, false);
		assertTrue(game.player.getEntityData().func_74767_n("omega_warhead_confirm_" + w.func_145782_y()));
		click(game, w, false);
		// 4200 ticks must give 10 messages and a rise to 264, 200 above 64. forcestop, issued with
		// the player moved up beside it, must bring it back to 64, and 300 more ticks must leave
		// it alive and still at 64.
		List<String> told = game.run("tick 4200");
		assertEquals(10, told.size());
		assertEquals(264, w.field_70163_u, 1e-6);
		game.player.func_70107_b(0, 264, 0);
		game.run("/omegawarhead forcestop");
		assertEquals(64, w.field_70163_u, 1e-6);
		game.run("tick 300");
		assertTrue(w.func_70089_S());
		assertEquals(64, w.field_70163_u, 1e-6);
	}

	@Test
	void omegaBlastKillsWithinThreeHundredAndStartsTheCraterDig() {
		Launcher game = Launcher.start();
		game.player.func_70107_b(0, 64, 0);
		game.run("/omegawarhead spawn");
		EntityPig pig = place(game, new EntityPig(game.world), 250, 64, -250);
		// The count is taken before detonation and only growth is asserted, so the check does not
		// depend on how many entries the list already holds.
		int craters = OmegaWarheadSpawnEntity.activeCraters.size();
		// field_75098_d and field_75102_a are both set true, and with them the player must outlive
		// the blast that kills the pig at 250, 64, -250.
		game.player.field_71075_bZ.field_75098_d = game.player.field_71075_bZ.field_75102_a = true;
		// skipexplosion starts the blast without the countdown. Within 450 ticks a CRATER SEQUENCE
		// STARTED message must appear, activeCraters must grow, and whiteFlashTimer must read 160,
		// twice Delta's 80.
		game.run("/omegawarhead skipexplosion");
		List<String> told = game.run("tick 450");
		assertTrue(told.stream().anyMatch(m -> m.contains("CRATER SEQUENCE STARTED")));
		assertFalse(pig.func_70089_S());
		assertTrue(game.player.func_70089_S());
		assertTrue(OmegaWarheadSpawnEntity.activeCraters.size() > craters);
		assertEquals(160, EntityOmegaWarhead.whiteFlashTimer);
	}
}
