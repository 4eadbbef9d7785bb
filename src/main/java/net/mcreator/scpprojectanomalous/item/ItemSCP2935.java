/*
 * An item that, used on a block face, works on the position next to that face and spawns a portal
 * there through WorldSCP2935.portal when the world reports it as empty. It stacks to one and has
 * 64 uses.
 */
package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.world.WorldSCP2935;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemSCP2935 extends Item {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_2935")
	public static final Item block = null;

	public ItemSCP2935() {
		this.field_77777_bU = 1;
		func_77656_e(64);
		this.func_77637_a(TabSCPAnomalousScpsTab.tab);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Moves one block out of the clicked face, e.g. the top face of (0, 64, 0) gives (0, 65,
		// 0).
		pos = pos.func_177972_a(facing);
		ItemStack itemstack = entity.func_184586_b(hand);
		if (!entity.func_175151_a(pos, facing, itemstack)) {
			return EnumActionResult.FAIL;
		}
		if (world.func_175623_d(pos)) {
			WorldSCP2935.portal.portalSpawn(world, pos);
		}
		// A use is spent even when the position was not empty and no portal was spawned.
		itemstack.func_77972_a(1, entity);
		return EnumActionResult.SUCCESS;
	}
}
