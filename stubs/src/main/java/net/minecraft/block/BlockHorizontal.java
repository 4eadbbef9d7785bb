// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockHorizontal: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block {
	/** FACING: the four horizontal facings */
	public static final PropertyDirection field_185512_D = PropertyDirection.func_177713_a("facing", Arrays.asList(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST));

	protected BlockHorizontal(Material material) {
		super(material);
	}
}
