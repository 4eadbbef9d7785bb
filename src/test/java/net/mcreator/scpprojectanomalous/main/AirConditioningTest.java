/*
 * Tests the air conditioner's chat-driven setup and its effect on a closed room. A right-click
 * puts the player into a staged setup, held in static maps keyed by the player's UUID. The first
 * chat line sets the temperature and the second the fan speed. After that the unit runs and all
 * three maps drop the player. Running at -15 with the top speed, the unit freezes water and gives
 * effects to mobs inside its room but not to mobs outside it.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.block.BlockAirconditioning;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class AirConditioningTest {
	/**
	 * The unit sits at (0, 64, 0) in every test.
	 */
	private static final BlockPos AC = new BlockPos(0, 64, 0);

	private static BlockAirconditioning.TileEntityAC place(Launcher game) {
		game.world.func_175656_a(AC, BlockAirconditioning.block.func_176223_P());
		// Placing the block creates its tile entity, which is read back from the same position.
		return (BlockAirconditioning.TileEntityAC) game.world.func_175625_s(AC);
	}

	private static void rightClick(Launcher game) {
		BlockAirconditioning.block.func_180639_a(game.world, AC, game.world.func_180495_p(AC), game.player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0F);
	}

	@Test
	void theAcIsSetUpByChat() {
		Launcher game = Launcher.start();
		UUID id = game.player.func_110124_au();
		BlockAirconditioning.TileEntityAC ac = place(game);
		rightClick(game);
		// Stage 1 rejects text that is not a number and values outside -15 to 25, and the stage
		// stays at 1.
		assertEquals(List.of("§cInvalid number. Example: §f-10"), game.run("cold"));
		assertEquals(List.of("§cInvalid temperature. Use a value from -15 to 25."), game.run("30"));
		assertEquals(1, BlockAirconditioning.SETUP_STAGE.get(id));
		// A °C suffix is accepted, and -15 moves the setup on to stage 2.
		assertEquals("§b[AC] Temp §f-15°C§b. Now choose fan speed:", game.run("-15°C").get(0));
		assertEquals(2, BlockAirconditioning.SETUP_STAGE.get(id));
		assertEquals(List.of("§cType 1-5 or the speed name."), game.run("turbo"));
		// Stage 2 takes 1-5 or a speed name. "fast" completes setup and starts the unit.
		assertEquals(List.of("§b[AC] §aON §7| Temp §f-15°C §7| §6Fast"), game.run("fast"));
		assertTrue(ac.isRunning());
		assertEquals(-15, ac.getTemperature());
		assertEquals(BlockAirconditioning.FanSpeed.FAST, ac.getSpeed());
		assertFalse(BlockAirconditioning.SETUP_STAGE.containsKey(id) || BlockAirconditioning.SETUP_POS.containsKey(id) || BlockAirconditioning.SETUP_TEMP.containsKey(id));
		// Outside setup, the line goes out as normal chat.
		assertEquals(List.of("<Player> hello"), game.run("hello"), "chat is only taken during setup");
	}

	@Test
	void aSetupWhoseAcIsGoneEndsSilently() {
		Launcher game = Launcher.start();
		place(game);
		rightClick(game);
		game.world.func_175698_g(AC);
		// With the block removed, the next line gives no output and clears the player's stage.
		assertEquals(List.of(), game.run("5"));
		assertFalse(BlockAirconditioning.SETUP_STAGE.containsKey(game.player.func_110124_au()));
	}

	/** A closed room of four positions: the AC, water under it, and two air blocks beside them. */
	private static BlockAirconditioning.TileEntityAC coldRoom(Launcher game) {
		// Fills a 4 × 4 × 3 stone box (x -1..2, y 62..65, z -1..1), then hollows two air blocks at
		// x 1, beside the water and the unit.
		for (int x = -1; x <= 2; x++)
			for (int y = 62; y <= 65; y++)
				for (int z = -1; z <= 1; z++)
					game.world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
		game.world.func_175698_g(new BlockPos(1, 63, 0));
		game.world.func_175698_g(new BlockPos(1, 64, 0));
		game.world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P());
		BlockAirconditioning.TileEntityAC ac = place(game);
		ac.setTemperature(-15);
		ac.setSpeed(BlockAirconditioning.FanSpeed.ULTRA_FAST);
		ac.setRunning(true);
		return ac;
	}

	@Test
	void aRunningAcFreezesWaterInItsRoom() {
		Launcher game = Launcher.start();
		coldRoom(game);
		for (int i = 0; i < 20 && game.world.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c() == Blocks.field_150355_j; i++)
			game.run("tick 40");
		net.minecraft.block.Block frozen = game.world.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c();
		assertTrue(frozen == Blocks.field_150432_aD || frozen == Blocks.field_150403_cj, "ice, or packed ice at this cold");
	}

	@Test
	void theColdSlowsAndWeakensLivingThingsInTheRoom() {
		Launcher game = Launcher.start();
		coldRoom(game);
		EntityPig pig = new EntityPig(game.world), outside = new EntityPig(game.world);
		pig.func_70107_b(1.5, 63, 0.5);
		outside.func_70107_b(5.5, 63, 0.5);
		game.world.func_72838_d(pig);
		game.world.func_72838_d(outside);
		game.run("tick 40");
		// After 40 ticks the pig inside, at x 1.5, has effects at amplifiers 3 and 2. The pig at x
		// 5.5 is outside the stone box and gets none.
		assertEquals(3, pig.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(2, pig.func_70660_b(MobEffects.field_76437_t).func_76458_c());
		assertNull(outside.func_70660_b(MobEffects.field_76421_d));
	}
}
