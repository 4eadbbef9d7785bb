/*
 * Registers a mod element by passing 17 to the base constructor; its executeProcedure takes a
 * dependency map and returns at once without reading it.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP079React extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureSCP079React(ElementsScpProjectAnomalousMod instance) {
		super(instance, 17);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
