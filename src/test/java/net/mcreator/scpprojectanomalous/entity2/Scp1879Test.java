package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1879;
import net.mcreator.scpprojectanomalous.gui.GuiSCP1789Gui;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1879Test {
	@Test
	void rightClickOpensTheTradeScreenWhoseButtonCompletesTheTrade() throws Exception {
		Launcher game = Launcher.start();
		EntitySCP1879.EntityCustom salesman = Spawn.at(game, "scp_1879", 2, 0, 0);
		assertTrue(salesman.func_184645_a(game.player, EnumHand.MAIN_HAND));
		GuiSCP1789Gui.GuiWindow screen = (GuiSCP1789Gui.GuiWindow) Minecraft.func_71410_x().field_71462_r;
		screen.clickButton(0);
		assertTrue(salesman.hasTraded);
		assertTrue(salesman.field_70128_L);
		// After the trade the salesman no longer opens the screen.
		Minecraft.func_71410_x().field_71462_r = null;
		assertFalse(salesman.func_184645_a(game.player, EnumHand.MAIN_HAND));
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	void theSalesmanTalksToTheNearestSurvivalPlayerUntilTraded() {
		Launcher game = Launcher.start();
		EntitySCP1879.EntityCustom salesman = Spawn.at(game, "scp_1879", 5, 0, 0);
		game.tick();
		assertTrue(game.player.receivedMessages.get(0).startsWith("§6<Indoor Salesman>§r "));
		game.player.receivedMessages.clear();
		game.run("tick 260");
		assertEquals(1, game.player.receivedMessages.size());
		game.player.field_71075_bZ.field_75098_d = true;
		game.run("tick 260");
		assertEquals(1, game.player.receivedMessages.size());
	}

	@Test
	void aHitMakesItAggressiveFor400Ticks() {
		Launcher game = Launcher.start();
		EntitySCP1879.EntityCustom salesman = Spawn.at(game, "scp_1879", 30, 0, 0);
		salesman.func_70097_a(DamageSource.func_76365_a(game.player), 1F);
		game.tick();
		assertTrue(salesman.isAggressive());
		assertSame(game.player, salesman.func_70638_az());
		game.run("tick 400");
		assertFalse(salesman.isAggressive());
		assertNull(salesman.func_70638_az());
		assertTrue(salesman.field_70714_bg.field_75782_a.stream().noneMatch(t -> t.field_75733_a instanceof EntityAIAttackMelee));
	}
}
