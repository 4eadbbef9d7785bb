/*
 * Checks that SCP-2006 copies only SCP ids from its static list, never itself or any id containing
 * 001, on a fixed schedule, and that it refuses the same damage as the other mobs tested through
 * the shared Spawn helper.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP2006;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp2006Test {
	@Test
	void itTakesOnTheLookOfAnotherScpForAWhile() {
		Launcher game = Launcher.start();
		assertTrue(EntitySCP2006.listaMostriSCP.contains(Spawn.id("scp_1157")));
		assertFalse(EntitySCP2006.listaMostriSCP.contains(Spawn.id("scp_2006")));
		assertTrue(EntitySCP2006.listaMostriSCP.stream().noneMatch(id -> id.func_110623_a().contains("001")));
		EntitySCP2006.EntityCustom mimic = Spawn.at(game, "scp_2006", 100, 0, 0);
		// Tick 199 leaves the target empty and tick 200 sets it, so the first morph begins exactly
		// at 200 ticks.
		game.run("tick 199");
		assertEquals("", mimic.getMorphTarget());
		game.tick();
		assertTrue(EntitySCP2006.listaMostriSCP.contains(new ResourceLocation(mimic.getMorphTarget())));
		// 399 further ticks, 599 in all, keep the copied look; it must then clear within 600 more.
		game.run("tick 399");
		assertNotEquals("", mimic.getMorphTarget());
		assertTrue(Spawn.ticksUntil(game, 600, () -> mimic.getMorphTarget().isEmpty()));
		// Once cleared, the look stays empty for at least 299 ticks before any new morph.
		game.run("tick 299");
		assertEquals("", mimic.getMorphTarget());
	}

	@Test
	void itRefusesArrowsPlayersPotionsAndTerrainDamageAndCannotBeCollidedWith() {
		Launcher game = Launcher.start();
		EntitySCP2006.EntityCustom mimic = Spawn.at(game, "scp_2006", 100, 0, 0);
		assertFalse(mimic.func_70067_L());
		Spawn.assertRefusesArrowPlayerPotionAndTerrainDamage(game, mimic);
	}
}
