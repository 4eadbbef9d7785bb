// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemMonsterPlacer: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemMonsterPlacer extends Item {
	/** applyEntityIdToItemStack: writes EntityTag.id */
	public static void func_185078_a(ItemStack stack, ResourceLocation entityId) {
		NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
		NBTTagCompound entityTag = tag.func_74775_l("EntityTag");
		entityTag.func_74778_a("id", entityId.toString());
		tag.func_74782_a("EntityTag", entityTag);
		stack.func_77982_d(tag);
	}

	/**
	 * onItemUse: on the server, the entity named by EntityTag.id, if its type has an egg entry, is made next to the clicked face (centre of the block),
	 * given func_180482_a (onInitialSpawn) when living, and spawned; one egg used (not by creative players).
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K)
			return EnumActionResult.SUCCESS;
		ItemStack stack = player.func_184586_b(hand);
		String id = stack.func_77942_o() ? stack.func_77978_p().func_74775_l("EntityTag").func_74779_i("id") : "";
		EntityEntry entry = id.isEmpty() ? null : ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id));
		Entity entity = id.isEmpty() || (entry != null && entry.getEgg() == null) ? null : EntityList.func_188429_b(new ResourceLocation(id), world);
		if (entity == null)
			return EnumActionResult.FAIL;
		BlockPos at = pos.func_177972_a(facing);
		entity.func_70012_b(at.func_177958_n() + 0.5D, at.func_177956_o(), at.func_177952_p() + 0.5D, field_77697_d.nextFloat() * 360.0F, 0.0F);
		if (entity instanceof EntityLiving)
			((EntityLiving) entity).func_180482_a(null, null);
		world.func_72838_d(entity);
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
