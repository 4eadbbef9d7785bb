/*
 * Tests the mod's potion effects through their event-bus handlers, using the helpers zombie, give
 * and amp from PotionTickTest. Each test gets a fresh game, its player and a position two blocks
 * along x, built as instance fields because JUnit makes a new instance for each test method. post
 * reports whether the event was cancelled, which is how most checks tell a blocked action from an
 * allowed one.
 */
package net.mcreator.scpprojectanomalous.potion;

import static net.mcreator.scpprojectanomalous.potion.PotionTickTest.amp;
import static net.mcreator.scpprojectanomalous.potion.PotionTickTest.give;
import static net.mcreator.scpprojectanomalous.potion.PotionTickTest.zombie;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.scpprojectanomalous.block.BlockSCP020Mold;
import net.mcreator.scpprojectanomalous.entity.EntitySCP149BloodFlies;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.eventhandler.Event;
import org.junit.jupiter.api.Test;

/** The effects' handlers on the event bus: what they do to the player's ticks, clicks, hurts and harvests. */
class PotionEventTest {
	final Launcher g = Launcher.start();
	final EntityPlayerMP p = g.player;
	final BlockPos pos = new BlockPos(p).func_177982_a(2, 0, 0);

	/**
	 * True when a handler cancelled the event.
	 */
	static boolean post(Event event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}

	PlayerInteractEvent.RightClickBlock rightClick(BlockPos at) {
		return new PlayerInteractEvent.RightClickBlock(p, EnumHand.MAIN_HAND, at, EnumFacing.UP, Vec3d.field_186680_a);
	}

	@Test
	void angerTurnsMobsOnThePlayerTradesContactDamageAndScalesSelfDamage() {
		EntityZombie far = zombie(g, 10, 0), close = zombie(g, 2, 0);
		// Anger at amplifier 2, with the age set just before a single tick: the far zombie turns
		// on the player, the close one drops to 17 and the player to 19.5 from contact.
		give(p, PotionAnger.potion, 600, 2);
		p.field_70173_aa = 14;
		g.tick();
		assertSame(p, far.func_70638_az());
		assertEquals(17.0F, close.func_110143_aJ(), 1e-4);
		assertEquals(19.5F, p.func_110143_aJ(), 1e-4);
		// Clearing the counter lets the next self-inflicted hit land; 4 scaled to 7 takes 19.5 to
		// 12.5.
		p.field_70172_ad = 0;
		p.func_70097_a(DamageSource.func_76365_a(p), 4.0F);
		assertEquals(12.5F, p.func_110143_aJ(), 1e-4); // 4 x 1.75
	}

	@Test
	void apraxiaMakesActionsFailWithAMessage() {
		assertFalse(post(new PlayerInteractEvent.RightClickItem(p, EnumHand.MAIN_HAND))); // no effect: no failure
		give(p, PotionApraxia.potion, 600, 20); // chance above 1: every action fails
		assertTrue(post(new PlayerInteractEvent.RightClickItem(p, EnumHand.MAIN_HAND)));
		assertTrue(post(rightClick(pos)));
		assertTrue(post(new AttackEntityEvent(p, zombie(g, 1, 0))));
		assertTrue(post(new PlayerInteractEvent.LeftClickBlock(p, pos, EnumFacing.UP, Vec3d.field_186680_a)));
		assertTrue(post(new BlockEvent.BreakEvent(g.world, pos, Blocks.field_150348_b.func_176223_P(), p)));
		// Five actions are cancelled but only three messages arrive, in this order, so not every
		// cancelled action sends one.
		assertEquals(List.of("§7Your hands won't cooperate...", "§7You fumble the action.", "§7You miss the motion."), p.receivedMessages);
	}

	@Test
	void blindSlotLocksOneHotbarSlotUntilTheEffectEnds() {
		give(p, PotionBlindSlot.potion, 600, 0);
		g.tick();
		// The locked slot index is stored in the player's entity data under BlindSlotIdx;
		// selecting that slot blocks use and attack with one message.
		int locked = p.getEntityData().func_74762_e("BlindSlotIdx");
		p.field_71071_by.field_70461_c = locked;
		assertTrue(post(new PlayerInteractEvent.RightClickItem(p, EnumHand.MAIN_HAND)));
		assertTrue(post(new PlayerInteractEvent.RightClickItem(Minecraft.func_71410_x().field_71439_g, EnumHand.MAIN_HAND))); // the client blocks the same slot
		assertTrue(post(new AttackEntityEvent(p, zombie(g, 1, 0))));
		assertEquals(List.of("§8That slot is unreachable."), p.receivedMessages);
		// On the next tick a player on the locked slot is moved to the next slot, wrapping 8 to 0,
		// and use works again.
		g.tick();
		assertEquals((locked + 1) % 9, p.field_71071_by.field_70461_c);
		assertFalse(post(new PlayerInteractEvent.RightClickItem(p, EnumHand.MAIN_HAND)));
		// Once the effect is removed, one tick deletes the stored index.
		p.func_184589_d(PotionBlindSlot.potion);
		g.tick();
		assertFalse(p.getEntityData().func_74764_b("BlindSlotIdx"));
	}

