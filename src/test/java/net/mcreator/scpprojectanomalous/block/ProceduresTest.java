/*
 * Drives the mod's procedures directly, as well as the two item actions that call them. Each test
 * starts a fresh game with Launcher.start and builds the dependency map that executeProcedure
 * reads with deps. It then runs one or more procedures and checks the player's entity data, potion
 * effects, motion and chat. Chat is read through last, which returns the newest line the
 * server-side player received. The big-button test is the only one that waits on real time: it
 * ticks the game every 50 ms for up to 15 seconds until the stone position 20 blocks away is
 * empty.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.scpprojectanomalous.item.ItemSCP001TheRecords;
import net.mcreator.scpprojectanomalous.item.ItemSCP3238F;
import net.mcreator.scpprojectanomalous.procedure.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** The procedures: the two the items call, and those nothing calls yet, run through their own entry. */
class ProceduresTest {
	/**
	 * Every map carries the world under "world" and the player under "entity". Extra arguments are
	 * read as key/value pairs, so deps(game, "x", 0, "y", 64) adds x=0 and y=64. An odd-length
	 * list throws ArrayIndexOutOfBoundsException on its last key, and a non-String key throws
	 * ClassCastException. A later pair with the same key replaces the earlier value, including
	 * world and entity.
	 */
	private static Map<String, Object> deps(Launcher game, Object... more) {
		Map<String, Object> deps = new HashMap<>();
		deps.put("world", game.world);
		deps.put("entity", game.player);
		for (int i = 0; i < more.length; i += 2)
			deps.put((String) more[i], more[i + 1]);
		return deps;
	}

	/**
	 * Casts the player to EntityPlayerMP to reach receivedMessages and returns its newest entry;
	 * if nothing was received, get(-1) throws IndexOutOfBoundsException.
	 */
	private static String last(EntityPlayer player) {
		java.util.List<String> told = ((net.minecraft.entity.player.EntityPlayerMP) player).receivedMessages;
		return told.get(told.size() - 1);
	}

