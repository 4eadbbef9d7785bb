/*
 * Opens the SCP-001 records for a player on the server by setting the scp001_listening flag in
 * their entity data. It does nothing while a cooldown of 6400 world ticks since scp001_last_used
 * is still running. This procedure only reads the last-use time and never writes it.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP001TheRecordsRightClickedInAir extends ElementsScpProjectAnomalousMod.ModElement {
    public ProcedureSCP001TheRecordsRightClickedInAir(ElementsScpProjectAnomalousMod instance) {
        super(instance, 54);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            return;
        }
        if (dependencies.get("world") == null) {
            return;
        }

        Entity entity = (Entity) dependencies.get("entity");
        World world = (World) dependencies.get("world");

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            if (!world.field_72995_K) {
                NBTTagCompound nbt = player.getEntityData();

                long currentTime = world.func_82737_E();
                // A missing tag reads as 0, which the check below treats as never used, so a first
                // use has no cooldown.
                long lastUsedTime = nbt.func_74763_f("scp001_last_used");

                if ((currentTime - lastUsedTime < 6400) && lastUsedTime != 0) {
                    // 6400 ticks at 20 per second is 320 seconds; for example, 2000 elapsed ticks
                    // give 320 - 100 = 220 seconds, and integer division rounds the elapsed
                    // seconds down.
                    long secondsLeft = 320 - ((currentTime - lastUsedTime) / 20);
                    player.func_145747_a(new TextComponentString("§7The anomaly is stabilizing. Cooldown remaining: " + secondsLeft + " seconds.§r"));
                    return;
                }

                // If the flag is already set, the call is silent, so repeated clicks do not resend
                // the prompt.
                if (!nbt.func_74767_n("scp001_listening")) {
                    nbt.func_74757_a("scp001_listening", true);
                    player.func_145747_a(new TextComponentString("§7[SCP-001] The Records are open. Write your reality in chat (without /)...§r"));
                }
            }
        }
    }
}
