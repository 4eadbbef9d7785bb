/*
 * Registers a mod element whose executeProcedure ignores its dependency map and has an empty body,
 * so every call returns at once.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP6868UpdateTick extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureSCP6868UpdateTick(ElementsScpProjectAnomalousMod instance) {
		super(instance, 168);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
