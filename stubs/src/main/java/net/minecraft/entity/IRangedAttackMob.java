// Stand-in for Minecraft 1.12.2's net.minecraft.entity.IRangedAttackMob: a plain stand-in, written from the mod's callers.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(EntityLivingBase target, float distanceFactor);

	void func_184724_a(boolean swingingArms);
}
