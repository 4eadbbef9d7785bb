/*
 * Gives the player nearest the supplied entity two seconds of regeneration at amplifier 2 with
 * particles hidden. It does this by running an effect command on the server through an anonymous
 * sender bound to that entity. The sender supplies that entity's world, server and position, and
 * turns off command feedback.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP4999RightClickedOnEntity extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureSCP4999RightClickedOnEntity(ElementsScpProjectAnomalousMod instance) {
		super(instance, 164);
	}

	/**
	 * Reads only the "entity" key. When that value is absent or null, the error is printed and
	 * nothing else happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SCP4999RightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Only a server world that has a server instance dispatches the command; on the client
			// the call does nothing.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// Runs the command server-side as the entity, with full permission and no feedback
				_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					public String func_70005_c_() {
						return "";
					}

					public boolean func_70003_b(int permissionLevel, String commandName) {
						return true;
					}

					public World func_130014_f_() {
						return _ent.field_70170_p;
					}

					public MinecraftServer func_184102_h() {
						return _ent.field_70170_p.func_73046_m();
					}

					public boolean func_174792_t_() {
						return false;
					}

					public BlockPos func_180425_c() {
						return _ent.func_180425_c();
					}

					// The @p selector picks the closest player to these exact double coordinates;
					// for a player entity, that is the player itself.
					public Vec3d func_174791_d() {
						return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
					}

					public Entity func_174793_f() {
						return _ent;
					}
				}, "effect @p regeneration 2 2 true");
			}
		}
	}
}
