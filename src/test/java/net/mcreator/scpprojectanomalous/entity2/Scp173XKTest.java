/*
 * Tests scp_173_xk. When unwatched it hunts and hits another entity; when the player's
 * field_70177_z faces it, it neither moves nor turns. A kill spawns a copy at the victim's exact
 * spot, and it accepts damage only from a player holding an ItemPickaxe. scp_2863 serves as the
 * victim and starts at 280 per the registration table.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP173XK;
import net.mcreator.scpprojectanomalous.entity.EntitySCP2863;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp173XKTest {
	@Test
	void unwatchedItHuntsAnyLivingThingAndHitsFor40() {
		Launcher game = Launcher.start();
		// With field_75098_d set, the scp_2863 one block away is the entity to be hunted.
		game.player.field_71075_bZ.field_75098_d = true;
		Spawn.at(game, "scp_173_xk", 100, 0, 0);
		EntitySCP2863.EntityCustom victim = Spawn.at(game, "scp_2863", 101, 0, 0);
		assertTrue(Spawn.ticksUntil(game, 200, () -> victim.func_110143_aJ() < 280F));
		// Going from 280 to 240 is one hit of 40.
		assertEquals(240F, victim.func_110143_aJ());
	}

	@Test
	void watchedItNeitherMovesNorTurns() {
		Launcher game = Launcher.start();
		game.player.field_70177_z = -90F;
		EntitySCP173XK.EntityCustom statue = Spawn.at(game, "scp_173_xk", 10, 0, 0);
		statue.field_70159_w = 0.5;
		statue.field_70177_z = 40F;
		game.tick();
		assertEquals(10, statue.field_70165_t, 1e-9);
		// While watched, a motion of 0.5 moves it nowhere, and its field_70177_z drops from 40 to
		// 0.
		assertEquals(0F, statue.field_70177_z);
		game.player.field_70177_z = 90F;
		statue.field_70159_w = 0.5;
		game.tick();
		// Once the player turns to 90, the same 0.5 moves it exactly from 10 to 10.5 in one tick.
		assertEquals(10.5, statue.field_70165_t, 1e-9);
	}

	@Test
	void eachFirstKillOfAVictimSpawnsAnotherAtTheVictim() {
		Launcher game = Launcher.start();
		game.player.field_71075_bZ.field_75098_d = true;
		EntitySCP173XK.EntityCustom statue = Spawn.at(game, "scp_173_xk", 200, 0, 0);
		EntitySCP2863.EntityCustom victim = Spawn.at(game, "scp_2863", 201, 0, 3);
		// Lowering the victim to 10 lets a single func_70652_k call kill it. The new copy must sit
		// at exactly x 201, z 3.
		victim.func_70606_j(10F);
		statue.func_70652_k(victim);
		assertFalse(victim.func_70089_S());
		assertEquals(2, Spawn.count(game, EntitySCP173XK.EntityCustom.class));
		assertTrue(game.world.field_72996_f.stream().anyMatch(e -> e instanceof EntitySCP173XK.EntityCustom && e.field_70165_t == 201 && e.field_70161_v == 3));
	}

	@Test
	void onlyAPlayerWithAPickaxeCanHurtIt() {
		Launcher game = Launcher.start();
		EntitySCP173XK.EntityCustom statue = Spawn.at(game, "scp_173_xk", 300, 0, 0);
		assertFalse(statue.func_70097_a(DamageSource.func_76365_a(game.player), 10F));
		assertFalse(statue.func_70097_a(DamageSource.field_76380_i, 10F));
		assertFalse(statue.func_70097_a(DamageSource.func_76358_a(Spawn.at(game, "scp_2863", 301, 0, 0)), 10F));
		// A bare player hit, field_76380_i and a mob source all return false and leave health at
		// the table's 100.
		assertEquals(100F, statue.func_110143_aJ());
		// A newly built anonymous ItemPickaxe, not a registered item, is enough for the hit to
		// count: 100 down to 90.
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new ItemPickaxe(new Item.ToolMaterial("IRON", 2, 250, 6F, 2F, 14)) {
		}));
		assertTrue(statue.func_70097_a(DamageSource.func_76365_a(game.player), 10F));
		assertEquals(90F, statue.func_110143_aJ());
	}
}
