/*
 * Checks what the mod's blocks, fluids, tile entities and projectile put into the Forge registries
 * after Launcher.start. It then checks how several blocks behave when placed, broken or picked in
 * a live game. Names resolve in the scp_project_anomalous namespace through id. Placement goes
 * through each block's own item, used by a player holding it, so the item's placement code decides
 * the resulting state. Drops are checked as the EntityItem entities present after each break.
 */
package net.mcreator.scpprojectanomalous.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockVine;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.jupiter.api.Test;

/** What the part's elements register at start, and the placement and drop rules of its blocks. */
class RegistrationTest {
	/**
	 * Every registry lookup below uses this key, including the tile-entity key tileentityscp_2925.
	 */
	private static ResourceLocation id(String name) {
		return new ResourceLocation("scp_project_anomalous", name);
	}

	@Test
	void everyBlockIsRegisteredWithItsItemAndTheTilesAndProjectileToo() {
		Launcher.start();
		// Each name must map to a block and to an ItemBlock that wraps that same block; an item of
		// any other class fails the cast.
		for (String name : new String[] {"airconditioning", "laser_emitter", "missing_block", "missing_block_2", "missing_block_3", "missing_block_4",
				"missing_block_5", "scp_019_it", "scp_020_mold", "scp_1499_floor_dimension", "scp_1499_structure_dimension",
				"scp_2925", "scp_386", "scp_988", "scp_tomato", "scp_439bonehive", "label_2952"}) {
			Block block = ForgeRegistries.BLOCKS.getValue(id(name));
			assertNotNull(block, name);
			assertSame(block, ((ItemBlock) ForgeRegistries.ITEMS.getValue(id(name))).func_179223_d(), name);
		}
		// Both calls pass nulls, so these methods must not read their arguments. The two dimension
		// blocks must return equal values from the same call, and the floor's other value must be
		// 3.
		assertEquals(3F, BlockSCP1499FloorDimension.block.func_176195_g(null, null, null));
		assertEquals(BlockSCP1499FloorDimension.block.func_149638_a(null), BlockSCP1499StructureDimension.block.func_149638_a(null));
		assertEquals(BlockLaserEmitter.TileEntityLaser.class, GameRegistry.TILE_ENTITIES.get(id("laser_emitter")));
		assertEquals(BlockAirconditioning.TileEntityAC.class, GameRegistry.TILE_ENTITIES.get(id("airconditioning")));
		// The 2925 tile is registered under tileentityscp_2925, not under the block's own name as
		// the laser and air-conditioning tiles are.
		assertEquals(BlockSCP2925.TileEntityCustom.class, GameRegistry.TILE_ENTITIES.get(id("tileentityscp_2925")));
		EntityEntry apple = ForgeRegistries.ENTITIES.getValue(id("tomato_apple_projectile"));
		assertEquals(BlockSCPTomato.EntityAppleProjectile.class, apple.getEntityClass());
		// The projectile's entity entry must carry the numeric id 90.
		assertEquals(90, apple.getId());
	}

