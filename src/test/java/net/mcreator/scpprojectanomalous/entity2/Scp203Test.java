/*
 * Checks SCP-203's day and night cycle, its scream and its saved state. Night, set through world
 * time, switches it off: AI disabled, height cut from 2.4 to 0.85, damage refused. By day a touch
 * or any damage attempt starts a scream that slows and hurts mobs by distance for 700 ticks and
 * then leaves it frozen. The save test shows the night flag alone restores the night shape on
 * load.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP203;
import net.mcreator.scpprojectanomalous.entity.EntitySCP2863;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp203Test {
	@Test
	void atNightItSwitchesOffFreezesAndTakesNoDamage() {
		Launcher game = Launcher.start();
		EntitySCP203.EntityCustom scp = Spawn.at(game, "scp_203", 100, 0, 0);
		// Time 13000 counts as night and 23000 as day; a single tick after each change is enough
		// for the switch.
		game.world.func_72877_b(13000);
		game.tick();
		assertTrue(scp.isNightOff());
		assertTrue(scp.func_175446_cd());
		assertEquals(0.85F, scp.field_70131_O);
		assertFalse(scp.func_70097_a(DamageSource.field_76376_m, 5F));
		assertFalse(scp.isScreaming());
		game.world.func_72877_b(23000);
		game.tick();
		assertFalse(scp.isNightOff());
		assertFalse(scp.func_175446_cd());
		assertEquals(2.4F, scp.field_70131_O);
	}

	@Test
	void aTouchByDayStartsAScreamThatHurtsByDistanceThenLeavesItFrozen() {
		Launcher game = Launcher.start();
		game.player.field_71075_bZ.field_75098_d = true;
		EntitySCP203.EntityCustom scp = Spawn.at(game, "scp_203", 100, 0, 0);
		// Three mobs at 6, 40 and 49 blocks from the SCP test the distance bands; the player is in
		// creative mode so it is left out.
		EntitySCP2863.EntityCustom near = Spawn.at(game, "scp_2863", 106, 0, 0);
		EntitySCP2863.EntityCustom far = Spawn.at(game, "scp_2863", 140, 0, 0);
		EntitySCP2863.EntityCustom out = Spawn.at(game, "scp_2863", 149, 0, 0);
		// The collision starts the scream at once, before any tick runs.
		scp.func_70108_f(near);
		assertTrue(scp.isScreaming());
		game.run("tick 20");
		// After 20 ticks the slowness amplifier falls with distance: 3 at 6 blocks, 0 at 40, and
		// no effect at all at 49.
		assertEquals(3, near.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertNotNull(near.func_70660_b(MobEffects.field_76419_f));
		assertEquals(0, far.func_70660_b(MobEffects.field_76421_d).func_76458_c());
		assertNull(out.func_70660_b(MobEffects.field_76421_d));
		// 3.45 a second at 6 blocks, in lumps of 0.5175 every third tick, each landing despite the host's hurt window.
		assertEquals(280F - 6 * 0.5175F, near.func_110143_aJ(), 1e-3F);
		assertEquals(280F, out.func_110143_aJ());
		assertNull(game.player.func_70660_b(MobEffects.field_76421_d));
		// 680 more ticks make 700 in all, after which the scream has ended, the SCP is frozen and
		// 40 further ticks deal no damage.
		game.run("tick 680");
		assertFalse(scp.isScreaming());
		assertTrue(scp.func_175446_cd());
		float after = near.func_110143_aJ();
		game.run("tick 40");
		assertEquals(after, near.func_110143_aJ());
	}

	@Test
	void anyDamageAttemptByDayStartsTheScream() {
		Launcher game = Launcher.start();
		EntitySCP203.EntityCustom scp = Spawn.at(game, "scp_203", 100, 0, 0);
		// Even a 1-point generic hit by day is enough to start the scream.
		scp.func_70097_a(DamageSource.field_76372_a, 1F);
		assertTrue(scp.isScreaming());
	}

	@Test
	void itSavesAndRestoresItsState() {
		Launcher game = Launcher.start();
		EntitySCP203.EntityCustom scp = Spawn.at(game, "scp_203", 100, 0, 0);
		game.world.func_72877_b(13000);
		game.tick();
		NBTTagCompound nbt = new NBTTagCompound();
		scp.func_70014_b(nbt);
		assertTrue(nbt.func_74767_n("NightOff"));
		assertFalse(nbt.func_74767_n("Screaming"));
		assertEquals(0, nbt.func_74762_e("ScreamTicks"));
		// The fresh entity gets the night width of 1.0 straight from loading the tag, with no tick
		// in between.
		EntitySCP203.EntityCustom loaded = new EntitySCP203.EntityCustom(game.world);
		loaded.func_70037_a(nbt);
		assertTrue(loaded.isNightOff());
		assertEquals(1.0F, loaded.field_70130_N);
	}
}
