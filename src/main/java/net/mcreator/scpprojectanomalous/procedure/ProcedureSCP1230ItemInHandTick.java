/*
 * Registers a mod element by passing 165 to the base constructor; its executeProcedure takes a
 * dependency map and returns immediately without reading anything from it.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP1230ItemInHandTick extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureSCP1230ItemInHandTick(ElementsScpProjectAnomalousMod instance) {
		super(instance, 165);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
