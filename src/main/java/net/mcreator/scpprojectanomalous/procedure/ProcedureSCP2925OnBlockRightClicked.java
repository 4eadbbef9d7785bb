/*
 * Charges an SCP-2925 block on each server-side right-click and detonates it once it is charged.
 * Energy is kept as a double under StoredEnergy in the tile entity's data. A click adds 40 when
 * the space above, north or south is air, and 20 more when the nearest player within 4 blocks is
 * mid-swing. The new total is saved, then anything over 50 clears the block and explodes with a
 * fifth of the energy as power.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP2925OnBlockRightClicked extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureSCP2925OnBlockRightClicked(ElementsScpProjectAnomalousMod instance) {
		super(instance, 11);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			return;
		}
		if (dependencies.get("x") == null) {
			return;
		}
		if (dependencies.get("y") == null) {
			return;
		}
		if (dependencies.get("z") == null) {
			return;
		}

		World world = (World) dependencies.get("world");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");

		if (world == null || world.field_72995_K) return;

		BlockPos pos = new BlockPos(x, y, z);
		TileEntity te = world.func_175625_s(pos);

		// A block without a tile entity has nowhere to keep energy, so the click does nothing.
		if (te != null) {
			NBTTagCompound nbt = te.getTileData();

			double currentEnergy = nbt.func_74769_h("StoredEnergy");
			double generationRate = 40.0D;

			// Any one of the three air checks is enough; east and west are not tested.
			if (world.func_175623_d(pos.func_177984_a()) || world.func_175623_d(pos.func_177978_c()) || world.func_175623_d(pos.func_177968_d())) {
				currentEnergy += generationRate;
			}

			EntityPlayer player = world.func_184137_a(x, y, z, 4.0D, false);
			if (player != null && player.field_82175_bq) {
				currentEnergy += 20.0D;

				world.func_184148_a(null, x, y, z, SoundEvents.field_187565_bO, SoundCategory.BLOCKS, 1.0F, 1.5F);
			}

			// The total is saved before the threshold check, so a charge that stays at 50 or below
			// carries over to the next click.
			nbt.func_74780_a("StoredEnergy", currentEnergy);

			if (currentEnergy > 50.0D) {

				// For example, a block at 40 whose next click adds 40 reaches 80, which is over
				// 50, giving power 80 / 5 = 16.
				float explosionPower = (float) (currentEnergy / 5.0D);

				if (explosionPower < 4.0f) explosionPower = 4.0f;

				world.func_175698_g(pos);
				world.func_72876_a(null, x, y, z, explosionPower, true);
			}
		}
	}
}
