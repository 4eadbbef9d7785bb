/*
 * Handles a command's argument array for the player who issued it. The exact subcommand "config
 * scp1259 remove_effects" clears two scp1259 values in that player's entity data, removes two
 * potion effects and confirms in chat. Any other arguments get a usage message instead.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.util.text.TextComponentString;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureScprojectanomalous extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureScprojectanomalous(ElementsScpProjectAnomalousMod instance) {
		super(instance, 49);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Unlike the other procedures, a missing entity returns silently without logging.
		if (dependencies.get("entity") == null)
			return;

		Entity entity = (Entity) dependencies.get("entity");

		// Senders that are not server players, and calls without "cmdarray", get no reply at all.
		if (entity instanceof EntityPlayerMP) {
			EntityPlayerMP admin = (EntityPlayerMP) entity;

			if (dependencies.get("cmdarray") != null) {
				String[] args = (String[]) dependencies.get("cmdarray");

				// Words compare case-insensitively and anything after the third word is ignored,
				// so "CONFIG scp1259 Remove_Effects extra" still matches. Fewer than three words
				// go to the usage message.
				if (args.length >= 3 && args[0].equalsIgnoreCase("config") && args[1].equalsIgnoreCase("scp1259")
						&& args[2].equalsIgnoreCase("remove_effects")) {

					// Sets the cursed flag to false and the timer to 0 before the effects are
					// removed.
					admin.getEntityData().func_74757_a("scp1259_cursed", false);
					admin.getEntityData().func_74768_a("scp1259_timer", 0);

					admin.func_184589_d(MobEffects.field_76440_q);
					admin.func_184589_d(MobEffects.field_76431_k);

					admin.func_145747_a(new TextComponentString("§a[Mod] Effetti di SCP-1259 rimossi con successo dal tuo database mentale.§r"));
				} else {
					admin.func_145747_a(new TextComponentString("§cUtilizzo corretto: /scprojectanomalous config scp1259 remove_effects§r"));
				}
			}
		}
	}
}
