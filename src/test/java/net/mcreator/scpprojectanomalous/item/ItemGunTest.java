/*
 * Drives the SCP-127 and SCP-865 guns in a live game. A right-click fire spawns a bullet, pushes
 * the player back and stores a world-time cooldown in the stack's tag. A carried gun's tick then
 * refills an empty magazine from pistol ammo in the inventory. fire reduces each use to its
 * EnumActionResult and count tallies loaded entities of one type, so each test reads its outcome
 * from results, NBT and the world's entity list.
 */
package net.mcreator.scpprojectanomalous.item;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP127Bullet;
import net.mcreator.scpprojectanomalous.entity.EntitySCP865Bullet;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** The SCP-127 and SCP-865 guns: right-click fire, cooldown, recoil, and the reload from pistol ammo. */
class ItemGunTest {
	/**
	 * Under JUnit's default per-method lifecycle each test gets its own instance, so every test
	 * starts a fresh game and player.
	 */
	final Launcher g = Launcher.start();
	final EntityPlayerMP p = g.player;

	EnumActionResult fire(Item gun) {
		return gun.func_77659_a(g.world, p, EnumHand.MAIN_HAND).func_188397_a();
	}

	long count(Class<? extends Entity> type) {
		return g.world.field_72996_f.stream().filter(type::isInstance).count();
	}

	@Test
	void scp127FiresABulletWithRecoilThenWaitsTwoTicks() {
		ItemStack gun = new ItemStack(ItemSCP127.block);
		p.func_184611_a(EnumHand.MAIN_HAND, gun);
		assertEquals(EnumActionResult.SUCCESS, fire(ItemSCP127.block));
		EntitySCP127Bullet.EntityCustom bullet = (EntitySCP127Bullet.EntityCustom) g.world.field_72996_f.stream()
				.filter(e -> e instanceof EntitySCP127Bullet.EntityCustom).findFirst().get();
		// The bullet leaves at 3.5 along z, and the firing player's z motion becomes -0.14 as
		// recoil.
		assertEquals(3.5, bullet.field_70179_y, 0.1);
		assertEquals(-0.14, p.field_70179_y, 1e-9);
		NBTTagCompound nbt = gun.func_77978_p();
		assertEquals(9, nbt.func_74762_e("Ammo"), "a new gun starts at 10");
		// Cooldown holds an absolute world time, here now + 2, so a second shot in the same tick
		// returns FAIL.
		assertEquals(g.world.func_82737_E() + 2, nbt.func_74763_f("Cooldown"));
		assertEquals(EnumActionResult.FAIL, fire(ItemSCP127.block));
		g.run("tick 2");
		// After two ticks the world time reaches the stored value and firing works again, which
		// leaves two bullets.
		assertEquals(EnumActionResult.SUCCESS, fire(ItemSCP127.block));
		assertEquals(2, count(EntitySCP127Bullet.EntityCustom.class));
	}

	@Test
	void scp127ReloadsToThirtyFromOnePistolAmmoWhileCarriedEmpty() {
		ItemStack gun = new ItemStack(ItemSCP127.block);
		p.func_184611_a(EnumHand.MAIN_HAND, gun);
		ItemSCP127.ItemCustom item = (ItemSCP127.ItemCustom) ItemSCP127.block;
		// The first getAmmo call sets up the tag, so the Ammo key can then be overwritten with 0.
		item.getAmmo(gun);
		gun.func_77978_p().func_74768_a("Ammo", 0);
		assertEquals(EnumActionResult.FAIL, fire(ItemSCP127.block));
		g.tick();
		assertEquals(0, item.getAmmo(gun), "no ammo, no reload");
		ItemStack ammo = new ItemStack(ItemPistolAmmo.block, 2);
		p.field_71071_by.func_70299_a(5, ammo);
		// With 2 pistol ammo in slot 5, one tick refills the gun to 30 and takes exactly one.
		g.tick();
		assertEquals(30, item.getAmmo(gun));
		assertEquals(1, ammo.func_190916_E());
		g.tick();
		assertEquals(1, ammo.func_190916_E(), "a full gun takes none");
	}

	@Test
	void scp865FiresEveryTenTicksAndReloadsToTen() {
		ItemStack gun = new ItemStack(ItemSCP865.block);
		p.func_184611_a(EnumHand.MAIN_HAND, gun);
		assertEquals(EnumActionResult.SUCCESS, fire(ItemSCP865.block));
		assertEquals(1, count(EntitySCP865Bullet.EntityCustom.class));
		assertEquals(-0.12, p.field_70179_y, 1e-9);
		assertEquals(g.world.func_82737_E() + 10, gun.func_77978_p().func_74763_f("Cooldown"));
		// Nine ticks leave the time one short of now + 10, so the shot still fails.
		g.run("tick 9");
		assertEquals(EnumActionResult.FAIL, fire(ItemSCP865.block));
		gun.func_77978_p().func_74768_a("Ammo", 0);
		p.field_71071_by.func_70299_a(5, new ItemStack(ItemPistolAmmo.block));
		g.tick();
		// A single pistol ammo reloads SCP-865 to 10 rounds and empties the slot.
		assertEquals(10, gun.func_77978_p().func_74762_e("Ammo"));
		assertTrue(p.field_71071_by.func_70301_a(5).func_190926_b());
	}
}
