/*
 * Gives one mod effect at a time to the player or to zombies placed nearby, moves the game on by
 * single ticks or by g.run("tick N"), and checks what the effect's pulse left: vanilla effects and
 * amplifiers, health, food, chat lines, spawned entities or placed blocks. Effects go in through
 * give() and amplifiers come back through amp(), and some tests set field_70173_aa just before a
 * tick to fix where that tick falls.
 */
package net.mcreator.scpprojectanomalous.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.scpprojectanomalous.block.BlockSCP020Mold;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** The effects' own pulse: the host ticks each effect (func_76397_a, then func_76394_a) once per entity update. */
class PotionTickTest {
	/**
	 * JUnit 5 makes a new instance of the class for each test by default, so every test gets a
	 * fresh game and player.
	 */
	final Launcher g = Launcher.start();
	final EntityPlayerMP p = g.player;

	/**
	 * Removing the effect first means the entity ends with exactly this duration and amplifier
	 * even when a test lowers them, as the SCP-149-A test steps the duration from 3600 to 3000,
	 * 1800 and 1.
	 */
	static void give(EntityLivingBase e, Potion potion, int duration, int amp) {
		e.func_184589_d(potion);
		e.func_70690_d(new PotionEffect(potion, duration, amp));
	}

	/**
	 * -1 marks an absent effect, so assertions can tell it apart from amplifier 0, which several
	 * tests expect as present.
	 */
	static int amp(EntityLivingBase e, Potion potion) {
		PotionEffect effect = e.func_70660_b(potion);
		return effect == null ? -1 : effect.func_76458_c();
	}

	/** A zombie put into the game's world at this offset from the player. */
	static EntityZombie zombie(Launcher g, double dx, double dz) {
		EntityZombie z = new EntityZombie(g.world);
		z.func_70107_b(g.player.field_70165_t + dx, g.player.field_70163_u, g.player.field_70161_v + dz);
		g.world.func_72838_d(z);
		return z;
	}

	@Test
	void angerGivesStrengthAndCappedSpeedOnItsPulse() {
		give(p, PotionAnger.potion, 40, 2);
		g.tick();
		// Amplifier 2 comes through unchanged for the first effect, while the second is held to 1.
		assertEquals(2, amp(p, MobEffects.field_76420_g));
		assertEquals(1, amp(p, MobEffects.field_76424_c));
		// Off the pulse nothing is refreshed.
		p.func_184589_d(MobEffects.field_76420_g);
		g.tick();
		assertEquals(-1, amp(p, MobEffects.field_76420_g));
	}

	@Test
	void apraxiaGivesCappedMiningFatigueAndWeakness() {
		give(p, PotionApraxia.potion, 80, 3);
		g.tick();
		// Amplifier 3 comes out as 2 and 0, so both added effects are capped below the source.
		assertEquals(2, amp(p, MobEffects.field_76419_f));
		assertEquals(0, amp(p, MobEffects.field_76437_t));
	}

	@Test
	void holyLuckGivesAbsorption() {
		give(p, PotionHolyLuck.potion, 40, 1);
		g.tick();
		assertEquals(1, amp(p, MobEffects.field_76444_x));
	}

	@Test
	void dyingHurtsWeakensAndSlows() {
		give(p, PotionDying.potion, 20, 2);
		g.tick();
		// From 20 health, 18 is 2 damage in one tick at amplifier 2.
		assertEquals(18.0F, p.func_110143_aJ(), 1e-4);
		assertEquals(2, amp(p, MobEffects.field_76437_t));
		assertEquals(0, amp(p, MobEffects.field_76421_d));
	}

	@Test
	void clockworkVirusHurtsOnEachPulseAndHardInItsLastFortyTicks() {
		EntityZombie early = zombie(g, 10, 0), late = zombie(g, -10, 0);
		give(early, PotionClockworkVirus.potion, 60, 1);
		give(late, PotionClockworkVirus.potion, 40, 1);
		g.tick();
		// From a zombie's 20 health, the one with 60 ticks left drops by 1, while the one at
		// exactly 40, inside the last forty, drops by 5.
		assertEquals(19.0F, early.func_110143_aJ(), 1e-4);
		assertEquals(15.0F, late.func_110143_aJ(), 1e-4);
		assertEquals(2, amp(late, MobEffects.field_76421_d));
		assertEquals(1, amp(late, MobEffects.field_76437_t));
	}

