/*
 * Covers SCP-018 from throw to ball. Releasing the charged item spawns a projectile that cannot be
 * picked up, and on impact the projectile becomes a ball entity. The ball then falls, bounces with
 * growing speed, breaks glass, hurts what it hits, explodes past a bounce limit, and can be struck
 * or picked up. find returns the first live entity of a type, and ball spawns a ball at (0.5, 10,
 * 0.5) with a given motion, so a test can set exact velocities before stepping the world or the
 * entity.
 */
package net.mcreator.scpprojectanomalous.item;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.scpprojectanomalous.entity.EntitySCP018EntityBall;
import net.mcreator.scpprojectanomalous.entity.EntitySCP247;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;
import org.junit.jupiter.api.Test;

/** SCP-018: the charged throw, the projectile turning into the ball, and the ball's physics (FisicaPalla). */
class ItemSCP018Test {
	final Launcher g = Launcher.start();
	final EntityPlayerMP p = g.player;

	<T extends Entity> T find(Class<T> type) {
		// Dead entities stay in the list until removed, so those with field_70128_L set are
		// skipped.
		return g.world.field_72996_f.stream().filter(type::isInstance).map(type::cast).filter(e -> !e.field_70128_L).findFirst().orElse(null);
	}

	EntitySCP018EntityBall.EntityCustom ball(double mx, double my, double mz) {
		EntitySCP018EntityBall.EntityCustom ball = new EntitySCP018EntityBall.EntityCustom(g.world);
		ball.func_70012_b(0.5, 10, 0.5, 0, 0);
		ball.field_70159_w = mx;
		ball.field_70181_x = my;
		ball.field_70179_y = mz;
		g.world.func_72838_d(ball);
		return ball;
	}

	@Test
	void releasingAChargedBallThrowsTheProjectileAndUsesTheItemUp() {
		ItemStack stack = new ItemStack(ItemSCP018.block);
		p.func_184611_a(EnumHand.MAIN_HAND, stack);
		ItemSCP018.block.func_77659_a(g.world, p, EnumHand.MAIN_HAND);
		assertTrue(p.func_184587_cr());
		// The last argument is the remaining use time out of 72000: 72000 - 2 means two ticks of
		// charge and 72000 - 20 means twenty.
		ItemSCP018.block.func_77615_a(stack, g.world, p, 72000 - 2);
		assertNull(find(ItemSCP018.EntityArrowCustom.class), "two ticks of charge throw nothing");
		ItemSCP018.block.func_77615_a(stack, g.world, p, 72000 - 20);
		ItemSCP018.EntityArrowCustom arrow = find(ItemSCP018.EntityArrowCustom.class);
		assertEquals(2.5, arrow.field_70179_y, 1e-6);
		assertEquals(EntityArrow.PickupStatus.DISALLOWED, arrow.field_70251_a);
		assertTrue(stack.func_190926_b());
	}

	@Test
	void theProjectileTurnsIntoTheBallOnImpactWithHalfItsSpeed() {
		EntitySCP247.EntityCustom mob = new EntitySCP247.EntityCustom(g.world);
		mob.func_70012_b(0, 0, 6, 0, 0);
		g.world.func_72838_d(mob);
		ItemStack stack = new ItemStack(ItemSCP018.block);
		// Thrown with no hand setup, the release alone spawns the projectile toward the mob at z
		// 6.
		ItemSCP018.block.func_77615_a(stack, g.world, p, 72000 - 20);
		ItemSCP018.EntityArrowCustom arrow = find(ItemSCP018.EntityArrowCustom.class);
		// Steps only the arrow, at most ten times, and stops as soon as a live ball appears.
		for (int i = 0; i < 10 && find(EntitySCP018EntityBall.EntityCustom.class) == null; i++)
			arrow.func_70071_h_();
		EntitySCP018EntityBall.EntityCustom ball = find(EntitySCP018EntityBall.EntityCustom.class);
		assertTrue(arrow.field_70128_L);
		assertEquals(arrow.field_70179_y * 0.5, ball.field_70179_y, 1e-9);
		// A ball made from the projectile starts with a bounce count of 10.
		assertEquals(10, ball.bounceCount);
	}

