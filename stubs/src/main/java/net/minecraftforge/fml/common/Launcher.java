// Stand-in for the part of Forge that starts a mod, and for the game's own start: finds the @Mod class on the
// class path, constructs it, hands it the annotation data, runs the loading stages and the registry events, then
// starts a server with the overworld and one player. main() is the program users run: each line of standard input
// is "/command args", "tick N" or chat from the player; after each line it prints what the player was told.
package net.minecraftforge.fml.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.ObjectHolderRegistry;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Launcher {
	private static Object mod;
	private static final List<Class<?>> modClasses = new ArrayList<>();

	/** The server, its overworld and the one player of a started game. */
	public final MinecraftServer server;
	public final WorldServer world;
	public final EntityPlayerMP player;

	private Launcher(MinecraftServer server, WorldServer world, EntityPlayerMP player) {
		this.server = server;
		this.world = world;
		this.player = player;
	}

	/** Loads the mod once per process, as the host does at start, and returns its @Mod instance. */
	public static synchronized Object loadMod() {
		if (mod != null)
			return mod;
		try {
			for (String vanilla : new String[] {"Blocks", "Items", "MobEffects", "SoundEvents", "Biomes", "Enchantments"})
				Class.forName("net.minecraft.init." + vanilla);
			ASMDataTable asmData = new ASMDataTable();
			Class<?> modClass = scan(asmData);
			mod = modClass.getConstructor().newInstance();
			for (Field field : modClass.getDeclaredFields()) {
				if (field.isAnnotationPresent(Mod.Instance.class))
					field.set(null, mod);
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null)
					field.set(null, Class.forName(proxy.clientSide()).getConstructor().newInstance());
			}
			for (Class<?> c : modClasses)
				if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(c);
			stage(new FMLPreInitializationEvent(asmData));
			register(Block.class, ForgeRegistries.BLOCKS);
			register(Item.class, ForgeRegistries.ITEMS);
			register(Potion.class, ForgeRegistries.POTIONS);
			register(Biome.class, ForgeRegistries.BIOMES);
			register(SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
			register(PotionType.class, ForgeRegistries.POTION_TYPES);
			register(Enchantment.class, ForgeRegistries.ENCHANTMENTS);
			register(EntityEntry.class, ForgeRegistries.ENTITIES);
			CapabilityManager.INSTANCE.injectCapabilities(modClasses);
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			stage(new FMLInitializationEvent());
			stage(new FMLPostInitializationEvent());
			return mod;
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
	}

	/** Starts a new server (commands of the mod registered) with its overworld and one player, named Player. */
	public static Launcher start() {
		loadMod();
		MinecraftServer server = new MinecraftServer();
		FMLCommonHandler.instance().setMinecraftServerInstance(server);
		WorldServer world = server.func_71218_a(0);
		try {
			stage(new FMLServerStartingEvent(server));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		EntityPlayerMP player = new EntityPlayerMP(server, world, "Player");
		server.func_184103_al().addPlayer(player);
		Minecraft client = Minecraft.func_71410_x();
		client.field_71441_e = new WorldClient(world);
		client.field_71439_g = new EntityPlayerSP(client.field_71441_e, player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return new Launcher(server, world, player);
	}

	/** One server tick, wrapped in a client tick, as the single-player host runs them. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		server.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** Runs one console line as the player: a command, "tick N", or chat. Returns what the player was told. */
	public List<String> run(String line) {
		int told = player.receivedMessages.size();
		if (line.startsWith("/")) {
			server.func_71187_D().func_71556_a(player, line);
		} else if (line.matches("tick \\d+")) {
			for (int i = Integer.parseInt(line.substring(5)); i > 0; i--)
				tick();
		} else if (!line.isEmpty()) {
			TextComponentTranslation text = new TextComponentTranslation("chat.type.text", player.func_70005_c_(), line);
			ServerChatEvent event = new ServerChatEvent(player, line, text);
			if (!MinecraftForge.EVENT_BUS.post(event))
				for (EntityPlayerMP p : server.func_184103_al().func_181057_v())
					p.func_145747_a(new TextComponentString("<" + player.func_70005_c_() + "> " + event.getMessage()));
		}
		return new ArrayList<>(player.receivedMessages.subList(told, player.receivedMessages.size()));
	}

	public static void main(String[] args) throws IOException {
		Launcher game = start();
		System.out.println("Loaded " + modClasses.size() + " classes of the mod; " + game.player.func_70005_c_() + " is in the overworld.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			for (String message : game.run(line.trim()))
				System.out.println(message);
	}

	private static <T extends IForgeRegistryEntry<T>> void register(Class<T> type, ForgeRegistry<T> registry) {
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type, registry));
		ObjectHolderRegistry.applyObjectHolders(registry);
	}

	/** Calls the @Mod.EventHandler method of the mod that takes this stage's event. */
	private static void stage(FMLEvent event) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	/** Reads the class-path folders for the mod's classes (the host's and libraries' packages aside). */
	private static Class<?> scan(ASMDataTable asmData) throws IOException, ClassNotFoundException {
		Class<?> modClass = null;
		ClassLoader loader = Launcher.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources(""))) {
			if (!"file".equals(url.getProtocol()))
				continue;
			Path root;
			try {
				root = Path.of(url.toURI());
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
			List<String> names;
			try (Stream<Path> files = Files.walk(root)) {
				names = files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).filter(n -> n.endsWith(".class"))
						.filter(n -> !n.startsWith("net/minecraft/") && !n.startsWith("net/minecraftforge/"))
						.map(n -> n.substring(0, n.length() - 6).replace('/', '.')).sorted().collect(Collectors.toList());
			}
			for (String name : names) {
				Class<?> c = Class.forName(name, false, loader);
				modClasses.add(c);
				for (Annotation annotation : c.getAnnotations())
					asmData.addASMData(annotation.annotationType().getName(), name);
				if (c.isAnnotationPresent(Mod.class))
					modClass = c;
				if (!c.isAnnotation() && !c.isInterface())
					ObjectHolderRegistry.findHolders(c);
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class on the class path");
		return modClass;
	}
}
