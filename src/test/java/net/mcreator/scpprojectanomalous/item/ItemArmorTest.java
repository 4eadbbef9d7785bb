/*
 * Tests the mod's helmets with one fresh game per test and the player as wearer or user. SCP-035
 * is placed as a mask entity on sneak-use; when worn it gains a binding curse and sometimes spawns
 * a tentacle owned by the wearer. The SCP-4688 helmet runs its procedure without error. The
 * SCP-1499 gas mask counts down in the player's entity data, then moves the wearer to the SCP-1499
 * dimension at height 70, where tagged far mobs are removed, deviants spawn when registered and
 * items are kept on death.
 */
package net.mcreator.scpprojectanomalous.item;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import net.mcreator.scpprojectanomalous.entity.EntitySCP035Mask;
import net.mcreator.scpprojectanomalous.entity.EntitySCP035Tentacle;
import net.mcreator.scpprojectanomalous.entity.EntitySCP247;
import net.mcreator.scpprojectanomalous.procedure.ProcedureSCP4688ArmorHelmetTickEvent;
import net.mcreator.scpprojectanomalous.world.WorldSCP1499Dimension;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The helmets: worn (armour tick from the player's tick) and used. SCP-035, SCP-4688 and the SCP-1499 gas mask. */
class ItemArmorTest {
	/**
	 * JUnit creates a new instance for each test method, so each test gets its own game and
	 * player.
	 */
	final Launcher g = Launcher.start();
	final EntityPlayerMP p = g.player;

	/**
	 * Returns the exact stack placed in the head slot, so tests can read the enchantments on what
	 * is worn.
	 */
	ItemStack wear(Item helmet) {
		ItemStack stack = new ItemStack(helmet);
		p.func_184201_a(EntityEquipmentSlot.HEAD, stack);
		return stack;
	}

	@Test
	void scp035SneakUsePlacesTheMaskOnTheClickedFace() {
		ItemStack stack = new ItemStack(ItemSCP035.helmet, 2);
		p.func_184611_a(EnumHand.MAIN_HAND, stack);
		BlockPos pos = new BlockPos(4, 0, 4);
		// Without sneaking the use passes and places nothing.
		assertEquals(EnumActionResult.PASS, stack.func_77973_b().func_180614_a(p, g.world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
		p.func_70095_a(true);
		assertEquals(EnumActionResult.SUCCESS, stack.func_77973_b().func_180614_a(p, g.world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
		EntitySCP035Mask.EntityCustom mask = (EntitySCP035Mask.EntityCustom) g.world.field_72996_f.stream()
				.filter(e -> e instanceof EntitySCP035Mask.EntityCustom).findFirst().get();
		// The mask is centred on the block at x 4 + 0.5, and y 1.05 sits just above the block's
		// top at 1.
		assertEquals(4.5, mask.field_70165_t);
		assertEquals(1.05, mask.field_70163_u, 1e-9);
		// A survival use spends one of the two masks; the creative use below spends none.
		assertEquals(1, stack.func_190916_E());
		p.field_71075_bZ.field_75098_d = true;
		stack.func_77973_b().func_180614_a(p, g.world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
		assertEquals(1, stack.func_190916_E(), "creative keeps the mask");
	}

	@Test
	void scp035WornBindsItselfAndSometimesSpawnsAnOwnedTentacle() {
		ItemStack stack = wear(ItemSCP035.helmet);
		g.tick();
		// The binding curse at level 1 is added on the first worn tick.
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, stack));
		ItemStack loose = new ItemStack(ItemSCP035.helmet); // the item's own armour tick, apart from SCP035Events
		ItemSCP035.helmet.onArmorTick(g.world, p, loose);
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, loose));
		EntitySCP035Tentacle.EntityCustom tentacle = null;
		// ticksExisted is reset to 159 before each tick so that every pass hits the same spawn
		// check. The spawn is random, so up to 60 tries are allowed.
		for (int i = 0; i < 60 && tentacle == null; i++) {
			p.field_70173_aa = 159;
			g.tick();
			tentacle = (EntitySCP035Tentacle.EntityCustom) g.world.field_72996_f.stream()
					.filter(e -> e instanceof EntitySCP035Tentacle.EntityCustom).findFirst().orElse(null);
		}
		assertEquals(p.func_110124_au(), tentacle.getOwnerId());
		// Only horizontal distance is measured; the tentacle must land in a ring 1.2 to 2.7 blocks
		// from the player.
		double d = Math.hypot(tentacle.field_70165_t - p.field_70165_t, tentacle.field_70161_v - p.field_70161_v);
		assertTrue(d >= 1.2 && d <= 2.7, "" + d);
	}

	@Test
	void scp4688HelmetRunsItsProcedureWithTheWearerEachTick() {
		// Standard error is captured because the procedure reports a missing dependency there. It
		// is restored in finally so that later output prints normally.
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			wear(ItemSCP4688Armor.helmet);
			g.tick();
			// No error while worn shows the wearer was passed as the entity dependency; the direct
			// call with an empty map shows the message that appears otherwise.
			assertEquals("", out.toString());
			ProcedureSCP4688ArmorHelmetTickEvent.executeProcedure(new HashMap<>());
			assertTrue(out.toString().contains("Failed to load dependency entity for procedure SCP4688ArmorHelmetTickEvent!"));
		} finally {
			System.setErr(err);
		}
	}

	@Test
	void theGasMaskTakesTheWearerTo1499After40TicksAtHeight70() {
		wear(ItemGasMask1499.helmet);
		// One worn tick starts the countdown; taking the helmet off for the next tick cancels it
		// and leaves no blindness.
		g.tick();
		NBTTagCompound data = p.getEntityData();
		p.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		g.tick();
		assertFalse(data.func_74767_n("scp1499_teleporting"), "taken off mid-countdown, the trip is cancelled");
		assertNull(p.func_70660_b(MobEffects.field_76440_q));
		// The return point is taken from the player's position when the countdown starts, so the
		// player is moved before putting the mask on.
		p.func_70634_a(12.5, 8, -3.5);
		wear(ItemGasMask1499.helmet);
		g.tick();
		assertTrue(data.func_74767_n("scp1499_teleporting"));
		// One tick in, the timer reads 39 of 40.
		assertEquals(39, data.func_74762_e("scp1499_timer"));
		assertEquals(12.5, data.func_74769_h("scp1499_oldX"));
		assertEquals(8.0, data.func_74769_h("scp1499_oldY"));
		assertEquals(0, data.func_74762_e("scp1499_oldDim"));
		assertNotNull(p.func_70660_b(MobEffects.field_76440_q));
		// 39 more ticks bring the timer to 0 while the player stays in dimension 0; the move
		// happens on the next tick, 41 ticks in all.
		g.run("tick 39");
		assertEquals(0, p.field_71093_bK);
		g.tick();
		assertEquals(WorldSCP1499Dimension.DIMID, p.field_71093_bK);
		// y is set to 70 while x is kept.
		assertEquals(70.0, p.field_70163_u);
		assertEquals(12.5, p.field_70165_t);
		assertTrue(data.func_74767_n("scp1499_inside") && !data.func_74767_n("scp1499_teleporting"));
		int sound = data.func_74762_e("scp1499_sound_timer");
		g.tick();
		assertEquals(sound - 1, data.func_74762_e("scp1499_sound_timer"), "the ambient sound counts down inside");
		// A sound timer forced to 0 makes the next tick play the sound and reset the timer to 100.
		data.func_74768_a("scp1499_sound_timer", 0);
		g.tick();
		assertEquals(100, data.func_74762_e("scp1499_sound_timer"), "played, then 100 again");
	}

	@Test
	void insideTheMaskRemovesTaggedMobsFarAwayAndKeepsItemsOnDeath() {
		wear(ItemGasMask1499.helmet);
		// 41 ticks to arrive, plus one more.
		g.run("tick 42");
		WorldServer w = (WorldServer) p.field_70170_p;
		assertEquals(WorldSCP1499Dimension.DIMID, w.field_73011_w.getDimension());
		EntitySCP247.EntityCustom far = new EntitySCP247.EntityCustom(w), near = new EntitySCP247.EntityCustom(w);
		// 60 blocks counts as far and 10 as near; the cut-off lies between them.
		far.func_70012_b(p.field_70165_t + 60, 70, p.field_70161_v, 0, 0);
		near.func_70012_b(p.field_70165_t + 10, 70, p.field_70161_v, 0, 0);
		for (EntitySCP247.EntityCustom mob : new EntitySCP247.EntityCustom[] {far, near}) {
			// Both mobs carry the spawned_by_1499 tag, so distance alone decides which one is
			// removed.
			mob.getEntityData().func_74757_a("spawned_by_1499", true);
			w.func_72838_d(mob);
		}
		g.tick();
		assertTrue(far.field_70128_L);
		assertFalse(near.field_70128_L);
		// An item goes into slot 3 before a lethal out-of-world hit. Afterwards it sits in slot 0
		// and no item entity drops, so the inventory was kept, and the inside flag is cleared.
		p.field_71071_by.func_70299_a(3, new ItemStack(ItemSCP152.block));
		p.func_70097_a(DamageSource.field_76380_i, 1000);
		assertSame(ItemSCP152.block, p.field_71071_by.func_70301_a(0).func_77973_b());
		assertTrue(w.field_72996_f.stream().noneMatch(e -> e instanceof EntityItem));
		assertFalse(p.getEntityData().func_74767_n("scp1499_inside"));
	}

	/** Another mod's "scp:deviant": no project class registers it (gap G8), so the test stands one in. */
	public static class Deviant extends EntityPig {
		public Deviant(World world) {
			super(world);
		}
	}

	@Test
	void insideTheMaskDeviantsSpawn25To40BlocksAwayWhenSomeModProvidesThem() {
		// Registers Deviant under scp:deviant so the dimension's spawner finds an entity for that
		// key. The finally block removes the key so that other tests do not see it.
		ResourceLocation key = new ResourceLocation("scp", "deviant");
		ForgeRegistries.ENTITIES.register(new EntityEntry(Deviant.class, "deviant").setRegistryName(key));
		try {
			wear(ItemGasMask1499.helmet);
			// 142 ticks: 41 to arrive, then 101 for spawning.
			g.run("tick 142");
			java.util.List<Deviant> deviants = p.field_70170_p.func_175644_a(Deviant.class, e -> !e.field_70128_L);
			// Allows 1 to 20 deviants, each tagged and placed 23 to 42 blocks away horizontally,
			// between y 50 and 120.
			assertTrue(deviants.size() > 0 && deviants.size() <= 20, "" + deviants.size());
			for (Deviant d : deviants) {
				assertTrue(d.getEntityData().func_74767_n("spawned_by_1499"));
				double r = Math.hypot(d.field_70165_t - p.field_70165_t, d.field_70161_v - p.field_70161_v);
				assertTrue(r > 23 && r < 42 && d.field_70163_u > 50 && d.field_70163_u < 120, r + " " + d.field_70163_u);
			}
		} finally {
			ForgeRegistries.ENTITIES.getKeys().remove(key);
		}
	}
}
