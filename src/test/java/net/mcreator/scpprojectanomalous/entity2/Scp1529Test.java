/*
 * Checks that scp_1529 depends on the block beneath it, and checks the staged effects on a player
 * facing it. The freeze count is kept in the player's getEntityData under a key that ends with the
 * entity's func_145782_y, so each instance has its own count. The test writes that value directly
 * to jump to a late stage.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1529;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1529Test {
	@Test
	void offSnowOrIceItVanishes() {
		Launcher game = Launcher.start();
		game.world.func_175656_a(new BlockPos(50, 0, 0), Blocks.field_150432_aD.func_176223_P());
		EntitySCP1529.EntityCustom onIce = Spawn.at(game, "scp_1529", 50.5, 1, 0.5);
		EntitySCP1529.EntityCustom onAir = Spawn.at(game, "scp_1529", 60.5, 1, 0.5);
		// One instance is on ice at (50, 0, 0) and one is over air at x 60; a single tick removes
		// only the second.
		game.tick();
		assertFalse(onIce.field_70128_L);
		assertTrue(onAir.field_70128_L);
	}

	@Test
	void staringAtItFreezesThePlayerInStages() {
		Launcher game = Launcher.start();
		game.world.func_175656_a(new BlockPos(0, 0, 4), Blocks.field_150433_aE.func_176223_P());
		EntitySCP1529.EntityCustom scp = Spawn.at(game, "scp_1529", 0.3, 1, 4.3);
		game.player.func_70107_b(0.3, 0, 0.3);
		// The player stands at (0.3, 0, 0.3) with the entity 4 blocks ahead in z and 1 up. With
		// field_70125_A at -12 and field_70177_z unchanged, the test counts the player as facing
		// it.
		game.player.field_70125_A = -12F;
		String key = "SCP1529_FreezeTicks_" + scp.func_145782_y();
		game.run("tick 200");
		// The count rises by one per tick: 200 after 200 ticks.
		assertEquals(200, game.player.getEntityData().func_74762_e(key));
		assertEquals(0, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(0, game.player.func_70660_b(MobEffects.field_76437_t).func_76458_c());
		game.run("tick 300");
		// At 500 ticks the amplifier is 2 and field_76440_q is present.
		assertEquals(2, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertNotNull(game.player.func_70660_b(MobEffects.field_76440_q));
		game.run("tick 20");
		// At 520 ticks the amplifier is 5, field_76431_k is present, and the player is down 2 from
		// 20.
		assertEquals(5, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertNotNull(game.player.func_70660_b(MobEffects.field_76431_k));
		assertEquals(18F, game.player.func_110143_aJ());
		// Writing 900 into the key skips ahead; one tick later the amplifiers are 9 and 128.
		game.player.getEntityData().func_74768_a(key, 900);
		game.tick();
		assertEquals(9, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(128, game.player.func_70660_b(MobEffects.field_76430_j).func_76458_c());
		game.player.field_70177_z = 180F;
		game.run("tick 10");
		// 881 equals the 901 reached after the watched tick, less 2 for each of the 10 ticks spent
		// looking away.
		assertEquals(881, game.player.getEntityData().func_74762_e(key));
	}
}
