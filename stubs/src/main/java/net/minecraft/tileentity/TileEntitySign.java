// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntitySign: a plain stand-in, written from the mod's callers.
package net.minecraft.tileentity;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class TileEntitySign extends TileEntity {
	/** signText: four lines */
	public final ITextComponent[] field_145915_a = { new TextComponentString(""), new TextComponentString(""), new TextComponentString(""), new TextComponentString("") };
}
