/*
 * Checks SCP-019-IT blocks: effects on a player in water near one, harm to aquatic mobs only, and
 * a chain reaction when one is broken. Every test places the player near the blocks, and the break
 * is simulated by posting a BlockEvent.BreakEvent.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.block.BlockSCP019IT;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp019itTest {
	@Test
	void swimmingNearTheBlockPoisonsThePlayer() {
		Launcher game = Launcher.start();
		game.world.func_175656_a(new BlockPos(4, 64, 0), BlockSCP019IT.block.func_176223_P());
		game.player.func_70634_a(0.5, 64, 0.5);
		// The player is four blocks away on dry ground, so 20 ticks must bring no effect; with
		// water placed at the player's block, 20 more ticks must give three effects.
		game.run("tick 20");
		assertNull(game.player.func_70660_b(MobEffects.field_76421_d), "dry");
		game.world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
		game.run("tick 20");
		assertEquals(2, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		// The duration must be about 40 ticks, with a tolerance of 20 for the ticks that pass
		// after it is applied.
		assertEquals(40, game.player.func_70660_b(MobEffects.field_76440_q).func_76459_b(), 20);
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76437_t).func_76458_c());
	}

	@Test
	void itKillsMarineLifeNearby() {
		Launcher game = Launcher.start();
		game.world.func_175656_a(new BlockPos(0, 64, 0), BlockSCP019IT.block.func_176223_P());
		game.player.func_70634_a(10.5, 64, 0.5); // the scan runs around players
		EntitySquid squid = new EntitySquid(game.world);
		squid.func_70107_b(5, 64, 0);
		EntityPig pig = new EntityPig(game.world);
		pig.func_70107_b(5, 64, 1);
		game.world.func_72838_d(squid);
		game.world.func_72838_d(pig);
		game.run("tick 20");
		assertTrue(squid.func_110143_aJ() <= 0);
		// The pig, at the same distance as the squid, must keep full health, so only the squid is
		// hurt.
		assertEquals(pig.func_110138_aP(), pig.func_110143_aJ());
	}

	@Test
	void breakingOneStartsAChainReactionOfStrongDoses() {
		Launcher game = Launcher.start();
		game.world.func_175656_a(new BlockPos(0, 64, 0), BlockSCP019IT.block.func_176223_P());
		game.world.func_175656_a(new BlockPos(15, 66, 0), BlockSCP019IT.block.func_176223_P());
		game.player.func_70634_a(22.5, 66, 0.5);
		// Breaking the block at the origin must set off the block 15 away. The player, 7.5 blocks
		// from that second block, gets the stronger levels and drops to 18 health at once, without
		// any ticks.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(game.world, new BlockPos(0, 64, 0), BlockSCP019IT.block.func_176223_P(), game.player));
		assertEquals(3, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76440_q).func_76458_c());
		assertEquals(18F, game.player.func_110143_aJ());
	}
}
