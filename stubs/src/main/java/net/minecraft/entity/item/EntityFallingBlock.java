// Stand-in for Minecraft 1.12.2's net.minecraft.entity.item.EntityFallingBlock: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.item;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A falling block. On its first tick (fallTime 0) it takes its block from where it is or, when that block is not
 * there, is gone at once. Then it falls (0.04 a tick) until the block under it is not air and becomes its block
 * there (hurting the living entities it lands on when asked to); after 600 ticks of falling, or below y -64, it
 * drops as an item (when field_145813_c) and is gone.
 */
public class EntityFallingBlock extends Entity {
	/** fallTime */
	public int field_145812_b;
	/** shouldDropItem */
	public boolean field_145813_c = true;
	private IBlockState fallTile;
	private boolean hurtEntities;

	public EntityFallingBlock(World worldIn) {
		super(worldIn);
		func_70105_a(0.98F, 0.98F);
	}

	public EntityFallingBlock(World worldIn, double x, double y, double z, IBlockState state) {
		this(worldIn);
		this.fallTile = state;
		func_70107_b(x, y, z);
	}

	/** setHurtEntities */
	public void func_145806_a(boolean hurt) {
		this.hurtEntities = hurt;
	}

	@Override
	public void func_70071_h_() {
		if (fallTile == null) {
			func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (field_145812_b++ == 0) {
			BlockPos here = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
			if (field_70170_p.func_180495_p(here).func_177230_c() == fallTile.func_177230_c())
				field_70170_p.func_175698_g(here);
			else if (!field_70170_p.field_72995_K) {
				func_70106_y();
				return;
			}
		}
		field_70181_x -= 0.04;
		double y = field_70163_u + field_70181_x;
		BlockPos below = new BlockPos(field_70165_t + field_70159_w, y, field_70161_v + field_70179_y);
		if (field_70181_x < 0.0)
			field_70143_R -= (float) field_70181_x;
		if (!field_70170_p.func_175623_d(below)) {
			func_70107_b(field_70165_t + field_70159_w, below.func_177956_o() + 1.0, field_70161_v + field_70179_y);
			if (!field_70170_p.field_72995_K)
				land(below.func_177984_a());
			return;
		}
		func_70107_b(field_70165_t + field_70159_w, y, field_70161_v + field_70179_y);
		field_70159_w *= 0.98;
		field_70181_x *= 0.98;
		field_70179_y *= 0.98;
		if (!field_70170_p.field_72995_K && (field_145812_b > 600 || field_70163_u < -64.0)) {
			drop();
			func_70106_y();
		}
	}

	private void land(BlockPos pos) {
		if (hurtEntities) {
			int damage = (int) Math.min(Math.ceil(field_70143_R - 1.0F) * 2.0, 40.0);
			if (damage > 0)
				for (Entity entity : new ArrayList<>(field_70170_p.func_72839_b(this, func_174813_aQ())))
					if (entity instanceof EntityLivingBase)
						entity.func_70097_a(new DamageSource("fallingBlock"), damage);
		}
		if (field_70170_p.func_175623_d(pos))
			field_70170_p.func_180501_a(pos, fallTile, 3);
		else
			drop();
		func_70106_y();
	}

	private void drop() {
		if (field_145813_c)
			func_70099_a(new ItemStack(fallTile.func_177230_c(), 1), 0.0F);
	}
}
