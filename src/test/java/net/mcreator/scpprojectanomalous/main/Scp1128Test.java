/*
 * Exercises the SCP-1128 trigger: the /aquatichorror subcommands and usage text, arming it by
 * talking about it in chat, and the rain timer that moves an armed player to the ocean spot with a
 * horror nearby. Arming and timing live in the static maps SCP1128Events.activeTriggers and
 * rainTimers, which is why each test empties them afterwards.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.scpprojectanomalous.SCP1128Events;
import net.mcreator.scpprojectanomalous.entity.EntitySCP1128TheAquaticHorror;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class Scp1128Test {
	@AfterEach
	void clear() {
		// The maps are static and outlive a game; without clearing them, a trigger armed in one
		// test would still be set in the next.
		SCP1128Events.activeTriggers.clear();
		SCP1128Events.rainTimers.clear();
	}

	private static List<EntitySCP1128TheAquaticHorror.EntityCustom> horrors(Launcher game) {
		// Lists every aquatic horror entity in the world; the predicate accepts all of them.
		return game.world.func_175644_a(EntitySCP1128TheAquaticHorror.EntityCustom.class, e -> true);
	}

	@Test
	void theCommandArmsDisarmsGivesTheBookAndStartsTheOceanEvent() {
		Launcher game = Launcher.start();
		assertEquals(List.of("§c[SCP-1128] Trigger activated. Be careful near water and rain..."), game.run("/aquatichorror activate_trigger Player"));
		assertTrue(SCP1128Events.activeTriggers.get(game.player.func_110124_au()));
		assertEquals(List.of("§a[SCP-1128] Trigger removed."), game.run("/aquatichorror remove_trigger"));
		assertNull(SCP1128Events.activeTriggers.get(game.player.func_110124_au()));
		// give_book_trigger both hands over a written book of three pages and arms the trigger, as
		// the two asserts after it show.
		game.run("/aquatichorror give_book_trigger");
		ItemStack book = game.player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Items.field_151164_bB).findFirst().get();
		assertEquals(3, book.func_77978_p().func_150295_c("pages", 8).func_74745_c());
		assertTrue(SCP1128Events.activeTriggers.get(game.player.func_110124_au()));
		// An unknown subcommand answers with the usage line that lists the four subcommands.
		assertEquals(List.of("/aquatichorror <activate_trigger|remove_trigger|start_ocean_trigger|give_book_trigger> [player]"), game.run("/aquatichorror swim"));
		game.player.func_70634_a(0.5, 64, 0.5);
		game.world.func_175656_a(new BlockPos(300, 70, 300), Blocks.field_150348_b.func_176223_P());
		game.run("/aquatichorror start_ocean_trigger");
		assertEquals(300.5, game.player.field_70165_t, 1e-9); // no ocean biome in reach: 300 blocks away
		assertEquals(71, game.player.field_70163_u, 1e-9); // on the ground there, not inside it
		// The horror spawned with the event targets the player and stands between 50 and 60 blocks
		// horizontally from the arrival point (300.5, 300.5).
		EntitySCP1128TheAquaticHorror.EntityCustom horror = horrors(game).get(0);
		assertSame(game.player, horror.func_70638_az());
		double d = Math.hypot(horror.field_70165_t - 300.5, horror.field_70161_v - 300.5);
		assertTrue(d >= 50 && d <= 60);
	}

	@Test
	void talkingAboutItArmsTheTrigger() {
		Launcher game = Launcher.start();
		List<String> told = game.run("have you heard of the Aquatic Horror?");
		assertEquals(List.of("§cYou feel a strong sense of fear from the water.", "<Player> have you heard of the Aquatic Horror?"), told);
		assertTrue(SCP1128Events.activeTriggers.get(game.player.func_110124_au()));
	}

	@Test
	void anArmedPlayerInTheRainFor100TicksIsTakenToTheOcean() {
		Launcher game = Launcher.start();
		game.player.func_70634_a(0.5, 64, 0.5);
		SCP1128Events.activeTriggers.put(game.player.func_110124_au(), true);
		// With no rain, 100 ticks of an armed player change nothing.
		game.run("tick 100");
		assertEquals(0.5, game.player.field_70165_t, 1e-9, "no rain");
		game.world.func_72912_H().func_76084_b(true);
		// In rain, 99 ticks are not enough and the next one moves the player and spawns one
		// horror, so the timer fires on exactly the 100th rainy tick.
		game.run("tick 99");
		assertEquals(0.5, game.player.field_70165_t, 1e-9);
		game.tick();
		assertEquals(300.5, game.player.field_70165_t, 1e-9);
		assertEquals(1, horrors(game).size());
	}
}
