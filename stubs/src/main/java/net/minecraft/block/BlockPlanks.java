// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockPlanks: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;

public class BlockPlanks extends Block {
	/** VARIANT */
	public static final PropertyEnum<EnumType> field_176383_a = PropertyEnum.func_177709_a("variant", EnumType.class);

	public BlockPlanks() {
		super(Material.field_151575_d);
		func_149711_c(2.0F);
		func_149752_b(5.0F);
		func_149672_a(SoundType.field_185848_a);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176383_a);
	}

	public enum EnumType {
		/**
		 * Vanilla also has jungle, acacia and dark oak; this stub has three.
		 */
		OAK, SPRUCE, BIRCH
	}
}
