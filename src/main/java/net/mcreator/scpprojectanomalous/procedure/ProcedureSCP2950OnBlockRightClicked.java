/*
 * Rewards an entity for using the SCP-2950 chair. A player gets an action-bar message, then three
 * server effect commands give regeneration, strength and resistance for 10 seconds each. Each
 * command goes through its own anonymous command sender built from the entity. That sender reports
 * the entity's world, server, position and identity, accepts any permission level and suppresses
 * command feedback. Each command runs only on the server and only when the world has a server
 * instance.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureSCP2950OnBlockRightClicked extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureSCP2950OnBlockRightClicked(ElementsScpProjectAnomalousMod instance) {
		super(instance, 20);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// The entity is the only dependency; the world and server are both taken from the
			// entity itself.
			System.err.println("Failed to load dependency entity for procedure SCP2950OnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The message goes to the action bar because the second argument is true.
		if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K) {
			((EntityPlayer) entity).func_146105_b(new TextComponentString("After sitting on the chair you feel strong and rested."), (true));
		}
		{
			final Entity _ent = entity;
			// The commands run for any entity type, not just players, since only the message above
			// checks the type.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					public String func_70005_c_() {
						return "";
					}

					// Accepting every permission level lets the effect command run whatever rights
					// the clicking entity has.
					public boolean func_70003_b(int permissionLevel, String command) {
						return true;
					}

					public World func_130014_f_() {
						return _ent.field_70170_p;
					}

					public MinecraftServer func_184102_h() {
						return _ent.field_70170_p.func_73046_m();
					}

					// Returning false keeps the command's output out of chat.
					public boolean func_174792_t_() {
						return false;
					}

					public BlockPos func_180425_c() {
						// The @p selector picks the player nearest this position, which is the
						// entity's own spot, so a clicking player normally selects themself.
						return _ent.func_180425_c();
					}

					public Vec3d func_174791_d() {
						return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
					}

					public Entity func_174793_f() {
						return _ent;
					}
				}, "effect @p regeneration 10 0 true");
		}
		{
			// Amplifier 3 gives strength at level IV for 10 seconds, and the trailing true hides
			// the effect particles.
			final Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					public String func_70005_c_() {
						return "";
					}

					public boolean func_70003_b(int permissionLevel, String command) {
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

					public Vec3d func_174791_d() {
						return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
					}

					public Entity func_174793_f() {
						return _ent;
					}
				}, "effect @p strength 10 3 true");
		}
		{
			// Resistance uses amplifier 0, level I, like regeneration; the three senders are
			// identical apart from their command strings.
			final Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
					public String func_70005_c_() {
						return "";
					}

					public boolean func_70003_b(int permissionLevel, String command) {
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

					public Vec3d func_174791_d() {
						return new Vec3d(_ent.field_70165_t, _ent.field_70163_u, _ent.field_70161_v);
					}

					public Entity func_174793_f() {
						return _ent;
					}
				}, "effect @p resistance 10 0 true");
		}
	}
}
