// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntityLockable: a plain stand-in, written from the mod's callers.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/** A named inventory block entity that can open a container. */
public abstract class TileEntityLockable extends TileEntity implements IInventory {
	/** getName */
	public abstract String func_70005_c_();

	/** hasCustomName */
	public boolean func_145818_k_() {
		return false;
	}

	/** getDisplayName */
	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	/** getGuiID */
	public abstract String func_174875_k();

	/** createContainer */
	public abstract Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player);
}
