/*
 * Checks that SCP-729-J, in one tick, pushes the player back along z and clears the attack target
 * of a zombie that was after the player. It also checks that it refuses out-of-world damage.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP729J.EntityCustom;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP729JTest {
	@Test
	void itPushesPlayersAwayAndCallsOffNearbyMobs() {
		Launcher game = Launcher.start();
		EntityCustom repulsor = E3.spawn(game, "scp_729_j", 0, 0, 3);
		EntityZombie zombie = new EntityZombie(game.world);
		zombie.func_70012_b(0, 0, 10, 0, 0);
		game.world.func_72838_d(zombie);
		zombie.func_70624_b(game.player);
		// The tick counter is set so that the single tick below runs the repulsion pass.
		repulsor.field_70173_aa = 4;
		game.tick();
		// A z motion of -0.8 points away from the entity. The velocity-changed flag checked next
		// makes sure the push is sent to the client.
		assertEquals(-0.8, game.player.field_70179_y, 1.0E-9);
		assertTrue(game.player.field_70133_I);
		assertNull(zombie.func_70638_az());
		assertFalse(repulsor.func_70097_a(DamageSource.field_76380_i, 100.0F));
	}
}
