package net.mcreator.scpprojectanomalous.block;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Launcher;

/** Test helper: what the host does with a block (set, right-click, a player breaking it) and what is in the world. */
final class At {
	private At() {
	}

	static BlockPos put(Launcher game, Block block, int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		game.world.func_175656_a(pos, block.func_176223_P());
		return pos;
	}

	/** The player right-clicks the block at pos with the main hand. */
	static boolean click(Launcher game, BlockPos pos) {
		IBlockState state = game.world.func_180495_p(pos);
		return state.func_177230_c().func_180639_a(game.world, pos, state, game.player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	/** The player breaks the block: BreakEvent, onBlockHarvested, removal (breakBlock), harvestBlock. */
	static void breakBy(Launcher game, BlockPos pos) {
		IBlockState state = game.world.func_180495_p(pos);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(game.world, pos, state, game.player)))
			return;
		state.func_177230_c().func_176208_a(game.world, pos, state, game.player);
		game.world.func_175698_g(pos);
		state.func_177230_c().func_180657_a(game.world, game.player, pos, state, null, game.player.func_184614_ca());
	}

	/** Runs game ticks until the condition holds (at most max); returns whether it held. */
	static boolean ticksUntil(Launcher game, int max, BooleanSupplier done) {
		for (int i = 0; i < max && !done.getAsBoolean(); i++)
			game.tick();
		return done.getAsBoolean();
	}

	/** Live entities of that class in the game's world. */
	static <T extends Entity> List<T> all(Launcher game, Class<T> type) {
		return game.world.func_175644_a(type, e -> !e.field_70128_L);
	}
}
