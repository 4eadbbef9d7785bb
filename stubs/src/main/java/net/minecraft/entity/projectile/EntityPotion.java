// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityPotion: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.projectile;

import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** Plain: the mod only tells damage from a thrown potion by its class; it breaks on impact. */
public class EntityPotion extends EntityThrowable {
	public EntityPotion(World worldIn) {
		super(worldIn);
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		if (!field_70170_p.field_72995_K)
			func_70106_y();
	}
}
