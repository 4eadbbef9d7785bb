// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockLog: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockLog extends Block {
	public BlockLog() {
		super(Material.field_151575_d);
		func_149711_c(2.0F);
		func_149672_a(SoundType.field_185848_a);
	}
}
