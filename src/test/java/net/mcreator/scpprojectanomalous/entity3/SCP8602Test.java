/*
 * Checks that SCP-8602 starts at 150 health and, within 200 ticks, targets and bites a player 1.5
 * blocks away for 12. A 10-point player hit then takes 10 off its health.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCP8602.EntityCustom;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP8602Test {
	@Test
	void theBeastHuntsAVisiblePlayerAndBitesFor12() {
		Launcher game = Launcher.start();
		EntityCustom beast = E3.spawn(game, "scp_8602", 0, 0, 1.5);
		beast.field_70146_Z = new Random(1);
		assertEquals(150.0F, beast.func_110143_aJ());
		// Ticks until the player's health leaves 20 or 200 ticks pass; 20 minus the 12-point bite
		// is 8.
		for (int i = 0; i < 200 && game.player.func_110143_aJ() == 20.0F; i++)
			game.tick();
		assertSame(game.player, beast.func_70638_az());
		assertEquals(8.0F, game.player.func_110143_aJ());
		beast.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F);
		assertEquals(140.0F, beast.func_110143_aJ());
	}
}
