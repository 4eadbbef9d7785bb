/*
 * Covers the Alpha warhead from spawn to detonation in a live game. spawn runs the alphawarhead
 * spawn command with the player at the origin and returns the first warhead within 2 blocks of the
 * player's box. click puts an O5 card in the player's hand and interacts with the warhead. Replies
 * are read from receivedMessages or from the list game.run returns.
 * AlphaWarheadSpawnEntity.activeWaves holds work left behind by the blast and is cleared after
 * each test.
 */
package net.mcreator.scpprojectanomalous.entity1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.scpprojectanomalous.AlphaWarheadSpawnEntity;
import net.mcreator.scpprojectanomalous.entity.EntityAlphaWarhead;
import net.mcreator.scpprojectanomalous.item.ItemLevelO5card;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Alpha warhead: spawned by its command, armed and aborted with the O5 card, its sequence, blast, break-apart and stop. */
class AlphaWarheadTest {
	/** The blast's follow-up work runs in every later server tick of the process: stop it with the test. */
	@AfterEach
	void stopTheFollowUp() {
		AlphaWarheadSpawnEntity.activeWaves.clear();
	}

	static EntityAlphaWarhead.EntityCustom spawn(Launcher game) {
		game.player.func_70107_b(0, 64, 0);
		game.run("/alphawarhead spawn");
		// Takes index 0 without checking, so if the command spawned nothing, get throws
		// IndexOutOfBoundsException.
		return game.world.func_72872_a(EntityAlphaWarhead.EntityCustom.class, game.player.func_174813_aQ().func_186662_g(2)).get(0);
	}

