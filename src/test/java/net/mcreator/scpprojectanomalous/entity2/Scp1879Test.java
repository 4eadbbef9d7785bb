/*
 * Drives the SCP-1879 salesman through a started game: each test spawns it a few blocks from the
 * player with Spawn.at, then feeds it interactions, ticks and hits, and checks its flags, the chat
 * log, its AI task list and the open screen. The trade test depends on order: the interaction must
 * open the trade window before its button can be pressed, and once traded the salesman is marked
 * dead and refuses further interaction. The aggression test repeats its whole check from three
 * starting tick offsets, so calming down must not depend on which tick the hit lands on.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1879;
import net.mcreator.scpprojectanomalous.gui.GuiSCP1789Gui;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1879Test {
	@Test
	void rightClickOpensTheTradeScreenWhoseButtonCompletesTheTrade() throws Exception {
		Launcher game = Launcher.start();
		EntitySCP1879.EntityCustom salesman = Spawn.at(game, "scp_1879", 2, 0, 0);
		assertTrue(salesman.func_184645_a(game.player, EnumHand.MAIN_HAND));
		// The cast relies on the interaction above having left the trade window as the current
		// screen; any other screen fails here with a ClassCastException rather than an assertion.
		GuiSCP1789Gui.GuiWindow screen = (GuiSCP1789Gui.GuiWindow) Minecraft.func_71410_x().field_71462_r;
		screen.clickButton(0);
		assertTrue(salesman.hasTraded);
		assertTrue(salesman.field_70128_L);
		// After the trade the salesman no longer opens the screen.
		Minecraft.func_71410_x().field_71462_r = null;
		// The screen was cleared just before this call, so the null check after it shows that the
		// refused interaction opened nothing new.
		assertFalse(salesman.func_184645_a(game.player, EnumHand.MAIN_HAND));
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	void theSalesmanFollowsAndTalksToTheNearestSurvivalPlayerUntilTraded() {
		Launcher game = Launcher.start();
		EntitySCP1879.EntityCustom salesman = Spawn.at(game, "scp_1879", 5, 0, 0);
		game.tick();
		// At 5 blocks one tick is enough for the first line of talk; only its prefix is checked,
		// not the words after it.
		assertTrue(game.player.receivedMessages.get(0).startsWith("§6<Indoor Salesman>§r "));
		game.player.receivedMessages.clear();
		game.run("tick 260");
		// Exactly one more message in 260 ticks shows the talk is spaced out rather than sent
		// every tick.
		assertEquals(1, game.player.receivedMessages.size());
		// it heads for the player (the stand-in's mobs do not walk a path)
		assertFalse(salesman.func_70661_as().func_75500_f());
		// With the player in creative mode no new message arrives: the list was not cleared, so
		// its size stays at the one message from before.
		game.player.field_71075_bZ.field_75098_d = true;
		game.run("tick 260");
		assertEquals(1, game.player.receivedMessages.size());
	}

	@Test
	void aHitMakesItAttackFor400TicksAndItCalmsDownOnEveryTickPhase() {
		// Phases 0, 1 and 2 each start from a fresh game and tick that many times before the hit.
		for (int phase = 0; phase < 3; phase++) {
			Launcher game = Launcher.start();
			EntitySCP1879.EntityCustom salesman = Spawn.at(game, "scp_1879", 1, 0, 0);
			for (int i = 0; i < phase; i++)
				game.tick();
			hitAndStayBeside(game, salesman);
			assertTrue(salesman.isAggressive());
			List<EntityAITasks.EntityAITaskEntry> melee = salesman.field_70714_bg.field_75782_a.stream()
					.filter(t -> t.field_75733_a instanceof EntityAIAttackMelee).collect(Collectors.toList());
			// The melee entries are kept so that, after they leave the task list, the same objects
			// can be checked for a cleared flag.
			assertTrue(melee.get(0).field_188524_c);
			// The player steps back; the salesman stays after it until its window runs out.
			game.player.func_70634_a(salesman.field_70165_t - 10, salesman.field_70163_u, salesman.field_70161_v);
			// The window is 400 ticks counted from the hit; the three extra ticks let the target
			// and the melee task be dropped.
			assertTrue(Spawn.ticksUntil(game, 400, () -> !salesman.isAggressive()));
			game.run("tick 3");
			assertNull(salesman.func_70638_az());
			assertTrue(salesman.field_70714_bg.field_75782_a.stream().noneMatch(t -> t.field_75733_a instanceof EntityAIAttackMelee));
			assertTrue(melee.stream().noneMatch(t -> t.field_188524_c));
			// A second provocation at the end of each phase shows the salesman can be made to
			// attack again after it has calmed down.
			hitAndStayBeside(game, salesman);
		}
	}

	/** The player hits the salesman, steps up to it once the blow's knockback has settled, and is hit back. */
	private static void hitAndStayBeside(Launcher game, EntitySCP1879.EntityCustom salesman) {
		game.player.func_70634_a(salesman.field_70165_t - 1, salesman.field_70163_u, salesman.field_70161_v);
		float health = game.player.func_110143_aJ();
		game.player.func_71059_n(salesman);
		// Waiting for the knockback's x motion to reach zero before stepping back up keeps the
		// player exactly 1 block away for the hit-back check.
		assertTrue(Spawn.ticksUntil(game, 100, () -> salesman.field_70159_w == 0));
		game.player.func_70634_a(salesman.field_70165_t - 1, salesman.field_70163_u, salesman.field_70161_v);
		assertTrue(Spawn.ticksUntil(game, 40, () -> game.player.func_110143_aJ() < health));
	}
}
