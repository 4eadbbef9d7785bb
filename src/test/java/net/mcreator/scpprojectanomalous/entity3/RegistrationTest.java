/*
 * Checks the registries after Launcher.start(): each listed name under the scp_project_anomalous
 * namespace must resolve to an entry with the expected numeric id, an egg or none as given, and a
 * render factory for its entity class. It also checks that the label item is the very object
 * EntitySCPlabel.blockItem holds.
 */
package net.mcreator.scpprojectanomalous.entity3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.scpprojectanomalous.entity.EntitySCPlabel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Each entity of the part is registered from the start under its name and id, with its renderer, and an egg where set. */
class RegistrationTest {
	@Test
	void everyEntityIsRegisteredWithItsIdRendererAndEgg() {
		Launcher.start();
		// Each row holds the name, the expected id and whether an egg is expected; only
		// scp_865_bullet, sc_plabel and tesla_gate expect no egg.
		Object[][] entries = {{"scp_312_atmospheric_jellyfish", 46, true}, {"scp_3247", 3247, true}, {"scp_339", 173, true}, {"scp_343", 58, true},
				{"scp_3456", 107, true}, {"scp_3930", 19, true}, {"scp_4158", 265, true}, {"scp_4335_the_world_destroyer", 71, true},
				{"scp_439", 5, true}, {"scp_4975", 262, true}, {"scp_575", 185, true}, {"scp_600_that_guyy", 261, true}, {"scp_6599", 6599, true},
				{"scp_6789", 123, true}, {"scp_682_hardtodestroy_reptile", 119, true}, {"scp_682_jnew", 50, true}, {"scp_729_j", 52, true},
				{"scp_783", 97, true}, {"scp_835_jp", 87, true}, {"scp_8602", 103, true}, {"scp_865_bullet", 133, false},
				{"scpoooooooooo", 2521, true}, {"scp_wishing_well", 23, true}, {"sc_plabel", 56, false}, {"scp_165", 134, true},
				{"tesla_gate", 220, false}};
		for (Object[] e : entries) {
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("scp_project_anomalous", (String) e[0]));
			// Each assertion carries the row's name as its message, so a failure names the entity
			// at fault.
			assertNotNull(entry, (String) e[0]);
			assertEquals(e[1], entry.getId(), (String) e[0]);
			// Only whether an egg exists is compared, not what it holds.
			assertEquals(e[2], entry.getEgg() != null, (String) e[0]);
			// The factory is looked up by entity class, not by name, so the check passes for any
			// name whose class has a factory.
			assertNotNull(RenderingRegistry.FACTORIES.get(entry.getEntityClass()), (String) e[0]);
		}
	}

	@Test
	void theLabelItemIsRegistered() {
		Launcher.start();
		// assertSame needs the registered item to be the same instance, not just an equal one.
		assertSame(EntitySCPlabel.blockItem, ForgeRegistries.ITEMS.getValue(new ResourceLocation("scp_project_anomalous:label")));
	}
}
