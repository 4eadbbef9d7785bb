/*
 * Tests scp_6599. A hit on it returns true and sends the player a taunt with the [HOGZILLA]
 * prefix, after which it targets him. While charging it multiplies its x speed, and each of its
 * hits deals 9 damage and sends one more message.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP6599.EntityCustom;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP6599HogzillaTest {
	@Test
	void itTauntsWhenHurtChargesItsTargetAndTauntsOnEveryHit() {
		Launcher game = Launcher.start();
		EntityCustom hog = E3.spawn(game, "scp_6599", 0, 0, 10);
		assertTrue(hog.func_70097_a(DamageSource.func_76365_a(game.player), 1.0F));
		assertTrue(game.player.receivedMessages.get(game.player.receivedMessages.size() - 1).startsWith("\u00a76[HOGZILLA] \u00a7r\u00a7c\u00a7l"));
		game.tick();
		assertSame(game.player, hog.func_70638_az());
		game.run("tick 21");
		hog.field_70159_w = 1.0;
		game.tick();
		// 1.0 × 0.91 × 1.08 = 0.9828 after one tick.
		assertEquals(0.91 * 1.08, hog.field_70159_w, 1.0E-6); // air drag, then the charge boost
		int told = game.player.receivedMessages.size();
		hog.func_70634_a(0, 0, 2);
		// Moved to z 2 so the player, at the origin, is in reach.
		assertTrue(hog.func_70652_k(game.player));
		assertEquals(11.0F, game.player.func_110143_aJ());
		// Exactly one new message for each hit.
		assertEquals(told + 1, game.player.receivedMessages.size());
	}
}
