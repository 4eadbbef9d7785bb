/*
 * Tests of two SCP-001 entities. The Beautiful tests spawn it through the beautiful helper, which
 * alone sets the static EntitySCP001Beautiful.isEventActive, and follow the event: attacks and
 * explosions are blocked while it exists, players are healed and plants appear, and dawn starts a
 * countdown that kicks and bans players, a ban checked again through a posted PlayerLoggedInEvent.
 * The guardian tests check that it cannot be hurt, the warning given at each distance, and the
 * two-phase judgment. The static flag is reset after each test because it outlives the entity.
 */
package net.mcreator.scpprojectanomalous.entity1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.scpprojectanomalous.entity.EntitySCP001Beautiful;
import net.mcreator.scpprojectanomalous.entity.EntitySCP001GG;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** SCP-001 "When Day Breaks" (Beautiful) and SCP-001 Gate Guardian. */
class SCP001BeautifulAndGateGuardianTest {
	@AfterEach
	void endTheEvent() {
		// Reset because the next test starts a new game in the same process, where this static
		// flag would still hold.
		EntitySCP001Beautiful.isEventActive = false;
	}

	static EntitySCP001Beautiful.EntityCustom beautiful(Launcher game) {
		EntitySCP001Beautiful.EntityCustom b = new EntitySCP001Beautiful.EntityCustom(game.world);
		b.func_70107_b(0, 64, 0);
		game.world.func_72838_d(b);
		return b;
	}

	@Test
	void whileItExistsNoAttackOrExplosionHappensAndAttacksLandOnceItIsGone() {
		Launcher game = Launcher.start();
		EntityPig pig = new EntityPig(game.world);
		pig.func_70107_b(2, 64, 0);
		game.world.func_72838_d(pig);
		EntitySCP001Beautiful.EntityCustom b = beautiful(game);
		// The flag is true straight after spawning, before any tick. While it is set, a 5 point
		// player hit returns false, and a strength 4 explosion at the pig's own position leaves
		// its health at max.
		assertTrue(EntitySCP001Beautiful.isEventActive);
		assertFalse(pig.func_70097_a(DamageSource.func_76365_a(game.player), 5f));
		game.world.func_72876_a(null, 2, 64, 0, 4f, false);
		assertEquals(pig.func_110138_aP(), pig.func_110143_aJ());
		// removed before dawn, as the host removes a mob on peaceful: attacks land again
		game.world.func_72900_e(b);
		// After func_72900_e the same 5 point player hit must return true.
		assertTrue(pig.func_70097_a(DamageSource.func_76365_a(game.player), 5f));
	}

	@Test
	void theWorldBloomsAndPlayersAreHealedAndTold() {
		Launcher game = Launcher.start();
		EntitySCP001Beautiful.EntityCustom b = beautiful(game);
		// Seeding the entity's own random with 1 fixes which tiles of the 40 by 40 patch, from -20
		// to 19, get something at y 64; the test only checks that at least one does.
		b.field_70146_Z.setSeed(1);
		for (int x = -20; x < 20; x++)
			for (int z = -20; z < 20; z++)
				game.world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
		List<String> told = game.run("tick 500");
		// After 500 ticks the player needs field_76428_l with func_76458_c 3 and field_76443_y,
		// and the run's first message must contain The air is pure.
		assertEquals(3, game.player.func_70660_b(MobEffects.field_76428_l).func_76458_c());
		assertNotNull(game.player.func_70660_b(MobEffects.field_76443_y));
		assertTrue(told.get(0).contains("The air is pure"));
		int plants = 0;
		for (int x = -20; x < 20; x++)
			for (int z = -20; z < 20; z++)
				plants += game.world.func_175623_d(new BlockPos(x, 64, z)) ? 0 : 1;
		assertTrue(plants > 0);
	}

