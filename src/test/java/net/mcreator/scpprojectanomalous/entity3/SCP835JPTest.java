/*
 * Checks SCP-835-JP by day, by night and through its chat summon. At night it drops its target,
 * blinds the player, gives slowness with amplifier 1 and refuses player damage, while out-of-world
 * damage still lands; under daylight it takes player damage. In daylight it hunts and hits for 15,
 * and a chat line containing its name spawns exactly one.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.scpprojectanomalous.entity.EntitySCP835JP.EntityCustom;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP835JPTest {
	@Test
	void atNightItIsUntouchableDropsItsTargetAndBlindsPlayersNearby() {
		Launcher game = Launcher.start();
		// Time 14000 falls in the night part of the 24000-tick day.
		game.world.func_72877_b(14000);
		EntityCustom shade = E3.spawn(game, "scp_835_jp", 0, 0, 5);
		shade.func_70624_b(game.player);
		game.tick();
		assertNull(shade.func_70638_az());
		assertTrue(game.player.func_70644_a(MobEffects.field_76440_q));
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertFalse(shade.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F));
		assertTrue(shade.func_70097_a(DamageSource.field_76380_i, 1.0F)); // the void and /kill still reach it
		// Only the world time changes here and no tick runs, so the damage check itself reads the
		// time.
		game.world.func_72877_b(1000); // daylight under open sky
		assertTrue(shade.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F));
		assertEquals(990.0F, shade.func_110143_aJ());
	}

	@Test
	void inDaylightItHuntsAndHitsFor15() {
		Launcher game = Launcher.start();
		EntityCustom shade = E3.spawn(game, "scp_835_jp", 0, 0, 1);
		// The seed makes the hunt land its first hit on the same tick each run.
		shade.field_70146_Z = new java.util.Random(1);
		// Ticks until the player loses any health, at most 100 times; 20 minus the 15-point hit
		// leaves 5.
		for (int i = 0; i < 100 && game.player.func_110143_aJ() == 20.0F; i++)
			game.tick();
		assertEquals(5.0F, game.player.func_110143_aJ());
	}

	@Test
	void sayingItsNameInChatSummonsIt() {
		Launcher game = Launcher.start();
		// With the player at (10, 0, 10), the summon lands at x and z 8, 2 blocks off on each
		// axis.
		game.player.func_70634_a(10, 0, 10);
		game.run("I read about KETERU YAMIKO today");
		// A line without the name summons nothing, which keeps the count at one.
		game.run("nothing to see here");
		List<EntityCustom> summoned = game.world.field_72996_f.stream().filter(e -> e instanceof EntityCustom).map(e -> (EntityCustom) e).collect(Collectors.toList());
		assertEquals(1, summoned.size());
		assertEquals(8.0, summoned.get(0).field_70165_t);
		assertEquals(8.0, summoned.get(0).field_70161_v);
	}
}
