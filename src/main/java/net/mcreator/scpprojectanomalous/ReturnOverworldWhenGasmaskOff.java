/*
 * Sends a player back out of the SCP-1499 dimension once they are flagged inside and no longer
 * wear the 1499 gas mask, and keeps their items if they die there. All state lives in the player's
 * entity NBT, and scp1499_inside gates the whole tick handler. The first tick without the mask
 * sets scp1499_returning, starts a 30-tick timer and applies a 60-tick potion effect. When the
 * timer reaches zero, the flags are cleared and a server task moves the player to their stored
 * coordinates and dimension. A death inside the dimension puts the drops back into the inventory
 * and sets scp1499_keep_items, which onPlayerClone reads to copy the inventory to the respawned
 * player.
 */
package net.mcreator.scpprojectanomalous;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.scpprojectanomalous.item.ItemGasMask1499;
import net.mcreator.scpprojectanomalous.world.WorldSCP1499Dimension;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
@Mod.EventBusSubscriber
public class ReturnOverworldWhenGasmaskOff extends ElementsScpProjectAnomalousMod.ModElement {

	public ReturnOverworldWhenGasmaskOff(ElementsScpProjectAnomalousMod instance) {
		super(instance, 129);
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase and only on the logical server.
		if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
			if (!(event.player instanceof EntityPlayerMP))
				return;
			EntityPlayerMP player = (EntityPlayerMP) event.player;

			if (!player.getEntityData().func_74767_n("scp1499_inside"))
				return;

			ItemStack head = player.func_184582_a(EntityEquipmentSlot.HEAD);
			boolean wearingMask = !head.func_190926_b() && head.func_77973_b() == ItemGasMask1499.helmet;

			// Putting the mask back on mid-countdown returns here but leaves scp1499_returning and
			// the timer as they are, so taking it off again resumes the countdown instead of
			// restarting it.
			if (wearingMask)
				return;

			// First tick without the mask: start the countdown before sending the player back
			if (!player.getEntityData().func_74767_n("scp1499_returning")) {
				player.getEntityData().func_74757_a("scp1499_returning", true);
				// Trace: the first maskless tick sets 30, the next 30 ticks count it down to 0,
				// and the tick after that performs the return. The 60-tick effect is long enough
				// to cover this and is removed after the transfer.
				player.getEntityData().func_74768_a("scp1499_return_timer", 30);
				// The two false arguments make the effect non-ambient and hide its particles.
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60, 0, false, false));
				return;
			}
			int timer = player.getEntityData().func_74762_e("scp1499_return_timer");
			if (timer > 0) {
				player.getEntityData().func_74768_a("scp1499_return_timer", timer - 1);
				return;
			}
			// The flags are cleared before the task is queued, so following ticks return early at
			// the scp1499_inside check and never queue the return twice.
			player.getEntityData().func_74757_a("scp1499_inside", false);
			player.getEntityData().func_74757_a("scp1499_returning", false);
			player.getEntityData().func_74757_a("scp1499_teleporting", false);
			player.getEntityData().func_74768_a("scp1499_sound_timer", 0);
			double oldX = player.getEntityData().func_74769_h("scp1499_oldX");
			double oldY = player.getEntityData().func_74769_h("scp1499_oldY");
			double oldZ = player.getEntityData().func_74769_h("scp1499_oldZ");
			int oldDim = player.getEntityData().func_74762_e("scp1499_oldDim");
			// The removal and dimension change run as a scheduled server task rather than inside
			// this tick handler.
			player.func_184102_h().func_152344_a(() -> {
				try {
					WorldServer currentWorld = player.func_71121_q();
					List<Entity> toRemove = new ArrayList<>();
					for (Entity e : currentWorld.field_72996_f) {
						// Every entity in the player's current world tagged spawned_by_1499 is
						// collected first and then marked dead in a separate pass.
						if (e.getEntityData().func_74767_n("spawned_by_1499")) {
							toRemove.add(e);
						}
					}
					for (Entity e : toRemove) {
						e.func_70106_y();
					}
					WorldServer targetWorld = player.func_184102_h().func_71218_a(oldDim);
					// Falls back to dimension 0 if no world exists for the stored dimension. A
					// missing scp1499_oldDim key also reads as 0.
					if (targetWorld == null) {
						targetWorld = player.func_184102_h().func_71218_a(0);
					}
					// Load the chunks around the return point before transferring
					int cx = (int) oldX >> 4;
					// Shifting right by 4 turns block coordinates into chunk coordinates. With
					// oldX = 100.7, the cast gives 100 and the shift gives chunk 6, so chunks 5
					// through 7 are loaded on that axis.
					int cz = (int) oldZ >> 4;
					for (int x = -1; x <= 1; x++) {
						for (int z = -1; z <= 1; z++) {
							targetWorld.func_72863_F().func_186025_d(cx + x, cz + z);
						}
					}
					player.func_184102_h().func_184103_al().transferPlayerToDimension(player, oldDim,
							new WorldSCP1499Dimension.NoPortalTeleporter(targetWorld));
					// The position is set both on the server entity and through the network
					// handler, keeping the player's current yaw and pitch, so the client agrees
					// with the server.
					player.func_70634_a(oldX, oldY, oldZ);
					player.field_71135_a.func_147364_a(oldX, oldY, oldZ, player.field_70177_z, player.field_70125_A);
					player.func_184589_d(MobEffects.field_76440_q);
				} catch (Exception e) {
					e.printStackTrace();
					// If anything in the transfer throws, the player is sent to dimension 0 at the
					// stored coordinates instead.
					player.func_184204_a(0);
					player.func_70634_a(oldX, oldY, oldZ);
				}
			});
		}
	}
	@SubscribeEvent
	public static void onPlayerDrops(PlayerDropsEvent event) {
		EntityPlayer player = event.getEntityPlayer();
		if (player.field_71093_bK == WorldSCP1499Dimension.DIMID) {
			// Dying inside the dimension puts the drops back into the inventory
			if (!player.field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
				for (EntityItem drop : event.getDrops()) {
					player.field_71071_by.func_70441_a(drop.func_92059_d());
				}
				event.getDrops().clear();
				// Read by onPlayerClone after the respawn.
				player.getEntityData().func_74757_a("scp1499_keep_items", true);
			}
			player.getEntityData().func_74757_a("scp1499_inside", false);
			player.getEntityData().func_74757_a("scp1499_teleporting", false);
			player.getEntityData().func_74757_a("scp1499_returning", false);
		}
	}

	// The inventory kept on death inside the dimension is copied to the respawned player.
	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		EntityPlayer original = event.getOriginal();
		if (event.isWasDeath() && original.getEntityData().func_74767_n("scp1499_keep_items")) {
			event.getEntityPlayer().field_71071_by.func_70455_b(original.field_71071_by);
		}
	}
}
