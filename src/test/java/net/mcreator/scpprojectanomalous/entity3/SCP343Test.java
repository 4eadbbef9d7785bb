/*
 * Checks that scp_343 refuses damage, both from the player and from field_76380_i, and puts its
 * health back to 1000. It answers the player's hit with 6 damage and a lightning bolt at x 0, z 0,
 * where the player stands.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP343.EntityCustom;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP343Test {
	@Test
	void itRefusesEveryHitAndStrikesItsAttackerWithLightning() {
		Launcher game = Launcher.start();
		EntityCustom god = E3.spawn(game, "scp_343", 0, 0, 2);
		// Health is first lowered to 500, so reading 1000 afterwards shows it was restored and not
		// just left untouched.
		god.func_70606_j(500.0F);
		assertFalse(god.func_70097_a(DamageSource.func_76365_a(game.player), 4.0F));
		assertEquals(1000.0F, god.func_110143_aJ());
		// 20 minus 14: the player loses 6.
		assertEquals(14.0F, game.player.func_110143_aJ());
		assertTrue(game.world.field_72996_f.stream().anyMatch(e -> e instanceof EntityLightningBolt && e.field_70165_t == 0 && e.field_70161_v == 0));
		assertFalse(god.func_70097_a(DamageSource.field_76380_i, 4.0F));
	}
}
