// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockDirt: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;

public class BlockDirt extends Block {
	/** VARIANT */
	public static final PropertyEnum<DirtType> field_176386_a = PropertyEnum.func_177709_a("variant", DirtType.class);

	public BlockDirt() {
		super(Material.field_151578_c);
		func_149711_c(0.5F);
		func_149672_a(SoundType.field_185849_b);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176386_a);
	}

	public enum DirtType {
		DIRT, COARSE_DIRT, PODZOL
	}
}
