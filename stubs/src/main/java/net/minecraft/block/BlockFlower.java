// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockFlower: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockFlower extends BlockBush {
	public BlockFlower() {
		func_149711_c(0.0F);
	}

	/** getBlockType: the flower colour group of this block */
	public abstract EnumFlowerColor func_176495_j();

	public enum EnumFlowerColor {
		YELLOW, RED
	}

	public enum EnumFlowerType {
		DANDELION(EnumFlowerColor.YELLOW, 0),
		POPPY(EnumFlowerColor.RED, 0);

		private final EnumFlowerColor color;
		private final int meta;

		EnumFlowerType(EnumFlowerColor color, int meta) {
			this.color = color;
			this.meta = meta;
		}

		/** getMeta */
		public int func_176968_b() {
			return meta;
		}

		/** getTypes: the flower types of one colour */
		public static EnumFlowerType[] func_176966_a(EnumFlowerColor color) {
			List<EnumFlowerType> list = new ArrayList<>();
			for (EnumFlowerType t : values())
				if (t.color == color)
					list.add(t);
			return list.toArray(new EnumFlowerType[0]);
		}
	}
}
