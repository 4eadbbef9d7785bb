/*
 * Tests scp_181's luck handling: the effects it keeps and spreads, how incoming hits are dodged or
 * shrunk, a chance to survive a lethal hit with a chat line to the killer, and extra damage to
 * players near it. Several tests seed field_70146_Z with a fixed Random and then assert ranges
 * rather than exact counts. Others post LivingHurtEvent and LivingAttackEvent on
 * MinecraftForge.EVENT_BUS directly, so the mod's handlers must be subscribed once Launcher.start
 * returns.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import net.mcreator.scpprojectanomalous.entity.EntitySCP181;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp181Test {
	@Test
	void itKeepsLuckIIIAndGivesNearbyPlayersUnluckOnceASecond() {
		Launcher game = Launcher.start();
		EntitySCP181.EntityCustom scp = Spawn.at(game, "scp_181", 5, 0, 0);
		game.run("tick 19");
		// After 19 ticks the entity holds field_188425_z at amplifier 2 and the player has no
		// field_189112_A; the 20th tick applies it at amplifier 1.
		assertEquals(2, scp.func_70660_b(MobEffects.field_188425_z).func_76458_c());
		assertNull(game.player.func_70660_b(MobEffects.field_189112_A));
		game.tick();
		assertEquals(1, game.player.func_70660_b(MobEffects.field_189112_A).func_76458_c());
		game.player.func_184596_c(MobEffects.field_189112_A);
		game.player.field_71075_bZ.field_75098_d = true;
		game.run("tick 40");
		// With field_75098_d set, 40 more ticks cover two more one-second rounds without the
		// effect returning.
		assertNull(game.player.func_70660_b(MobEffects.field_189112_A));
	}

	@Test
	void mostHitsMissAndThoseThatLandAreSmall() {
		Launcher game = Launcher.start();
		EntitySCP181.EntityCustom scp = Spawn.at(game, "scp_181", 50, 0, 0);
		scp.field_70146_Z = new Random(181);
		int landed = 0;
		for (int i = 0; i < 200; i++) {
			float before = scp.func_110143_aJ();
			// field_70172_ad is cleared so the invulnerability window turns no hit away. Resetting
			// health to 30 after each hit makes all 200 hits start equal.
			scp.field_70172_ad = 0;
			if (scp.func_70097_a(DamageSource.func_76365_a(game.player), 20F)) {
				landed++;
				assertEquals(before - 0.5F, scp.func_110143_aJ(), 1e-4, "4 capped, then 8 % with a 0.5 floor");
			}
			scp.func_70606_j(30F);
		}
		// Fewer than 20 of the 200 hits, under 10 %, may land.
		assertTrue(landed > 0 && landed < 20, "landed " + landed);
		LivingHurtEvent hurt = new LivingHurtEvent(scp, DamageSource.field_76376_m, 100F);
		MinecraftForge.EVENT_BUS.post(hurt);
		// A hurt event of 100 on the entity comes out at 8.
		assertEquals(8F, hurt.getAmount(), 1e-4);
		int canceled = 0;
		for (int i = 0; i < 100; i++)
			if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(scp, DamageSource.func_76365_a(game.player), 1F)))
				canceled++;
		// post returns true for a canceled event; between 71 and 97 of the 100 attack events must
		// be canceled.
		assertTrue(canceled > 70 && canceled < 98, "canceled " + canceled);
	}

	@Test
	void aLethalHitSometimesLeavesItAt4AndTellsTheKiller() {
		Launcher game = Launcher.start();
		EntitySCP181.EntityCustom scp = Spawn.at(game, "scp_181", 60, 0, 0);
		scp.field_70146_Z = new Random(1);
		int survived = 0;
		// The host calls func_70645_a once a hit has left the health at 0.
		for (int i = 0; i < 40 && scp.func_70089_S(); i++) {
			// Health is forced to 0 before each func_70645_a call, and any survivor must be left
			// at exactly 4.
			scp.func_70606_j(0F);
			scp.func_70645_a(DamageSource.func_76365_a(game.player));
			if (scp.func_70089_S()) {
				survived++;
				assertEquals(4F, scp.func_110143_aJ());
			}
		}
		assertFalse(scp.func_70089_S());
		// Each survival must send exactly one matching message to the killing player, so the two
		// counts agree.
		assertEquals(survived, game.player.receivedMessages.stream().filter(m -> m.equals("§aHe got lucky. Again.")).count());
	}

	@Test
	void playersHurtNear181TakeMore() {
		Launcher game = Launcher.start();
		LivingHurtEvent far = new LivingHurtEvent(game.player, DamageSource.field_76376_m, 10F);
		MinecraftForge.EVENT_BUS.post(far);
		assertEquals(10F, far.getAmount(), 1e-4);
		Spawn.at(game, "scp_181", 5, 0, 0);
		LivingHurtEvent near = new LivingHurtEvent(game.player, DamageSource.field_76376_m, 10F);
		MinecraftForge.EVENT_BUS.post(near);
		// Far from any scp_181 the hurt stays 10; with one 5 blocks away it becomes 14, a factor
		// of 1.4.
		assertEquals(14F, near.getAmount(), 1e-4);
		LivingHurtEvent arrow = new LivingHurtEvent(game.player,
				DamageSource.func_76356_a(new net.minecraft.entity.projectile.EntityTippedArrow(game.world), null), 10F);
		MinecraftForge.EVENT_BUS.post(arrow);
		// With an arrow source the 10 becomes 16.1, which is 14 × 1.15.
		assertEquals(16.1F, arrow.getAmount(), 1e-4);
	}
}
