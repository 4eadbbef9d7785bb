/*
 * Checks SCP-2241's one-second pulse, which lifts and hurts nearby monsters but not players or
 * mobs 13 blocks off, and its damage rule: arrow-sourced hits are refused, while a player's direct
 * hit lands and knocks the player away.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP2241;
import net.mcreator.scpprojectanomalous.entity.EntitySCP2863;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp2241Test {
	@Test
	void everySecondItLiftsAndHurtsTheMonstersAroundIt() {
		Launcher game = Launcher.start();
		Spawn.at(game, "scp_2241", 2, 0, 0);
		EntitySCP2863.EntityCustom mob = Spawn.at(game, "scp_2863", 10, 0, 0);
		// The mob 13 blocks off on z falls outside the pulse, while the one 8 blocks off on x
		// falls inside it.
		EntitySCP2863.EntityCustom outside = Spawn.at(game, "scp_2863", 2, 0, 13);
		game.run("tick 20");
		assertEquals(4, mob.func_70660_b(MobEffects.field_188424_y).func_76458_c());
		// One pulse in 20 ticks gives levitation amplifier 4 and takes 2 of the mob's 280 health.
		assertEquals(278F, mob.func_110143_aJ());
		assertNull(outside.func_70660_b(MobEffects.field_188424_y));
		assertNull(game.player.func_70660_b(MobEffects.field_188424_y));
		assertEquals(20F, game.player.func_110143_aJ());
	}

	@Test
	void projectilesNeverLandAndALivingAttackerIsShovedAway() {
		Launcher game = Launcher.start();
		EntitySCP2241.EntityCustom scp = Spawn.at(game, "scp_2241", 2, 0, 0);
		assertFalse(scp.func_70097_a(DamageSource.func_76356_a(new EntityTippedArrow(game.world), game.player), 5F));
		assertEquals(60F, scp.func_110143_aJ());
		// The same 5 damage dealt directly by the player lands, taking 60 to 55.
		assertTrue(scp.func_70097_a(DamageSource.func_76365_a(game.player), 5F));
		assertEquals(55F, scp.func_110143_aJ());
		// The shove sets the player's x motion to -1.4 and y motion to 0.35.
		assertEquals(-1.4, game.player.field_70159_w, 1e-9);
		assertEquals(0.35, game.player.field_70181_x, 1e-9);
	}
}
