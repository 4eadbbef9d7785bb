/*
 * Checks that SCP-275 refuses every damage source shown and that forced health changes, death and
 * removal are all undone.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP275;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp275Test {
	@Test
	void nothingHurtsOrRemovesIt() {
		Launcher game = Launcher.start();
		EntitySCP275.EntityCustom scp = Spawn.at(game, "scp_275", 10, 0, 0);
		assertFalse(scp.func_70097_a(DamageSource.field_76380_i, 1000F));
		assertFalse(scp.func_70097_a(DamageSource.func_76365_a(game.player), 1000F));
		// Health set to 1, a death call and removal are all reversed: after one tick it is alive,
		// still in the world's entity list and back at 100.
		scp.func_70606_j(1F);
		assertEquals(100F, scp.func_110143_aJ());
		scp.func_70645_a(DamageSource.field_76377_j);
		scp.func_70106_y();
		game.tick();
		assertFalse(scp.field_70128_L);
		assertTrue(scp.func_70089_S());
		assertTrue(game.world.field_72996_f.contains(scp));
		assertEquals(100F, scp.func_110143_aJ());
	}
}
