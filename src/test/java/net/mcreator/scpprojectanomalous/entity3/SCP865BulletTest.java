/*
 * Fires an SCP-865 bullet from the player at a zombie 4 blocks along z and checks the result. An
 * unnamed target loses 16 health, while one named "MTF Agent" keeps full health and gets slowness
 * with amplifier 1 and weakness, but no blindness.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP865Bullet.EntityCustom;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.MobEffects;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP865BulletTest {
	/**
	 * Spawns the zombie and names it when a name is given, then launches the bullet and ticks
	 * until the bullet is dead, at most 10 times. The assertion fails if the bullet is still
	 * alive; the zombie is returned for the caller's checks.
	 */
	private static EntityLivingBase shootAt(Launcher game, String name) {
		EntityZombie target = new EntityZombie(game.world);
		target.func_70012_b(0, 0, 4, 0, 0);
		if (name != null)
			target.func_96094_a(name);
		game.world.func_72838_d(target);
		EntityCustom bullet = new EntityCustom(game.world, game.player);
		// Heading (0, -0.35, 1) at speed 1.5 with no inaccuracy aims slightly downward along z,
		// toward the target.
		bullet.func_70186_c(0, -0.35, 1, 1.5F, 0.0F);
		game.world.func_72838_d(bullet);
		for (int i = 0; i < 10 && !bullet.field_70128_L; i++)
			game.tick();
		assertTrue(bullet.field_70128_L);
		return target;
	}

	@Test
	void aBulletHits16AndIsGone() {
		EntityLivingBase target = shootAt(Launcher.start(), null);
		// The tolerance absorbs float rounding in maximum health minus 16.
		assertEquals(target.func_110138_aP() - 16.0F, target.func_110143_aJ(), 1.0E-4);
	}

	@Test
	void protectedPersonnelAreSlowedAndWeakenedNotHurt() {
		EntityLivingBase target = shootAt(Launcher.start(), "MTF Agent");
		assertEquals(target.func_110138_aP(), target.func_110143_aJ());
		assertEquals(1, target.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertTrue(target.func_70644_a(MobEffects.field_76437_t));
		assertFalse(target.func_70644_a(MobEffects.field_76440_q));
	}
}
