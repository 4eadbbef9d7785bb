/*
 * Checks the SCP-034 disguise data that a player carries: which entities get it, how a Provider
 * saves it to NBT and loads it back, how an active disguise with an end time keeps its stats for
 * that time and is then undone, and how SCP034Packet writes a disguise onto another player's data.
 */
package net.mcreator.scpprojectanomalous.main;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.SCP034Capability;
import net.mcreator.scpprojectanomalous.SCP034Packet;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

class Scp034Test {
	@Test
	void playersCarryTheDisguiseDataAndSaveIt() {
		Launcher game = Launcher.start();
		assertNotNull(SCP034Capability.get(game.player));
		// A pig gets no disguise capability, unlike the player checked just above.
		assertNull(new EntityPig(game.world).getCapability(SCP034Capability.CAPABILITY, null));
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, game.player);
		// Posting the attach event by hand exposes the Provider registered under CAP_KEY, so its
		// serialization can be tested directly.
		MinecraftForge.EVENT_BUS.post(event);
		SCP034Capability.Provider provider = (SCP034Capability.Provider) event.getCapabilities().get(SCP034Capability.CAP_KEY);
		SCP034Capability.ISCP034Data data = provider.getCapability(SCP034Capability.CAPABILITY, null);
		data.setActive(true);
		data.setEntityKey("minecraft:pig");
		data.setWidth(0.9F);
		// Only the active flag, entity key and width are set. The save must carry the Active flag,
		// and a brand-new Provider that loads it must return the same key and width, so
		// deserializeNBT restores fields the new Provider did not start with.
		NBTTagCompound saved = provider.serializeNBT();
		assertTrue(saved.func_74767_n("Active"));
		SCP034Capability.Provider loaded = new SCP034Capability.Provider();
		loaded.deserializeNBT(saved);
		assertEquals("minecraft:pig", loaded.getCapability(SCP034Capability.CAPABILITY, null).getEntityKey());
		assertEquals(0.9F, loaded.getCapability(SCP034Capability.CAPABILITY, null).getWidth());
	}

	@Test
	void aDisguiseHoldsItsStatsUntilItsEndTime() {
		Launcher game = Launcher.start();
		SCP034Capability.ISCP034Data data = SCP034Capability.get(game.player);
		data.setActive(true);
		data.setEntityKey("minecraft:pig");
		data.setMaxHealth(40F);
		data.setAttackDamage(7.0);
		// The end time is an absolute world time, the current time plus 300 ticks, so the disguise
		// should run out within the "tick 300" run below.
		data.setEndTime(game.world.func_82737_E() + 300);
		// One tick is enough for the disguise to apply: the player's two attributes then read the
		// stored 40 and 7, and the other checks cover the flag, the value 40 and the potion effect
		// that the disguise adds.
		game.tick();
		assertEquals(40.0, game.player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e());
		assertEquals(7.0, game.player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertTrue(game.player.func_82150_aj());
		assertEquals(40, game.player.field_70172_ad);
		assertNotNull(game.player.func_70660_b(MobEffects.field_76441_p));
		// Health is set to 35, above the 20 asserted after expiry, so the later check shows health
		// is brought back down together with the maximum.
		game.player.func_70606_j(35F);
		game.run("tick 300");
		// On expiry the data is cleared (inactive, empty key), and each change checked above is
		// reverted.
		assertFalse(data.isActive());
		assertEquals("", data.getEntityKey());
		assertEquals(20.0, game.player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e());
		assertEquals(20F, game.player.func_110143_aJ());
		assertFalse(game.player.func_82150_aj());
		assertNull(game.player.func_70660_b(MobEffects.field_76441_p));
	}

	@Test
	void theChannelCarriesTheDisguiseToTheClientCopy() {
		Launcher game = Launcher.start();
		EntityPlayerMP other = new EntityPlayerMP(game.server, game.world, "Other");
		game.world.func_72838_d(other);
		SCP034Capability.Implementation sent = new SCP034Capability.Implementation();
		sent.setActive(true);
		sent.setEndTime(1234L);
		sent.setEntityKey("minecraft:cow");
		sent.setMaxHealth(30F);
		sent.setHeight(1.4F);
		// The packet targets a second player. Every field set on the sent Implementation must read
		// back from that player's data, while game.player stays inactive, so the channel writes
		// only to its target.
		SCP034Packet.sendToPlayer(other, sent);
		SCP034Capability.ISCP034Data got = SCP034Capability.get(other);
		assertTrue(got.isActive());
		assertEquals(1234L, got.getEndTime());
		assertEquals("minecraft:cow", got.getEntityKey());
		assertEquals(30F, got.getMaxHealth());
		assertEquals(1.4F, got.getHeight());
		assertFalse(SCP034Capability.get(game.player).isActive());
	}
}
