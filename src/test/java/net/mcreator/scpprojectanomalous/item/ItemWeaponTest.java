/*
 * Exercises six melee weapons and tools as a player uses them, in a fresh game per test. Attacks
 * go through the player's attack call, and uses go through the item's use or release methods.
 * Results are read from health, effects, NBT on the player and the stack, the SCP-034 capability
 * and the world's entity list. mob spawns an SCP-247 at a point, and hold puts one item in the
 * main hand and returns its stack. amplifier checks an effect's remaining duration before
 * returning its amplifier, so each effect assert pins down both values.
 */
package net.mcreator.scpprojectanomalous.item;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.SCP034Capability;
import net.mcreator.scpprojectanomalous.entity.EntitySCP247;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** The melee weapons and tools: SCP-034, 2200, 2207, 572, 259 and 272, used as the player uses them. */
class ItemWeaponTest {
	final Launcher g = Launcher.start();
	final EntityPlayerMP p = g.player;

	EntitySCP247.EntityCustom mob(double x, double y, double z) {
		EntitySCP247.EntityCustom mob = new EntitySCP247.EntityCustom(g.world);
		mob.func_70012_b(x, y, z, 0, 0);
		g.world.func_72838_d(mob);
		return mob;
	}

	ItemStack hold(Item item) {
		ItemStack stack = new ItemStack(item);
		p.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	int amplifier(Entity e, Potion potion, int duration) {
		// The duration is compared first, labelled by the potion, so a wrong duration is reported
		// before the amplifier is read.
		assertEquals(duration, ((net.minecraft.entity.EntityLivingBase) e).func_70660_b(potion).func_76459_b(), potion.toString());
		return ((net.minecraft.entity.EntityLivingBase) e).func_70660_b(potion).func_76458_c();
	}

	@Test
	void scp034HitCopiesTheMobIntoThePlayer() {
		EntitySCP247.EntityCustom mob = mob(0, 0, 2);
		hold(ItemSCP034.block);
		// The mob starts at 40 health. The hit costs it 1 + 10 = 11, leaving 29, and the weapon
		// then takes 6 more, leaving 23. The player takes on the mob's 40 max health and health.
		p.func_71059_n(mob);
		assertEquals(40F, p.func_110138_aP());
		assertEquals(40F, p.func_110143_aJ(), "the mob's health before the 1 + 10 blow");
		assertEquals(23F, mob.func_110143_aJ(), "the blow, then 6 more");
		// The player's attribute base becomes 8.0, and the player gets a 40-tick effect at
		// amplifier 0.
		assertEquals(8.0, p.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b());
		assertEquals(0, amplifier(p, MobEffects.field_76440_q, 40));
		SCP034Capability.ISCP034Data data = SCP034Capability.get(p);
		assertTrue(data.isActive());
		// The copy lasts until world time + 300 and records the mob's registry key.
		assertEquals(g.world.func_82737_E() + 300, data.getEndTime());
		assertEquals("scp_project_anomalous:scp_247", data.getEntityKey());
		p.func_71059_n(mob(0, 0, -2));
		// While the copy is active, a hit on a second mob changes nothing.
		assertEquals(40F, p.func_110138_aP(), "an active copy is not refreshed");
	}

	@Test
	void scp2200TurnsTheMobsItHitsGrayButNeverPlayers() {
		EntitySCP247.EntityCustom mob = mob(0, 0, 2);
		hold(ItemSCP2200.block);
		p.func_71059_n(mob);
		assertTrue(mob.getEntityData().func_74767_n("SCP2200Gray"));
		// Along with the gray tag come three 200-tick effects, at amplifiers 3, 1 and 2.
		assertEquals(3, amplifier(mob, MobEffects.field_76421_d, 200));
		assertEquals(1, amplifier(mob, MobEffects.field_76437_t, 200));
		assertEquals(2, amplifier(mob, MobEffects.field_76419_f, 200));
		EntitySCP247.EntityCustom second = mob(0, 0, -2); // the item's own hitEntity, without SCP2200Events' hurt path
		ItemSCP2200.block.func_77644_a(p.func_184614_ca(), second, p);
		assertTrue(ItemSCP2200.isGray(second));
		EntityPlayerMP other = new EntityPlayerMP(g.server, g.world, "Other");
		g.world.func_72838_d(other);
		// Hitting another player leaves that player ungrayed.
		p.func_71059_n(other);
		assertFalse(ItemSCP2200.isGray(other));
	}

	@Test
	void scp2207OpensARiftThatTeleportsOnceAndHitsForEightMore() {
		ItemStack stack = hold(ItemSCP2207.block);
		ItemSCP2207.block.func_77659_a(g.world, p, EnumHand.MAIN_HAND);
		// Use stores the portal's z, 3.5 here, and a 160-tick countdown in the player's entity
		// data, and also sends a message and sets an item cooldown.
		assertEquals(3.5, p.getEntityData().func_74769_h("SCP2207_PortalZ"), 1e-9);
		assertEquals(160, p.getEntityData().func_74762_e("SCP2207_PortalTicks"));
		assertTrue(p.receivedMessages.get(0).contains("Spatial rift opened"));
		assertTrue(p.func_184811_cZ().func_185141_a(ItemSCP2207.block));
		g.tick();
		assertEquals(159, p.getEntityData().func_74762_e("SCP2207_PortalTicks"), "counts down while carried");
		// Moving the player to z 3.0, near the stored portal z, sends the player on the next tick
		// to (100, 75, 100). That tick also zeroes the countdown and adds a 140-tick effect.
		p.func_70634_a(0, 0, 3.0);
		g.tick();
		assertEquals(100.0, p.field_70165_t);
		assertEquals(75.0, p.field_70163_u);
		assertEquals(0, amplifier(p, MobEffects.field_76431_k, 140));
		assertEquals(0, p.getEntityData().func_74762_e("SCP2207_PortalTicks"));
		assertTrue(p.receivedMessages.get(1).contains("Teleported to coordinates: X: 100.0 Y: 75.0 Z: 100.0"));
		EntitySCP247.EntityCustom mob = mob(100, 75, 102);
		p.func_71059_n(mob);
		// The blow costs 1 + 1 = 2 and the item then takes 8 more, so health goes 40 - 10 = 30,
		// and the stack wears by 1.
		assertEquals(30F, mob.func_110143_aJ(), "the 1 + 1 blow, then 8 more");
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void scp572BuffsWhileHeldUntilAHitCursesIt() {
		ItemStack stack = hold(ItemSCP572.block);
		// One tick with the sword held grants six effects lasting 40 ticks.
		g.tick();
		assertEquals(3, amplifier(p, MobEffects.field_76420_g, 40));
		assertEquals(2, amplifier(p, MobEffects.field_76424_c, 40));
		assertEquals(1, amplifier(p, MobEffects.field_76429_m, 40));
		assertEquals(2, amplifier(p, MobEffects.field_76422_e, 40));
		assertEquals(1, amplifier(p, MobEffects.field_76430_j, 40));
		assertEquals(0, amplifier(p, MobEffects.field_76428_l, 40));
		// One hit removes the buffs, applies three 200-tick effects and stores the curse end,
		// world time + 200, in the stack's tag.
		p.func_71059_n(mob(0, 0, 2));
		assertNull(p.func_70660_b(MobEffects.field_76420_g));
		assertEquals(3, amplifier(p, MobEffects.field_76437_t, 200));
		assertEquals(1, amplifier(p, MobEffects.field_76421_d, 200));
		assertEquals(2, amplifier(p, MobEffects.field_76419_f, 200));
		assertEquals(g.world.func_82737_E() + 200, stack.func_77978_p().func_74763_f("SCP572_CurseUntil"));
		g.tick();
		assertNull(p.func_70660_b(MobEffects.field_76420_g), "no buffs while cursed");
		// The curse end lives on the cursed stack, so a new sword in the off hand buffs again on
		// the next tick.
		p.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		p.func_184611_a(EnumHand.OFF_HAND, new ItemStack(ItemSCP572.block));
		g.tick();
		assertEquals(3, amplifier(p, MobEffects.field_76420_g, 40), "a fresh sword in the off hand buffs too");
	}

	@Test
	void scp259ClearsTheSphereAndBlastsTheLivingAround() {
		ItemStack stack = hold(ItemSCP259.block);
		// The player stands at (0, 20, 0). The stone 3 blocks away is cleared and the block at y
		// 15 stays. The stone at y 31 is 11 away, outside radius 10.
		p.func_70634_a(0, 20, 0);
		g.world.func_175656_a(new BlockPos(3, 20, 0), Blocks.field_150348_b.func_176223_P());
		g.world.func_175656_a(new BlockPos(0, 15, 0), Blocks.field_150357_h.func_176223_P());
		g.world.func_175656_a(new BlockPos(0, 31, 0), Blocks.field_150348_b.func_176223_P());
		EntitySCP247.EntityCustom mob = mob(5, 20, 0);
		// A single use clears the sphere, blasts what is around and uses up the stack.
		ItemSCP259.block.func_77659_a(g.world, p, EnumHand.MAIN_HAND);
		assertTrue(g.world.func_175623_d(new BlockPos(3, 20, 0)));
		assertSame(Blocks.field_150357_h, g.world.func_180495_p(new BlockPos(0, 15, 0)).func_177230_c());
		assertSame(Blocks.field_150348_b, g.world.func_180495_p(new BlockPos(0, 31, 0)).func_177230_c(), "outside radius 10");
		// The mob 5 blocks away drops to 10 health, is thrown up by at least 1.6 and gets a
		// 240-tick and a 120-tick effect. The user ends at 20 health.
		assertEquals(10F, mob.func_110143_aJ());
		assertTrue(mob.field_70181_x >= 1.6);
		assertEquals(0, amplifier(mob, MobEffects.field_76431_k, 240));
		assertEquals(0, amplifier(mob, MobEffects.field_76440_q, 120));
		assertEquals(20F, p.func_110143_aJ());
		assertTrue(p.receivedMessages.get(0).startsWith("§c[SCP-259]"));
		assertTrue(stack.func_190926_b());
	}

	@Test
	void scp272NailAnchorsItsVictimAndIsTakenBackFromTheAnchor() {
		ItemStack stack = hold(ItemSCP272.block);
		EntitySCP247.EntityCustom mob = mob(0, 0, 6);
		// A remaining time of 71990 means 10 ticks of charge. It launches the nail at 2.0 along z
		// and uses up the single nail.
		ItemSCP272.block.func_77615_a(stack, g.world, p, 71990);
		assertTrue(stack.func_190926_b(), "the one nail is used up, not left in hand beside its anchor");
		ItemSCP272.EntityArrowCustom nail = (ItemSCP272.EntityArrowCustom) g.world.field_72996_f.stream()
				.filter(e -> e instanceof ItemSCP272.EntityArrowCustom).findFirst().get();
		assertEquals(2.0, nail.field_70179_y, 1e-6);
		// Steps only the nail, up to ten times, until it dies on impact and leaves an anchor at z
		// 6.5, y 1.0.
		for (int i = 0; i < 10 && !nail.field_70128_L; i++)
			nail.func_70071_h_();
		ItemSCP272.EntityNailAnchor anchor = (ItemSCP272.EntityNailAnchor) g.world.field_72996_f.stream()
				.filter(e -> e instanceof ItemSCP272.EntityNailAnchor).findFirst().get();
		assertEquals(6.5, anchor.field_70161_v, 1e-9);
		assertEquals(1.0, anchor.field_70163_u, 1e-9);
		// The mob is moved to x 5 and given upward motion. The anchor's update pulls it to the
		// anchor's x, zeroes its vertical motion and gives it a 10-tick effect at amplifier 4.
		mob.func_70634_a(5, 0, 6);
		mob.field_70181_x = 0.5;
		anchor.func_70071_h_();
		assertEquals(anchor.field_70165_t, mob.field_70165_t, 1e-9);
		assertEquals(0.0, mob.field_70181_x);
		assertEquals(4, amplifier(mob, MobEffects.field_76421_d, 10));
		// Interacting with the anchor removes it and puts the nail back in slot 0.
		anchor.func_184199_a(p, null, EnumHand.MAIN_HAND);
		assertTrue(anchor.field_70128_L);
		assertSame(ItemSCP272.block, p.field_71071_by.func_70301_a(0).func_77973_b());
		// With every main slot full of 64-stacks, the returned nail is dropped as an item entity
		// instead.
		for (int i = 0; i < p.field_71071_by.field_70462_a.size(); i++)
			p.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_151042_j, 64));
		new ItemSCP272.EntityNailAnchor(g.world, 0, 0, 0).func_184199_a(p, null, EnumHand.MAIN_HAND);
		assertTrue(g.world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem
				&& ((EntityItem) e).func_92059_d().func_77973_b() == ItemSCP272.block), "a full inventory gets it dropped");
		ItemSCP272.EntityNailAnchor old = new ItemSCP272.EntityNailAnchor(g.world, 0, 0, 0);
		// After 6000 updates the anchor is still alive, and the 6001st update kills it.
		for (int i = 0; i < 6000; i++)
			old.func_70071_h_();
		assertFalse(old.field_70128_L);
		old.func_70071_h_();
		assertTrue(old.field_70128_L, "expires after 6000 ticks");
	}
}
