/*
 * Checks SCP-2925 in a live game. A left click pushes nearby living entities outward, and random
 * ticks draw item entities in and store close ones in the tile entity's first slot. Breaking the
 * block releases what it stored. The block also withstands an explosion that clears its neighbour.
 * The item test fixes the world Random to seed 2925 and allows up to 6000 ticks for the near item
 * to be taken.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp2925Test {
	@Test
	void leftClickPushesLivingThingsAwayAndUpExceptOnItsAxis() {
		Launcher game = Launcher.start();
		BlockPos pos = At.put(game, BlockSCP2925.block, 0, 64, 0);
		EntityZombie side = new EntityZombie(game.world), above = new EntityZombie(game.world);
		side.func_70107_b(3.5, 64, 0.5);
		above.func_70107_b(0.5, 66, 0.5);
		game.world.func_72838_d(side);
		game.world.func_72838_d(above);
		game.player.func_70107_b(0.5, 64, -2.5);
		// The zombie offset 3 east gets 1.5 along X and 0.4 up, and the player offset 3 north gets
		// -1.5 along Z. The zombie straight above has no horizontal offset and gets no vertical
		// push.
		BlockSCP2925.block.func_180649_a(game.world, pos, game.player);
		assertEquals(1.5, side.field_70159_w, 1e-9);
		assertEquals(0.4, side.field_70181_x, 1e-9);
		assertTrue(side.field_70133_I);
		assertEquals(-1.5, game.player.field_70179_y, 1e-9);
		assertEquals(0, above.field_70181_x);
	}

	@Test
	void aRandomTickPullsItemsInAndStoresTheNearOnesDroppedAgainWhenBroken() {
		Launcher game = Launcher.start();
		BlockPos pos = At.put(game, BlockSCP2925.block, 0, 64, 0);
		// The near item is 0.3 from the block's centre and the far one 4.0. Only the near one may
		// be stored; the far one must only be pulled closer.
		EntityItem near = new EntityItem(game.world, 0.8, 64.5, 0.5, new ItemStack(Items.field_151097_aZ));
		EntityItem far = new EntityItem(game.world, 4.5, 64.5, 0.5, new ItemStack(Items.field_151097_aZ));
		game.world.func_72838_d(near);
		game.world.func_72838_d(far);
		game.world.field_73012_v = new Random(2925);
		for (int x = 0; x <= 5; x++)
			At.put(game, Blocks.field_150348_b, x, 63, 0);
		assertTrue(At.ticksUntil(game, 6000, () -> near.field_70128_L));
		BlockSCP2925.TileEntityCustom te = (BlockSCP2925.TileEntityCustom) game.world.func_175625_s(pos);
		assertSame(Items.field_151097_aZ, te.func_70301_a(0).func_77973_b());
		assertTrue(far.field_70165_t < 4.5);
		assertFalse(far.field_70128_L);
		// Once the item is stored, the block must report a value above 0 for its state.
		assertTrue(BlockSCP2925.block.func_180641_l(game.world.func_180495_p(pos), game.world, pos) > 0);
		At.breakBy(game, pos);
		// Breaking releases the stored shears, so together with the far item there are two.
		assertEquals(2, At.all(game, EntityItem.class).stream().filter(e -> e.func_92059_d().func_77973_b() == Items.field_151097_aZ).count());
	}

	@Test
	void itsBlastResistanceOutlastsABlastThatClearsTheBlocksBesideIt() {
		Launcher game = Launcher.start();
		BlockPos pos = At.put(game, BlockSCP2925.block, 0, 64, 0);
		BlockPos dirt = At.put(game, Blocks.field_150346_d, 1, 64, 0);
		// A strength 4 explosion centred one block above must clear the dirt beside SCP-2925 while
		// the block itself stays.
		game.world.func_72876_a(null, 0.5, 65.5, 0.5, 4F, true);
		assertSame(BlockSCP2925.block, game.world.func_180495_p(pos).func_177230_c());
		assertTrue(game.world.func_175623_d(dirt));
	}
}
