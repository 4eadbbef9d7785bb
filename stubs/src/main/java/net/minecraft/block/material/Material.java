// Stand-in for Minecraft 1.12.2's net.minecraft.block.material.Material: a plain stand-in, written from the mod's callers.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false, true); // air
	public static final Material field_151577_b = new Material(true, false, false); // grass
	public static final Material field_151578_c = new Material(true, false, false); // ground
	public static final Material field_151575_d = new Material(true, false, false); // wood
	public static final Material field_151576_e = new Material(true, false, false); // rock
	public static final Material field_151573_f = new Material(true, false, false); // iron
	public static final Material field_151574_g = new Material(true, false, false); // anvil
	public static final Material field_151586_h = new Material(false, true, true); // water
	public static final Material field_151587_i = new Material(false, true, true); // lava
	public static final Material field_151584_j = new Material(true, false, false); // leaves
	public static final Material field_151585_k = new Material(false, false, false); // plants
	public static final Material field_151582_l = new Material(false, false, true); // vine
	public static final Material field_151581_o = new Material(false, false, true); // fire
	public static final Material field_151595_p = new Material(true, false, false); // sand
	public static final Material field_151594_q = new Material(false, false, false); // circuits
	public static final Material field_151592_s = new Material(true, false, false); // glass
	public static final Material field_151590_u = new Material(true, false, false); // tnt
	public static final Material field_151588_w = new Material(true, false, false); // ice
	public static final Material field_151598_x = new Material(true, false, false); // packed ice
	public static final Material field_151597_y = new Material(false, false, true); // snow layer
	public static final Material field_151596_z = new Material(true, false, false); // snow block
	public static final Material field_151571_B = new Material(true, false, false); // clay
	public static final Material field_151572_C = new Material(true, false, false); // gourd
	public static final Material field_151569_G = new Material(true, false, false); // web
	public static final Material field_189963_J = new Material(true, false, false); // barrier
	public static final Material field_151567_E = new Material(false, false, false); // portal

	private final boolean solid;
	private final boolean liquid;
	private final boolean replaceable;

	public Material(boolean solid, boolean liquid, boolean replaceable) {
		this.solid = solid;
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}

	/** blocksMovement */
	public boolean func_76230_c() {
		// Vanilla keeps isSolid and blocksMovement apart: its web material is solid yet lets
		// entities pass, while this stub repeats the solid flag here, so web reports true.
		return solid;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return replaceable;
	}

	/** isLiquid */
	public boolean func_76224_d() {
		return liquid;
	}
}