	@Test
	void theBallFallsOnceAGravityBouncesFasterAndExplodesPast80Bounces() {
		EntitySCP018EntityBall.EntityCustom ball = ball(0.2, 0, 0.1);
		g.tick();
		double y = ball.field_70163_u, my = ball.field_70181_x, mx = ball.field_70159_w;
		g.tick();
		// Gravity takes 0.04 off vertical motion each tick, and the position moves by the new
		// motion. With my at -0.04, motion becomes -0.08 and the ball drops 0.08.
		assertEquals(my - 0.04, ball.field_70181_x, 1e-9);
		assertEquals(y + my - 0.04, ball.field_70163_u, 1e-9);
		assertEquals(mx, ball.field_70159_w, "a moving ball gets no push");
		ball.field_70124_G = true; // the host's move reports a landing
		my = ball.field_70181_x;
		g.tick();
		// A landing applies gravity, then reverses vertical motion and multiplies it by 1.15. With
		// my at -0.08 the result is -(-0.12) × 1.15 = 0.138, and one bounce is counted.
		assertEquals(-(my - 0.04) * 1.15, ball.field_70181_x, 1e-9);
		assertEquals(1, ball.bounceCount);
		ball.field_70124_G = false;
		EntitySCP247.EntityCustom mob = new EntitySCP247.EntityCustom(g.world);
		mob.func_70012_b(ball.field_70165_t + 3, ball.field_70163_u, ball.field_70161_v, 0, 0);
		g.world.func_72838_d(mob);
		// Past 80 bounces the next update explodes and sets the count to 15, and the mob three
		// blocks away loses health.
		ball.bounceCount = 81;
		ball.func_70071_h_();
		assertEquals(15, ball.bounceCount);
		assertTrue(mob.func_110143_aJ() < 40, "the power-3 explosion hurts what is near");
	}

	@Test
	void theBallBreaksGlassAndHurtsLivingThingsItHits() {
		EntitySCP018EntityBall.EntityCustom ball = ball(0.5, 0, 0);
		g.tick();
		ball.field_70159_w = 0.5;
		ball.field_70179_y = 0;
		// Predicts the next tick's motion after gravity and the position it leads to, where the
		// glass and a mob are placed.
		double mx = ball.field_70159_w, my = ball.field_70181_x - 0.04, mz = ball.field_70179_y;
		double x = ball.field_70165_t + mx, y = ball.field_70163_u + my, z = ball.field_70161_v + mz;
		BlockPos at = new BlockPos(x, y, z);
		g.world.func_175656_a(at, Blocks.field_150359_w.func_176223_P());
		EntitySCP247.EntityCustom mob = new EntitySCP247.EntityCustom(g.world);
		mob.func_70012_b(x, y - 1, z, 0, 0);
		g.world.func_72838_d(mob);
		g.tick();
		assertTrue(g.world.func_175623_d(at), "glass broken");
		// Damage is 1 + 2.5 × speed. If the first tick left my at -0.04, then my is -0.08 here and
		// speed is sqrt(0.25 + 0.0064) ≈ 0.506, so health falls from 40 to about 37.73.
		assertEquals(40 - (1 + 2.5 * Math.sqrt(mx * mx + my * my + mz * mz)), mob.func_110143_aJ(), 1e-4);
		// Hitting the glass reverses x and multiplies it by 1.15, counting one bounce.
		assertEquals(-mx * 1.15, ball.field_70159_w, 1e-9);
		assertEquals(1, ball.bounceCount);
	}

	@Test
	void hittingTheBallRelaunchesItAlongTheLookAndRightClickPicksItUp() {
		EntitySCP018EntityBall.EntityCustom ball = ball(0, 0, 0);
		ball.bounceCount = 10;
		// A still ball struck along the player's look gets 2.53 along z and 0.3 upward, and its
		// bounce count goes from 10 to 16.
		p.func_71059_n(ball);
		assertEquals(2.53, ball.field_70179_y, 1e-6);
		assertEquals(0.3, ball.field_70181_x, 1e-6);
		assertEquals(16, ball.bounceCount);
		assertFalse(ball.field_70128_L, "the ball takes no damage");
		// Right-clicking returns true, removes the ball and puts the item back in slot 0.
		assertTrue(ball.func_184230_a(p, EnumHand.MAIN_HAND));
		assertTrue(ball.field_70128_L);
		assertSame(ItemSCP018.block, p.field_71071_by.func_70301_a(0).func_77973_b());
	}
}