	@Test
	void ghostNotificationsSendAWhisperOnTheirInterval() {
		give(p, PotionGhostNotifications.potion, 181, 2);
		g.tick();
		// The duration of 181 makes the first tick stay silent and the second send exactly one
		// message, and the leading § codes are Minecraft chat formatting.
		assertTrue(p.receivedMessages.isEmpty());
		g.tick();
		assertEquals(1, p.receivedMessages.size());
		assertTrue(p.receivedMessages.get(0).startsWith("\u00a78\u00a7o["));
	}

	@Test
	void imminentDoomWalksThroughItsTenLinesAndKillsAtTheEnd() {
		String[] expected = {"§8You already know how this ends.", "§8There is no way out.", "§7Something is counting down.",
				"§7You feel it getting closer.", "§cIt was always going to end this way.", "§cYour time is almost up.",
				"§4You can't stop what's coming.", "§4Accept it.", "§4§lThis is the end."};
		give(p, PotionImminentDoom.potion, 800, 0);
		// Each 80-tick run must add exactly one line and in order, since line i is read at index
		// i, and the nine lines plus GOODBYE make the ten.
		for (int line = 0; line < 9; line++) {
			g.run("tick 80");
			assertEquals(expected[line], p.receivedMessages.get(line));
		}
		assertEquals(18.0F, p.func_110143_aJ(), 1e-4); // 2 damage with 160 left
		g.run("tick 80");
		assertTrue(p.receivedMessages.contains("§4§lGOODBYE."));
		assertFalse(p.func_70089_S());
	}

	@Test
	void imminentDoomFromAmplifierTwoIsFatalWithOneHundredSixtyLeft() {
		give(p, PotionImminentDoom.potion, 160, 2);
		g.tick();
		assertFalse(p.func_70089_S());
	}

	@Test
	void insanityGivesNauseaAndWhispersEverySixtyTicks() {
		give(p, PotionInsanity.potion, 30, 0);
		// Set to 59 so the coming tick reaches the 60 count and sends one whisper.
		p.field_70173_aa = 59;
		g.tick();
		assertEquals(0, amp(p, MobEffects.field_76431_k));
		assertEquals(1, p.receivedMessages.size());
	}

	@Test
	void jokeSometimesDropsACookieAboveTheEntity() {
		// The cookie is random, so the effect is given again each tick for up to 200 tries, and if
		// none appears, get(0) below throws and the test fails.
		for (int i = 0; i < 200 && items().isEmpty(); i++) {
			give(p, PotionJoke.potion, 80, 0);
			g.tick();
		}
		EntityItem cookie = items().get(0);
		assertEquals(Items.field_151106_aX, cookie.func_92059_d().func_77973_b());
	}

	List<EntityItem> items() {
		return g.world.func_72872_a(EntityItem.class, p.func_174813_aQ().func_186662_g(3));
	}

	@Test
	void panicAttackSpeedsHungersAndJitters() {
		give(p, PotionPanicAttack.potion, 15, 1);
		p.field_70173_aa = 6;
		g.tick();
		assertEquals(1, amp(p, MobEffects.field_76424_c));
		assertEquals(1, amp(p, MobEffects.field_76438_s));
		assertEquals(0.0F, p.field_70177_z); // a player's view is turned on the client, which keeps its rotation
	}

	@Test
	void realityBreachWithersHurtsAndAddsOutOfWorldDamageNearTheEnd() {
		give(p, PotionRealityBreach.potion, 45, 0);
		g.tick();
		assertEquals(1, amp(p, MobEffects.field_82731_v));
		assertEquals(2, amp(p, MobEffects.field_76421_d));
		assertEquals(14.0F, p.func_110143_aJ(), 1e-4);
	}

	@Test
	void scp020InfectionHurtsSpreadsToWhatItSeesAndGrowsMold() {
		EntityZombie near = zombie(g, 2, 0);
		give(p, PotionSCP020Infection.potion, 3600, 0);
		// 39 puts the coming tick on a 40 count, where the 1 damage and the spread to the zombie 2
		// blocks away are expected.
		p.field_70173_aa = 39;
		g.tick();
		assertEquals(19.0F, p.func_110143_aJ(), 1e-4);
		assertTrue(near.func_70644_a(PotionSCP020Infection.potion));
		int mold = 0;
		// Scans the 3 × 2 × 3 = 18 positions at and above the player's feet, and because the mold
		// is random, any count from 1 to 3 passes.
		for (int x = -1; x <= 1; x++)
			for (int y = 0; y <= 1; y++)
				for (int z = -1; z <= 1; z++)
					if (g.world.func_180495_p(new BlockPos(p).func_177982_a(x, y, z)).func_177230_c() == BlockSCP020Mold.block)
						mold++;
		assertTrue(mold >= 1 && mold <= 3, "mold " + mold);
	}

