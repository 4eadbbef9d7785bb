package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP874MobplayerCollidesBlock extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureSCP874MobplayerCollidesBlock(ElementsScpProjectAnomalousMod instance) {
		super(instance, 52);
	}

	/**
	 * Runs every tick an entity is inside the SCP-874 fluid. Nothing shows what the fluid does to
	 * it, so it only checks its dependencies.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SCP874MobplayerCollidesBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SCP874MobplayerCollidesBlock!");
			return;
		}
	}
}
