/*
 * Holds the SCP-001 record item and a server chat hook that work together through a boolean in the
 * player's entity data. Right-clicking the item hands the player and world to
 * ProcedureSCP001TheRecordsRightClickedInAir. Nothing in this file sets the scp001_listening flag;
 * it is only read and cleared here. While the flag is set, the player's next chat line is not
 * broadcast but run as a server command. Success clears the flag, stores the world time under
 * scp001_last_used and plays a sound, while a failure or an exception only clears the flag.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.procedure.ProcedureSCP001TheRecordsRightClickedInAir;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.command.ICommandManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP001TheRecords extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * This name must equal the registry name set in ItemCustom, or the holder stays null and
	 * registerModels receives null.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_001_the_records")
	public static final Item block = null;
	public ItemSCP001TheRecords(ElementsScpProjectAnomalousMod instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("scp_project_anomalous:scp_001_the_records", "inventory"));
	}
	public static class ItemCustom extends Item {
		/**
		 * The translation key and registry name share scp_001_the_records, the same string the
		 * holder and the model location use.
		 */
		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 1;
			this.func_77655_b("scp_001_the_records");
			setRegistryName("scp_001_the_records");
			this.func_77637_a(TabSCPAnomalousScpsTab.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// The stock result is returned unchanged, so the procedure never alters what the hand
			// action reports. This method runs on both client and server, and the procedure gets
			// whichever world it is called with.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = (ItemStack) ar.func_188398_b();

			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;

			{
				// A fresh map per click carries only the player and the world, under the keys
				// entity and world. No position is passed.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				ProcedureSCP001TheRecordsRightClickedInAir.executeProcedure($_dependencies);
			}
			return ar;
		}
	}

	@Mod.EventBusSubscriber
	public static class ChatInterceptor {
		@SubscribeEvent
		public static void onPlayerChat(ServerChatEvent event) {
			EntityPlayerMP player = event.getPlayer();
			// This is Forge's persistent data for the player. A missing scp001_listening key reads
			// as false, so players who never set it chat normally.
			NBTTagCompound nbt = player.getEntityData();

			// Check if player is in listening mode
			if (nbt.func_74767_n("scp001_listening")) {
				// Get the clean message (trims spaces around the command)
				String rawMessage = event.getMessage().trim();
				World world = player.field_70170_p;

				// If they prefix it with a slash, remove it. If not, just use the raw message.
				if (rawMessage.startsWith("/")) {
					// Only one leading slash is removed: /time set day and time set day both run
					// as time set day, while //x runs as /x.
					rawMessage = rawMessage.substring(1);
				}

				// Off the server, or with no server object, no command runs and the flag stays
				// set, yet the chat line is still cancelled below.
				if (!world.field_72995_K && world.func_73046_m() != null) {
					try {
						// The manager returns how many runs succeeded. Zero or less counts as
						// failure, which clears the flag without writing scp001_last_used.
						ICommandManager manager = world.func_73046_m().func_71187_D();

						// Print to chat so the player can see what is being executed
						player.func_145747_a(new TextComponentString("§7Rewriting database parameters: /" + rawMessage + "§r"));

						// Execute the command as the server
						if (manager.func_71556_a(world.func_73046_m(), rawMessage) <= 0) {
							player.func_145747_a(new TextComponentString("§7[DATABASE_ERROR] Execution failed. Syntax unreadable.§r"));
							nbt.func_74757_a("scp001_listening", false);
							event.setCanceled(true);
							// Returning early skips the success steps. The event has already been
							// cancelled just above.
							return;
						}

						// 1. Consume the effect
						nbt.func_74757_a("scp001_listening", false);

						// 2. Record the time of use for the cooldown
						nbt.func_74772_a("scp001_last_used", world.func_82737_E());

						// 3. Notify the player of the successful overwrite
						player.func_145747_a(new TextComponentString("§7[SCP-001] Reality overwritten successfully. Object locked for 320 seconds.§r"));

						// 4. Play a low-pitched sound
						world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
								SoundEvents.field_187519_aI,
								SoundCategory.PLAYERS, 1.0F, 0.5F);

					} catch (Exception e) {
						// An exception from the command gets the same message as a failed run and
						// also clears the flag. The event is cancelled after the block.
						player.func_145747_a(new TextComponentString("§7[DATABASE_ERROR] Execution failed. Syntax unreadable.§r"));
						nbt.func_74757_a("scp001_listening", false);
					}
				}
				// Cancelling keeps the typed text out of public chat whenever the flag was set,
				// whatever happened to the command.
				event.setCanceled(true);
			}
		}
	}
}
