/*
 * Tests SCP-2521: its gamerule, the chat triggers (digits, words, the number split over messages),
 * the scene that weakens, carries off and lifts the speaker, and the taking of items and signs
 * that bear the number. The game field lets endScene reach the last game a test started. The scene
 * state outlives a game, so each test must end by closing it.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.scpprojectanomalous.SCP2521Events;
import net.mcreator.scpprojectanomalous.entity.EntitySCPOOOOOOOOOO;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class Scp2521Test {
	/**
	 * Set by start() and read by entities() and endScene(); each test calls start() first.
	 */
	private Launcher game;

	private Launcher start() {
		game = Launcher.start();
		game.player.func_70634_a(0.5, 64, 0.5);
		return game;
	}

	/** Ends any scene left running (the scene state is kept per player id, across games). */
	@AfterEach
	void endScene() {
		game.player.field_71075_bZ.field_75098_d = true;
		game.tick();
	}

	private List<EntitySCPOOOOOOOOOO.EntityCustom> entities() {
		// Counts only entities not yet marked dead, so one that has vanished drops out.
		return game.world.func_175644_a(EntitySCPOOOOOOOOOO.EntityCustom.class, e -> !e.field_70128_L);
	}

	@Test
	void theGameruleIsCreatedWhenTheWorldLoads() {
		start();
		assertTrue(game.world.func_82736_K().func_82766_b(SCP2521Events.GAMERULE));
	}

	@Test
	void sayingItsNumberBringsItToTakeThePlayer() {
		start();
		game.run("what is 2521?");
		// 41 ticks after the number is said, two effects are on the player, the second at
		// amplifier 1.
		game.run("tick 41");
		assertNotNull(game.player.func_70660_b(MobEffects.field_76440_q));
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		// After 101 ticks in total the entity exists, 50 ticks later the player rides it, and
		// after 80 more the player is at y 1000, give or take 5.
		game.run("tick 60");
		assertEquals(1, entities().size());
		game.run("tick 50");
		assertSame(entities().get(0), game.player.func_184187_bx());
		game.run("tick 80");
		assertEquals(1000, game.player.field_70163_u, 5);
	}

	@Test
	void theNumberMayComeInWordsAndPieces() {
		start();
		// Neither message holds the whole number; "zwei fünf" then "2 one" give 2, 5 and 2, 1, so
		// pieces from separate messages are joined.
		game.run("zwei fünf");
		game.run("2 one");
		game.run("tick 102");
		assertEquals(1, entities().size());
	}

	@Test
	void aSceneEndsOnDeathOrWhenTheRuleIsOff() {
		start();
		game.run("scp-2521");
		game.run("tick 102");
		EntitySCPOOOOOOOOOO.EntityCustom it = entities().get(0);
		// Killing the player marks the entity dead at once.
		game.player.func_70097_a(DamageSource.field_76380_i, 1000F);
		assertTrue(it.field_70128_L);
		start();
		game.run("2521");
		game.run("tick 102");
		it = entities().get(0);
		// Turning the gamerule off removes the current entity on the next tick, and later mentions
		// become plain chat: the message is only echoed, and no entity comes after 102 ticks.
		game.world.func_82736_K().func_180262_a(SCP2521Events.GAMERULE, "false", net.minecraft.world.GameRules.ValueType.BOOLEAN_VALUE);
		game.tick();
		assertTrue(it.field_70128_L);
		assertEquals(List.of("<Player> 2521"), game.run("2521"));
		game.run("tick 102");
		assertTrue(entities().isEmpty());
	}

	@Test
	void anItemNamed2521IsStolenFromTheInventory() {
		start();
		// The item in slot 3 only contains the number inside its display name, and it is gone
		// within 20 ticks.
		game.player.field_71071_by.func_70299_a(3, new ItemStack(Items.field_151045_i).func_151001_c("My 2521 gem"));
		game.run("tick 20");
		assertTrue(game.player.field_71071_by.func_70301_a(3).func_190926_b());
		EntitySCPOOOOOOOOOO.EntityCustom thief = entities().get(0);
		game.run("tick 100"); // it takes the item, walks off for 3 s and vanishes
		assertTrue(thief.field_70128_L);
	}

	@Test
	void anItemNamed2521IsTakenFromANearbyChest() {
		start();
		BlockPos pos = new BlockPos(5, 64, 0);
		game.world.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		TileEntityChest chest = (TileEntityChest) game.world.func_175625_s(pos);
		chest.func_70299_a(7, new ItemStack(Items.field_151045_i).func_151001_c("2521"));
		// Within 20 ticks an entity appears but the chest slot is still full; the slot is empty by
		// tick 50, so the taking follows the spawn.
		game.run("tick 20");
		assertEquals(1, entities().size());
		assertFalse(chest.func_70301_a(7).func_190926_b());
		game.run("tick 30");
		assertTrue(chest.func_70301_a(7).func_190926_b());
	}

	@Test
	void aSignSaying2521IsDestroyed() {
		start();
		BlockPos pos = new BlockPos(-4, 64, 2);
		game.world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		TileEntitySign sign = new TileEntitySign();
		// The sign's second line holds the number among other text, which is enough to get the
		// block removed.
		sign.field_145915_a[1] = new TextComponentString("SCP 2521");
		game.world.func_175690_a(pos, sign);
		game.run("tick 20");
		assertTrue(game.world.func_175623_d(pos));
	}
}
