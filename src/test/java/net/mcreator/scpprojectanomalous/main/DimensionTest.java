/*
 * Exercises the mod's extra dimensions through a started Launcher: the SCP-1499 gas mask trip out
 * and back with its NBT flags and timers, keeping items on death there, the SCP-2935 igniter
 * portal with its cooldown, and the generated layout and provider rules of the 3008 dimension.
 * Each test starts its own game and moves time forward with tick commands. The tick counts
 * asserted are timing contracts of the event code, so changing a delay there means changing the
 * matching count here.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.block.BlockSCP1499FloorDimension;
import net.mcreator.scpprojectanomalous.item.ItemGasMask1499;
import net.mcreator.scpprojectanomalous.item.ItemSCP2935;
import net.mcreator.scpprojectanomalous.world.WorldSCP1499Dimension;
import net.mcreator.scpprojectanomalous.world.WorldSCP2935;
import net.mcreator.scpprojectanomalous.world.WorldSCP3008dimension;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class DimensionTest {
	@Test
	void theGasMaskTakesThePlayerTo1499AndTakingItOffBringsThemBack() {
		Launcher game = Launcher.start();
		game.player.func_70634_a(10.5, 64, 20.5);
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemGasMask1499.helmet));
		// Forty-five ticks with the mask worn must be enough for the trip: the dimension id must
		// then equal WorldSCP1499Dimension.DIMID and the arrival coordinate must be exactly 70.
		game.run("tick 45");
		assertEquals(WorldSCP1499Dimension.DIMID, game.player.field_71093_bK);
		assertEquals(70, game.player.field_70163_u, 1e-9);
		WorldServer dim = game.server.func_71218_a(WorldSCP1499Dimension.DIMID);
		assertSame(dim, game.player.field_70170_p);
		assertSame(BlockSCP1499FloorDimension.block, dim.func_180495_p(new BlockPos(10, 63, 20)).func_177230_c());
		// The arrival value is fixed, while the terrain surface found at x 10, z 20 only has to
		// fall strictly between 50 and 70.
		int top = dim.func_175672_r(new BlockPos(10, 0, 20)).func_177956_o();
		assertTrue(top > 50 && top < 70, "surface " + top);
		// A pig carrying the spawned_by_1499 tag is added here so the return can be checked to
		// remove tagged entities.
		EntityPig tagged = new EntityPig(dim);
		tagged.getEntityData().func_74757_a("spawned_by_1499", true);
		dim.func_72838_d(tagged);
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		// Taking the mask off starts a countdown. After 31 ticks the player must still be inside
		// with scp1499_returning set, so the return cannot happen early.
		game.run("tick 31");
		assertEquals(WorldSCP1499Dimension.DIMID, game.player.field_71093_bK);
		assertTrue(game.player.getEntityData().func_74767_n("scp1499_returning"));
		// Two more ticks bring the player back to dimension 0, with the same 20.5 that was used
		// when placing the player.
		game.run("tick 2");
		assertEquals(0, game.player.field_71093_bK);
		assertEquals(20.5, game.player.field_70161_v, 1e-9);
		assertTrue(tagged.field_70128_L);
		assertFalse(game.player.getEntityData().func_74767_n("scp1499_inside"));
	}

	@Test
	void theMaskBackOnPausesTheReturn() {
		Launcher game = Launcher.start();
		game.player.getEntityData().func_74757_a("scp1499_inside", true);
		// Setting scp1499_inside by hand is enough for one tick to start scp1499_return_timer at
		// 30.
		game.tick();
		assertEquals(30, game.player.getEntityData().func_74762_e("scp1499_return_timer"));
		game.player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemGasMask1499.helmet));
		game.player.field_71093_bK = WorldSCP1499Dimension.DIMID; // keeps the mask from starting a new trip
		// With the mask back on, the timer must still read 30 after ten ticks, so wearing the mask
		// pauses the countdown rather than resetting or finishing it.
		game.run("tick 10");
		assertEquals(30, game.player.getEntityData().func_74762_e("scp1499_return_timer"));
	}

	@Test
	void dyingIn1499KeepsTheItems() {
		Launcher game = Launcher.start();
		WorldServer dim = game.server.func_71218_a(WorldSCP1499Dimension.DIMID);
		// The player is moved with NoPortalTeleporter and marked as inside by hand, so no gas mask
		// trip is involved.
		game.server.func_184103_al().transferPlayerToDimension(game.player, WorldSCP1499Dimension.DIMID, new WorldSCP1499Dimension.NoPortalTeleporter(dim));
		game.player.getEntityData().func_74757_a("scp1499_inside", true);
		game.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151045_i, 3));
		// The lethal hit must leave the three items in the inventory, drop no item entities in the
		// dimension and clear scp1499_inside.
		game.player.func_70097_a(DamageSource.field_76380_i, 1000F);
		assertTrue(game.player.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == Items.field_151045_i));
		assertTrue(dim.func_175644_a(EntityItem.class, e -> true).isEmpty());
		assertFalse(game.player.getEntityData().func_74767_n("scp1499_inside"));
		EntityPlayerMP respawned = game.server.func_184103_al().respawn(game.player);
		// After respawn all three items must still be there, summed over every inventory slot.
		assertEquals(3, respawned.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Items.field_151045_i).mapToInt(ItemStack::func_190916_E).sum());
	}

	@Test
	void theIgniterLightsAPortalThatLeadsTo2935AndBack() {
		Launcher game = Launcher.start();
		game.world.func_175656_a(new BlockPos(3, 63, 3), Blocks.field_150348_b.func_176223_P());
		ItemStack igniter = new ItemStack(ItemSCP2935.block);
		game.player.func_184611_a(EnumHand.MAIN_HAND, igniter);
		// The igniter is used on the upper face of the stone at 3, 63, 3; the portal is expected
		// one block above it, and the stack must take one point of damage.
		ItemSCP2935.block.func_180614_a(game.player, game.world, new BlockPos(3, 63, 3), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		BlockPos portal = new BlockPos(3, 64, 3);
		assertSame(WorldSCP2935.portal, game.world.func_180495_p(portal).func_177230_c());
		assertEquals(1, igniter.func_77952_i());
		game.player.func_70634_a(3.5, 64, 3.5);
		// One tick standing in the portal sends the player to dimension 5 at the same 3.5, and a
		// portal block must exist at the same position there.
		game.tick();
		assertEquals(5, game.player.field_71093_bK);
		WorldServer dim = game.server.func_71218_a(5);
		assertEquals(3.5, game.player.field_70165_t, 1e-9);
		assertSame(WorldSCP2935.portal, dim.func_180495_p(portal).func_177230_c());
		// Standing in the new portal keeps the cooldown up; ten ticks out of it, the player may go back.
		game.run("tick 20");
		assertEquals(5, game.player.field_71093_bK);
		game.player.func_70634_a(6.5, 64, 3.5);
		// Eleven ticks at x 6.5, away from the portal, run past the ten-tick cooldown, so a single
		// tick back in the portal returns the player to dimension 0.
		game.run("tick 11");
		game.player.func_70634_a(3.5, 64, 3.5);
		game.tick();
		assertEquals(0, game.player.field_71093_bK);
	}

	@Test
	void the3008DimensionLoadsWithTheOverworldAndLiftsArrivalsOnItsGeneratedFloor() {
		Launcher game = Launcher.start();
		// The 3008 world must already be loaded through DimensionManager, before any player has
		// gone there.
		WorldServer ikea = net.minecraftforge.common.DimensionManager.getWorld(WorldSCP3008dimension.DIMID);
		assertNotNull(ikea);
		game.player.func_70634_a(24.5, 0, 0.5);
		// The 1499 NoPortalTeleporter is reused here. An arrival requested at 0 must be lifted to
		// exactly 2, above the two generated layers at y 0 and y 1.
		game.server.func_184103_al().transferPlayerToDimension(game.player, WorldSCP3008dimension.DIMID, new WorldSCP1499Dimension.NoPortalTeleporter(ikea));
		assertEquals(2, game.player.field_70163_u, 1e-9);
		assertSame(Blocks.field_150357_h, ikea.func_180495_p(new BlockPos(24, 0, 0)).func_177230_c());
		assertSame(Blocks.field_192443_dR, ikea.func_180495_p(new BlockPos(24, 1, 0)).func_177230_c());
		// Module x 0 is a stone-brick pole; oak shelves every 5 y.
		assertSame(Blocks.field_150417_aV, ikea.func_180495_p(new BlockPos(0, 3, 5)).func_177230_c());
		assertSame(Blocks.field_150344_f, ikea.func_180495_p(new BlockPos(1, 5, 5)).func_177230_c());
		boolean filledChest = ikea.field_147482_g.stream().anyMatch(te -> te instanceof TileEntityChest && !((TileEntityChest) te).func_191420_l());
		assertTrue(filledChest);
		// The biome is checked far from the arrival point as well, at 500, -900.
		assertSame(net.minecraft.init.Biomes.field_76772_c, ikea.func_180494_b(new BlockPos(500, 2, -900)));
		assertTrue(ikea.field_73011_w.func_76567_e());
		assertFalse(ikea.field_73011_w.func_76569_d());
		// Sleeping must be denied, and the spawn list for EnumCreatureType.CREATURE at the origin
		// must be empty.
		assertEquals(net.minecraft.world.WorldProvider.WorldSleepResult.DENY, ikea.field_73011_w.canSleepAt(game.player, BlockPos.field_177992_a));
		assertTrue(ikea.field_73011_w.func_186060_c().func_177458_a(net.minecraft.entity.EnumCreatureType.CREATURE, BlockPos.field_177992_a).isEmpty());
	}
}
