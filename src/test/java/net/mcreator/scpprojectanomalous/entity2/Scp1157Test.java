/*
 * Checks scp_1157's hit on a close player and its copying on hits. The second test expects exactly
 * one extra instance per player hit. The original drops from 20 to 15, while the copy keeps the
 * pre-hit 20. The copy spawns within 0.9 of x 30, and both instances target the attacking player.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1157;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1157Test {
	@Test
	void itHuntsANearbyPlayerAndHitsFor4() {
		Launcher game = Launcher.start();
		Spawn.at(game, "scp_1157", 1, 0, 0);
		assertTrue(Spawn.ticksUntil(game, 200, () -> game.player.func_110143_aJ() < 20F));
		// ticksUntil stops at the first drop, so going from 20 to 16 is one hit of 4.
		assertEquals(16F, game.player.func_110143_aJ());
	}

	@Test
	void eachHitFromALivingAttackerClonesItWithThePreHitHealth() {
		Launcher game = Launcher.start();
		EntitySCP1157.EntityCustom scp = Spawn.at(game, "scp_1157", 30, 0, 0);
		scp.func_70097_a(DamageSource.func_76365_a(game.player), 5F);
		assertEquals(2, Spawn.count(game, EntitySCP1157.EntityCustom.class));
		EntitySCP1157.EntityCustom clone = (EntitySCP1157.EntityCustom) game.world.field_72996_f.stream().filter(e -> e instanceof EntitySCP1157.EntityCustom && e != scp)
				.findFirst().get();
		assertEquals(20F, clone.func_110143_aJ());
		assertEquals(15F, scp.func_110143_aJ());
		assertEquals(30, clone.field_70165_t, 0.9);
		assertSame(game.player, clone.func_70638_az());
		assertSame(game.player, scp.func_70638_az());
		// A hit turned away in the invulnerability window, or one without a living attacker, makes no clone.
		scp.func_70097_a(DamageSource.func_76365_a(game.player), 5F);
		scp.func_70097_a(DamageSource.field_76380_i, 1F);
		// Neither extra hit may change the count of 2.
		assertEquals(2, Spawn.count(game, EntitySCP1157.EntityCustom.class));
	}
}