	@Test
	void dawnEndsTheEventCountsDownAndBansThePlayersForGood() {
		Launcher game = Launcher.start();
		EntitySCP001Beautiful.EntityCustom b = beautiful(game);
		// At time 23500 the next tick's first message must announce dawn and clear the flag. The
		// following 200 ticks must send exactly ten messages counting from 9 to 0, then set
		// beautiful_banned, set a disconnectReason and leave the entity dead.
		game.world.func_72877_b(23500);
		assertTrue(game.run("tick 1").get(0).contains("Dawn arrives"));
		assertFalse(EntitySCP001Beautiful.isEventActive);
		List<String> told = game.run("tick 200");
		assertEquals(10, told.size());
		assertTrue(told.get(0).contains("in: 9...") && told.get(9).contains("in: 0..."));
		assertTrue(game.player.getEntityData().func_74767_n("beautiful_banned"));
		assertNotNull(game.player.field_71135_a.disconnectReason);
		assertFalse(b.func_70089_S());
		// disconnectReason is cleared by hand, so the gone beautiful reason seen next can only
		// come from the posted login event.
		game.player.field_71135_a.disconnectReason = null;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(game.player));
		assertTrue(game.player.field_71135_a.disconnectReason.contains("gone beautiful"));
	}

	static EntitySCP001GG.EntityCustom guardian(Launcher game) {
		EntitySCP001GG.EntityCustom gg = new EntitySCP001GG.EntityCustom(game.world);
		gg.func_70107_b(0, 64, 0);
		game.world.func_72838_d(gg);
		return gg;
	}

	@Test
	void theGuardianCannotBeHurtOrKilled() {
		Launcher game = Launcher.start();
		EntitySCP001GG.EntityCustom gg = guardian(game);
		float health = gg.func_110143_aJ();
		// Even 1e9 from field_76380_i returns false. Forcing func_70606_j(0) and calling
		// func_70645_a must still leave it alive, with unchanged health, after 30 ticks.
		assertFalse(gg.func_70097_a(DamageSource.field_76380_i, 1e9f));
		gg.func_70606_j(0);
		gg.func_70645_a(DamageSource.field_76377_j);
		game.run("tick 30");
		assertTrue(gg.func_70089_S());
		assertEquals(health, gg.func_110143_aJ());
	}

	@Test
	void approachingPlayersAreWarnedInThreeGrades() {
		Launcher game = Launcher.start();
		guardian(game);
		// Each step puts the player at a distance along x and runs one tick: 110 gives the first
		// grade and 90 the second. Back at 110 no message comes at all, so a lower grade is not
		// repeated on the way out. 70 gives the third grade.
		game.player.func_70107_b(110, 64, 0);
		assertEquals(List.of("§eLEAVE"), game.run("tick 1"));
		game.player.func_70107_b(90, 64, 0);
		assertEquals(List.of("§cYOU ARE NOT WELCOME"), game.run("tick 1"));
		game.player.func_70107_b(110, 64, 0);
		assertEquals(List.of(), game.run("tick 1"));
		game.player.func_70107_b(70, 64, 0);
		assertEquals(List.of("§4§lYOU SHALL NOT PASS"), game.run("tick 1"));
	}

	@Test
	void aPlayerWithinEightyIsJudgedAfterTheChargeWithEverythingNearby() {
		Launcher game = Launcher.start();
		EntitySCP001GG.EntityCustom gg = guardian(game);
		EntityPig pig = new EntityPig(game.world);
		pig.func_70107_b(20, 64, 0);
		game.world.func_72838_d(pig);
		// field_75098_d and field_75102_a are set true beforehand, and the judgment must leave
		// field_75098_d false.
		game.player.field_71075_bZ.field_75098_d = game.player.field_71075_bZ.field_75102_a = true;
		game.player.func_70107_b(70, 64, 0);
		// After 60 ticks at x 70, getAttackPhase is 1 and nothing has died. The 61st tick moves it
		// to 2, sends the judged message and kills the player and the pig at x 20 alike.
		game.run("tick 60");
		assertEquals(1, gg.getAttackPhase());
		assertTrue(game.player.func_70089_S() && pig.func_70089_S());
		List<String> told = game.run("tick 1");
		assertEquals(2, gg.getAttackPhase());
		assertTrue(told.contains("§4The Gate Guardian has judged you."));
		assertFalse(game.player.func_70089_S() || pig.func_70089_S());
		assertFalse(game.player.field_71075_bZ.field_75098_d);
	}
}
