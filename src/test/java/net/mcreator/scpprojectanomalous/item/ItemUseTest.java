/*
 * Uses items on blocks, and through the use countdown, in a fresh game per test. hold puts a stack
 * of a given size in the main hand and returns it, so later asserts can watch its count and
 * damage. useOn performs the item's use on a block face. SCP-170 leaves a tagged glue cloud, and
 * SCP-303 marks an oak door with an entity that cancels right-clicks on that door until the marker
 * expires or the door is gone. SCP-2935 places a portal block, and the two consumables apply food
 * and effects only when the countdown ends.
 */
package net.mcreator.scpprojectanomalous.item;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.world.WorldSCP2935;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** Items used on blocks (SCP-170, SCP-303, SCP-2935) and eaten or drunk through the use countdown (SCP-3238-F, SCP-871). */
class ItemUseTest {
	final Launcher g = Launcher.start();
	final EntityPlayerMP p = g.player;

	ItemStack hold(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		p.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	EnumActionResult useOn(Item item, BlockPos pos, EnumFacing face) {
		// The same hit point, (0.5, 1, 0.5), is passed for every face.
		return item.func_180614_a(p, g.world, pos, EnumHand.MAIN_HAND, face, 0.5F, 1, 0.5F);
	}

	@Test
	void scp170GlueMakesALastingTaggedCloudOnTheFace() {
		ItemStack stack = hold(ItemSCP170.block, 3);
		assertEquals(EnumActionResult.SUCCESS, useOn(ItemSCP170.block, new BlockPos(2, 4, 2), EnumFacing.UP));
		EntityAreaEffectCloud cloud = (EntityAreaEffectCloud) g.world.field_72996_f.stream().filter(e -> e instanceof EntityAreaEffectCloud)
				.findFirst().get();
		// Block (2, 4, 2) clicked from above puts the cloud at the block's center, one block up
		// plus 0.1: (2.5, 5.1, 2.5). Comparing the strings checks all three coordinates in one
		// assert.
		assertEquals(new Vec3d(2.5, 5.1, 2.5).toString(), new Vec3d(cloud.field_70165_t, cloud.field_70163_u, cloud.field_70161_v).toString());
		assertEquals(1.25F, cloud.func_184490_j());
		// The cloud carries both a boolean tag and a string tag in its entity data.
		assertTrue(cloud.getEntityData().func_74767_n("SCP170Glue"));
		assertEquals("glue", cloud.getEntityData().func_74779_i("SCP170"));
		// Each use takes one glue, so the stack goes from 3 to 2.
		assertEquals(2, stack.func_190916_E());
		g.run("tick 100");
		assertFalse(cloud.field_70128_L, "it lasts");
	}

	@Test
	void scp303InfestsAnOakDoorThatThenRefusesToOpen() {
		BlockPos door = new BlockPos(3, 0, 0);
		// A door spans two blocks, so the lower and upper halves are set separately.
		g.world.func_175656_a(door, Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER));
		g.world.func_175656_a(door.func_177984_a(), Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER));
		hold(ItemSCP303DoorInfestor.block, 1);
		// A non-door block returns PASS, and clicking the upper half then marks the door.
		assertEquals(EnumActionResult.PASS, useOn(ItemSCP303DoorInfestor.block, new BlockPos(0, 0, 0), EnumFacing.UP));
		assertEquals(EnumActionResult.SUCCESS, useOn(ItemSCP303DoorInfestor.block, door.func_177984_a(), EnumFacing.NORTH));
		// Using it again on the lower half of the same door adds no second marker. The one marker
		// sits at x 3.5, the center of the door's column.
		useOn(ItemSCP303DoorInfestor.block, door, EnumFacing.NORTH);
		ItemSCP303DoorInfestor.EntitySCP303MarkerCustom marker = g.world.func_72872_a(ItemSCP303DoorInfestor.EntitySCP303MarkerCustom.class,
				new net.minecraft.util.math.AxisAlignedBB(door).func_186662_g(2)).get(0);
		assertEquals(1, g.world.field_72996_f.stream().filter(e -> e instanceof ItemSCP303DoorInfestor.EntitySCP303MarkerCustom).count());
		assertEquals(3.5, marker.field_70165_t);
		BlockPos next = door.func_177982_a(1, 0, 0);
		g.world.func_175656_a(next, Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER));
		// The post returns false, meaning the event was not canceled, so the unmarked neighbour
		// opens normally.
		assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, EnumHand.MAIN_HAND, next, EnumFacing.NORTH, Vec3d.field_186680_a)),
				"the door beside it still opens");
		useOn(ItemSCP303DoorInfestor.block, next, EnumFacing.NORTH);
		// The second door gets a marker of its own.
		assertEquals(2, g.world.field_72996_f.stream().filter(e -> e instanceof ItemSCP303DoorInfestor.EntitySCP303MarkerCustom).count());
		g.tick();
		assertNotNull(marker.func_70660_b(MobEffects.field_188423_x), "glows while the infestor is held");
		PlayerInteractEvent.RightClickBlock click = new PlayerInteractEvent.RightClickBlock(p, EnumHand.MAIN_HAND, door.func_177984_a(), EnumFacing.NORTH,
				Vec3d.field_186680_a);
		// A click on the marked door is canceled, and the player gets a 300-tick effect and a
		// second effect whose amplifier is 4.
		assertTrue(MinecraftForge.EVENT_BUS.post(click));
		assertEquals(300, p.func_70660_b(MobEffects.field_76440_q).func_76459_b());
		assertEquals(4, p.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		// The earlier tick plus these 298 make 299, so the marker is still alive, and it dies on
		// the 300th tick.
		g.run("tick 298");
		assertFalse(marker.field_70128_L);
		g.tick();
		assertTrue(marker.field_70128_L, "gone after 300 ticks");
		// Once the marker is gone, clicks on the door are no longer canceled.
		assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, EnumHand.MAIN_HAND, door, EnumFacing.NORTH, Vec3d.field_186680_a)));
	}

	@Test
	void scp303MarkerLeavesWhenItsDoorIsGone() {
		BlockPos door = new BlockPos(3, 0, 0);
		g.world.func_175656_a(door, Blocks.field_180413_ao.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER));
		useOn(ItemSCP303DoorInfestor.block, door, EnumFacing.NORTH);
		// Removing the door makes its marker go away on the next tick.
		g.world.func_175698_g(door);
		g.tick();
		assertTrue(g.world.field_72996_f.stream().noneMatch(e -> e instanceof ItemSCP303DoorInfestor.EntitySCP303MarkerCustom && !e.field_70128_L));
	}

	@Test
	void scp2935IgniterLightsAPortalInAirAndAlwaysWears() {
		ItemStack stack = hold(ItemSCP2935.block, 1);
		BlockPos floor = new BlockPos(5, 3, 5);
		assertEquals(EnumActionResult.SUCCESS, useOn(ItemSCP2935.block, floor, EnumFacing.UP));
		assertSame(WorldSCP2935.portal, g.world.func_180495_p(floor.func_177984_a()).func_177230_c());
		g.world.func_175656_a(new BlockPos(5, 4, 6), Blocks.field_150348_b.func_176223_P());
		// The north face of (5, 4, 7) points at (5, 4, 6), which is stone. The stone stays, yet
		// the use still wears the item, so two uses leave damage 2.
		useOn(ItemSCP2935.block, new BlockPos(5, 4, 7), EnumFacing.NORTH);
		assertSame(Blocks.field_150348_b, g.world.func_180495_p(new BlockPos(5, 4, 6)).func_177230_c());
		assertEquals(2, stack.func_77952_i());
	}

	@Test
	void drinkingScp3238FFeedsThenNauseatesAndLevitates() {
		p.func_71024_bL().func_75114_a(10);
		ItemStack stack = hold(ItemSCP3238F.block, 1);
		ItemSCP3238F.block.func_77659_a(g.world, p, EnumHand.MAIN_HAND);
		// After 38 ticks food is unchanged. The 39th tick finishes the drink, adds 4 food and
		// empties the stack.
		g.run("tick 38");
		assertEquals(10, p.func_71024_bL().func_75116_a(), "still drinking");
		g.tick();
		assertEquals(14, p.func_71024_bL().func_75116_a());
		assertTrue(stack.func_190926_b());
		// Two effects follow, with amplifiers 2 and 1.
		assertEquals(2, p.func_70660_b(MobEffects.field_76431_k).func_76458_c());
		assertEquals(1, p.func_70660_b(MobEffects.field_188424_y).func_76458_c());
	}

	@Test
	void eatingScp871Feeds() {
		p.func_71024_bL().func_75114_a(10);
		hold(ItemSCP871.block, 1);
		ItemSCP871.block.func_77659_a(g.world, p, EnumHand.MAIN_HAND);
		// After 32 ticks eating is done, and food has risen from 10 to 14.
		g.run("tick 32");
		assertEquals(14, p.func_71024_bL().func_75116_a());
		assertTrue(p.func_184614_ca().func_190926_b());
	}
}
