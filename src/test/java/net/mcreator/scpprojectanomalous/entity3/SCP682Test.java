/*
 * Exercises the stage system of the hard-to-destroy reptile. A kill raises the stage, and with it
 * attack damage and width, and refills health; from stage 4 a timed tick clears soft blocks beside
 * it. Large hits, generic damage and lava lower the stage, and warheads weaken it. One damage type
 * stops working after six hits, and a lethal hit costs a stage instead of the entity's life.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCP682HardtodestroyReptile.EntityCustom;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP682Test {
	@Test
	void aKillRaisesTheStageAndFromStage4ItBreaksSoftBlocksAroundIt() {
		Launcher game = Launcher.start();
		// The reptile starts at stage 3.
		EntityCustom reptile = E3.spawn(game, "scp_682_hardtodestroy_reptile", 0, 0, 2);
		assertEquals(3, reptile.getStage());
		// At 5 health the player dies to the stage-3 hit of 9, so the attack counts as a kill.
		game.player.func_70606_j(5.0F);
		assertTrue(reptile.func_70652_k(game.player)); // 9 damage at stage 3
		assertEquals(4, reptile.getStage());
		// Stage 4 means attack damage 15, width 2.4 and health refilled to the new maximum.
		assertEquals(15.0, reptile.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals(2.4F, reptile.field_70130_N);
		assertEquals(reptile.func_110138_aP(), reptile.func_110143_aJ());
		BlockPos stone = new BlockPos(1, 1, 2), iron = new BlockPos(-1, 1, 2);
		game.world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		game.world.func_175656_a(iron, Blocks.field_150339_S.func_176223_P());
		// The tick counter is set so that the single tick below runs the block-breaking pass.
		reptile.field_70173_aa = 7;
		game.tick();
		// Stone, with hardness 1.5, is under the stage-4 limit and is broken.
		assertTrue(game.world.func_175623_d(stone));
		assertFalse(game.world.func_175623_d(iron)); // hardness 5 is above stage 4's limit
	}

	@Test
	void hitsAreCappedDropStagesAndWarheadsFireAndLavaShrinkIt() {
		Launcher game = Launcher.start();
		EntityCustom reptile = E3.spawn(game, "scp_682_hardtodestroy_reptile", 0, 0, 2);
		// A 30-point hit is at least 10, so the stage falls by one, from 3 to 2. Health is then
		// checked at 900, not at 1000 minus 30.
		assertTrue(reptile.func_70097_a(DamageSource.func_76365_a(game.player), 30.0F)); // a hit of 10 or more drops a stage
		assertEquals(2, reptile.getStage());
		assertEquals(900.0F, reptile.func_110143_aJ());
		reptile.setStage(5);
		// Generic damage at stage 5 is refused, yet it still sets the stage to 1.
		assertFalse(reptile.func_70097_a(DamageSource.field_76377_j, 100.0F)); // warhead-like
		assertEquals(1, reptile.getStage());
		reptile.setStage(4);
		// Even 1 point of lava damage at stage 4 drops straight to stage 1, and unlike the generic
		// hit the call reports the damage as taken.
		assertTrue(reptile.func_70097_a(DamageSource.field_76371_c, 1.0F));
		assertEquals(1, reptile.getStage());
		reptile.setStage(5);
		reptile.weakenByWarhead(2);
		assertEquals(2, reptile.getStage());
	}

	@Test
	void aDamageTypeIsIgnoredAfterSixHitsAndALethalHitCostsAStageNotItsLife() {
		Launcher game = Launcher.start();
		EntityCustom reptile = E3.spawn(game, "scp_682_hardtodestroy_reptile", 0, 0, 2);
		// The seed keeps any random choice made during the lethal hit the same between runs.
		reptile.field_70146_Z = new Random(3);
		// At 5 health the 8-point hit below is lethal, which drives the revive path.
		reptile.func_70606_j(5.0F);
		reptile.func_70097_a(DamageSource.field_82727_n, 8.0F);
		assertEquals(2, reptile.getStage());
		assertEquals(900.0F, reptile.func_110143_aJ()); // revived, then refilled by the stage change
		assertFalse(reptile.field_70128_L);
		// Five more hits of the same type make six in all, counting the lethal one. From then on
		// the type is ignored, so the 50-point hit below changes neither health nor stage.
		for (int i = 0; i < 5; i++)
			reptile.func_70097_a(DamageSource.field_82727_n, 1.0F);
		float health = reptile.func_110143_aJ();
		int stage = reptile.getStage();
		assertFalse(reptile.func_70097_a(DamageSource.field_82727_n, 50.0F));
		assertEquals(health, reptile.func_110143_aJ());
		assertEquals(stage, reptile.getStage());
	}
}
