/*
 * Checks SCP-305's statue behavior. Unwatched, it steps toward the player in jumps of 1.7 blocks
 * and kills within 1.55; watched, it does not move. Deaths credited to it sometimes add a new
 * statue near the player, and deaths from other sources never do.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCP305;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp305Test {
	@Test
	void unwatchedItStepsTowardThePlayerAndKillsWithinReach() {
		Launcher game = Launcher.start();
		// A stone floor at y 9 from z -1 to 12 gives both the player and the statue ground to
		// stand on.
		for (int z = -1; z <= 12; z++)
			game.world.func_175656_a(new BlockPos(0, 9, z), Blocks.field_150348_b.func_176223_P());
		game.player.func_70107_b(0, 10, 0);
		// Yaw 180 turns the player so that the statue counts as unwatched.
		game.player.field_70177_z = 180F;
		// The statue starts at y 13 and must fall to the floor at y 10.
		EntitySCP305.EntityCustom statue = Spawn.at(game, "scp_305", 0.5, 13, 10.5);
		// A direct player hit is refused.
		assertFalse(statue.func_70097_a(DamageSource.func_76365_a(game.player), 10F));
		assertTrue(Spawn.ticksUntil(game, 20, () -> statue.field_70161_v < 10.5));
		// The first move is a single 1.7-block step along z.
		assertEquals(10.5 - 1.7, statue.field_70161_v, 0.01);
		assertEquals(10, statue.field_70163_u, 1e-9);
		assertTrue(Spawn.ticksUntil(game, 200, () -> game.player.field_70128_L || game.player.func_110143_aJ() <= 0));
		// The kill happens while the statue is under 1.55 blocks from the player on the horizontal
		// plane.
		assertTrue(Math.hypot(statue.field_70165_t - game.player.field_70165_t, statue.field_70161_v - game.player.field_70161_v) < 1.55);
	}

	@Test
	void watchedItStaysPut() {
		Launcher game = Launcher.start();
		// With pitch -5 and the default yaw the player is watching, so 40 ticks leave z unchanged.
		game.player.field_70125_A = -5F;
		EntitySCP305.EntityCustom statue = Spawn.at(game, "scp_305", 0.5, 0, 10.5);
		game.run("tick 40");
		assertEquals(10.5, statue.field_70161_v, 1e-9);
	}

	@Test
	void somePlayersItKillsLeaveANewStatueNearby() {
		Launcher game = Launcher.start();
		// Seeding the world random with 305 makes the count of new statues repeatable.
		game.world.field_73012_v = new Random(305);
		EntitySCP305.EntityCustom statue = Spawn.at(game, "scp_305", 100, 0, 0);
		int made = 0;
		for (int i = 0; i < 40; i++) {
			long before = Spawn.count(game, EntitySCP305.EntityCustom.class);
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(game.player, DamageSource.func_76358_a(statue)));
			made += Spawn.count(game, EntitySCP305.EntityCustom.class) - before;
		}
		// 40 deaths credited to the statue must give between 9 and 31 new statues, each within 1.5
		// blocks of x 0 and z 0.
		assertTrue(made > 8 && made < 32, "made " + made);
		assertTrue(game.world.field_72996_f.stream().allMatch(e -> !(e instanceof EntitySCP305.EntityCustom) || e == statue
				|| (Math.abs(e.field_70165_t) <= 1.5 && Math.abs(e.field_70161_v) <= 1.5)));
		long before = Spawn.count(game, EntitySCP305.EntityCustom.class);
		// A death from another source adds no statue.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(game.player, DamageSource.field_76377_j));
		assertEquals(before, Spawn.count(game, EntitySCP305.EntityCustom.class));
	}
}
