/*
 * Checks scp_1558_j attaching to a player within reach. Once attached it must follow them, refuse
 * damage, and write Attached and HostUUID to NBT. A second bug must leave that player alone, and
 * the bug must die when its host dies or leaves the world. The removal case uses a second Launcher
 * for a separate world.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1558J;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp1558JTest {
	@Test
	void withinReachItClingsToThePlayersFace() {
		Launcher game = Launcher.start();
		EntitySCP1558J.EntityCustom bug = Spawn.at(game, "scp_1558_j", 1, 0, 0);
		game.tick();
		assertTrue(bug.isAttachedTo(game.player));
		assertTrue(bug.func_175446_cd());
		game.player.func_70107_b(5, 0, 5);
		game.tick();
		// After the player moves to (5, 0, 5), one tick puts the bug at x 5, z 5.35 and y 1.47,
		// offset 0.35 in z and 1.47 up from the player.
		assertEquals(5, bug.field_70165_t, 1e-6);
		assertEquals(5.35, bug.field_70161_v, 1e-6);
		assertEquals(1.47, bug.field_70163_u, 1e-6);
		assertFalse(bug.func_70097_a(DamageSource.field_76377_j, 5F));
		NBTTagCompound nbt = new NBTTagCompound();
		bug.func_70014_b(nbt);
		assertTrue(nbt.func_74767_n("Attached"));
		// func_70014_b fills nbt, and HostUUID must equal the player's func_110124_au.
		assertEquals(game.player.func_110124_au(), nbt.func_186857_a("HostUUID"));
		// A second bug leaves a player who already carries one alone.
		EntitySCP1558J.EntityCustom second = Spawn.at(game, "scp_1558_j", 5.5, 0, 5);
		game.tick();
		assertFalse(second.isAttached());
	}

	@Test
	void theBugDiesWithItsHostOrWhenTheHostLeaves() {
		Launcher game = Launcher.start();
		EntitySCP1558J.EntityCustom bug = Spawn.at(game, "scp_1558_j", 1, 0, 0);
		game.tick();
		game.player.func_70097_a(DamageSource.field_76380_i, 100F);
		// field_70128_L is true with no tick between, so the bug goes within the player's fatal
		// hit from field_76380_i.
		assertTrue(bug.field_70128_L);
		assertFalse(bug.isAttached());
		Launcher other = Launcher.start();
		EntitySCP1558J.EntityCustom bug2 = Spawn.at(other, "scp_1558_j", 1, 0, 0);
		other.tick();
		other.world.func_72973_f(other.player);
		other.tick();
		// One tick after func_72973_f removes the player, bug2 is removed as well.
		assertTrue(bug2.field_70128_L);
	}
}