	@Test
	void aDoorItemPlacesBothHalvesAndTheDoorDropsAndPicksItsOwnItem() {
		Launcher game = Launcher.start();
		for (Item item : new Item[] {BlockSCP004Door.item, BlockSCP860Door.item}) {
			// Each door gets its own column, x 0 or x 3, so the second placement does not land on
			// the first door.
			int x = item == BlockSCP004Door.item ? 0 : 3;
			At.put(game, Blocks.field_150348_b, x, 63, 0);
			game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
			// The item is used on the top face of y 63, so the lower half goes to 64 and the upper
			// half to 65. Pick-block on the upper half must still yield the door's item.
			item.func_180614_a(game.player, game.world, new BlockPos(x, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
			BlockPos lower = new BlockPos(x, 64, 0);
			IBlockState upper = game.world.func_180495_p(lower.func_177984_a());
			assertEquals(BlockDoor.EnumDoorHalf.UPPER, upper.func_177229_b(BlockDoor.field_176523_O));
			assertSame(item, upper.func_177230_c().getPickBlock(upper, null, game.world, lower.func_177984_a(), game.player).func_77973_b());
			// The last EntityItem is read because, on the second pass, the first door's drop is
			// still in the world.
			At.breakBy(game, lower);
			List<EntityItem> drops = At.all(game, EntityItem.class);
			assertSame(item, drops.get(drops.size() - 1).func_92059_d().func_77973_b());
		}
	}

	@Test
	void theFiveFluidsAreRegisteredWithBlockItemAndBucket() {
		Launcher.start();
		for (String name : new String[] {"blood", "purified_water", "scp_3453", "scp_874", "squidink"}) {
			Fluid fluid = FluidRegistry.getFluid(name);
			// Each fluid must be bucketable and must have both a block and an item registered
			// under its own name.
			assertTrue(FluidRegistry.getBucketFluids().contains(fluid), name);
			assertNotNull(ForgeRegistries.BLOCKS.getValue(id(name)), name);
			assertNotNull(ForgeRegistries.ITEMS.getValue(id(name)), name);
		}
		assertEquals(1500, FluidRegistry.getFluid("blood").getViscosity());
		Fluid abyss = FluidRegistry.getFluid("scp_874");
		assertEquals(List.of(10, 800, 500), List.of(abyss.getLuminosity(), abyss.getDensity(), abyss.getViscosity()));
		// The abyssal fluid's block must report this exact display name.
		assertEquals("SCP-874 (Abyssal Fluid)", BlockSCP874.block.func_149732_F());
	}

	@Test
	void facingBlocksFaceThePlacerAndScp019NeedsAFloorOrWater() {
		Launcher game = Launcher.start();
		At.put(game, Blocks.field_150348_b, 0, 63, 0);
		At.put(game, Blocks.field_150348_b, 2, 63, 0);
		game.player.field_70177_z = 0F; // facing south
		// Both blocks are placed on top of y 63 by a player facing south, so each must end up
		// facing NORTH, back toward the placer.
		for (Block block : new Block[] {BlockAirconditioning.block, BlockSCP988.block}) {
			game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block));
			Item.func_150898_a(block).func_180614_a(game.player, game.world, new BlockPos(block == BlockSCP988.block ? 2 : 0, 63, 0), EnumHand.MAIN_HAND,
					EnumFacing.UP, 0.5F, 1F, 0.5F);
		}
		assertEquals(EnumFacing.NORTH, game.world.func_180495_p(new BlockPos(0, 64, 0)).func_177229_b(BlockHorizontal.field_185512_D));
		assertSame(BlockSCP988.block, game.world.func_180495_p(new BlockPos(2, 64, 0)).func_177230_c());
		assertEquals(EnumFacing.NORTH, game.world.func_180495_p(new BlockPos(2, 64, 0)).func_177229_b(BlockHorizontal.field_185512_D));
		// SCP-019 is refused at (4, 70, 0) with nothing beneath it and accepted above the floor at
		// (4, 63, 4). It is also accepted at (6, 40, 6), which has the water cell directly above
		// it at y 41.
		assertFalse(BlockSCP019IT.block.func_176196_c(game.world, new BlockPos(4, 70, 0)));
		At.put(game, Blocks.field_150348_b, 4, 63, 4);
		assertTrue(BlockSCP019IT.block.func_176196_c(game.world, new BlockPos(4, 64, 4)));
		At.put(game, Blocks.field_150355_j, 6, 41, 6);
		assertTrue(BlockSCP019IT.block.func_176196_c(game.world, new BlockPos(6, 40, 6)));
	}

	@Test
	void moldHasNoBoxesMergesANewSideAndDropsOnlyToShears() {
		Launcher game = Launcher.start();
		// Both uses target the same cell, (0, 64, 0): the north face of the block at z 1 and the
		// west face of the block at x 1. The second use therefore adds a side to the existing mold
		// instead of making a new block. The stack of 2 covers both uses.
		At.put(game, Blocks.field_150348_b, 0, 64, 1);
		At.put(game, Blocks.field_150348_b, 1, 64, 0);
		Item mold = Item.func_150898_a(BlockSCP020Mold.block);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(mold, 2));
		mold.func_180614_a(game.player, game.world, new BlockPos(0, 64, 1), EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0F);
		mold.func_180614_a(game.player, game.world, new BlockPos(1, 64, 0), EnumHand.MAIN_HAND, EnumFacing.WEST, 0F, 0.5F, 0.5F);
		BlockPos pos = new BlockPos(0, 64, 0);
		IBlockState state = game.world.func_180495_p(pos);
		assertTrue(state.func_177229_b(BlockVine.field_176279_N) && state.func_177229_b(BlockVine.field_176278_M));
		// The null and zero-width results are what "no boxes" means here. The block must also not
		// count as a ladder, unlike vines.
		assertNull(state.func_177230_c().func_180646_a(state, game.world, pos));
		assertEquals(1, state.func_177230_c().func_185496_a(state, game.world, pos).field_72336_d);
		assertEquals(0, state.func_177230_c().func_180640_a(state, game.world, pos).field_72336_d);
		assertFalse(state.func_177230_c().isLadder(state, game.world, pos, game.player));
		// Broken with an empty hand it drops nothing. Broken with Items.field_151097_aZ in hand,
		// it drops the mold's own item.
		At.breakBy(game, pos);
		assertTrue(At.all(game, EntityItem.class).isEmpty());
		At.put(game, BlockSCP020Mold.block, 0, 64, 0);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151097_aZ));
		At.breakBy(game, pos);
		assertSame(mold, At.all(game, EntityItem.class).get(0).func_92059_d().func_77973_b());
	}

	@Test
	void scp386AndTheTomatoPlantDropThemselves() {
		Launcher game = Launcher.start();
		// The drops are expected in break order, so 386's item comes first and the tomato plant's
		// second.
		At.breakBy(game, At.put(game, BlockSCP386.block, 0, 64, 0));
		At.breakBy(game, At.put(game, BlockSCPTomato.block, 3, 64, 0));
		List<EntityItem> drops = At.all(game, EntityItem.class);
		assertEquals(2, drops.size());
		assertSame(Item.func_150898_a(BlockSCP386.block), drops.get(0).func_92059_d().func_77973_b());
		assertSame(Item.func_150898_a(BlockSCPTomato.block), drops.get(1).func_92059_d().func_77973_b());
		assertEquals(50F, BlockSCP386.block.func_176195_g(null, null, null));
	}
}
