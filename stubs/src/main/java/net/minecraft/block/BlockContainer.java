// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockContainer: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(Material material) {
		super(material);
	}
}
