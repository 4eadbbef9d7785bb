/*
 * Runs a staged affliction for a server-side player whose entity data has the scp940_infected flag
 * set. Each call adds one to scp940_timer, and the timer value picks the stage. Below 1200 it only
 * warns every 400 calls. From 1200 on it keeps applying nausea and hunger, lets the player climb
 * walls they press against, and jolts them sideways every 180 calls. Both tags are cleared once
 * the player is no longer alive, which ends the cycle.
 */
package net.mcreator.scpprojectanomalous.procedure;

import java.util.Map;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ProcedureProcedureSCP940CaramellaRagnotick extends ElementsScpProjectAnomalousMod.ModElement {
	public ProcedureProcedureSCP940CaramellaRagnotick(ElementsScpProjectAnomalousMod instance) {
		super(instance, 51);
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

		if (entity instanceof EntityPlayerMP) {
			EntityPlayerMP player = (EntityPlayerMP) entity;
			NBTTagCompound nbt = player.getEntityData();

			// The timer only advances while the flag is set and only on the server, so the client
			// never writes these tags.
			if (nbt.func_74767_n("scp940_infected") && !world.field_72995_K) {
				int infectionTimer = nbt.func_74762_e("scp940_timer");
				infectionTimer++;
				nbt.func_74768_a("scp940_timer", infectionTimer);

				// Warnings fall at 400 and 800; 1200 itself is excluded, so 800 is the last early
				// warning.
				if (infectionTimer < 1200 && infectionTimer % 400 == 0) {
					player.func_145747_a(new TextComponentString("§7You start to feel strange inside your stomach...§r"));
					world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187817_fK, SoundCategory.PLAYERS, 0.4f, 1.4f);
				}

				if (infectionTimer >= 1200) {
					Potion nausea = Potion.func_180142_b("nausea");
					Potion hunger = Potion.func_180142_b("hunger");

					if (nausea != null) {
						// These 100-tick effects are renewed on every late-stage call, so they
						// lapse 100 ticks after the calls stop.
						player.func_70690_d(new PotionEffect(nausea, 100, 0, false, false));
					}

					if (hunger != null) {
						// Amplifier 1 gives hunger at level II, one level above the nausea.
						player.func_70690_d(new PotionEffect(hunger, 100, 1, false, false));
					}

					// An upward speed of 0.2 while touching a wall makes the player climb it, and
					// zeroing fall distance stops the climb from causing fall damage; the velocity
					// flag makes the server send the new motion to the client.
					if (player.field_70123_F) {
						player.field_70181_x = 0.2D;
						player.field_70143_R = 0.0f;
						player.field_70133_I = true;
						// The sound plays on one chance in five per climbing call.
						if (world.field_73012_v.nextInt(5) == 0) {
							world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187823_fN, SoundCategory.PLAYERS, 0.5f, 1.0f);
						}
					}

					// The first multiple of 180 at or above 1200 is 1260, so the first jolt comes
					// 60 calls into the late stage and then every 180 calls.
					if (infectionTimer % 180 == 0) {
						Random rand = world.field_73012_v;
						player.func_145747_a(new TextComponentString("§7Your muscles tense up violently! You are losing control!§r"));

						// Each horizontal push lies between -0.4 and 0.4; for example, a draw of
						// 0.9 adds (0.9 - 0.5) * 0.8 = 0.32.
						player.field_70159_w += (rand.nextDouble() - 0.5D) * 0.8D;
						player.field_70179_y += (rand.nextDouble() - 0.5D) * 0.8D;
						player.field_70133_I = true;

						world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187819_fL, SoundCategory.PLAYERS, 0.6f, 0.6f);
					}

					// This is only checked in the late stage and after the effects, so the call
					// that sees the death still applies them; the reset lets a later infection
					// start again from zero.
					if (!player.func_70089_S()) {
						nbt.func_74757_a("scp940_infected", false);
						nbt.func_74768_a("scp940_timer", 0);
					}
				}
			}
		}
	}
}
