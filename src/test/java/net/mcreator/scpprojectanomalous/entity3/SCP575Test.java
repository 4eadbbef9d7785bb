/*
 * Tests how scp_575 depends on light. In daylight it is invisible with an effect from MobEffects,
 * has no target and cannot strike. Under a roof, or in the open at night, it shows itself, targets
 * the nearest player and hits him for 6. The same 10-point hit leaves it at 115 in light and 120
 * in the dark, so light costs it 5 more.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP575.EntityCustom;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP575Test {
	@Test
	void inDaylightItHidesWeakensAndTakesMoreDamage() {
		Launcher game = Launcher.start();
		EntityCustom shade = E3.spawn(game, "scp_575", 0, 0, 3);
		game.run("tick 10");
		assertTrue(shade.func_82150_aj());
		assertTrue(shade.func_70644_a(MobEffects.field_76441_p));
		assertNull(shade.func_70638_az());
		assertFalse(shade.func_70652_k(game.player));
		shade.func_70097_a(DamageSource.field_76377_j, 10.0F);
		assertEquals(115.0F, shade.func_110143_aJ(), 1.0E-4);
	}

	@Test
	void inTheDarkItShowsItselfAndHuntsTheNearestPlayer() {
		Launcher game = Launcher.start();
		game.world.func_175656_a(new BlockPos(0, 5, 3), Blocks.field_150348_b.func_176223_P()); // a roof: no sky light
		EntityCustom shade = E3.spawn(game, "scp_575", 0, 0, 3);
		game.run("tick 10");
		assertFalse(shade.func_82150_aj());
		assertSame(game.player, shade.func_70638_az());
		assertTrue(shade.func_70652_k(game.player));
		// 20 to 14: 6 per hit.
		assertEquals(14.0F, game.player.func_110143_aJ());
		shade.func_70097_a(DamageSource.field_76377_j, 10.0F);
		assertEquals(120.0F, shade.func_110143_aJ(), 1.0E-4);
		// Under the open sky at midnight the light is dimmed too far for it as well.
		game.world.func_72877_b(18000);
		// A second one, 20 along x with no roof, is spawned after the time is set to 18000.
		EntityCustom inTheOpen = E3.spawn(game, "scp_575", 20, 0, 3);
		game.run("tick 10");
		assertFalse(inTheOpen.func_82150_aj());
	}
}
