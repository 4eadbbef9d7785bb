/*
 * Checks the scp_1128_the_aquatic_horror entity in three ways: the damage it deals to a targeted
 * player, its self-removal after a run of idle updates, and the result of func_70636_d on land
 * versus in water. The tests drive either Launcher ticks or direct func_70636_d calls on a single
 * spawned entity.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1128TheAquaticHorror;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1128Test {
	@Test
	void withTheTargetItsSpawnerGivesItBites22() {
		Launcher game = Launcher.start();
		EntitySCP1128TheAquaticHorror.EntityCustom horror = Spawn.at(game, "scp_1128_the_aquatic_horror", 6, 0, 0);
		// The player is given 100 through func_110149_m, and the value read back through
		// func_110139_bj must fall to exactly 78, a bite of 22.
		game.player.func_110149_m(100F);
		horror.func_70624_b(game.player);
		assertTrue(Spawn.ticksUntil(game, 40, () -> game.player.func_110139_bj() < 100F));
		assertEquals(78F, game.player.func_110139_bj());
	}

	@Test
	void idleForMoreThan200UpdatesItRemovesItself() {
		Launcher game = Launcher.start();
		EntitySCP1128TheAquaticHorror.EntityCustom horror = Spawn.at(game, "scp_1128_the_aquatic_horror", 300, 0, 0);
		game.run("tick 200");
		assertFalse(horror.field_70128_L);
		// The entity is still present after 200 ticks and is removed on the 201st.
		game.tick();
		assertTrue(horror.field_70128_L);
	}

	@Test
	void onLandItDrownsAndInWaterItRisesTowardItsTarget() {
		Launcher game = Launcher.start();
		EntitySCP1128TheAquaticHorror.EntityCustom horror = Spawn.at(game, "scp_1128_the_aquatic_horror", 300, 10, 0);
		horror.func_70636_d();
		// One direct update on land costs 4, taking it from the table's 800 to 796.
		assertEquals(796F, horror.func_110143_aJ());
		game.world.func_175656_a(new BlockPos(300, 10, 0), Blocks.field_150355_j.func_176223_P());
		horror.func_70624_b(game.player);
		horror.field_70181_x = 0;
		// field_70172_ad is cleared so that damage could land on the water update. Health staying
		// at 796 shows none was dealt, and field_70181_x is set to exactly -0.03.
		horror.field_70172_ad = 0;
		horror.func_70636_d();
		assertEquals(796F, horror.func_110143_aJ());
		assertEquals(-0.03, horror.field_70181_x, 1e-9);
	}
}
