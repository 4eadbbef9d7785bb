/*
 * Tests the items that answer in chat, with one fresh game per test. use() puts an item in the
 * main hand, right-clicks it and returns only the lines that click produced. g.run then sends the
 * next chat line, which the SCP-001 Records run as a command and the Database treats as a query.
 * Both listen through flags in the player's entity data and write scp001_last_used, which the
 * Records read for their cooldown.
 */
package net.mcreator.scpprojectanomalous.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** The items that talk: the SCP-001 Records and Database (right-click, then the next chat line), SCP-152 and SCP-1259. */
class ItemChatTest {
	final Launcher g = Launcher.start();
	final EntityPlayerMP p = g.player;
	final NBTTagCompound data = p.getEntityData();

	/**
	 * The message count before the click marks where the new lines start. The returned sublist is
	 * a view of the player's list, so read it before more messages arrive.
	 */
	List<String> use(Item item) {
		int told = p.receivedMessages.size();
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		item.func_77659_a(g.world, p, EnumHand.MAIN_HAND);
		return p.receivedMessages.subList(told, p.receivedMessages.size());
	}

	@Test
	void theRecordsOpenOnRightClickUnlessCoolingDown() {
		assertEquals(List.of("§7[SCP-001] The Records are open. Write your reality in chat (without /)...§r"), use(ItemSCP001TheRecords.block));
		assertTrue(data.func_74767_n("scp001_listening"));
		data.func_74757_a("scp001_listening", false);
		// The last use was 2000 ticks (100 seconds) ago and 220 seconds remain, so the cooldown is
		// 320 seconds, or 6400 ticks.
		data.func_74772_a("scp001_last_used", g.world.func_82737_E() - 2000);
		assertEquals(List.of("§7The anomaly is stabilizing. Cooldown remaining: 220 seconds.§r"), use(ItemSCP001TheRecords.block));
		assertFalse(data.func_74767_n("scp001_listening"));
	}

	@Test
	void theRecordsRunTheNextChatLineAsAServerCommand() {
		use(ItemSCP001TheRecords.block);
		// An unknown command fails, prints the error, ends listening and starts no cooldown.
		List<String> failed = g.run("nosuchcommand");
		assertEquals("§7[DATABASE_ERROR] Execution failed. Syntax unreadable.§r", failed.get(failed.size() - 1));
		assertEquals(0, data.func_74763_f("scp001_last_used"), "a command that did not run starts no cooldown");
		assertFalse(data.func_74767_n("scp001_listening"));
		use(ItemSCP001TheRecords.block);
		// Five idle ticks pass between opening the Records and sending the command.
		g.run("tick 5");
		// Speed amplifier 1 comes from the command's level argument.
		List<String> told = g.run("effect Player speed 10 1");
		assertEquals(1, p.func_70660_b(MobEffects.field_76424_c).func_76458_c());
		assertEquals("§7Rewriting database parameters: /effect Player speed 10 1§r", told.get(0));
		assertTrue(told.get(told.size() - 1).startsWith("§7[SCP-001] Reality overwritten successfully."));
		assertFalse(data.func_74767_n("scp001_listening"));
		// The cooldown starts on the tick the command runs.
		assertEquals(g.world.func_82737_E(), data.func_74763_f("scp001_last_used"));
		assertFalse(told.stream().anyMatch(line -> line.startsWith("<Player>")), "the chat line is cancelled");
	}

	@Test
	void theDatabaseOpensAQuerySessionWithACooldown() {
		assertEquals(List.of("§a[DATABASE] Secure line open. Connection established.§r", "§e[DATABASE] Which SCP do you wish to search?§r"),
				use(ItemScp001thedatabase.block));
		assertTrue(data.func_74767_n("scp001_database_listening"));
		// The item also goes on the player's item cooldown tracker.
		assertTrue(p.func_184811_cZ().func_185141_a(ItemScp001thedatabase.block));
	}

	@Test
	void theDatabaseAnswersTheNextChatLineWithASheetOrAnError() {
		use(ItemScp001thedatabase.block);
		// A found entry gives eight lines: an access line first, then the sheet, with the item
		// number third and the class fourth.
		List<String> told = g.run("SCP-173");
		assertEquals("§7[DATABASE] Accessing files for SCP-173...§r", told.get(0));
		assertEquals("§7Item #: §fSCP-173§r", told.get(2));
		assertEquals(8, told.size());
		assertFalse(data.func_74767_n("scp001_database_listening"));
		assertEquals(g.world.func_82737_E(), data.func_74763_f("scp001_last_used"));
		use(ItemScp001thedatabase.block);
		// Lower case, an unpadded number and a -J suffix are all accepted: scp-49-j reads as
		// SCP-049-J, and 018 finds its sheet.
		assertEquals("§7Item #: §fSCP-049-J§r", g.run("scp-49-j").get(2));
		use(ItemScp001thedatabase.block);
		assertEquals("§7Object Class: §eEuclid§r§r", g.run("018").get(3));
		use(ItemScp001thedatabase.block);
		// Non-numeric text gets a one-line error and 20000 is out of range; 50040 is in range but
		// has no entry, and its error is the second line.
		assertEquals(List.of("§c[DATABASE_ERROR] Invalid query. Please enter a valid number.§r"), g.run("keter"));
		use(ItemScp001thedatabase.block);
		assertEquals(List.of("§c[DATABASE] [OUT OF BOUNDS] This SCP does not exist!§r"), g.run("20000"));
		use(ItemScp001thedatabase.block);
		assertEquals("§c[DATABASE] [ERROR] This SCP does not exist!§r", g.run("50040").get(1));
		assertFalse(data.func_74767_n("scp001_database_listening"));
		// After an answer the flag is off, so the next line goes to chat as plain <Player> text.
		assertEquals(List.of("<Player> 173"), g.run("173"), "the session is over: plain chat again");
	}

	@Test
	void scp152TellsOfAnEndAndCoolsDown() {
		// One line, an 80-tick effect and an item cooldown make up the whole response.
		List<String> told = use(ItemSCP152.block);
		assertEquals(1, told.size());
		assertTrue(told.get(0).startsWith("§4§o[SCP-152] §r§7"));
		assertEquals(80, p.func_70660_b(MobEffects.field_76431_k).func_76459_b());
		assertTrue(p.func_184811_cZ().func_185141_a(ItemSCP152.block));
	}

	@Test
	void scp1259CursesItsFirstUserOnce() {
		// The first use sets scp1259_cursed and prints the line; the second prints nothing because
		// the flag is already set.
		assertEquals(List.of("§d[SCP-1259]§r The skies will darken, and the final seal shall break. The end is near."), use(ItemSCP1259.block));
		assertTrue(data.func_74767_n("scp1259_cursed"));
		assertEquals(List.of(), use(ItemSCP1259.block));
		data.func_74757_a("scp1259_cursed", false); // ends the background curse at its first run
	}
}
