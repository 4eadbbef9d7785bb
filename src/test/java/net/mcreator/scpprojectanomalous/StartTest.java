/*
 * Checks that starting the mod harness loads the mod instance and fills the registries. Blocks,
 * their items, potions and entities are looked up by name, all twenty sounds by name, and a
 * network message is traced through to its client handler. Each test begins with Launcher.start.
 */
package net.mcreator.scpprojectanomalous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.scpprojectanomalous.block.BlockMissingBlock;
import net.mcreator.scpprojectanomalous.entity.EntityAlphaWarhead;
import net.mcreator.scpprojectanomalous.potion.PotionAnger;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The mod's start: elements found and built, their objects registered and injected, sounds and messages registered. */
class StartTest {
	@Test
	void loadingRegistersTheElementsObjectsAndFillsTheirHolders() {
		Launcher.start();
		// loadMod must hand back the very instance the mod class exposes, not a second copy.
		assertSame(ScpProjectAnomalousMod.instance, Launcher.loadMod());
		// Blocks are registered before items: the ItemBlock supplier reads the injected block.
		assertNotNull(BlockMissingBlock.block);
		// The item made for the block must wrap the same block object that was injected, so the
		// item supplier ran after block injection.
		assertSame(BlockMissingBlock.block, ((net.minecraft.item.ItemBlock) Item.func_150898_a(BlockMissingBlock.block)).func_179223_d());
		// Same object, not just an equal one: the holder field was injected from the registry
		// entry.
		assertSame(PotionAnger.potion, ForgeRegistries.POTIONS.getValue(new ResourceLocation("scp_project_anomalous:anger")));
		assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("scp_project_anomalous:scp_2863")));
	}

	@Test
	void theModsTwentySoundsAreRegisteredByName() {
		Launcher.start();
		for (String name : new String[] {"equip", "fire", "reload", "on", "off", "tick", "scp_3456_idle", "scp_3456_hurt", "scp_3456_death",
				"roar682", "levelup682", "hurt682_1", "hurt682_2", "activationwarhead", "cancelactivationwarhead", "warn1", "warn2", "warn3",
				"sirennuke", "explodenuke"})
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("scp_project_anomalous", name)), name);
	}

	@Test
	void aWarheadEffectMessageReachesItsClientHandler() {
		Launcher game = Launcher.start();
		// Reset first, so a 140 left over from another test cannot make the check pass.
		EntityAlphaWarhead.whiteFlashTimer = 0;
		ScpProjectAnomalousMod.PACKET_HANDLER.sendTo(new EntityAlphaWarhead.WarheadEffectMessage(), game.player);
		// 140 is the value the client handler sets on receipt; seeing it proves the message was
		// encoded, sent and handled.
		assertEquals(140, EntityAlphaWarhead.whiteFlashTimer);
	}
}
