/*
 * Tests scp_4975's hidden and revealed states. Hidden, it is invisible, refuses damage, cannot
 * strike, and a creative player never reveals it. A survival player 2 away reveals it after 260
 * ticks; it then hunts and hits for 8, and hides again once the player moves 40 away. A second
 * reveal restores the same five tasks and two target tasks.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCP4975.EntityCustom;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP4975ClockTest {
	@Test
	void hiddenItIsInvisibleUntouchableAndIgnoresCreativePlayers() {
		Launcher game = Launcher.start();
		game.player.field_71075_bZ.field_75098_d = true;
		EntityCustom clock = E3.spawn(game, "scp_4975", 0, 0, 2);
		game.run("tick 300");
		assertFalse(clock.isRevealed());
		assertTrue(clock.func_82150_aj());
		assertFalse(clock.func_70097_a(DamageSource.field_76380_i, 10.0F));
		assertFalse(clock.func_70652_k(game.player));
	}

	@Test
	void after260TicksNearAPlayerItRevealsHuntsAndHidesWhenHeLeaves() {
		Launcher game = Launcher.start();
		EntityCustom clock = E3.spawn(game, "scp_4975", 0, 0, 2);
		// A fixed seed makes its random rolls the same on every run.
		clock.field_70146_Z = new Random(1);
		game.run("tick 259");
		assertFalse(clock.isRevealed());
		game.tick();
		// Hidden after 259 ticks and revealed on the 260th, so the delay is fixed exactly.
		assertTrue(clock.isRevealed());
		assertFalse(clock.func_82150_aj());
		for (int i = 0; i < 200 && game.player.func_110143_aJ() == 20.0F; i++)
			game.tick();
		// Up to 200 ticks are allowed for the first hit; 20 to 12 is 8 damage.
		assertEquals(12.0F, game.player.func_110143_aJ());
		game.player.func_70634_a(0, 0, 40);
		game.tick();
		assertFalse(clock.isRevealed());
		// Hidden again it hunts no one, and the next reveal arms it as the first did.
		game.player.func_70634_a(0, 0, 17);
		game.run("tick 259");
		assertNull(clock.func_70638_az());
		game.tick();
		assertTrue(clock.isRevealed());
		assertEquals(5, clock.field_70714_bg.field_75782_a.size());
		// The task lists field_70714_bg and field_70715_bh must hold 5 and 2 entries, so a reveal
		// that added its tasks a second time would fail.
		assertEquals(2, clock.field_70715_bh.field_75782_a.size());
	}
}