	@Test
	void clockworkVirusSpreadsToCloseNeighboursAndKillsItsCarrierWhenItLeaves() {
		// close is 1 block from the carrier along x and far is 1.9 along z, so the spread reaches
		// 1 block but not 1.9.
		EntityZombie carrier = zombie(g, 5, 0), close = zombie(g, 6, 0), far = zombie(g, 5, 1.9);
		give(carrier, PotionClockworkVirus.potion, 1000, 1);
		// With age 39, the next tick spreads the virus: close gets the carrier's amplifier 1 and
		// about 600 ticks.
		carrier.field_70173_aa = 39;
		g.tick();
		assertEquals(1, amp(close, PotionClockworkVirus.potion));
		assertEquals(600, close.func_70660_b(PotionClockworkVirus.potion).func_76459_b(), 1);
		assertFalse(far.func_70644_a(PotionClockworkVirus.potion));
		// Removing the effect, as milk would, kills the carrier on the next tick.
		carrier.func_184589_d(PotionClockworkVirus.potion); // milk
		g.tick();
		assertFalse(carrier.func_70089_S());
	}

	@Test
	void depthPushesAPlayerInWaterUpAndHurtsEveryTenTicks() {
		give(p, PotionDepth.potion, 600, 1);
		g.tick();
		assertEquals(20.0F, p.func_110143_aJ(), 1e-4); // dry: nothing
		// Water fills the player's block; with age 9, the next tick pushes the player up by at
		// least 0.35 and takes 2 health.
		g.world.func_175656_a(new BlockPos(p), Blocks.field_150355_j.func_176223_P());
		p.field_70173_aa = 9;
		g.tick();
		assertTrue(p.field_70181_x >= 0.35);
		assertEquals(18.0F, p.func_110143_aJ(), 1e-4);
	}

	@Test
	void hesitationStopsThePlayerAtDoorsAndContainersAndOnBreaking() {
		give(p, PotionHesitation.potion, 600, 11); // chance above 1 for every roll
		g.world.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
		assertTrue(post(rightClick(pos)));
		assertEquals(List.of("§7You hesitate..."), p.receivedMessages);
		assertFalse(post(rightClick(pos.func_177984_a()))); // air: not a door or container
		// Left-click and breaking are stopped on this block too, with a second message.
		assertTrue(post(new PlayerInteractEvent.LeftClickBlock(p, pos, EnumFacing.UP, Vec3d.field_186680_a)));
		assertTrue(post(new BlockEvent.BreakEvent(g.world, pos, Blocks.field_150348_b.func_176223_P(), p)));
		assertTrue(p.receivedMessages.contains("§7You can't bring yourself to do it."));
	}

	@Test
	void holyLuckWardsOffHitsAndDoublesOreDrops() {
		give(p, PotionHolyLuck.potion, 600, 9); // every hit cancelled, every ore doubled
		// The hit returns false and health stays at 20.
		assertFalse(p.func_70097_a(DamageSource.field_76377_j, 5.0F));
		assertEquals(20.0F, p.func_110143_aJ(), 1e-4);
		List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Items.field_151045_i)));
		// Harvesting the ore block turns its single drop into two entries.
		post(new BlockEvent.HarvestDropsEvent(g.world, pos, Blocks.field_150482_ag.func_176223_P(), 0, 1.0F, drops, p, false));
		assertEquals(2, drops.size());
		drops = new ArrayList<>(List.of(new ItemStack(Items.field_151045_i)));
		post(new BlockEvent.HarvestDropsEvent(g.world, pos, Blocks.field_150346_d.func_176223_P(), 0, 1.0F, drops, p, false));
		assertEquals(1, drops.size()); // dirt is no ore
	}

	@Test
	void staringDreadSlowsAPlayerWhoStaresAtAMob() {
		zombie(g, 0, 5); // straight ahead: yaw 0 looks along +z
		give(p, PotionStaringDread.potion, 600, 0);
		p.field_70177_z = 0.0F;
		p.field_70125_A = 0.0F;
		// Yaw and pitch 0 with age 59: the next tick finds the zombie in view and adds both
		// effects at amplifier 0 and one message.
		p.field_70173_aa = 59;
		g.tick();
		assertEquals(0, amp(p, MobEffects.field_76421_d));
		assertEquals(0, amp(p, MobEffects.field_76419_f));
		assertEquals(List.of("§8§oDon't stare..."), p.receivedMessages);
		p.func_184589_d(MobEffects.field_76421_d);
		// With a block two ahead at eye height hiding the zombie, the check at age 80 adds
		// nothing, and the effect read back is the one removed above.
		g.world.func_175656_a(new BlockPos(p).func_177982_a(0, 1, 2), Blocks.field_150348_b.func_176223_P()); // a wall between
		p.field_70173_aa = 79;
		g.tick();
		assertEquals(-1, amp(p, MobEffects.field_76421_d));
	}

	@Test
	void scp020MoldNextToAPlayerInfectsHimAfterExposure() {
		// A second player 20 blocks away shows that the infection stays local to the mold.
		EntityPlayerMP far = new EntityPlayerMP(g.server, g.world, "Far");
		far.func_70107_b(p.field_70165_t + 20, p.field_70163_u, p.field_70161_v);
		g.world.func_72838_d(far);
		// The mold is placed in the player's own block; after 40 ticks the infection has a
		// duration near 3600.
		g.world.func_175656_a(new BlockPos(p), BlockSCP020Mold.block.func_176223_P());
		g.run("tick 40");
		assertEquals(3600, p.func_70660_b(PotionSCP020Infection.potion).func_76459_b(), 40);
		assertFalse(far.func_70644_a(PotionSCP020Infection.potion));
	}

	@Test
	void scp149AReleasesBloodFliesWhenItsHostDies() {
		EntityZombie host = zombie(g, 3, 0);
		give(host, PotionSCP149A.potion, 2000, 0);
		// Killing an infected host releases between 3 and 7 flies within 2 blocks of its bounding
		// box.
		host.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		int flies = g.world.func_72872_a(EntitySCP149BloodFlies.EntityCustom.class, host.func_174813_aQ().func_186662_g(2)).size();
		assertTrue(flies >= 3 && flies <= 7, "flies " + flies);
	}
}