	static void click(Launcher game, EntityAlphaWarhead.EntityCustom w) {
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemLevelO5card.block));
		// A new card stack is put in hand before every interaction, so each click has the card
		// regardless of earlier clicks.
		w.func_184230_a(game.player, EnumHand.MAIN_HAND);
	}

	@Test
	void spawnedWarheadIsRegisteredInvulnerableAndStays() {
		Launcher game = Launcher.start();
		EntityAlphaWarhead.EntityCustom w = spawn(game);
		assertTrue(RenderingRegistry.FACTORIES.containsKey(EntityAlphaWarhead.EntityCustom.class));
		// Even 1000 damage from this source is refused, and 40 ticks later the warhead is still
		// alive.
		assertFalse(w.func_70097_a(DamageSource.field_76377_j, 1000f));
		game.run("tick 40");
		assertTrue(w.func_70089_S());
	}

	@Test
	void twoCardClicksArmTheSequenceAndTheCountdownRunsToTheRise() {
		Launcher game = Launcher.start();
		EntityAlphaWarhead.EntityCustom w = spawn(game);
		click(game, w);
		// The confirm key ends in the warhead's entity id, so each warhead has its own
		// confirmation. Its _timer starts at 200 and drops by 1 per tick.
		String key = "warhead_confirm_" + w.func_145782_y();
		// Index 1 is the first click's reply; one earlier message comes before it.
		assertTrue(game.player.receivedMessages.get(1).contains("Are you sure"));
		assertEquals(200, game.player.getEntityData().func_74762_e(key + "_timer"));
		game.tick();
		assertEquals(199, game.player.getEntityData().func_74762_e(key + "_timer"));
		// A second click within the 200-tick window confirms and removes the key.
		click(game, w);
		assertTrue(game.player.receivedMessages.get(2).contains("AUTHORIZATION CONFIRMED"));
		assertFalse(game.player.getEntityData().func_74764_b(key));
		double y = w.field_70163_u;
		// 4180 ticks carry the countdown through its ten announcements, from 10... to 1.... The
		// warhead then stands 160 above its height at confirmation.
		List<String> told = game.run("tick 4180");
		assertEquals(10, told.size());
		assertTrue(told.get(0).endsWith("10...") && told.get(9).endsWith("1..."));
		assertEquals(y + 160, w.field_70163_u, 1e-6);
		// Thirty ticks later its custom name is Dinnerbone and it has begun to drop below the
		// peak.
		game.run("tick 30");
		assertEquals("Dinnerbone", w.func_95999_t());
		assertTrue(w.field_70163_u < y + 160);
	}

	@Test
	void sneakClickAbortsOnlyAnEarlySequence() {
		Launcher game = Launcher.start();
		EntityAlphaWarhead.EntityCustom w = spawn(game);
		// A sneak click with no sequence only reports that none is active.
		game.player.func_70095_a(true);
		click(game, w);
		assertTrue(game.player.receivedMessages.get(1).contains("No sequence is currently active"));
		game.player.func_70095_a(false);
		click(game, w);
		click(game, w);
		// Each arming adds two replies, so the checked indices are 1, 4 and 7. A sneak click 1000
		// ticks into a sequence still aborts it, while one at 1061 ticks is refused.
		game.run("tick 1000");
		game.player.func_70095_a(true);
		click(game, w);
		assertTrue(game.player.receivedMessages.get(4).contains("ABORTED"));
		game.player.func_70095_a(false);
		click(game, w);
		click(game, w);
		game.run("tick 1061");
		game.player.func_70095_a(true);
		click(game, w);
		assertTrue(game.player.receivedMessages.get(7).contains("Impossible to abort"));
	}

	@Test
	void detonationKillsAllButCreativePlayersCutsTheCraterAndStartsTheWave() {
		Launcher game = Launcher.start();
		// Both ability flags are set, so the player must survive the blast while the pig, 90 out
		// on both X and Z, must die.
		game.player.field_71075_bZ.field_75098_d = game.player.field_71075_bZ.field_75102_a = true;
		EntityAlphaWarhead.EntityCustom w = spawn(game);
		w.func_70107_b(0, 100, 0);
		EntityPig pig = new EntityPig(game.world);
		pig.func_70107_b(90, 100, 90);
		game.world.func_72838_d(pig);
		// Below the warhead at y 100, the stone at 70 must be cut away, the bedrock at 61 must
		// remain, and the stone at 57 beneath it must also remain.
		game.world.func_175656_a(new BlockPos(0, 70, 0), Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(new BlockPos(0, 61, 0), Blocks.field_150357_h.func_176223_P());
		game.world.func_175656_a(new BlockPos(0, 57, 0), Blocks.field_150348_b.func_176223_P());
		game.player.func_70107_b(0, 100, 0);
		// With skipexplosion, the detonation message must arrive within 400 ticks, leaving at
		// least one entry in activeWaves.
		game.run("/alphawarhead skipexplosion");
		List<String> told = game.run("tick 400");
		assertTrue(told.stream().anyMatch(m -> m.contains("DETONATION COMPLETE")));
		assertTrue(AlphaWarheadSpawnEntity.activeWaves.size() > 0);
		assertFalse(pig.func_70089_S());
		assertTrue(game.player.func_70089_S());
		assertTrue(game.world.func_175623_d(new BlockPos(0, 70, 0)));
		assertEquals(Blocks.field_150357_h, game.world.func_180495_p(new BlockPos(0, 61, 0)).func_177230_c());
		assertFalse(game.world.func_175623_d(new BlockPos(0, 57, 0)));
		// whiteFlashTimer is static on EntityAlphaWarhead, so the value 140 is shared by every
		// game in the process.
		assertEquals(140, EntityAlphaWarhead.whiteFlashTimer);
		assertFalse(w.func_70089_S());
	}

	@Test
	void twelveHitsBreakItApartIntoItsParts() {
		Launcher game = Launcher.start();
		EntityAlphaWarhead.EntityCustom w = spawn(game);
		// Twenty hits from this non-player source are all refused and do not count toward breaking
		// it.
		for (int i = 0; i < 20; i++)
			assertFalse(w.func_70097_a(DamageSource.field_76368_d, 1f));
		DamageSource hit = DamageSource.func_76365_a(game.player);
		// The first 11 player hits return false and the twelfth returns true. That hit removes the
		// warhead and leaves six item entities within 3 blocks, one of them a stack of 48.
		for (int i = 1; i < 12; i++)
			assertFalse(w.func_70097_a(hit, 1f));
		assertTrue(w.func_70097_a(hit, 1f));
		assertFalse(w.func_70089_S());
		List<EntityItem> drops = game.world.func_72872_a(EntityItem.class, w.func_174813_aQ().func_186662_g(3));
		assertEquals(6, drops.size());
		assertTrue(drops.stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151016_H && e.func_92059_d().func_190916_E() == 48));
	}

	@Test
	void forceStopResetsTheSequenceAndBringsItBack() {
		Launcher game = Launcher.start();
		EntityAlphaWarhead.EntityCustom w = spawn(game);
		double y = w.field_70163_u;
		// After 100 ticks of a skipped-explosion sequence the warhead is more than 50 above its
		// start. The player is moved up to its height before forcestop runs.
		game.run("/alphawarhead skipexplosion");
		game.run("tick 100");
		assertTrue(w.field_70163_u > y + 50);
		game.player.func_70107_b(0, w.field_70163_u, 0);
		game.run("/alphawarhead forcestop");
		// forcestop puts the warhead straight back at its start height, and 300 more ticks show
		// the sequence does not resume.
		assertEquals(y, w.field_70163_u, 1e-6);
		game.run("tick 300");
		assertEquals(y, w.field_70163_u, 1e-6);
		assertTrue(w.func_70089_S());
	}
}