	@Test
	void scp149AStagesItsSymptomsByTheTimeLeftAndKillsOnTheLastTick() {
		give(p, PotionSCP149A.potion, 3600, 0);
		// Each give moves the time left into the next stage: 3600 gives the first effect at 0,
		// 3000 swaps it for another, 1800 brings amplifier 4, and 1 kills.
		g.tick();
		assertEquals(0, amp(p, MobEffects.field_76431_k));
		give(p, PotionSCP149A.potion, 3000, 0);
		g.tick();
		assertNull(p.func_70660_b(MobEffects.field_76431_k));
		assertNotNull(p.func_70660_b(MobEffects.field_76440_q));
		give(p, PotionSCP149A.potion, 1800, 0);
		g.tick();
		assertEquals(4, amp(p, MobEffects.field_76438_s));
		give(p, PotionSCP149A.potion, 1, 0);
		g.tick();
		assertFalse(p.func_70089_S());
	}

	@Test
	void badOmenGivesBadLuckAndSpawnsAHostileNearThePlayer() {
		give(p, PotionSCPBadOmen.potion, 100, 7);
		g.tick();
		assertEquals(8, amp(p, MobEffects.field_189112_A));
		// The box reaches 6 blocks sideways but 300 up and down, so the one hostile may appear
		// anywhere in that column.
		assertEquals(1, g.world.func_72872_a(net.minecraft.entity.monster.EntityMob.class, p.func_174813_aQ().func_72314_b(6, 300, 6)).size());
	}

	@Test
	void senseOfDeathWarnsOfADyingNeighbourAndOfTheEnd() {
		EntityZombie dying = zombie(g, 5, 0);
		dying.func_70606_j(2.0F);
		give(p, PotionSenseOfDeath.potion, 40, 0);
		g.tick();
		// The list must match exactly: a zombie at 2 health 5 blocks away brings one message, and
		// the player at full health gets no warning of their own.
		assertEquals(List.of("§8§oSomething nearby is dying..."), p.receivedMessages);
		p.func_70606_j(5.0F);
		give(p, PotionSenseOfDeath.potion, 40, 0);
		g.tick();
		assertTrue(p.receivedMessages.contains("§4§oYou feel the end approaching."));
	}

	@Test
	void squadBuffsAPlayerWithAlliesNearby() {
		give(p, PotionSquad.potion, 20, 0);
		g.tick();
		assertEquals(-1, amp(p, MobEffects.field_76420_g)); // alone: nothing
		for (String name : new String[] {"Ally1", "Ally2"}) {
			// Two other players 2 blocks away make the squad, where alone the first check found
			// nothing added.
			EntityPlayerMP ally = new EntityPlayerMP(g.server, g.world, name);
			ally.func_70107_b(p.field_70165_t + 2, p.field_70163_u, p.field_70161_v);
			g.world.func_72838_d(ally);
		}
		give(p, PotionSquad.potion, 20, 0);
		g.tick();
		assertEquals(1, amp(p, MobEffects.field_76420_g));
		assertEquals(1, amp(p, MobEffects.field_76429_m));
		assertEquals(0, amp(p, MobEffects.field_76424_c));
	}

	@Test
	void volcanoEruptRainsFallingBlocksFromAbove() {
		give(p, PotionVolcanoErupt.potion, 70, 1);
		g.tick();
		// The box spans 9 blocks each way sideways and 17 to 29 blocks above the player, and
		// amplifier 1 must put exactly 2 falling blocks there.
		List<EntityFallingBlock> falling = g.world.func_72872_a(EntityFallingBlock.class,
				new AxisAlignedBB(p.field_70165_t - 9, p.field_70163_u + 17, p.field_70161_v - 9, p.field_70165_t + 9, p.field_70163_u + 29, p.field_70161_v + 9));
		assertEquals(2, falling.size());
	}

	@Test
	void vomitGivesNauseaAndEveryTwoHundredTicksCostsFood() {
		give(p, PotionVomit.potion, 240, 0);
		g.tick();
		assertEquals(0, amp(p, MobEffects.field_76431_k));
		// Food starts at 20, and a duration of 240 puts the 200-tick mark inside the next 40-tick
		// run, after which one point is gone.
		assertEquals(20, p.func_71024_bL().func_75116_a());
		g.run("tick 40");
		assertEquals(19, p.func_71024_bL().func_75116_a());
	}
}
