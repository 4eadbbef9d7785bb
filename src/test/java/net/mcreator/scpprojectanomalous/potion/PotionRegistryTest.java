/*
 * Looks up each of the mod's effects in the Forge registries by its path under
 * scp_project_anomalous, then checks its name, its /effect duration and, for two of them, the
 * brewed potion type. The last test runs whole ticks of a started game to see two effects act
 * through the inventory and through movement.
 */
package net.mcreator.scpprojectanomalous.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.scpprojectanomalous.item.ItemSCP035;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The effects registered by name from the mod's start, and the ones that other files apply by name. */
class PotionRegistryTest {
	/**
	 * Each entry must equal a registry path exactly, so a missing or renamed one fails at
	 * assertNotNull with that name as the message.
	 */
	static final String[] NAMES = {"agnosia", "anger", "apraxia", "blind_slot", "clockwork_virus", "corner_shadows", "depth", "dying",
			"ghost_notifications", "hesitation", "holy_luck", "hyperacusis", "imminent_doom", "insanity", "isolation", "joke", "panic_attack",
			"reality_breach", "scp_020_infection", "scp_149_a", "scp_bad_omen", "schizofrenia", "sense_of_death", "squad", "stalked",
			"staring_dread", "typo_delirium", "volcano_erupt", "vomit", "watchers_breath", "nystagmus", "big_charlie_control", "ansia",
			"paranoia"};

	@Test
	void everyEffectIsRegisteredByNameAndGivenByTheEffectCommand() {
		Launcher g = Launcher.start();
		for (String name : NAMES) {
			Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous", name));
			assertNotNull(potion, name);
			assertEquals("effect." + name, potion.func_76393_a());
			g.run("/effect Player scp_project_anomalous:" + name + " 10 1");
			// The command's 10 is in seconds, so at 20 ticks a second the applied effect must
			// report 200.
			assertEquals(200, g.player.func_70660_b(potion).func_76459_b(), name);
		}
		// The namespaced text form must resolve to the very object held in PotionNystagmus.potion,
		// not an equal copy.
		assertSame(PotionNystagmus.potion, Potion.func_180142_b("scp_project_anomalous:nystagmus"));
	}

	@Test
	void theTwoBrewedEffectsHavePotionTypesOfThreeMinutes() {
		Launcher.start();
		for (String name : new String[] {"scp_020_infection", "scp_149_a"}) {
			PotionType type = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation("scp_project_anomalous", name));
			assertSame(ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous", name)), type.func_185170_a().get(0).func_188419_a());
			// Three minutes is 3 × 60 × 20 = 3600 ticks, and only the first effect of each type is
			// checked.
			assertEquals(3600, type.func_185170_a().get(0).func_76459_b());
		}
	}

	@Test
	void theNamedEffectsReachTheFilesThatApplyThem() {
		Launcher g = Launcher.start();
		// SCP-035 carried in the inventory gives nystagmus.
		g.player.field_71071_by.func_70299_a(5, new ItemStack(ItemSCP035.helmet));
		g.tick();
		assertTrue(g.player.func_70644_a(PotionNystagmus.potion));
		// Under Big Charlie's control the player is driven at a nearby cow (a new game: SCP-035 may also have
		// given a panic attack, which pushes the player).
		g = Launcher.start();
		EntityCow cow = new EntityCow(g.world);
		// The cow stands 6 blocks along +x, so being driven toward it shows as a positive x
		// motion, checked below as 0.15 within 0.02.
		cow.func_70107_b(g.player.field_70165_t + 6, g.player.field_70163_u, g.player.field_70161_v);
		g.world.func_72838_d(cow);
		g.player.func_70690_d(new net.minecraft.potion.PotionEffect(PotionBigCharlieControl.potion, 600));
		g.player.field_70173_aa = 29;
		g.tick();
		assertEquals(0.15, g.player.field_70159_w, 0.02);
	}
}