	@Test
	void rightClickingTheRecordsOpensThemForOneLineUnlessOnCooldown() {
		Launcher game = Launcher.start();
		// With the world value at 3000 and the last use stored as 1000, the first use falls inside
		// the cooldown. It only reports the time left and leaves scp001_listening unset.
		game.world.func_72912_H().func_82572_b(3000);
		NBTTagCompound data = game.player.getEntityData();
		data.func_74772_a("scp001_last_used", 1000);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemSCP001TheRecords.block));
		ItemSCP001TheRecords.block.func_77659_a(game.world, game.player, EnumHand.MAIN_HAND);
		assertTrue(last(game.player).contains("Cooldown remaining: 220 seconds."));
		assertFalse(data.func_74767_n("scp001_listening"));
		// Resetting the last use to 0 puts the second use outside the cooldown, so this use opens
		// the records and sets the listening flag.
		data.func_74772_a("scp001_last_used", 0);
		ItemSCP001TheRecords.block.func_77659_a(game.world, game.player, EnumHand.MAIN_HAND);
		assertTrue(data.func_74767_n("scp001_listening"));
		assertTrue(last(game.player).startsWith("§7[SCP-001] The Records are open."));
	}

	@Test
	void eatingScp3238FMakesThePlayerSickAndFloat() {
		Launcher game = Launcher.start();
		ItemStack food = new ItemStack(ItemSCP3238F.block);
		// Finishes eating the stack for the player in one call, without any use duration; both
		// effects are read back from the same player.
		food.func_77973_b().func_77654_b(food, game.world, game.player);
		PotionEffect nausea = game.player.func_70660_b(MobEffects.field_76431_k), lift = game.player.func_70660_b(MobEffects.field_188424_y);
		assertEquals(300, nausea.func_76459_b());
		assertEquals(2, nausea.func_76458_c());
		assertEquals(300, lift.func_76459_b());
		assertEquals(1, lift.func_76458_c());
	}

	@Test
	void scp940InfectionWarnsThenSickensPushesAndEndsOnDeath() {
		Launcher game = Launcher.start();
		NBTTagCompound data = game.player.getEntityData();
		// Without scp940_infected the procedure leaves the timer at its default 0.
		ProcedureProcedureSCP940CaramellaRagnotick.executeProcedure(deps(game));
		assertEquals(0, data.func_74762_e("scp940_timer"), "not infected");
		data.func_74757_a("scp940_infected", true);
		// Each stage is reached by seeding the timer just before it and running the procedure
		// once: 399 produces the first warning, and 1259 the violent stage below.
		data.func_74768_a("scp940_timer", 399);
		ProcedureProcedureSCP940CaramellaRagnotick.executeProcedure(deps(game));
		assertTrue(last(game.player).contains("You start to feel strange"));
		data.func_74768_a("scp940_timer", 1259);
		// With field_70123_F set, the run must leave the player's vertical motion at exactly 0.2;
		// the later check only asks for some horizontal push on either axis.
		game.player.field_70123_F = true;
		ProcedureProcedureSCP940CaramellaRagnotick.executeProcedure(deps(game));
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76438_s).func_76458_c());
		assertTrue(game.player.func_70644_a(MobEffects.field_76431_k));
		assertEquals(0.2, game.player.field_70181_x, 1e-9);
		assertTrue(last(game.player).contains("Your muscles tense up violently!"));
		assertTrue(game.player.field_70159_w != 0 || game.player.field_70179_y != 0);
		// Once the player is at zero health, the next run must end the infection by clearing the
		// flag and resetting the timer to 0.
		game.player.func_70606_j(0);
		ProcedureProcedureSCP940CaramellaRagnotick.executeProcedure(deps(game));
		assertFalse(data.func_74767_n("scp940_infected"));
		assertEquals(0, data.func_74762_e("scp940_timer"));
	}

	@Test
	void theBigButtonCountsDownTenSecondsThenBlowsUpAndKicks() throws InterruptedException {
		Launcher game = Launcher.start();
		BlockPos stone = At.put(game, Blocks.field_150348_b, 20, 64, 0);
		// The button at (0, 64, 0) sends its opening line at once; the later check requires both
		// the 10-second and the 1-second messages to have been sent.
		ProcedureSCP001TouchBigButton.executeProcedure(deps(game, "x", 0, "y", 64, "z", 0));
		assertEquals("Time remaining until the end of the world...", last(game.player));
		long start = System.currentTimeMillis();
		// Sleeping 50 ms between ticks lets the ten-second countdown run in real time. The
		// 15-second cap makes a stalled countdown fail the assertion below instead of hanging the
		// test.
		while (!game.world.func_175623_d(stone) && System.currentTimeMillis() - start < 15000) {
			Thread.sleep(50);
			game.tick();
		}
		assertTrue(game.world.func_175623_d(stone));
		assertTrue(game.player.receivedMessages.contains("10 seconds remaining..."));
		assertTrue(game.player.receivedMessages.contains("1 seconds remaining..."));
	}

	@Test
	void theScp2925ProceduresChargeItsStoredEnergyAndBlowItUp() {
		Launcher game = Launcher.start();
		BlockPos pos = At.put(game, BlockSCP2925.block, 0, 64, 0);
		NBTTagCompound data = game.world.func_175625_s(pos).getTileData();
		Map<String, Object> at = deps(game, "x", 0, "y", 64, "z", 0);
		// Starting to break the block adds 2 to its StoredEnergy, and each right click adds 40,
		// giving 2 and then 42.
		ProcedureSCP2925PlayerStartsToDestroy.executeProcedure(at);
		assertEquals(2.0, data.func_74769_h("StoredEnergy"));
		ProcedureSCP2925OnBlockRightClicked.executeProcedure(at);
		assertEquals(42.0, data.func_74769_h("StoredEnergy"));
		// over 50: removed and blown up with power 82 / 5 = 16.4
		BlockPos near = At.put(game, Blocks.field_150348_b, 15, 64, 0), far = At.put(game, Blocks.field_150348_b, 17, 64, 0);
		// This click takes the store to 82. The positions at x 15 and x 17 bracket the blast's
		// reach: 15 must end up empty along with the block, and 17 must not.
		ProcedureSCP2925OnBlockRightClicked.executeProcedure(at);
		assertTrue(game.world.func_175623_d(pos) && game.world.func_175623_d(near));
		assertFalse(game.world.func_175623_d(far));
		// blown up by something else: power (stored + 100) / 10
		pos = At.put(game, BlockSCP2925.block, 0, 64, 0);
		near = At.put(game, Blocks.field_150348_b, 9, 64, 0);
		far = At.put(game, Blocks.field_150348_b, 11, 64, 0);
		ProcedureSCP2925BlockDestroyedByExplosion.executeProcedure(at);
		assertTrue(game.world.func_175623_d(pos) && game.world.func_175623_d(near));
		assertFalse(game.world.func_175623_d(far));
	}

	@Test
	void theChairComfortAndNauseaProceduresGiveTheNearestPlayerTheirEffects() {
		Launcher game = Launcher.start();
		// Three unrelated procedures run in turn on the same player in the "entity" slot; each
		// check reads only the effect that procedure adds.
		ProcedureSCP2950OnBlockRightClicked.executeProcedure(deps(game));
		assertEquals("After sitting on the chair you feel strong and rested.", last(game.player));
		assertEquals(3, game.player.func_70660_b(MobEffects.field_76420_g).func_76458_c());
		assertEquals(200, game.player.func_70660_b(MobEffects.field_76429_m).func_76459_b());
		ProcedureSCP3717ItemInHandTick.executeProcedure(deps(game));
		assertEquals(600, game.player.func_70660_b(MobEffects.field_76431_k).func_76459_b());
		// The effect is removed first, so the level 2 and duration 40 checked next come from this
		// procedure alone.
		game.player.func_184589_d(MobEffects.field_76428_l);
		ProcedureSCP4999RightClickedOnEntity.executeProcedure(deps(game));
		assertEquals(2, game.player.func_70660_b(MobEffects.field_76428_l).func_76458_c());
		assertEquals(40, game.player.func_70660_b(MobEffects.field_76428_l).func_76459_b());
	}

	@Test
	void theAdminProcedureClearsTheScp1259CurseOrShowsItsUsage() {
		Launcher game = Launcher.start();
		NBTTagCompound data = game.player.getEntityData();
		data.func_74757_a("scp1259_cursed", true);
		data.func_74768_a("scp1259_timer", 50);
		game.player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100));
		// Two arguments are too few, so the procedure replies with its usage text.
		ProcedureScprojectanomalous.executeProcedure(deps(game, "cmdarray", new String[] {"config", "scp1259"}));
		assertTrue(last(game.player).contains("Utilizzo corretto"));
		// The first word is matched regardless of case, as "CONFIG" shows. With remove_effects it
		// clears the curse flag, the timer and the effect added above.
		ProcedureScprojectanomalous.executeProcedure(deps(game, "cmdarray", new String[] {"CONFIG", "scp1259", "remove_effects"}));
		assertFalse(data.func_74767_n("scp1259_cursed"));
		assertEquals(0, data.func_74762_e("scp1259_timer"));
		assertFalse(game.player.func_70644_a(MobEffects.field_76440_q));
		assertTrue(last(game.player).contains("rimossi con successo"));
	}
}
