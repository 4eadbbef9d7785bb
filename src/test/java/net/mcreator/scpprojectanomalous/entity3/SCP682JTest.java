/*
 * Checks that SCP-682-J, with the player in creative mode, picks a nearby pig as its attack target
 * within 100 ticks. It refuses player and fall damage, while damage from a mob comes off its 1000
 * health.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCP682JNEW.EntityCustom;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP682JTest {
	@Test
	void itHuntsAnyLivingThingAndShrugsOffPlayersAndFalls() {
		Launcher game = Launcher.start();
		game.player.field_71075_bZ.field_75098_d = true; // leaves the pig as the only prey
		EntityCustom lizard = E3.spawn(game, "scp_682_jnew", 0, 0, 5);
		// Seeding the entity's random source makes the target search repeat from run to run.
		lizard.field_70146_Z = new Random(1);
		EntityPig pig = new EntityPig(game.world);
		pig.func_70012_b(0, 0, 6, 0, 0);
		game.world.func_72838_d(pig);
		// Ticks until a target is set or 100 ticks pass, so the target is checked right after it
		// is chosen.
		for (int i = 0; i < 100 && lizard.func_70638_az() == null; i++)
			game.tick();
		assertSame(pig, lizard.func_70638_az());
		assertFalse(lizard.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F));
		assertFalse(lizard.func_70097_a(DamageSource.field_76379_h, 10.0F));
		assertEquals(1000.0F, lizard.func_110143_aJ());
		// Damage caused by a mob, here the pig, is applied: 1000 minus 10 leaves 990.
		assertTrue(lizard.func_70097_a(DamageSource.func_76358_a(pig), 10.0F));
		assertEquals(990.0F, lizard.func_110143_aJ());
	}
}
