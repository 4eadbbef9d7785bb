// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntitySilverfish: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySilverfish extends EntityMob {
	public EntitySilverfish(World worldIn) {
		super(worldIn);
	}
}
