/*
 * Tests linking laser emitters with the O5 card through chat messages and the tiles' link lists. A
 * first click stores the emitter in PENDING_LINK, keyed by the player. A second click on another
 * emitter links both ways, or refuses with a message for repeats, the same emitter, distance, a
 * full emitter or a vanished first emitter. Breaking an emitter must clear it from every partner.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.scpprojectanomalous.item.ItemLevelO5card;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class LaserEmitterTest {
	/**
	 * The tile at pos cast to the emitter tile; this fails if the block there is not an emitter.
	 */
	private static BlockLaserEmitter.TileEntityLaser tile(Launcher game, BlockPos pos) {
		return (BlockLaserEmitter.TileEntityLaser) game.world.func_175625_s(pos);
	}

	/**
	 * The player's most recent chat line.
	 */
	private static String last(Launcher game) {
		List<String> told = game.player.receivedMessages;
		return told.get(told.size() - 1);
	}

	@Test
	void twoClicksWithTheO5CardLinkTwoEmittersBothWays() {
		Launcher game = Launcher.start();
		// a and b are 20 by 24 apart horizontally: sqrt(400 + 576) = sqrt(976) ≈ 31.24, shown as
		// 31.2.
		BlockPos a = At.put(game, BlockLaserEmitter.block, 0, 64, 0), b = At.put(game, BlockLaserEmitter.block, 20, 64, 24);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemLevelO5card.block));
		assertTrue(At.click(game, a));
		assertEquals(a, BlockLaserEmitter.PENDING_LINK.get(game.player.func_110124_au()));
		assertTrue(At.click(game, b));
		assertFalse(BlockLaserEmitter.PENDING_LINK.containsKey(game.player.func_110124_au()));
		assertEquals(List.of(a), tile(game, b).getLinks());
		assertEquals(List.of(b), tile(game, a).getLinks());
		// Second to last: the success line is followed by one more message.
		assertTrue(game.player.receivedMessages.get(game.player.receivedMessages.size() - 2).contains("Linked! Dist §f31.2"));
		// The saved tag records the number of links, here 1.
		assertEquals(1, tile(game, a).func_189515_b(new net.minecraft.nbt.NBTTagCompound()).func_74762_e("LinkCount"));
		// already linked; same emitter twice; too far
		At.click(game, a);
		At.click(game, b);
		assertTrue(last(game).contains("already linked"));
		// The second click on a is the same emitter as the pending one.
		At.click(game, a);
		At.click(game, a);
		assertTrue(last(game).contains("Select a different emitter"));
		// far is 20 by 25 from a: sqrt(1025) ≈ 32.02, over the 32 block limit although the message
		// shows both as 32.
		BlockPos far = At.put(game, BlockLaserEmitter.block, 20, 64, 25);
		At.click(game, a);
		At.click(game, far);
		assertTrue(last(game).contains("Too far (32 > 32 blocks)"));
		assertTrue(tile(game, far).getLinks().isEmpty());
	}

	@Test
	void withoutTheCardTheClickIsNotHandledAndAFullOrMissingEmitterRefuses() {
		Launcher game = Launcher.start();
		BlockPos a = At.put(game, BlockLaserEmitter.block, 0, 64, 0), b = At.put(game, BlockLaserEmitter.block, 5, 64, 0);
		// With an empty hand the block does not handle the click, and no link is started.
		assertFalse(At.click(game, a));
		assertFalse(BlockLaserEmitter.PENDING_LINK.containsKey(game.player.func_110124_au()));
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemLevelO5card.block));
		// Links added straight to the tile fill a to the cap of 6, so a is refused as a first
		// emitter.
		for (int i = 1; i <= 6; i++)
			tile(game, a).addLink(new BlockPos(0, 64, i));
		At.click(game, a);
		assertTrue(last(game).contains("This emitter already has 6 links"));
		// b becomes pending, then is removed, so the next click finds its first emitter gone.
		At.click(game, b);
		game.world.func_175698_g(b);
		BlockPos c = At.put(game, BlockLaserEmitter.block, 6, 64, 0), d = At.put(game, BlockLaserEmitter.block, 7, 64, 0);
		At.click(game, c);
		assertTrue(last(game).contains("First emitter is missing"));
		// c is clicked again so it is pending when d is clicked; c is then full, which makes it
		// "the other emitter".
		At.click(game, c);
		for (int i = 1; i <= 6; i++)
			tile(game, c).addLink(new BlockPos(6, 64, i));
		At.click(game, d);
		assertTrue(last(game).contains("The other emitter already has 6 links"));
	}

	@Test
	void breakingAnEmitterUnlinksItFromEveryPartner() {
		Launcher game = Launcher.start();
		// a is linked to both b and c, giving a two partners before it is broken.
		BlockPos a = At.put(game, BlockLaserEmitter.block, 0, 64, 0), b = At.put(game, BlockLaserEmitter.block, 4, 64, 0),
				c = At.put(game, BlockLaserEmitter.block, 0, 64, 4);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemLevelO5card.block));
		At.click(game, a);
		At.click(game, b);
		At.click(game, a);
		At.click(game, c);
		assertEquals(2, tile(game, a).getLinks().size());
		// Broken as a player would, so the block's own break handling has to unlink the partners.
		At.breakBy(game, a);
		assertNull(game.world.func_175625_s(a));
		assertTrue(tile(game, b).getLinks().isEmpty());
		assertTrue(tile(game, c).getLinks().isEmpty());
	}
}
