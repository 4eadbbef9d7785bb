// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.WorldSavedData: a plain stand-in, written from the mod's callers.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
	public final String field_76190_i;
	private boolean dirty;

	public WorldSavedData(String name) {
		this.field_76190_i = name;
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

	/** markDirty */
	public void func_76185_a() {
		dirty = true;
	}
}
