/*
 * Checks the label plate placed 2.5 blocks along x from a west-facing player: after one tick it
 * faces the player, snaps to x 2.44 with a thin box, and saves its facing and placed flags. It
 * then ignores motion and, when hit by the player, is removed and drops exactly one of its block
 * items.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCPlabel;
import net.mcreator.scpprojectanomalous.entity.EntitySCPlabel.EntityCustom;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class LabelTest {
	@Test
	void thePlateFacesItsPlacerSnapsToTheWallAndDropsItsItemWhenHit() {
		Launcher game = Launcher.start();
		game.player.field_70177_z = 90.0F; // facing west
		EntityCustom label = E3.spawn(game, "sc_plabel", 2.5, 1, 0.5);
		game.tick();
		// The player's yaw of 90 gives facing 1, and the plate moves from x 2.5 to 2.44 with a box
		// 0.15 wide along x.
		assertEquals(1, label.facingDirection);
		assertEquals(2.44, label.field_70165_t, 1.0E-9);
		assertEquals(0.15, label.func_174813_aQ().field_72336_d - label.func_174813_aQ().field_72340_a, 1.0E-9);
		NBTTagCompound saved = new NBTTagCompound();
		label.func_70014_b(saved);
		assertEquals(1, saved.func_74762_e("FacingData"));
		assertTrue(saved.func_74767_n("Placed"));
		// x motion of 1 is ignored: after a tick the plate is still at 2.44.
		label.field_70159_w = 1.0;
		game.tick();
		assertEquals(2.44, label.field_70165_t, 1.0E-9);
		// A 1-point player hit counts as accepted, removes the plate and drops exactly one item of
		// its block item.
		assertTrue(label.func_70097_a(DamageSource.func_76365_a(game.player), 1.0F));
		assertTrue(label.field_70128_L);
		assertEquals(1, game.world.field_72996_f.stream().filter(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == EntitySCPlabel.blockItem).count());
	}
}
