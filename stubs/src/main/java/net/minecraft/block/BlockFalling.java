// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockFalling: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A block that falls when unsupported; the stand-in has no falling physics. */
public class BlockFalling extends Block {
	public BlockFalling() {
		this(Material.field_151595_p);
	}

	public BlockFalling(Material material) {
		super(material);
	}
}
