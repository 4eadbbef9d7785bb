/*
 * Checks every row of ENTITIES against the Forge entity registry and RenderingRegistry.FACTORIES,
 * and against a real spawn wherever the row has an egg. Each row pairs a simple class name, turned
 * by reflection into its nested $EntityCustom class, with a registry path under
 * scp_project_anomalous. The egg helper is shared with SCP001LandmarksTest, which uses it for
 * entities whose spawn-time behavior matters. EntitySCP001Beautiful sets a static event flag when
 * it spawns, so the flag is reset after the test.
 */
package net.mcreator.scpprojectanomalous.entity1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.scpprojectanomalous.entity.EntitySCP001Beautiful;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Each entity of the part is registered with its renderer, and those with an egg come out of the vanilla spawn egg. */
class RegistrationTest {
	/**
	 * Rows are {simple class name, registry path}.
	 */
	static final String[][] ENTITIES = {{"EntityAlphaWarhead", "alpha_warhead"}, {"EntityBlackholeSCP", "blackhole_scp"},
			{"EntityDeltaWarhead", "delta_warhead"}, {"EntityOmegaWarhead", "omega_warhead"}, {"EntitySCP000Boss", "scp_000_boss"},
			{"EntitySCP001Beautiful", "scp_001_beautiful"}, {"EntitySCP001GG", "scp_001_gg"}, {"EntitySCP001SpiralPath", "scp_001_spiral_path"},
			{"EntitySCP001TheFactory", "scp_001_factory"}, {"EntitySCP001TheLock", "scp_001_the_lock"},
			{"EntitySCP001TheScarletKing", "scp_001_the_scarlet_king"}, {"EntitySCP001TheSkyAboveThePort", "scp_001_the_sky_above_the_port"},
			{"EntitySCP001ThirtySix", "scp_001_thirty_six"}, {"EntitySCP017", "scp_017"}, {"EntitySCP029", "scp_029"}, {"EntitySCP031", "scp_031"},
			{"EntitySCP031FR", "scp_031_fr"}, {"EntitySCP032", "scp_032"}, {"EntitySCP035Mask", "scp_035_mask"},
			{"EntitySCP035Tentacle", "scp_035_tentacle"}, {"EntitySCP060Alpha", "scp_060_alpha"}, {"EntitySCP060FR", "scp_060_fr"},
			{"EntitySCP080", "scp_080"}, {"EntitySCP082", "scp_082"}, {"EntitySCP097", "scp_097"}, {"EntitySCP099", "scp_099"},
			{"EntitySCP1033", "scp_1033"}};
	/**
	 * Paths listed here must report a null egg and are never spawned. Every other row must have an
	 * egg and is spawned through egg.
	 */
	static final List<String> WITHOUT_EGG = List.of("alpha_warhead", "delta_warhead", "omega_warhead", "scp_035_mask", "scp_035_tentacle");

	/** The player uses a vanilla spawn egg of that entity on the top of the block at pos. */
	static Entity egg(Launcher game, String name, BlockPos pos) {
		// The stack is tagged with the entity's ResourceLocation through
		// ItemMonsterPlacer.func_185078_a before it goes into the main hand.
		ItemStack stack = new ItemStack(Items.field_151063_bx);
		ItemMonsterPlacer.func_185078_a(stack, new ResourceLocation("scp_project_anomalous", name));
		game.player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// The size of field_72996_f is recorded before func_180614_a. If the list grew, the entry
		// at that old size is returned; otherwise null comes back, and the caller's getClass then
		// throws.
		int before = game.world.field_72996_f.size();
		Items.field_151063_bx.func_180614_a(game.player, game.world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1f, 0.5f);
		return game.world.field_72996_f.size() > before ? game.world.field_72996_f.get(before) : null;
	}

	@AfterEach
	void endTheBeautifulEvent() {
		// The egg loop spawns a Beautiful, which sets this static flag, and later tests in the
		// same process would otherwise start with it still set.
		EntitySCP001Beautiful.isEventActive = false;
	}

	@Test
	void everyEntityIsRegisteredWithItsRendererAndEggsSpawnThem() throws ClassNotFoundException {
		Launcher game = Launcher.start();
		// The player stands at z 1000, away from the eggs used along z 0.
		game.player.func_70107_b(0, 64, 1000);
		int x = 0;
		for (String[] e : ENTITIES) {
			// Class.forName throws ClassNotFoundException when a row's nested $EntityCustom class
			// is absent, which ends the test at that row.
			Class<?> cls = Class.forName("net.mcreator.scpprojectanomalous.entity." + e[0] + "$EntityCustom");
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("scp_project_anomalous", e[1]));
			// The registry path is passed as the assertion message so a failure names its row.
			assertNotNull(entry, e[1]);
			assertEquals(cls, entry.getEntityClass());
			assertTrue(RenderingRegistry.FACTORIES.containsKey(cls), e[1]);
			if (WITHOUT_EGG.contains(e[1])) {
				assertNull(entry.getEgg(), e[1]);
			} else {
				assertNotNull(entry.getEgg(), e[1]);
				// x += 300 before each use puts the eggs at x 300, 600, 900 and so on, one per row
				// with an egg, keeping each spawn far from the next.
				assertEquals(cls, egg(game, e[1], new BlockPos(x += 300, 63, 0)).getClass());
			}
		}
	}
}
