package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP149BloodFlies;
import net.mcreator.scpprojectanomalous.potion.PotionSCP149A;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp149Test {
	@Test
	void aFlyBitesThePlayerOnceWithScp149A() {
		Launcher game = Launcher.start();
		EntitySCP149BloodFlies.EntityCustom fly = Spawn.at(game, "scp_149_blood_flies", 0, 1, 0);
		// The player keeps beside the fly as it wanders upward, until its target task picks him.
		assertTrue(Spawn.ticksUntil(game, 400, () -> {
			game.player.func_70634_a(fly.field_70165_t, fly.field_70163_u, fly.field_70161_v);
			return game.player.func_70644_a(PotionSCP149A.potion);
		}));
		assertEquals(3600, game.player.func_70660_b(PotionSCP149A.potion).func_76459_b(), 2);
		assertEquals(19F, game.player.func_110143_aJ());
		assertNull(fly.func_70638_az());
		// Bitten, and infected: neither this fly nor a new one bites again.
		game.player.func_184596_c(PotionSCP149A.potion);
		Spawn.at(game, "scp_149_blood_flies", 0, 1, 0);
		game.player.func_70690_d(new net.minecraft.potion.PotionEffect(PotionSCP149A.potion, 3600, 0));
		game.player.func_70606_j(20F);
		game.run("tick 100");
		assertEquals(20F, game.player.func_110143_aJ());
	}
}
