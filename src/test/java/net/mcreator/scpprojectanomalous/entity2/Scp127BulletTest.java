/*
 * Fires an EntitySCP127Bullet from a given thrower along +x and checks what happens to the entity
 * it hits. The fire helper aims the bullet with func_70186_c (heading 1, 0, 0; speed 1.5; spread
 * 0), adds it to the world and ticks until field_70128_L is true. It fails if that takes more than
 * 40 ticks, so both tests depend on the bullet being removed on impact.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP127Bullet;
import net.mcreator.scpprojectanomalous.entity.EntitySCP2863;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp127BulletTest {
	private static EntitySCP127Bullet.EntityCustom fire(Launcher game, EntityLivingBase thrower) {
		EntitySCP127Bullet.EntityCustom bullet = new EntitySCP127Bullet.EntityCustom(game.world, thrower);
		bullet.func_70186_c(1, 0, 0, 1.5F, 0F);
		game.world.func_72838_d(bullet);
		assertTrue(Spawn.ticksUntil(game, 40, () -> bullet.field_70128_L));
		return bullet;
	}

	@Test
	void aBulletHittingAMobDeals16AndIsRemoved() {
		Launcher game = Launcher.start();
		EntitySCP2863.EntityCustom target = Spawn.at(game, "scp_2863", 4, 0, 0);
		EntitySCP127Bullet.EntityCustom bullet = fire(game, game.player);
		assertSame(game.player, bullet.func_85052_h());
		// scp_2863 starts at 280 in the registration table, so 264 means a hit of 16.
		assertEquals(264F, target.func_110143_aJ());
	}

	@Test
	void playersAndTheNamedUsersAreSlowedAndWeakenedInstead() {
		Launcher game = Launcher.start();
		EntitySCP2863.EntityCustom shooter = Spawn.at(game, "scp_2863", -4, 0, 0);
		fire(game, shooter);
		// The player hit by a mob's bullet keeps all 20 health, but gains the two effects with
		// amplifiers 1 and 0.
		assertEquals(20F, game.player.func_110143_aJ());
		assertEquals(1, game.player.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertEquals(0, game.player.func_70660_b(MobEffects.field_76437_t).func_76458_c());
		EntitySCP2863.EntityCustom named = Spawn.at(game, "scp_2863", 4, 0, 20);
		named.func_96094_a("ExampleUserOne");
		// The shooter moves to z 20 so that its second shot meets the mob named with func_96094_a,
		// not the player. That mob keeps its 280 and carries the effect for 100 ± 2 ticks.
		shooter.func_70107_b(-4, 0, 20);
		fire(game, shooter);
		assertEquals(280F, named.func_110143_aJ());
		assertEquals(100, named.func_70660_b(MobEffects.field_76421_d).func_76459_b(), 2);
	}
}
