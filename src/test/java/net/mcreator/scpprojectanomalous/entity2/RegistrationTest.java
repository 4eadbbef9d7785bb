/*
 * Checks each entity row in ENTITIES against the Forge entity registry. An entry must sit under
 * Spawn.id(name) with the expected numeric id and an egg. RenderingRegistry.FACTORIES must hold a
 * factory keyed by the entry's class. Spawn.egg must produce an instance of exactly that class,
 * and its func_110143_aJ must match the expected value. The second test checks the single entry
 * expected to have no egg. Both tests call Launcher.start() before reading any registry.
 */
package net.mcreator.scpprojectanomalous.entity2;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Each entity of this part is registered under its name and network id, with its renderer, and hatches from its egg. */
class RegistrationTest {
	/**
	 * Each row holds a name, an expected registry id and an expected func_110143_aJ value. The id
	 * is compared by equals against a boxed int, and the last value is cast to Integer, so both
	 * must stay int literals: 20F or 20L would fail the comparison or throw ClassCastException.
	 */
	private static final Object[][] ENTITIES = { { "scp_11112", 73, 20 }, { "scp_1128_the_aquatic_horror", 131, 800 }, { "scp_1157", 129, 20 },
			{ "scp_1316", 62, 20 }, { "scp_136", 175, 20 }, { "scp_136_2", 177, 100 }, { "scp_1440_the_old_man_from_nowhere", 127, 1000 },
			{ "scp_149_blood_flies", 83, 6 }, { "scp_1529", 60, 150 }, { "scp_1558_j", 1558, 8 }, { "scp_173_xk", 44, 100 }, { "scp_181", 137, 30 },
			{ "scp_1879", 109, 20 }, { "scp_2006", 42, 1000 }, { "scp_203", 203, 500 }, { "scp_2241", 64, 60 }, { "scp_2256", 54, 800 },
			{ "scp_2316", 25, 100 }, { "scp_239", 66, 80 }, { "scp_247", 193, 40 }, { "scp_2558_j", 2558, 10 }, { "scp_275", 197, 100 },
			{ "scp_2863", 105, 280 }, { "scp_2952", 9, 1000 }, { "scp_3000", 3000, 200 }, { "scp_305", 125, 100 } };

	@Test
	void eachEntityHatchesFromItsEggWithItsHealthAndHasARenderer() {
		Launcher game = Launcher.start();
		// x grows by 100 before each hatch, so the first entity hatches at x 100 and the second at
		// 200, which keeps them apart.
		int x = 0;
		for (Object[] row : ENTITIES) {
			String name = (String) row[0];
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(Spawn.id(name));
			assertNotNull(entry, name);
			assertEquals(row[1], entry.getId(), name);
			assertNotNull(entry.getEgg(), name);
			// The renderer lookup is keyed by the entity class, not by the registry name.
			assertTrue(RenderingRegistry.FACTORIES.containsKey(entry.getEntityClass()), name);
			Entity e = Spawn.egg(game, name, x += 100, 100, 0);
			// assertSame on the classes rejects a subclass, so the egg must build exactly the
			// registered class.
			assertSame(entry.getEntityClass(), e.getClass(), name);
			// The cast requires every listed entity to be an EntityLivingBase. The expected
			// Integer becomes a float for an exact comparison, so 800 becomes 800.0F.
			assertEquals(((Integer) row[2]).floatValue(), ((EntityLivingBase) e).func_110143_aJ(), name);
		}
	}

	@Test
	void theScp127BulletIsRegisteredWithoutAnEgg() {
		Launcher.start();
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(Spawn.id("scp_127_bullet"));
		assertEquals(134, entry.getId());
		// The bullet is kept out of ENTITIES because the first test requires a non-null egg for
		// every row.
		assertNull(entry.getEgg());
		assertTrue(RenderingRegistry.FACTORIES.containsKey(entry.getEntityClass()));
	}
}
