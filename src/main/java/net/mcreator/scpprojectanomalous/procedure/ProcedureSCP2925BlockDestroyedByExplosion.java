/*
 * Turns the destruction of an SCP-2925 block into a larger explosion on the server. Stored energy
 * is read from the tile entity's data if one is present, and a fixed 100 is added for the absorbed
 * blast. A tenth of the total becomes the explosion power. The block is removed first, then the
 * explosion is created at its integer coordinates with terrain damage.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP2925BlockDestroyedByExplosion extends ElementsScpProjectAnomalousMod.ModElement {
    public ProcedureSCP2925BlockDestroyedByExplosion(ElementsScpProjectAnomalousMod instance) {
        super(instance, 10);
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
        // The coordinates must be boxed Integers, since this cast to int does not accept a Double.
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");

        if (!world.field_72995_K) {
            double currentEnergy = 0;

            BlockPos pos = new BlockPos(x, y, z);
            TileEntity te = world.func_175625_s(pos);

            if (te != null) {
                // Without a tile entity the energy stays at 0, and the result is the base blast.
                currentEnergy = te.getTileData().func_74769_h("StoredEnergy");
            }

            double energyAbsorbed = 100.0D;
            currentEnergy += energyAbsorbed;

            // For example, a stored energy of 0 gives (0 + 100) / 10 = 10, and a stored energy of
            // 250 gives 35.
            float explosionPower = (float) (currentEnergy / 10.0D);

            // The floor of 4 only takes effect when the stored energy is below -60.
            if (explosionPower < 4.0f)
                explosionPower = 4.0f;

            world.func_175698_g(pos);

            world.func_72876_a(null, x, y, z, explosionPower, true);
        }
    }
}
