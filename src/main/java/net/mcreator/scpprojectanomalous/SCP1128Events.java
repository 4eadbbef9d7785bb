/*
 * Marks players for SCP-1128 in two shared static maps, set by the command, by chat keywords or by
 * receiving the book, and removed only by the remove_trigger command. Each server tick, a marked
 * player standing exposed in rain builds up a counter. When it reaches 100 the counter resets and
 * startOceanEvent runs, which is the same routine the start_ocean_trigger command calls directly.
 * It teleports the player to a sampled ocean point, or to an inland fallback, and spawns the
 * horror 50 to 60 blocks away, aimed at them. The handlers only fire once preInit has registered
 * this element on the Forge bus, and the command exists only after serverLoad.
 */
package net.mcreator.scpprojectanomalous;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.entity.EntitySCP1128TheAquaticHorror;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP1128Events extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Consecutive qualifying ticks per player. Any dry or sheltered tick resets it to 0, and
	 * remove_trigger deletes it.
	 */
	public static final Map<UUID, Integer> rainTimers = new HashMap<>();
	/**
	 * Only true is ever stored, and an absent key reads as false through getOrDefault, so removing
	 * the entry is what deactivates a player.
	 */
	public static final Map<UUID, Boolean> activeTriggers = new HashMap<>();

	public SCP1128Events(ElementsScpProjectAnomalousMod instance) {
		super(instance, 174);
	}

	@Override
	public void initElements() {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration onChat and onPlayerTick never run, so rain would never start
		// the event.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandAquaticHorror());
	}

	@Override
	public void registerModels(ModelRegistryEvent event) {
	}

	// --- Custom Command ---
	public static class CommandAquaticHorror extends CommandBase {
		@Override
		public String func_71517_b() {
			return "aquatichorror";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/aquatichorror <activate_trigger|remove_trigger|start_ocean_trigger|give_book_trigger> [player]";
		}

		@Override
		public int func_82362_a() {
			// Operator permission level 2 is needed to run the command.
			return 2;
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
			// A bare command with no subcommand fails and shows the usage text.
			if (args.length < 1) throw new CommandException(func_71518_a(sender));
			String sub = args[0].toLowerCase();
			EntityPlayerMP target;
			// The optional second argument is resolved by the base class's player lookup, which
			// throws if no such player is online.
			if (args.length >= 2) {
				target = func_184888_a(server, sender, args[1]);
			} else {
				// The console or a command block must name a player, because there is no sender to
				// fall back on.
				if (!(sender instanceof EntityPlayerMP)) throw new CommandException("You must specify a player.");
				target = (EntityPlayerMP) sender;
			}
			UUID uuid = target.func_110124_au();
			
			// The subcommand was lowercased, so "Activate_Trigger" also matches, and any unknown
			// word falls to the usage error.
			switch (sub) {
				case "activate_trigger":
					activeTriggers.put(uuid, true);
					target.func_145747_a(new TextComponentString("§c[SCP-1128] Trigger activated. Be careful near water and rain..."));
					break;
				case "remove_trigger":
					activeTriggers.remove(uuid);
					rainTimers.remove(uuid);
					target.func_145747_a(new TextComponentString("§a[SCP-1128] Trigger removed."));
					break;
				case "start_ocean_trigger":
					activeTriggers.put(uuid, true);
					// Runs the teleport and spawn at once, without the 100-tick rain wait.
					startOceanEvent(target);
					break;
				case "give_book_trigger":
					// Giving the book also activates the trigger, because giveTriggerBook writes
					// into activeTriggers.
					giveTriggerBook(target);
					target.func_145747_a(new TextComponentString("§e[SCP-1128] You received the forbidden book."));
					break;
				default:
					throw new CommandException(func_71518_a(sender));
			}
		}
	}

	/**
	 * Builds NBT with title, author and three plain-string pages, then adds the stack to the
	 * player's inventory.
	 */
	private static void giveTriggerBook(EntityPlayer player) {
		ItemStack book = new ItemStack(Items.field_151164_bB);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("title", "Leviathan Class - Observation Log");
		tag.func_74778_a("author", "Unknown Researcher");
		
		NBTTagList pages = new NBTTagList();
		String page1 = "What you are about to visualize in your mind is an aquatic predator of Leviathan class. It does not belong to any known species. It has an estimated length exceeding 150 meters. Its skin has no scales, but is a segmented carapace of a grayish-blue color, resembling advanced decaying flesh, constantly covered in a thick layer of mucus and abyssal parasites.";
		String page2 = "Focus on the head. The cranial structure is oblong, completely devoid of eyes or visible nostrils. The anterior portion is entirely dominated by a disarticulated jaw that extends for over a third of the entire body. When the mouth opens, the jaw flexes outward exposing three main rows of conical teeth, each as long as an adult human, blackened by the dried blood of previous prey. The interior of the throat is a dark muscular cavity that pulses rhythmically, generating a constant suction.";
		String page3 = "The body tapers toward the rear into a massive heterocercal tail, the contractions of which cause underwater micro-earthquakes. The lateral fins are thick, ending in bony spurs worn down by friction.";
		
		pages.func_74742_a(new NBTTagString(page1));
		pages.func_74742_a(new NBTTagString(page2));
		pages.func_74742_a(new NBTTagString(page3));
		tag.func_74782_a("pages", pages);
		book.func_77982_d(tag);
		
		player.func_191521_c(book);
		
		// Logic: immediate activation when book is acquired
		activeTriggers.put(player.func_110124_au(), true);
	}

	@SubscribeEvent
	public void onChat(ServerChatEvent event) {
		String msg = event.getMessage().toLowerCase();
		EntityPlayerMP player = event.getPlayer();
		// This is a substring test on the lowercased text, so "i read about SCP-1128 today"
		// matches. The event is not cancelled, so the message is still broadcast.
		if (msg.contains("scp 1128") || msg.contains("scp-1128") || msg.contains("aquatic horror") || msg.contains("leviathan class") || msg.contains("abyssal predator")) {
			activeTriggers.put(player.func_110124_au(), true);
			player.func_145747_a(new TextComponentString("§cYou feel a strong sense of fear from the water."));
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to the END phase on the server side means the counter moves exactly once per
		// player per server tick.
		if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
			EntityPlayer player = event.player;
			UUID uuid = player.func_110124_au();
			if (!activeTriggers.getOrDefault(uuid, false)) return;
			
			World world = player.field_70170_p;
			// Rain is tested one block above the feet, while sky exposure is tested at the feet.
			boolean isRaining = world.func_175727_C(new BlockPos(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v));
			boolean exposed = world.func_175678_i(new BlockPos(player));
			
			if (isRaining && exposed) {
				// For example, tick 10 shows bubbles, ticks 20 through 90 repeat them, and tick
				// 100 shows bubbles and then starts the event. At 20 ticks per second that is
				// every 5 seconds of unbroken rain.
				int time = rainTimers.getOrDefault(uuid, 0) + 1;
				rainTimers.put(uuid, time);
				
				if (time % 10 == 0) {
					// Bubble particles every 10 ticks spent in the rain
					((WorldServer) world).func_175739_a(EnumParticleTypes.WATER_BUBBLE, player.field_70165_t, player.field_70163_u + 1.5, player.field_70161_v, 0, 0, 0.1, 0, 1.0);
				}
				
				if (time >= 100) {
					rainTimers.put(uuid, 0); // keep repeating in the rain
					// The cast holds because this branch is server-only, where player entities are
					// EntityPlayerMP.
					startOceanEvent((EntityPlayerMP) player);
				}
			} else {
				// Stepping under cover for a single tick restarts the whole 100-tick count.
				rainTimers.put(uuid, 0);
			}
		}
	}

	private static void startOceanEvent(EntityPlayerMP player) {
		World world = player.field_70170_p;
		// 1. Find nearest ocean biome
		BlockPos oceanPos = findNearestOcean(world, new BlockPos(player), 2000);
		boolean inland = oceanPos == null;
		if (inland) {
			// 2. Fallback to 300 blocks away if no ocean found
			oceanPos = world.func_175672_r(new BlockPos(player.field_70165_t + 300, 62, player.field_70161_v + 300));
		}
		
		// x and z are centred on the block. At an ocean y is fixed at 62 instead of taken from
		// oceanPos, which is then always 64. Inland y is the ground surface.
		double x = oceanPos.func_177958_n() + 0.5;
		double y = inland ? oceanPos.func_177956_o() : 62;
		double z = oceanPos.func_177952_p() + 0.5;
		
		// 3. Teleportation
		player.field_71135_a.func_147364_a(x, y, z, player.field_70177_z, player.field_70125_A);
		player.func_145747_a(new TextComponentString("§4§lYou feel a strong sense of fear from the water."));
		
		// 4. Spawn Entity targeting the player
		double angle = world.field_73012_v.nextDouble() * Math.PI * 2;
		double dist = 50 + world.field_73012_v.nextDouble() * 10;
		double sx = x + Math.cos(angle) * dist;
		double sz = z + Math.sin(angle) * dist;
		// At an ocean the entity goes 4 blocks below the arrival height of 62.
		double sy = inland ? world.func_175672_r(new BlockPos(sx, 0, sz)).func_177956_o() : 58; // Under the water surface, or on the ground inland
		
		EntitySCP1128TheAquaticHorror.EntityCustom horror = new EntitySCP1128TheAquaticHorror.EntityCustom(world);
		horror.func_70107_b(sx, sy, sz);
		// The target is set before the entity joins the world.
		horror.func_70624_b(player);
		world.func_72838_d(horror);
		// The base attribute is set to 128.0 only after the entity has been added.
		horror.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(128.0);
	}

	/**
	 * Tests rings of radius 50, 100 and so on up to maxRange, with 20 random points on each ring.
	 * With 2000 that is 40 rings and at most 800 biome lookups. It returns the first of the three
	 * ocean biomes it hits, at y 64, so the result is the first ring that sampling found, not the
	 * exact nearest ocean.
	 */
	private static BlockPos findNearestOcean(World world, BlockPos origin, int maxRange) {
		for (int r = 50; r <= maxRange; r += 50) {
			// Random samples on rings of increasing radius
			for (int i = 0; i < 20; i++) {
				double angle = world.field_73012_v.nextDouble() * Math.PI * 2;
				// The int cast truncates toward zero, so the point lands within one block of the
				// exact ring.
				int x = origin.func_177958_n() + (int) (Math.cos(angle) * r);
				int z = origin.func_177952_p() + (int) (Math.sin(angle) * r);
				BlockPos pos = new BlockPos(x, 64, z);
				Biome biome = world.func_180494_b(pos);
				if (biome == Biomes.field_76771_b || biome == Biomes.field_150575_M || biome == Biomes.field_76776_l) {
					return pos;
				}
			}
		}
		return null;
	}
}
