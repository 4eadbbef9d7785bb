/*
 * Tests the scp_3247 mime. Interacting with a held stack leaves one tagged clone in the hand and
 * puts the whole original count back in the inventory. The helper count adds up stack sizes over
 * every inventory slot, split by EntitySCP3247.isSpiderObject, so each test can tell clones from
 * originals. The later tests cover refusals, creative mode and how clones disappear.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.entity.EntitySCP3247;
import net.mcreator.scpprojectanomalous.entity.EntitySCP3247.EntityCustom;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class SCP3247MimeTest {
	/**
	 * Adds the sizes of non-empty stacks whose isSpiderObject result equals clones; after a clone
	 * of 5 items, true gives 1 and false gives 5.
	 */
	private static int count(EntityPlayerMP p, boolean clones) {
		int n = 0;
		for (int i = 0; i < p.field_71071_by.func_70302_i_(); i++)
			if (!p.field_71071_by.func_70301_a(i).func_190926_b() && EntitySCP3247.isSpiderObject(p.field_71071_by.func_70301_a(i)) == clones)
				n += p.field_71071_by.func_70301_a(i).func_190916_E();
		return n;
	}

	@Test
	void rightClickTurnsTheHeldStackIntoACloneAndGivesTheOriginalBack() {
		Launcher game = Launcher.start();
		EntityCustom mime = E3.spawn(game, "scp_3247", 0, 0, 2);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151045_i, 5));
		// The name is read before the interaction because the clone's name is built from it.
		String name = game.player.func_184614_ca().func_82833_r();
		assertTrue(mime.func_184230_a(game.player, EnumHand.MAIN_HAND));
		ItemStack held = game.player.func_184614_ca();
		// The clone is a single item whatever the original count: 5 becomes 1.
		assertEquals(1, held.func_190916_E());
		assertTrue(held.func_77978_p().func_74767_n("isSpiderObject"));
		// The clone's display name is the original name plus the " (SCP-3247 Object)" suffix.
		assertEquals(name + " (SCP-3247 Object)", held.func_82833_r());
		// All 5 originals are back in the inventory, apart from the clone.
		assertEquals(5, count(game.player, false));
		String said = game.player.receivedMessages.get(game.player.receivedMessages.size() - 1);
		// The last chat line must start with the formatting prefix and [SCP-3247] and must contain
		// the item's name.
		assertTrue(said.startsWith("\u00a7d[SCP-3247]") && said.contains(name), said);
	}

	@Test
	void emptyHandsAndClonesAreRefusedAndCreativeKeepsNoOriginal() {
		Launcher game = Launcher.start();
		EntityCustom mime = E3.spawn(game, "scp_3247", 0, 0, 2);
		// With an empty hand the interaction returns false.
		assertFalse(mime.func_184230_a(game.player, EnumHand.MAIN_HAND));
		game.player.field_71075_bZ.field_75098_d = true;
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151045_i, 5));
		assertTrue(mime.func_184230_a(game.player, EnumHand.MAIN_HAND));
		// In creative the clone is still made, but no originals come back, so the non-clone count
		// is 0.
		assertEquals(0, count(game.player, false));
		// The hand now holds a clone, and a clone is refused.
		assertFalse(mime.func_184230_a(game.player, EnumHand.MAIN_HAND));
	}

	@Test
	void clonesVanishAwayFromAMimeAndWhenItDies() {
		Launcher game = Launcher.start();
		EntityCustom mime = E3.spawn(game, "scp_3247", 0, 0, 2);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151045_i, 1));
		mime.func_184230_a(game.player, EnumHand.MAIN_HAND);
		game.run("tick 20");
		// After 20 ticks next to the mime, the clone is still held.
		assertEquals(1, count(game.player, true));
		mime.func_70634_a(0, 0, 25);
		game.run("tick 20");
		// With the mime moved to z 25, the clone is gone within 20 ticks.
		assertEquals(0, count(game.player, true));

		mime.func_70634_a(0, 0, 2);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151045_i, 1));
		mime.func_184230_a(game.player, EnumHand.MAIN_HAND);
		mime.func_70097_a(DamageSource.func_76365_a(game.player), 100.0F);
		// No tick runs after the 100-point hit, so the clones must be gone as part of handling
		// that hit.
		assertEquals(0, count(game.player, true));
	}
}
