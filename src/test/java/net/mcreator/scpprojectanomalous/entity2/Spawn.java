package net.mcreator.scpprojectanomalous.entity2;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Items;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Launcher;

/** Test helper: makes the mod's entities as the host does (spawn egg, or by registry name) and ticks them. */
final class Spawn {
	private Spawn() {
	}

	static ResourceLocation id(String name) {
		return new ResourceLocation("scp_project_anomalous", name);
	}

	/** The player uses a spawn egg of that entity on the block under (x, y, z); returns the new entity. */
	static Entity egg(Launcher game, String name, int x, int y, int z) {
		ItemStack stack = new ItemStack(Items.field_151063_bx);
		ItemMonsterPlacer.func_185078_a(stack, id(name));
		game.player.func_184611_a(EnumHand.MAIN_HAND, stack);
		int before = game.world.field_72996_f.size();
		Items.field_151063_bx.func_180614_a(game.player, game.world, new BlockPos(x, y - 1, z), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		return game.world.field_72996_f.size() > before ? game.world.field_72996_f.get(before) : null;
	}

	/** A new entity of that registered type at (x, y, z), added to the world. */
	@SuppressWarnings("unchecked")
	static <T extends Entity> T at(Launcher game, String name, double x, double y, double z) {
		Entity e = EntityList.func_188429_b(id(name), game.world);
		e.func_70012_b(x, y, z, 0F, 0F);
		game.world.func_72838_d(e);
		return (T) e;
	}

	/** Runs game ticks until the condition holds (at most max); returns whether it held. */
	static boolean ticksUntil(Launcher game, int max, java.util.function.BooleanSupplier done) {
		for (int i = 0; i < max; i++) {
			if (done.getAsBoolean())
				return true;
			game.tick();
		}
		return done.getAsBoolean();
	}

	/**
	 * The damage-refusal rule shared by several of the mod's mobs: hits whose direct source is an arrow, a player or a
	 * thrown potion, and fall/cactus/drown/lightning damage, are refused and change nothing; magic damage lands.
	 */
	static void assertRefusesArrowPlayerPotionAndTerrainDamage(Launcher game, net.minecraft.entity.EntityLivingBase e) {
		float health = e.func_110143_aJ();
		net.minecraft.util.DamageSource[] refused = { net.minecraft.util.DamageSource.func_76356_a(new net.minecraft.entity.projectile.EntityTippedArrow(game.world), game.player),
				net.minecraft.util.DamageSource.func_76365_a(game.player), net.minecraft.util.DamageSource.func_76356_a(new net.minecraft.entity.projectile.EntityPotion(game.world), game.player),
				net.minecraft.util.DamageSource.field_76379_h, net.minecraft.util.DamageSource.field_76367_g, net.minecraft.util.DamageSource.field_76369_e,
				net.minecraft.util.DamageSource.field_180137_b };
		for (net.minecraft.util.DamageSource source : refused) {
			org.junit.jupiter.api.Assertions.assertFalse(e.func_70097_a(source, 10F), source.field_76373_n);
			org.junit.jupiter.api.Assertions.assertEquals(health, e.func_110143_aJ());
		}
		org.junit.jupiter.api.Assertions.assertTrue(e.func_70097_a(net.minecraft.util.DamageSource.field_76376_m, 10F));
		org.junit.jupiter.api.Assertions.assertEquals(health - 10F, e.func_110143_aJ());
	}

	static long count(Launcher game, Class<?> type) {
		return game.world.field_72996_f.stream().filter(e -> type.isInstance(e) && !e.field_70128_L).count();
	}
}
