/*
 * Covers event handlers outside the other suites: five SCP-1012 records playing at the same time
 * in jukeboxes, the big_charlie_control potion pushing the player toward animals and feeding
 * SCP-4158, and the Label 6868 wall entity. The label checks cover placement, the saved facing,
 * wall support and creative rules. Items and potions are reached either through their mod classes
 * or by registry name, so a changed registry name fails at lookup.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.scpprojectanomalous.Label6868new;
import net.mcreator.scpprojectanomalous.entity.EntitySCP4158;
import net.mcreator.scpprojectanomalous.item.ItemSCP10121;
import net.mcreator.scpprojectanomalous.item.ItemSCP10122;
import net.mcreator.scpprojectanomalous.item.ItemSCP10123;
import net.mcreator.scpprojectanomalous.item.ItemSCP10124;
import net.mcreator.scpprojectanomalous.item.ItemSCP10125;
import net.minecraft.block.BlockJukebox;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class MiscEventsTest {
	@Test
	void fiveScp1012RecordsPlayingTogetherDetonate() {
		Launcher game = Launcher.start();
		Item[] records = {ItemSCP10121.block, ItemSCP10122.block, ItemSCP10123.block, ItemSCP10124.block, ItemSCP10125.block};
		List<BlockJukebox.TileEntityJukebox> boxes = new ArrayList<>();
		EntityPig pig = new EntityPig(game.world);
		// The pig stands at 20, 64, 1, between the jukeboxes, which are placed six blocks apart
		// along x from 0 to 24.
		pig.func_70107_b(20, 64, 1);
		game.world.func_72838_d(pig);
		for (int i = 0; i < 5; i++) {
			BlockPos pos = new BlockPos(i * 6, 64, 0);
			game.world.func_175656_a(pos, Blocks.field_150421_aI.func_176223_P());
			boxes.add((BlockJukebox.TileEntityJukebox) game.world.func_175625_s(pos));
			game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(records[i]));
			// The host posts the click first, then the record goes into the jukebox.
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(game.player, EnumHand.MAIN_HAND, pos, EnumFacing.UP, Vec3d.field_186680_a));
			records[i].func_180614_a(game.player, game.world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
			// Each record must already be inside its jukebox before the next one is placed, so all
			// five are playing at once.
			assertFalse(boxes.get(i).func_145856_a().func_190926_b());
		}
		// Within 40 ticks every jukebox must be empty and the pig's health at or below zero.
		game.run("tick 40");
		for (BlockJukebox.TileEntityJukebox box : boxes)
			assertTrue(box.func_145856_a().func_190926_b());
		assertTrue(pig.func_110143_aJ() <= 0);
		assertTrue(game.world.func_175623_d(new BlockPos(0, 64, 0)));
	}

	@Test
	void bigCharlieControlDrivesThePlayerToAnimalsAndToCharlieWithFood() {
		Launcher game = Launcher.start();
		game.player.func_70634_a(0, 64, 0);
		game.player.func_70690_d(new PotionEffect(Potion.func_180142_b("scp_project_anomalous:big_charlie_control"), 1000));
		EntityPig pig = new EntityPig(game.world);
		pig.func_70107_b(6, 64, 0);
		game.world.func_72838_d(pig);
		game.run("tick 30");
		// After 30 ticks with a pig six blocks away, field_70159_w must be exactly 0.15.
		assertEquals(0.15, game.player.field_70159_w, 1e-9);
		pig.func_70107_b(2, 64, 0);
		// The value is zeroed before the next phase, and the pig is moved to two blocks away; 30
		// ticks must then cost the pig exactly 4 health.
		game.player.field_70159_w = 0;
		game.run("tick 30");
		assertEquals(pig.func_110138_aP() - 4F, pig.func_110143_aJ());
		EntitySCP4158.EntityCustom charlie = new EntitySCP4158.EntityCustom(game.world);
		charlie.func_70107_b(0, 64, 3);
		game.world.func_72838_d(charlie);
		game.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151025_P, 2));
		// Twenty-nine ticks and then one more: across that last tick the growth must rise by at
		// least 0.01. Exactly one of the two food items must leave the inventory and show up as a
		// single item entity.
		game.run("tick 29");
		float growth = charlie.getGrowth();
		game.tick();
		assertTrue(charlie.getGrowth() >= growth + 0.01F);
		assertEquals(1, game.player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Items.field_151025_P).mapToInt(ItemStack::func_190916_E).sum());
		assertTrue(game.world.func_175644_a(EntityItem.class, e -> e.func_92059_d().func_77973_b() == Items.field_151025_P).size() == 1);
	}

	@Test
	void label6868HangsOnAWallUntilHitOrTheWallGoes() {
		Launcher game = Launcher.start();
		BlockPos wall = new BlockPos(0, 64, 0);
		game.world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		Item labelItem = Item.func_111206_d("scp_project_anomalous:label_6868_item");
		ItemStack stack = new ItemStack(labelItem, 3);
		game.player.func_184611_a(EnumHand.MAIN_HAND, stack);
		labelItem.func_180614_a(game.player, game.world, wall, EnumHand.MAIN_HAND, EnumFacing.EAST, 1F, 0.5F, 0.5F);
		// Placing the label on the east face uses one of the three items in the stack.
		assertEquals(2, stack.func_190916_E());
		Label6868new.EntityQuadro label = game.world.func_175644_a(Label6868new.EntityQuadro.class, e -> true).get(0);
		// Both the yaw and the saved Facing byte must equal the values EnumFacing.EAST gives, so
		// the side clicked decides how the label is stored.
		assertEquals(EnumFacing.EAST.func_185119_l(), label.field_70177_z);
		NBTTagCompound tag = new NBTTagCompound();
		label.func_70014_b(tag);
		assertEquals(EnumFacing.EAST.func_176736_b(), tag.func_74771_c("Facing"));
		game.run("tick 40");
		// Support comes from the block behind the label: a single stone block keeps it up for 40
		// ticks, and once that block is removed, 20 ticks must kill the label and drop one label
		// item.
		assertFalse(label.field_70128_L, "a label on a lone block stays up");
		game.world.func_175698_g(wall);
		game.run("tick 20");
		assertTrue(label.field_70128_L);
		assertEquals(1, game.world.func_175644_a(EntityItem.class, e -> e.func_92059_d().func_77973_b() == labelItem).size());

		game.world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
		game.player.field_71075_bZ.field_75098_d = true;
		// In creative mode, placing must keep the stack at 2, and one hit must break the label
		// without a second drop.
		labelItem.func_180614_a(game.player, game.world, wall, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0F);
		assertEquals(2, stack.func_190916_E(), "creative keeps the item");
		Label6868new.EntityQuadro second = game.world.func_175644_a(Label6868new.EntityQuadro.class, e -> !e.field_70128_L).get(0);
		assertTrue(second.func_70097_a(DamageSource.func_76365_a(game.player), 1F));
		assertTrue(second.field_70128_L);
		assertEquals(1, game.world.func_175644_a(EntityItem.class, e -> e.func_92059_d().func_77973_b() == labelItem).size(), "no drop for creative");
		// Using the item on the UP face must return FAIL, so labels only go on the sides of
		// blocks.
		assertEquals(EnumActionResult.FAIL, labelItem.func_180614_a(game.player, game.world, wall, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
	}
}
