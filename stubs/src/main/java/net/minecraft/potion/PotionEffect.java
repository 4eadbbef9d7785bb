// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionEffect: a plain stand-in, written from the mod's callers.
package net.minecraft.potion;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class PotionEffect implements Comparable<PotionEffect> {
	private final Potion potion;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean showParticles;
	private List<ItemStack> curativeItems;

	public PotionEffect(Potion potion) {
		this(potion, 0, 0);
	}

	public PotionEffect(Potion potion, int duration) {
		this(potion, duration, 0);
	}

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	/** getPotion */
	public Potion func_188419_a() {
		return potion;
	}

	/** getDuration */
	public int func_76459_b() {
		return duration;
	}

	/** getAmplifier */
	public int func_76458_c() {
		return amplifier;
	}

	/** getIsAmbient */
	public boolean func_82720_e() {
		return ambient;
	}

	/** doesShowParticles */
	public boolean func_188418_e() {
		return showParticles;
	}

	/** getEffectName */
	public String func_76453_d() {
		return potion.func_76393_a();
	}

	/**
	 * combine: the same effect added again. A higher amplifier takes over with its duration; the same amplifier keeps the
	 * longer duration.
	 */
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && duration < other.duration) {
			duration = other.duration;
		} else if (!other.ambient && ambient) {
			ambient = false;
		}
		showParticles = other.showParticles;
	}

	/**
	 * onUpdate, once per tick by the entity that has the effect: while time remains, func_76397_a(duration, amplifier)
	 * decides whether func_76394_a runs, then the duration goes down by one. False once it has run out (remove it then).
	 */
	public boolean func_76455_a(EntityLivingBase entity) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}

	/** Forge: the items that cure this effect (the potion's own by default) */
	public List<ItemStack> getCurativeItems() {
		if (curativeItems == null)
			curativeItems = potion.getCurativeItems();
		return curativeItems;
	}

	@Override
	public int compareTo(PotionEffect other) {
		return Integer.compare(duration, other.duration);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PotionEffect))
			return false;
		PotionEffect e = (PotionEffect) o;
		return potion == e.potion && duration == e.duration && amplifier == e.amplifier && ambient == e.ambient;
	}

	@Override
	public int hashCode() {
		return (potion == null ? 0 : potion.hashCode()) * 31 + duration * 7 + amplifier;
	}

	@Override
	public String toString() {
		return func_76453_d() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
