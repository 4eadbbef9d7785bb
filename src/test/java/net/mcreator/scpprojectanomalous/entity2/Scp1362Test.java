/*
 * Checks scp_136_2 against a player standing 1 block away. Within 200 ticks it must target the
 * player, within 40 more it must land a hit, and the player must then carry six effects. Spawned
 * 100 blocks away, it gains no target and removes itself after 2400 updates.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1362;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1362Test {
	@Test
	void itTargetsANearbyPlayerHitsThemAndCastsItsAuraOnThem() {
		Launcher game = Launcher.start();
		EntitySCP1362.EntityCustom horror = Spawn.at(game, "scp_136_2", 1, 0, 0);
		assertTrue(Spawn.ticksUntil(game, 200, () -> horror.func_70638_az() == game.player));
		assertTrue(Spawn.ticksUntil(game, 40, () -> game.player.func_110143_aJ() < 20F));
		// One hit of 8 takes the player from 20 to 12.
		assertEquals(12F, game.player.func_110143_aJ());
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76437_t).func_76458_c());
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertNotNull(game.player.func_70660_b(MobEffects.field_76440_q));
		assertNotNull(game.player.func_70660_b(MobEffects.field_76431_k));
		// The two mod potions are looked up by ResourceLocation in Potion.field_188414_b, so their
		// registry names must keep exactly these strings.
		assertNotNull(game.player.func_70660_b(Potion.field_188414_b.func_82594_a(new ResourceLocation("scp_project_anomalous:panic_attack"))));
		assertNotNull(game.player.func_70660_b(Potion.field_188414_b.func_82594_a(new ResourceLocation("scp_project_anomalous:corner_shadows"))));
	}

	@Test
	void withoutATargetItLeavesAfter2400Updates() {
		Launcher game = Launcher.start();
		EntitySCP1362.EntityCustom horror = Spawn.at(game, "scp_136_2", 100, 0, 0);
		game.run("tick 2400");
		assertFalse(horror.field_70128_L);
		// A null effect after 2400 ticks shows the distant entity never reached the player.
		assertNull(game.player.func_70660_b(MobEffects.field_76421_d));
		game.tick();
		// The removal happens on the 2401st tick.
		assertTrue(horror.field_70128_L);
	}
}
