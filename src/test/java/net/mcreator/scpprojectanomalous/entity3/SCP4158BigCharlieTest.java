/*
 * Tests scp_4158's growth value, read with getGrowth, which sets its width and maximum health.
 * Growth rises when it eats dropped food and falls when it is hit. Ordinary hits shrink it and
 * spill beef instead of costing health, at most once per hurt window, while void damage takes
 * health as usual. It sleeps with no player near and wakes when one comes close, and once big
 * enough its steps give nearby players the nystagmus effect.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP4158.EntityCustom;
import net.mcreator.scpprojectanomalous.item.ItemSCP4158Beef;
import net.mcreator.scpprojectanomalous.potion.PotionBigCharlieControl;
import net.mcreator.scpprojectanomalous.potion.PotionNystagmus;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP4158BigCharlieTest {
	@Test
	void itEatsADroppedFoodStackAndGrowsInSizeAndHealth() {
		Launcher game = Launcher.start();
		EntityCustom charlie = E3.spawn(game, "scp_4158", 0, 0, 30);
		// A stack of 4 lies 1 block from it.
		EntityItem food = new EntityItem(game.world, 1, 0, 30, new ItemStack(Items.field_151082_bd, 4));
		game.world.func_72838_d(food);
		// Set to 19 so the coming tick is the 20th, the one on which it eats.
		charlie.field_70173_aa = 19;
		game.tick();
		assertTrue(food.field_70128_L);
		float g = charlie.getGrowth();
		// 0.15 + 0.00004 + 4 × 0.015 = 0.21004: the starting value, the tick's small increase and
		// 0.015 for each eaten item.
		assertEquals(0.15F + 0.00004F + 4 * 0.015F, g, 1.0E-5);
		charlie.field_70173_aa = 39;
		game.tick();
		// With g at 0.21004 the width is 1.2 × (1 + 6.5 × 0.21004), about 2.838, and maximum
		// health is 40 + 360 × growth, about 115.6, both applied on the 40th tick.
		assertEquals(1.2F * (1 + 6.5F * g), charlie.field_70130_N, 0.01);
		assertEquals(40 + 360 * charlie.getGrowth(), charlie.func_110138_aP(), 0.01);
	}

	@Test
	void hitsShrinkItAndSpillBeefInsteadOfHurtingAndItsBiteGrowsWithIt() {
		Launcher game = Launcher.start();
		EntityCustom charlie = E3.spawn(game, "scp_4158", 0, 0, 2);
		float health = charlie.func_110143_aJ();
		assertFalse(charlie.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F));
		// The hit returns false and health stays the same; growth falls from 0.15 to 0.13, which
		// is 0.02 for a plain hit.
		assertEquals(0.13F, charlie.getGrowth(), 1.0E-5);
		assertEquals(health, charlie.func_110143_aJ());
		long beef = game.world.field_72996_f.stream().filter(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == ItemSCP4158Beef.block).count();
		// Either 2 or 3 beef items is accepted, so the amount spilled may vary.
		assertTrue(beef == 2 || beef == 3, "beef " + beef);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
		game.player.func_70634_a(0, 0, 40); // out of its reach while the hurt window passes
		// Without this 10-tick wait, the next hit would fall inside the hurt window and change
		// nothing, as the third test shows.
		game.run("tick 10");
		game.player.func_70634_a(0, 0, 0);
		float g = charlie.getGrowth();
		charlie.func_70097_a(DamageSource.func_76365_a(game.player), 10.0F); // a sword takes twice as much
		// With the held item the loss doubles, from 0.02 to 0.04.
		assertEquals(g - 0.04F, charlie.getGrowth(), 1.0E-5);
		assertTrue(charlie.func_70652_k(game.player));
		// Its bite deals 4 + 16 × growth; at growth about 0.09 that is about 5.44, leaving the
		// player about 14.56.
		assertEquals(20.0F - (4.0F + charlie.getGrowth() * 16.0F), game.player.func_110143_aJ(), 1.0E-4);
	}

	@Test
	void onlyTheVoidHurtsHitsShrinkItOncePerHurtWindowGrowthStopsAt005AndControlledPlayersAreNotTargeted() {
		Launcher game = Launcher.start();
		EntityCustom charlie = E3.spawn(game, "scp_4158", 0, 0, 2);
		float health = charlie.func_110143_aJ();
		assertTrue(charlie.func_70097_a(DamageSource.field_76380_i, 5.0F));
		// Void damage returns true and takes exactly 5 from health.
		assertEquals(health - 5.0F, charlie.func_110143_aJ());
		game.run("tick 10");
		charlie.func_70097_a(DamageSource.field_76367_g, 1.0F);
		float g = charlie.getGrowth();
		charlie.func_70097_a(DamageSource.field_76368_d, 1.0F); // a wall hurts in the same hurt window
		// The first hit after the wait opens a new hurt window, so a second hit from another
		// source within it leaves growth where the first hit put it.
		assertEquals(g, charlie.getGrowth());
		for (int i = 0; i < 10; i++) {
			game.run("tick 10");
			charlie.func_70097_a(DamageSource.field_76377_j, 1.0F);
		}
		// Ten more losses of 0.02 would go well below 0.05, so ending at exactly 0.05 shows the
		// floor.
		assertEquals(0.05F, charlie.getGrowth(), 1.0E-6);
		game.player.func_70690_d(new PotionEffect(PotionBigCharlieControl.potion, 100, 0));
		charlie.func_70624_b(game.player);
		// While the player has PotionBigCharlieControl, offering him as a target through
		// func_70624_b leaves it with no target.
		assertNull(charlie.func_70638_az());
	}

	@Test
	void aloneItFallsAsleepANearPlayerWakesItAndBigStepsShakePlayers() {
		Launcher game = Launcher.start();
		EntityCustom charlie = E3.spawn(game, "scp_4158", 100, 0, 0);
		game.run("tick 201");
		// 201 ticks with the only player 100 away are enough for it to sleep; asleep, func_70652_k
		// on the player returns false.
		assertTrue(charlie.isSleepingCharlie());
		assertFalse(charlie.func_70652_k(game.player));
		// At x 95 the player is 5 away, and that wakes it within one tick.
		game.player.func_70634_a(95, 0, 0);
		game.tick();
		assertFalse(charlie.isSleepingCharlie());
		charlie.setGrowth(0.6F);
		// One tick after growth is set to 0.6 lets its size follow before the step.
		game.tick();
		charlie.field_184619_aG += 1.0F; // the host's walk animation: one big step
		game.tick();
		assertTrue(game.player.func_70644_a(PotionNystagmus.potion));
	}
}
