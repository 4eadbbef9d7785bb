/*
 * Checks that SCP-239, spawned 3 blocks from the player, sends one chat line every 100 ticks and,
 * over enough rounds, casts all three of its effects on a survival player, and that creative
 * players get nothing. It also checks that projectile hits are refused and other damage is cut to
 * 40 percent.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.mcreator.scpprojectanomalous.entity.EntitySCP239;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp239Test {
	@Test
	void everyHundredTicksItCastsOneOfThreeSpellsOnNearbyPlayers() {
		Launcher game = Launcher.start();
		EntitySCP239.EntityCustom witch = Spawn.at(game, "scp_239", 3, 0, 0);
		// Seeding the entity's own random makes the sequence of spells repeatable.
		witch.field_70146_Z = new Random(239);
		Set<Potion> spells = new HashSet<>();
		// Up to 30 rounds of 100 ticks, ending as soon as all three effects have been seen.
		for (int i = 0; i < 30 && spells.size() < 3; i++) {
			game.player.receivedMessages.clear();
			game.run("tick 100");
			assertEquals(1, game.player.receivedMessages.size());
			assertTrue(game.player.receivedMessages.get(0).startsWith("§d[SCP-239]: "));
			// Removing each effect both shows whether it was cast this round and clears it for the
			// next round.
			for (Potion p : new Potion[] { MobEffects.field_76421_d, MobEffects.field_76419_f, MobEffects.field_188423_x })
				if (game.player.func_184596_c(p) != null)
					spells.add(p);
		}
		assertEquals(3, spells.size());
		game.player.field_71075_bZ.field_75098_d = true;
		// In creative mode a whole 100-tick period produces no output from the run command.
		assertTrue(game.run("tick 100").isEmpty());
	}

	@Test
	void projectilesDoNothingAndOtherDamageIsCutTo40Percent() {
		Launcher game = Launcher.start();
		EntitySCP239.EntityCustom witch = Spawn.at(game, "scp_239", 30, 0, 0);
		assertFalse(witch.func_70097_a(DamageSource.func_76356_a(new EntityTippedArrow(game.world), game.player), 10F));
		assertEquals(80F, witch.func_110143_aJ());
		// 10 damage from the player lands as 4, taking 80 health to 76.
		assertTrue(witch.func_70097_a(DamageSource.func_76365_a(game.player), 10F));
		assertEquals(76F, witch.func_110143_aJ());
	}
}
