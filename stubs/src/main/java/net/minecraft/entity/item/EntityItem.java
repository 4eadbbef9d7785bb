// Stand-in for Minecraft 1.12.2's net.minecraft.entity.item.EntityItem: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A dropped stack. Each tick it falls (0.04) and moves by its motion until it rests on top of a non-air block; its
 * pickup delay counts down; it despawns after 6000 ticks or below y -64. No automatic pickup in the stand-in.
 */
public class EntityItem extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;
	private int pickupDelay;
	private int age;

	public EntityItem(World worldIn) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World worldIn, double x, double y, double z) {
		this(worldIn);
		func_70107_b(x, y, z);
		field_70177_z = (float) (Math.random() * 360.0);
	}

	public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
		this(worldIn, x, y, z);
		func_92058_a(stack);
	}

	/** getItem */
	public ItemStack func_92059_d() {
		return stack;
	}

	/** setItem */
	public void func_92058_a(ItemStack stack) {
		this.stack = stack == null ? ItemStack.field_190927_a : stack;
	}

	/** setPickupDelay */
	public void func_174867_a(int ticks) {
		pickupDelay = ticks;
	}

	/** setDefaultPickupDelay */
	public void func_174869_p() {
		pickupDelay = 10;
	}

	@Override
	public void func_70071_h_() {
		if (stack.func_190926_b()) {
			func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		field_70181_x -= 0.04;
		double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
		BlockPos below = new BlockPos(x, y, z);
		field_70122_E = false;
		if (field_70181_x <= 0.0 && !field_70170_p.func_175623_d(below)) {
			y = below.func_177956_o() + 1.0;
			field_70181_x = 0.0;
			field_70122_E = true;
		}
		func_70107_b(x, y, z);
		float friction = field_70122_E ? 0.588F : 0.98F;
		field_70159_w *= friction;
		field_70181_x *= 0.98;
		field_70179_y *= friction;
		if (!field_70170_p.field_72995_K && (++age >= 6000 || field_70163_u < -64.0))
			func_70106_y();
	}
}
