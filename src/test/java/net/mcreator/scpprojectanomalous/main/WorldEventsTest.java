/*
 * Tests world-level handlers: SCP-386 flower damage, SCP-170 glue clouds that hold entities and
 * tear them when freed, spawn blocking and block mirroring for dimension 5 (2935), and the
 * SCP-1879 spawn on waking at dawn with its gamerule. Most tests post Forge events straight onto
 * MinecraftForge.EVENT_BUS rather than causing them through play.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.SCP1879RandomicSpawn;
import net.mcreator.scpprojectanomalous.block.BlockSCP386;
import net.mcreator.scpprojectanomalous.entity.EntitySCP1879;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.eventhandler.Event;
import org.junit.jupiter.api.Test;

class WorldEventsTest {
	@Test
	void anScp386FlowerHurtsNearbyPlayersOnceASecond() {
		Launcher game = Launcher.start();
		game.player.func_70634_a(0.5, 64, 0.5);
		game.world.func_175656_a(new BlockPos(3, 64, 0), BlockSCP386.block.func_176223_P());
		// Each 20 ticks within range of the flower cost 2 health: 20 to 18, then 16.
		game.run("tick 20");
		assertEquals(18F, game.player.func_110143_aJ());
		assertEquals(0, game.player.field_70172_ad);
		game.run("tick 20");
		assertEquals(16F, game.player.func_110143_aJ());
		// The old flower is then removed and a new one stands at x 10, 4.5 blocks away, where it
		// does no harm; so the range lies between 2.5 and 4.5.
		game.player.func_70634_a(5.5, 64, 0.5); // 2.5 away: still in range
		game.world.func_175698_g(new BlockPos(3, 64, 0));
		game.world.func_175656_a(new BlockPos(10, 64, 0), BlockSCP386.block.func_176223_P());
		game.run("tick 20");
		assertEquals(16F, game.player.func_110143_aJ(), "4.5 away");
	}

	@Test
	void scp170GlueHoldsLivingThingsAndTearsTheirSkinWhenFreed() {
		Launcher game = Launcher.start();
		EntityAreaEffectCloud glue = new EntityAreaEffectCloud(game.world, 0, 64, 0);
		glue.func_184483_a(3F);
		glue.func_184486_b(1000);
		// The glue is an ordinary area effect cloud of radius 3 and long duration, marked only by
		// the SCP170Glue boolean in its entity data.
		glue.getEntityData().func_74757_a("SCP170Glue", true);
		game.world.func_72838_d(glue);
		game.player.func_70634_a(1, 64, 0);
		EntityPig pig = new EntityPig(game.world);
		pig.func_70107_b(0, 64, 1);
		game.world.func_72838_d(pig);
		game.player.field_70159_w = 1;
		// Inside the cloud the player's x motion is zeroed and the player gets amplifier 10 of one
		// effect plus panic_attack, while the pig gets amplifier 128 of another effect.
		game.run("tick 10");
		assertEquals(0, game.player.field_70159_w);
		assertEquals(10, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertNotNull(game.player.func_70660_b(Potion.field_188414_b.func_82594_a(new ResourceLocation("scp_project_anomalous:panic_attack"))));
		assertEquals(128, pig.func_70660_b(MobEffects.field_76430_j).func_76458_c());
		// Moving both out of the cloud frees them: the player loses 10 of 20 health and gains an
		// effect, and the pig, set to 5, ends at 1.
		game.player.func_70634_a(10, 64, 0);
		pig.func_70107_b(0, 64, 10);
		pig.func_70606_j(5F);
		game.run("tick 10");
		assertEquals(10F, game.player.func_110143_aJ());
		assertNotNull(game.player.func_70660_b(MobEffects.field_82731_v));
		assertEquals(1F, pig.func_110143_aJ()); // at most health - 1
	}

	@Test
	void noMobSpawnsIn2935() {
		Launcher game = Launcher.start();
		// Dimension 5 is the one the test names 2935.
		WorldServer dim = game.server.func_71218_a(5);
		LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(new EntityPig(dim), dim, 0, 64, 0);
		LivingSpawnEvent.SpecialSpawn special = new LivingSpawnEvent.SpecialSpawn(new EntityPig(dim), dim, 0, 64, 0);
		LivingSpawnEvent.CheckSpawn overworld = new LivingSpawnEvent.CheckSpawn(new EntityPig(game.world), game.world, 0, 64, 0);
		MinecraftForge.EVENT_BUS.post(check);
		// In that dimension SpecialSpawn is cancelled (post returns true) and CheckSpawn is
		// denied, while an overworld CheckSpawn keeps DEFAULT.
		assertTrue(MinecraftForge.EVENT_BUS.post(special));
		MinecraftForge.EVENT_BUS.post(overworld);
		assertEquals(Event.Result.DENY, check.getResult());
		assertEquals(Event.Result.DEFAULT, overworld.getResult());
	}

	@Test
	void overworldPlacesAndBreaksNearPlayersAreMirroredIn2935() {
		Launcher game = Launcher.start();
		WorldServer dim = game.server.func_71218_a(5);
		game.player.func_70634_a(0, 64, 0);
		// With the player at the origin, x 10 is near enough to be mirrored and x 64 is not.
		BlockPos near = new BlockPos(10, 64, 0), far = new BlockPos(64, 64, 0);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(game.world, near, Blocks.field_150348_b.func_176223_P(), game.player));
		MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(game.world, far, Blocks.field_150348_b.func_176223_P(), game.player));
		assertSame(Blocks.field_150348_b, dim.func_180495_p(near).func_177230_c());
		assertTrue(dim.func_175623_d(far));
		// A break in the overworld is mirrored too and clears the copy in dimension 5.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(game.world, near, Blocks.field_150348_b.func_176223_P(), game.player));
		assertTrue(dim.func_175623_d(near));
		MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(dim, far, Blocks.field_150348_b.func_176223_P(), game.player));
		assertTrue(game.world.func_175623_d(far), "never mirrored back");
	}

	@Test
	void theSpawnGameruleIsCreatedAtServerStart() {
		Launcher game = Launcher.start();
		assertTrue(game.world.func_82736_K().func_82766_b(SCP1879RandomicSpawn.GAMERULE_NAME));
	}

	@Test
	void wakingAtDawnMaySpawnScp1879() {
		Launcher game = Launcher.start();
		game.player.func_70634_a(0.5, 64, 0.5);
		// World time 24500 counts as dawn here and 1001 as too late; this first wake uses the real
		// random source and asserts nothing.
		game.world.func_72877_b(24500);
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(game.player, true, true, true));
		// Replacing the world's Random with one whose nextInt returns 0 takes chance out of the
		// later cases, so each missing spawn below comes from a rule.
		game.world.field_73012_v = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		// The first boolean passed here is true, which the test treats as waking at once, and that
		// blocks the spawn.
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(game.player, true, true, true));
		assertTrue(game.world.func_175644_a(EntitySCP1879.EntityCustom.class, e -> true).isEmpty(), "woke at once");
		game.world.func_72877_b(1001);
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(game.player, false, true, true));
		assertTrue(game.world.func_175644_a(EntitySCP1879.EntityCustom.class, e -> true).isEmpty(), "too late");
		game.world.func_72877_b(24500);
		game.world.func_82736_K().func_180262_a(SCP1879RandomicSpawn.GAMERULE_NAME, "false", net.minecraft.world.GameRules.ValueType.BOOLEAN_VALUE);
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(game.player, false, true, true));
		assertTrue(game.world.func_175644_a(EntitySCP1879.EntityCustom.class, e -> true).isEmpty(), "rule off");
		game.world.func_82736_K().func_180262_a(SCP1879RandomicSpawn.GAMERULE_NAME, "true", net.minecraft.world.GameRules.ValueType.BOOLEAN_VALUE);
		// After the last wake, one SCP-1879 stands within 4.5 blocks of the player on x, and the
		// last message the player received is the warning.
		List<String> told = game.player.receivedMessages;
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(game.player, false, true, true));
		List<EntitySCP1879.EntityCustom> spawned = game.world.func_175644_a(EntitySCP1879.EntityCustom.class, e -> true);
		assertEquals(1, spawned.size());
		assertTrue(Math.abs(spawned.get(0).field_70165_t - 0.5) <= 4.5);
		assertEquals("§8§oYou feel like someone is watching you...", told.get(told.size() - 1));
	}
}
