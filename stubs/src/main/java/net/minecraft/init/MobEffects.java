// Stand-in for Minecraft 1.12.2's net.minecraft.init.MobEffects: a plain stand-in, written from the mod's callers.
package net.minecraft.init;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;

/**
 * The vanilla effects the mod names, registered as minecraft:name under the host's numeric ids. Regeneration, poison,
 * wither, hunger, saturation and absorption do their plain work; the others are markers the mod and its entities read.
 */
public class MobEffects {
	public static final Potion field_76424_c = effect(1, "speed", false);
	public static final Potion field_76421_d = effect(2, "slowness", true);
	public static final Potion field_76422_e = effect(3, "haste", false);
	public static final Potion field_76419_f = effect(4, "mining_fatigue", true);
	public static final Potion field_76420_g = effect(5, "strength", false);
	public static final Potion field_76430_j = effect(8, "jump_boost", false);
	public static final Potion field_76431_k = effect(9, "nausea", true);
	public static final Potion field_76428_l = Potion.registerVanilla(10, "regeneration", new Vanilla(false) {
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			int k = 50 >> amplifier;
			return k <= 0 || duration % k == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			if (entity.func_110143_aJ() < entity.func_110138_aP())
				entity.func_70691_i(1.0F);
		}
	});
	public static final Potion field_76429_m = effect(11, "resistance", false);
	public static final Potion field_76427_o = effect(13, "water_breathing", false);
	public static final Potion field_76441_p = effect(14, "invisibility", false);
	public static final Potion field_76440_q = effect(15, "blindness", true);
	public static final Potion field_76439_r = effect(16, "night_vision", false);
	public static final Potion field_76438_s = Potion.registerVanilla(17, "hunger", new Vanilla(true) {
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_71024_bL().func_75113_a(0.005F * (amplifier + 1));
		}
	});
	public static final Potion field_76437_t = effect(18, "weakness", true);
	public static final Potion field_76436_u = Potion.registerVanilla(19, "poison", new Vanilla(true) {
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			int k = 25 >> amplifier;
			return k <= 0 || duration % k == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			if (entity.func_110143_aJ() > 1.0F)
				entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
		}
	});
	public static final Potion field_82731_v = Potion.registerVanilla(20, "wither", new Vanilla(true) {
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			int k = 40 >> amplifier;
			return k <= 0 || duration % k == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
		}
	});
	public static final Potion field_76444_x = Potion.registerVanilla(22, "absorption", new Vanilla(false) {
		@Override
		public void func_111185_a(EntityLivingBase entity, int amplifier) {
			// Sets the absorption amount outright, where vanilla adds 4 * (amplifier + 1) to what
			// the entity already has.
			entity.func_110149_m(4 * (amplifier + 1));
		}

		@Override
		public void func_111187_a(EntityLivingBase entity, int amplifier) {
			// Zeroes absorption, where vanilla subtracts 4 * (amplifier + 1), so other absorption
			// survives there.
			entity.func_110149_m(0.0F);
		}
	});
	public static final Potion field_76443_y = Potion.registerVanilla(23, "saturation", new Vanilla(false) {
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return duration >= 1;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
				EntityPlayer player = (EntityPlayer) entity;
				// Raises only the food level, capped at 20, where vanilla calls addStats(amplifier
				// + 1, 1.0F), which also adds saturation.
				player.func_71024_bL().func_75114_a(Math.min(20, player.func_71024_bL().func_75116_a() + amplifier + 1));
			}
		}
	});
	public static final Potion field_188423_x = effect(24, "glowing", false);
	public static final Potion field_188424_y = effect(25, "levitation", true);
	public static final Potion field_188425_z = effect(26, "luck", false);
	public static final Potion field_189112_A = effect(27, "unluck", true);

	/**
	 * Registers a bare effect, where vanilla gives some, such as speed and strength, attribute
	 * modifiers.
	 */
	private static Potion effect(int id, String name, boolean bad) {
		return Potion.registerVanilla(id, name, new Vanilla(bad));
	}

	private static class Vanilla extends Potion {
		Vanilla(boolean bad) {
			// Every effect gets liquid colour 0 here, where vanilla gives each its own colour.
			super(bad, 0);
		}
	}
}
