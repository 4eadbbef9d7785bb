/*
 * Tests scp_6789's zones, kept as block positions in EntitySCP6789.ACTIVE_ZONES. A zone follows
 * the entity, crops near it grow, breaking twelve blocks inside one kills the player who broke
 * them, and most spawn checks inside a zone are allowed. Each test uses its own coordinates, from
 * 5000 to 8000, and removes its gardener with func_70106_y at the end.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCP6789;
import net.mcreator.scpprojectanomalous.entity.EntitySCP6789.EntityCustom;
import net.minecraft.block.BlockCrops;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.eventhandler.Event;
import org.junit.jupiter.api.Test;

/** Far from the origin: the zones are kept in a static list. */
class SCP6789Test {
	@Test
	void itMarksItsZoneAndMakesCropsAroundItGrow() {
		Launcher game = Launcher.start();
		EntityCustom gardener = E3.spawn(game, "scp_6789", 5000, 64, 5000);
		BlockPos crop = new BlockPos(5003, 64, 5002);
		// The crop sits 3 east and 2 south of it.
		game.world.func_175656_a(crop, Blocks.field_150464_aj.func_176223_P());
		game.tick();
		// After one tick the zone holds its block position.
		assertTrue(EntitySCP6789.ACTIVE_ZONES.contains(gardener.func_180425_c()));
		assertFalse(gardener.func_70097_a(DamageSource.field_76380_i, 100.0F));
		// Up to 400 ticks are allowed for the crop's BlockCrops.field_176488_a value to leave 0.
		for (int i = 0; i < 400 && game.world.func_180495_p(crop).func_177229_b(BlockCrops.field_176488_a) == 0; i++)
			game.tick();
		assertTrue(game.world.func_180495_p(crop).func_177229_b(BlockCrops.field_176488_a) > 0);
		// Removal at the end matters because ACTIVE_ZONES is static and outlives a single game.
		gardener.func_70106_y();
	}

	@Test
	void itsZoneMovesWithIt() {
		Launcher game = Launcher.start();
		EntityCustom gardener = E3.spawn(game, "scp_6789", 8000, 64, 8000);
		game.tick();
		BlockPos left = gardener.func_180425_c();
		// Moved 30 along x; the next tick drops the old position and adds the new one.
		gardener.func_70107_b(8030, 64, 8000);
		game.tick();
		assertFalse(EntitySCP6789.ACTIVE_ZONES.contains(left));
		assertTrue(EntitySCP6789.ACTIVE_ZONES.contains(gardener.func_180425_c()));
		gardener.func_70106_y();
	}

	@Test
	void breakingTwelveBlocksInAZoneKillsTheGriefer() {
		Launcher game = Launcher.start();
		EntityCustom gardener = E3.spawn(game, "scp_6789", 6000, 64, 6000);
		game.tick();
		for (int i = 0; i < 12; i++) {
			assertEquals(20.0F, game.player.func_110143_aJ());
			// Twelve BreakEvents go straight onto the Forge event bus, at only 5 positions through
			// i % 5, so repeated positions still count; health is 20 before each one, so only the
			// twelfth kills.
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(game.world, new BlockPos(6005, 60, 6000 + i % 5), Blocks.field_150348_b.func_176223_P(), game.player));
		}
		assertFalse(game.player.func_70089_S());
		assertEquals("why?", game.player.receivedMessages.get(game.player.receivedMessages.size() - 1));
		gardener.func_70106_y();
	}

	@Test
	void animalSpawnChecksInAZoneAreMostlyAllowed() {
		Launcher game = Launcher.start();
		EntityCustom gardener = E3.spawn(game, "scp_6789", 7000, 64, 7000);
		game.tick();
		// Seeding the world's Random with 42 makes the allowed count the same on every run.
		game.world.field_73012_v = new Random(42);
		int allowed = 0, outside = 0;
		for (int i = 0; i < 100; i++) {
			// in is 8 east and 5 north of it, about 9.4 away; out is 20 east.
			LivingSpawnEvent.CheckSpawn in = new LivingSpawnEvent.CheckSpawn(new EntityPig(game.world), game.world, 7008, 64, 6995);
			LivingSpawnEvent.CheckSpawn out = new LivingSpawnEvent.CheckSpawn(new EntityPig(game.world), game.world, 7020, 64, 7000);
			MinecraftForge.EVENT_BUS.post(in);
			MinecraftForge.EVENT_BUS.post(out);
			allowed += in.getResult() == Event.Result.ALLOW ? 1 : 0;
			outside += out.getResult() == Event.Result.ALLOW ? 1 : 0;
		}
		// Between 50 and 80 allowed out of 100 gives room for chance, while out is never allowed.
		assertTrue(allowed > 50 && allowed < 80, "allowed " + allowed);
		assertEquals(0, outside);
		gardener.func_70106_y();
	}
}
