package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP4688ArmorHelmetTickEvent extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureSCP4688ArmorHelmetTickEvent(ElementsScpProjectAnomalousMod instance) {
		super(instance, 14);
	}

	/**
	 * Runs every tick the SCP-4688 helmet is worn. Nothing shows what wearing it does, so it only
	 * checks its dependency.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SCP4688ArmorHelmetTickEvent!");
			return;
		}
	}
}
