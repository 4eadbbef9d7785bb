/*
 * Supplies a head armor item that moves its wearer into the dimension identified by
 * WorldSCP1499Dimension.DIMID and back again, plus the model the mask is drawn with. Each armor
 * tick while it is worn, and each player tick during a countdown with it off, goes into one shared
 * update method. That method keeps all state in the player's entity data under "scp1499_" keys: a
 * countdown before entry, an inside flag, a return countdown, the saved position and dimension,
 * and a sound timer. While the player is in the dimension, the update also keeps a per-player
 * number of mobs tagged "spawned_by_1499" near them. Separate handlers keep the inventory on a
 * death in the dimension and hand it to the respawned player.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.world.WorldSCP1499Dimension;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
@Mod.EventBusSubscriber
public class ItemGasMask1499 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * The registry fills this field once the item is registered, so it is null before then. Later
	 * code compares stacks against it by identity to tell whether the mask is worn.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:gas_mask_1499helmet")
	public static final Item helmet = null;

	public ItemGasMask1499(ElementsScpProjectAnomalousMod instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		// 25 is the durability factor and the array gives one reduction per armor slot. Only a
		// HEAD item is built from this material. The last argument is a toughness of zero.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("GAS_MASK_1499", "scp_project_anomalous:gas_mask_", 25,
				new int[]{2, 5, 6, 2}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		// Adds a supplier, so the item is built when the element list creates items, not when this
		// method runs.
		elements.items.add(() -> ((Item) new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
				super.onArmorTick(world, player, itemstack);
				// This runs only while the item sits in an armor slot, so the mask-off cases
				// depend on onPlayerTick calling the same method.
				ItemGasMask1499.onPlayerTickUpdate(player);
			}

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemstack,
					EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// A fresh biped is built on every call, and only its head is replaced by the
				// mask's head. Its other parts are left as they are.
				ModelBiped armorModel = new ModelBiped();
				armorModel.field_78116_c = new ItemGasMask1499.Modelgas_mask().bipedHead;
				armorModel.field_78117_n = entity.func_70093_af();
				armorModel.field_78093_q = entity.func_184218_aH();
				armorModel.field_78091_s = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same texture is returned whatever the slot or layer type.
				return "scp_project_anomalous:textures/gas_mask.png";
			}
		}.func_77655_b("gas_mask_1499helmet").setRegistryName("gas_mask_1499helmet")).func_77637_a(TabSCPAnomalousScpsTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Registers the inventory model for metadata 0, so helmet must already be filled in by
		// then.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("scp_project_anomalous:gas_mask_1499helmet", "inventory"));
	}

	// With the mask off its armor tick stops, so a trip still counting down is cancelled from the
	// player's tick. Such a player is not inside yet: the return stays with
	// ReturnOverworldWhenGasmaskOff.
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// A player tick fires in two phases, and checking for END keeps this to one call per tick.
		// It only acts when a countdown is running and the head slot does not hold the mask.
		if (event.phase == TickEvent.Phase.END && event.player.getEntityData().func_74767_n("scp1499_teleporting")
				&& event.player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != helmet)
			onPlayerTickUpdate(event.player);
	}

	/**
	 * Shared per-tick state machine, called with the mask on from the armor tick and with it off
	 * from onPlayerTick. Mask on: start a countdown, enter the dimension, then run sounds and mob
	 * upkeep there. Mask off: cancel the countdown, or count down and return.
	 */
	public static void onPlayerTickUpdate(EntityPlayer player) {
		World world = player.field_70170_p;
		// Together with the EntityPlayerMP check, this keeps all state changes and teleports to
		// the server-side player object.
		if (!world.field_72995_K && player instanceof EntityPlayerMP) {
			EntityPlayerMP playerMP = (EntityPlayerMP) player;
			int targetDim = WorldSCP1499Dimension.DIMID; 
			
			ItemStack headSlot = playerMP.func_184582_a(EntityEquipmentSlot.HEAD);
			// The empty-stack test comes before the identity comparison with helmet.
			boolean isWearingMask = !headSlot.func_190926_b() && headSlot.func_77973_b() == helmet;

			if (isWearingMask) {
				// Putting the mask back on during a return cancels it. The return timer is set
				// again when the next return begins.
				playerMP.getEntityData().func_74757_a("scp1499_returning", false);

				if (playerMP.field_71093_bK != targetDim) {
					// Both flags must be clear, so a trip already counting down or a player
					// already inside is not restarted or saved twice.
					if (!playerMP.getEntityData().func_74767_n("scp1499_teleporting") && !playerMP.getEntityData().func_74767_n("scp1499_inside")) {
						playerMP.getEntityData().func_74757_a("scp1499_teleporting", true);
						// The decrement below runs in this same tick, so 40 becomes 39 at once.
						// The call that finds 0 is the 41st, counting this one, and that call
						// schedules the transfer.
						playerMP.getEntityData().func_74768_a("scp1499_timer", 40); 
						
						// Remember where the player came from so taking the mask off brings them back
						playerMP.getEntityData().func_74780_a("scp1499_oldX", playerMP.field_70165_t);
						playerMP.getEntityData().func_74780_a("scp1499_oldY", playerMP.field_70163_u);
						playerMP.getEntityData().func_74780_a("scp1499_oldZ", playerMP.field_70161_v);
						playerMP.getEntityData().func_74768_a("scp1499_oldDim", playerMP.field_71093_bK);

						// The effect is timed to the 40-tick countdown, with amplifier 0 and no
						// ambient flag or particles. The same effect is removed if the mask comes
						// off mid-countdown.
						playerMP.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));
						world.func_184148_a(null, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v, 
							SoundEvents.field_189109_ed, SoundCategory.PLAYERS, 1.5F, 0.8F);
						// The sound plays once here, then waits 100 ticks before the repeats
						// inside the dimension begin.
						playerMP.getEntityData().func_74768_a("scp1499_sound_timer", 100);
					}
				}

				if (playerMP.getEntityData().func_74767_n("scp1499_teleporting")) {
					int timer = playerMP.getEntityData().func_74762_e("scp1499_timer");
					if (timer > 0) {
						playerMP.getEntityData().func_74768_a("scp1499_timer", timer - 1);
					} else {
						// The flags flip before the scheduled task runs, so from here on the
						// player counts as inside.
						playerMP.getEntityData().func_74757_a("scp1499_teleporting", false);
						playerMP.getEntityData().func_74757_a("scp1499_inside", true);
						// The transfer is handed to the server as a scheduled task rather than
						// done inside this tick.
						playerMP.func_184102_h().func_152344_a(() -> {
							// If no world can be obtained for the target dimension, the task does
							// nothing.
							WorldServer targetWorld = playerMP.func_184102_h().func_71218_a(targetDim);
							if (targetWorld != null) {
								playerMP.func_184102_h().func_184103_al().transferPlayerToDimension(playerMP, targetDim, 
									new WorldSCP1499Dimension.NoPortalTeleporter(targetWorld));
								
								// Keeps X and Z from the transfer and places the player at a
								// height of 70.
								playerMP.func_70634_a(playerMP.field_70165_t, 70.0d, playerMP.field_70161_v);
								
								// Load the chunks around the arrival point
								int cx = MathHelper.func_76128_c(playerMP.field_70165_t) >> 4;
								int cz = MathHelper.func_76128_c(playerMP.field_70161_v) >> 4;
								for (int x = -2; x <= 2; x++) {
									for (int z = -2; z <= 2; z++) {
										targetWorld.func_72863_F().func_186025_d(cx + x, cz + z);
									}
								}
							}
						});
					}
				}

				// Replays the sound each time the timer runs out. A timer reset to 100 is counted
				// down for 100 ticks and the sound plays on the next, so plays come 101 ticks
				// apart.
				if (playerMP.getEntityData().func_74767_n("scp1499_inside") && playerMP.field_71093_bK == targetDim) {
					int sTimer = playerMP.getEntityData().func_74762_e("scp1499_sound_timer");
					if (sTimer > 0) {
						playerMP.getEntityData().func_74768_a("scp1499_sound_timer", sTimer - 1);
					} else {
						world.func_184148_a(null, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v, 
							SoundEvents.field_189109_ed, SoundCategory.PLAYERS, 1.5F, 0.8F);
						playerMP.getEntityData().func_74768_a("scp1499_sound_timer", 100); 
					}
				}

				if (playerMP.field_71093_bK == targetDim) {
					WorldServer worldServer = playerMP.func_71121_q();
					// Counts the players in the dimension. The guard below keeps the count at one
					// or more, and it selects the per-player cap.
					int playersInDim = 0;
					for (EntityPlayerMP p : playerMP.func_184102_h().func_184103_al().func_181057_v()) {
						if (p.field_71093_bK == targetDim) playersInDim++;
					}
					if (playersInDim == 0) playersInDim = 1; 
					// For example, one player in the dimension gets up to 20 counted mobs, while
					// two or more get up to 10 each.
					int maxDeviantsPerPlayer = (playersInDim >= 2) ? 10 : 20;

					// Walks the loaded entities of the world this player is in, and only living
					// entities carrying the spawn tag are considered.
					List<Entity> allEntities = worldServer.func_72910_y();
					int myDeviantCount = 0;
					for (Entity ent : allEntities) {
						if (ent instanceof EntityLiving && ent.getEntityData().func_74767_n("spawned_by_1499")) {
							// This is squared, so it is compared with 2500 and 2025 rather than 50
							// and 45.
							double distSq = ent.func_70068_e(playerMP);
							// Distances are squared. Tagged mobs more than 50 blocks from every
							// player in the dimension are removed, and only those within 45 of this
							// player count toward the cap. Those between 45 and 50 are kept but not counted.
							if (distSq > 50.0D * 50.0D) {
								boolean nearOther = false;
								for (EntityPlayerMP p : playerMP.func_184102_h().func_184103_al().func_181057_v()) {
									if (p.field_71093_bK == targetDim && ent.func_70068_e(p) <= 50.0D * 50.0D) nearOther = true;
								}
								if (!nearOther) ent.func_70106_y();
							} else if (distSq <= 45.0D * 45.0D) {
								myDeviantCount++;
							}
						}
					}

					// At most one spawn is tried per player per tick, so the count climbs toward
					// the cap over several ticks.
					if (myDeviantCount < maxDeviantsPerPlayer) {
						// If no entity is registered under this name, nothing is spawned.
						EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("scp", "deviant"));
						if (entry != null) {
							Class<? extends Entity> deviantClass = entry.getEntityClass();
							
							Random rand = worldServer.field_73012_v;
							// nextInt(16) gives 0 to 15, so the radius is 25 to 40 blocks in a
							// random direction.
							int radius = 25 + rand.nextInt(16); 
							double angle = rand.nextDouble() * Math.PI * 2;
							// The int cast truncates toward zero, and 0.5 is added later to aim at
							// the block center.
							int spawnX = (int) (playerMP.field_70165_t + Math.cos(angle) * radius);
							int spawnZ = (int) (playerMP.field_70161_v + Math.sin(angle) * radius);
							int spawnY = worldServer.func_175672_r(new BlockPos(spawnX, 0, spawnZ)).func_177956_o();
							
							// This squared distance also covers the difference in height between
							// the player and the spawn point.
							double distToPlayer = playerMP.func_70092_e(spawnX + 0.5, spawnY, spawnZ + 0.5);
							
							// The spawn height must lie strictly between 50 and 120, and the point
							// at least 20 blocks away. A failed check just skips this tick, and
							// the next tick picks a new point.
							if (spawnY > 50 && spawnY < 120 && distToPlayer >= 20.0D * 20.0D) {
								try {
									// The registered class needs a public constructor taking a
									// World. Any failure is printed, and the tick carries on.
									EntityLiving newDeviant = (EntityLiving) deviantClass.getConstructor(World.class).newInstance(worldServer);
									newDeviant.func_70012_b(spawnX + 0.5, spawnY, spawnZ + 0.5, rand.nextFloat() * 360F, 0F);
									// The tag is what the counting, far-away removal and cleanup
									// on return look for.
									newDeviant.getEntityData().func_74757_a("spawned_by_1499", true);
									worldServer.func_72838_d(newDeviant);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						}
					}
				}

			} else {
				// Taking the mask off before arrival cancels the trip and removes the countdown
				// effect.
				if (playerMP.getEntityData().func_74767_n("scp1499_teleporting")) {
					playerMP.getEntityData().func_74757_a("scp1499_teleporting", false);
					playerMP.func_184589_d(MobEffects.field_76440_q);
				}

				if (playerMP.getEntityData().func_74767_n("scp1499_inside")) {
					// The return starts once: the timer is set to 20 and becomes 19 at once, so
					// the 21st call with the mask off does the move.
					if (!playerMP.getEntityData().func_74767_n("scp1499_returning")) {
						playerMP.getEntityData().func_74757_a("scp1499_returning", true);
						playerMP.getEntityData().func_74768_a("scp1499_return_timer", 20); 
						playerMP.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 20, 0, false, false));
					}
					
					int returnTimer = playerMP.getEntityData().func_74762_e("scp1499_return_timer");
					if (returnTimer > 0) {
						playerMP.getEntityData().func_74768_a("scp1499_return_timer", returnTimer - 1);
					} else {
						double oldX = playerMP.getEntityData().func_74769_h("scp1499_oldX");
						double oldY = playerMP.getEntityData().func_74769_h("scp1499_oldY");
						double oldZ = playerMP.getEntityData().func_74769_h("scp1499_oldZ");
						int oldDim = playerMP.getEntityData().func_74762_e("scp1499_oldDim");

						// The flags are reset before scheduling, so later ticks neither start
						// another return nor keep the sound loop going.
						playerMP.getEntityData().func_74757_a("scp1499_inside", false);
						playerMP.getEntityData().func_74757_a("scp1499_returning", false);
						playerMP.getEntityData().func_74768_a("scp1499_sound_timer", 0);

						playerMP.func_184102_h().func_152344_a(() -> {
							WorldServer worldServer = playerMP.func_71121_q();
							// Removes every tagged entity in the world the player is in when the
							// task runs, including any spawned near other players.
							for (Entity ent : worldServer.func_72910_y()) {
								if (ent.getEntityData().func_74767_n("spawned_by_1499")) {
									ent.func_70106_y();
								}
							}

							// Changes dimension only when the player is not already in the saved
							// one. It then sets the saved coordinates and keeps the current
							// rotation.
							if (playerMP.field_71093_bK != oldDim) {
								playerMP.func_184204_a(oldDim);
							}
							playerMP.field_71135_a.func_147364_a(oldX, oldY, oldZ, playerMP.field_70177_z, playerMP.field_70125_A);
						});
					}
				}
			}
		}
	}
	
	// Dying inside the dimension keeps the items in the inventory instead of dropping them
	@SubscribeEvent
	public static void onPlayerDrops(PlayerDropsEvent event) {
		EntityPlayer player = event.getEntityPlayer();
		int dim1499 = WorldSCP1499Dimension.DIMID;
		
		// Acts only in the dimension and only when the keepInventory game rule is off, since with
		// it on nothing is dropped.
		if (player.field_71093_bK == dim1499 && !player.field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
			for (EntityItem drop : event.getDrops()) {
				// Each dropped stack is put back into the dying player's inventory before the drop
				// list is cleared, so nothing lands in the world.
				player.field_71071_by.func_70441_a(drop.func_92059_d());
			}
			event.getDrops().clear();

			player.getEntityData().func_74757_a("scp1499_inside", false);
			player.getEntityData().func_74757_a("scp1499_teleporting", false);
			player.getEntityData().func_74757_a("scp1499_returning", false);
			player.getEntityData().func_74768_a("scp1499_sound_timer", 0);
			// Marks the old player object so the clone handler knows to copy its inventory.
			player.getEntityData().func_74757_a("scp1499_kept_items", true);
		}
	}

	// The kept items are carried over to the respawned player
	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		// Only a death clone whose original carries the marker is handled, which leaves the
		// dimension-change clone alone.
		if (event.isWasDeath() && event.getOriginal().getEntityData().func_74767_n("scp1499_kept_items")) {
			event.getEntityPlayer().field_71071_by.func_70455_b(event.getOriginal().field_71071_by);
			// The inventory is copied as a whole. Removing the marker from the new player stops a
			// later death from repeating the copy.
			event.getEntityPlayer().getEntityData().func_82580_o("scp1499_kept_items");
		}
	}
	/**
	 * Texture size is 64 × 64. Only the head carries boxes, and the other parts are empty holders
	 * attached to their biped parts. getArmorModel reads bipedHead directly, which the
	 * nested-class access rules allow despite private.
	 */
	public static class Modelgas_mask extends ModelBase {
		private final ModelRenderer bipedHead;
		private final ModelRenderer armorHead;
		private final ModelRenderer armorHead_r1;
		private final ModelRenderer bipedBody;
		private final ModelRenderer armorBody;
		private final ModelRenderer bipedRightArm;
		private final ModelRenderer armorRightArm;
		private final ModelRenderer bipedLeftArm;
		private final ModelRenderer armorLeftArm;
		private final ModelRenderer bipedLeftLeg;
		private final ModelRenderer armorLeftLeg;
		private final ModelRenderer armorLeftBoot;
		private final ModelRenderer bipedRightLeg;
		private final ModelRenderer armorRightLeg;
		private final ModelRenderer armorRightBoot;

		public Modelgas_mask() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			bipedHead = new ModelRenderer(this);
			bipedHead.func_78793_a(0.0F, 0.0F, 0.0F);

			armorHead = new ModelRenderer(this);
			armorHead.func_78793_a(0.0F, 0.0F, 0.0F);
			bipedHead.func_78792_a(armorHead);
			// An 8-cube head shell inflated by 0.5 on each side, followed by two 3 × 3 × 1 pieces
			// on the front face.
			armorHead.field_78804_l.add(new ModelBox(armorHead, 0, 16, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.5F, false));
			armorHead.field_78804_l.add(new ModelBox(armorHead, 32, 8, 1.0F, -6.0F, -5.5F, 3, 3, 1, 0.0F, false));
			armorHead.field_78804_l.add(new ModelBox(armorHead, 32, 12, -4.0F, -6.0F, -5.5F, 3, 3, 1, 0.0F, false));

			armorHead_r1 = new ModelRenderer(this);
			// Pivots in front of the face and tilts -0.7854 rad, about -45 degrees around X, so
			// its two boxes hang at an angle.
			armorHead_r1.func_78793_a(0.0F, -4.5F, -3.5F);
			armorHead.func_78792_a(armorHead_r1);
			setRotationAngle(armorHead_r1, -0.7854F, 0.0F, 0.0F);
			armorHead_r1.field_78804_l.add(new ModelBox(armorHead_r1, 32, 0, -1.0F, 0.5F, -0.5F, 2, 4, 4, 0.0F, false));
			armorHead_r1.field_78804_l.add(new ModelBox(armorHead_r1, 0, 32, -2.0F, 4.5F, -0.5F, 4, 2, 4, 0.0F, false));

			bipedBody = new ModelRenderer(this);
			bipedBody.func_78793_a(0.0F, 0.0F, 0.0F);

			armorBody = new ModelRenderer(this);
			armorBody.func_78793_a(0.0F, 0.0F, 0.0F);
			bipedBody.func_78792_a(armorBody);

			bipedRightArm = new ModelRenderer(this);
			bipedRightArm.func_78793_a(-5.0F, 2.0F, 0.0F);

			armorRightArm = new ModelRenderer(this);
			armorRightArm.func_78793_a(0.0F, 0.0F, 0.0F);
			bipedRightArm.func_78792_a(armorRightArm);

			bipedLeftArm = new ModelRenderer(this);
			bipedLeftArm.func_78793_a(5.0F, 2.0F, 0.0F);

			armorLeftArm = new ModelRenderer(this);
			armorLeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
			bipedLeftArm.func_78792_a(armorLeftArm);

			bipedLeftLeg = new ModelRenderer(this);
			bipedLeftLeg.func_78793_a(2.0F, 12.0F, 0.0F);

			armorLeftLeg = new ModelRenderer(this);
			armorLeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
			bipedLeftLeg.func_78792_a(armorLeftLeg);

			armorLeftBoot = new ModelRenderer(this);
			armorLeftBoot.func_78793_a(0.0F, 0.0F, 0.0F);
			bipedLeftLeg.func_78792_a(armorLeftBoot);

			bipedRightLeg = new ModelRenderer(this);
			bipedRightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);

			armorRightLeg = new ModelRenderer(this);
			armorRightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
			bipedRightLeg.func_78792_a(armorRightLeg);

			armorRightBoot = new ModelRenderer(this);
			armorRightBoot.func_78793_a(0.0F, 0.0F, 0.0F);
			bipedRightLeg.func_78792_a(armorRightBoot);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws each top-level part at the given scale, and the attached children are drawn
			// through their parents.
			bipedHead.func_78785_a(f5);
			bipedBody.func_78785_a(f5);
			bipedRightArm.func_78785_a(f5);
			bipedLeftArm.func_78785_a(f5);
			bipedLeftLeg.func_78785_a(f5);
			bipedRightLeg.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
