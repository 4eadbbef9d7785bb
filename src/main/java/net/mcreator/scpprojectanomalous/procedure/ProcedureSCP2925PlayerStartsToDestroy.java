/*
 * Charges an SCP-2925 block when a living entity starts breaking it on the server. Each hit adds
 * twice the entity's attack damage attribute to StoredEnergy in the block's tile entity data and
 * plays a sound. Once the stored total is above 100, the block is cleared and explodes with a
 * tenth of the energy as power.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP2925PlayerStartsToDestroy extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureSCP2925PlayerStartsToDestroy(ElementsScpProjectAnomalousMod instance) {
		super(instance, 9);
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
		if (dependencies.get("entity") == null) {
			return;
		}

		World world = (World) dependencies.get("world");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");

		// Only living entities have the attack attribute read below, so any other entity is
		// ignored.
		if (!world.field_72995_K && entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) entity;

			BlockPos pos = new BlockPos(x, y, z);
			TileEntity te = world.func_175625_s(pos);
			if (te != null) {
				NBTTagCompound nbt = te.getTileData();

				double currentEnergy = nbt.func_74769_h("StoredEnergy");

				// The value comes from the entity's attack damage attribute, including any
				// modifiers applied to it, not from the held item stack directly.
				float toolDamage = (float) living.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();

				currentEnergy += (toolDamage * 2.0D);

				// The total is saved before the threshold check, so each hit builds on the one
				// before.
				nbt.func_74780_a("StoredEnergy", currentEnergy);

				world.func_184148_a(null, x, y, z, SoundEvents.field_187565_bO, SoundCategory.BLOCKS, 1.0F, 1.5F);

				// For example, an attack value of 1 adds 2 per hit, so from 0 it takes 51 hits to
				// reach 102 and explode with power 10.2; unlike the right-click path, there is no
				// minimum power.
				if (currentEnergy > 100.0D) {
					float explosionPower = (float) (currentEnergy / 10.0D);
					world.func_175698_g(pos);
					world.func_72876_a(null, x, y, z, explosionPower, true);
				}
			}
		}
	}
}
