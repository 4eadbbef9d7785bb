/*
 * Builds a custom dimension whose terrain is an endless grid of tall shelving: a flat floor, then
 * 48-block modules that repeat along X and hold shelf rows, aisles and a central area. preInit
 * picks and registers the dimension id and type, and onWorldLoad asks the server for that
 * dimension's world whenever dimension 0 loads, so preInit must run first. WorldProviderMod
 * supplies the single-biome SCP3008BiomeProvider, a near-black sky and no weather, and it creates
 * SCP3008ChunkGenerator. The generator's first pass takes its randomness only from the world seed
 * and block position. A second pass reads the placed blocks back from the world to fill chests and
 * add lights, and SCP3008Teleporter puts arriving entities at one fixed point above the floor.
 */
package net.mcreator.scpprojectanomalous.world;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeCache;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Dimensione SCP-3008 Infinite Ikea.
 * Ogni chunk contiene una porzione di scaffalature generate proceduralmente che proseguono in tutte le direzioni.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
@Mod.EventBusSubscriber
public class WorldSCP3008dimension extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Not final because preInit may replace 3008 with a free id. Registration, onWorldLoad and the
	 * generator seed all read the current value, so nothing should copy it before preInit has run.
	 */
	public static int DIMID = 3008;
	public static final boolean NETHER_TYPE = false;
	/**
	 * Assigned in preInit and returned by WorldProviderMod.func_186058_p, so it is null until
	 * preInit has run.
	 */
	public static DimensionType dtype;

	// Dimensione di un modulo di scaffali nelle coordinate di blocco 
	public static final int MODULE_SIZE = 48;
	// Altezza del pavimento
	public static final int FLOOR_Y = 1;
	// Altezza top shelves
	public static final int SHELF_TOP_Y = 248;

	public WorldSCP3008dimension(ElementsScpProjectAnomalousMod instance) {
		super(instance, 200);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// If the id 3008 is already taken, DIMID becomes whatever DimensionManager reports as
		// free, and the new number is printed to standard error.
		if (DimensionManager.isDimensionRegistered(DIMID)) {
			DIMID = DimensionManager.getNextFreeDimId();
			System.err.println("Dimension ID SCP-3008 già utilizzato. Nuovo ID: " + DIMID);
		}
		// Binds the type to WorldProviderMod, so that provider is built for this id. The dimension
		// is then registered under the same DIMID the type was given.
		dtype = DimensionType.register("scp_3008", "_scp_3008", DIMID, WorldProviderMod.class, true);
		DimensionManager.registerDimension(DIMID, dtype);
	}

	/**
	 * Carica la dimensione SCP-3008 lato server quando viene caricato l'Overworld.
	 */
	@SubscribeEvent
	public static void onWorldLoad(WorldEvent.Load event) {
		World world = event.getWorld();
		// Only a world whose field_72995_K is false and whose provider reports dimension 0
		// triggers the request. Every other dimension, including this one, is skipped.
		if (!world.field_72995_K && world.field_73011_w.getDimension() == 0) {
			MinecraftServer server = world.func_73046_m();
			if (server != null) {
				// Asks the server for the world of DIMID, after checking that the server isn't
				// null.
				server.func_71218_a(DIMID);
			}
		}
	}

	// Biome provider sempre classico
	public static class SCP3008BiomeProvider extends BiomeProvider {

		/**
		 * Built from this provider in the constructor and used only by func_76938_b. The seed
		 * argument is not stored anywhere.
		 */
		private final BiomeCache biomeCache;

		public SCP3008BiomeProvider(long seed) {
			super();
			this.biomeCache = new BiomeCache(this);
		}

		@Override
		public Biome func_180631_a(BlockPos pos) {
			// Every position gets the same fixed biome, so the dimension has no biome variation at
			// all.
			return Biomes.field_76772_c;
		}

		@Override
		public Biome func_180300_a(BlockPos pos, Biome defaultBiome) {
			return Biomes.field_76772_c;
		}

		@Override
		public Biome[] func_76931_a(@Nullable Biome[] listToReuse, int x, int z, int width, int length, boolean cacheFlag) {
			// Reuses the caller's array only when it holds at least width*length entries. With
			// width 4 and length 4, a 20-entry array is kept and entries 16 to 19 stay as they
			// were, while a null or 10-entry array is replaced by a new 16-entry one. cacheFlag is
			// ignored.
			if (listToReuse == null || listToReuse.length < width * length) {
				listToReuse = new Biome[width * length];
			}
			for (int i = 0; i < width * length; i++) {
				listToReuse[i] = Biomes.field_76772_c;
			}
			return listToReuse;
		}

		@Override
		public Biome[] func_76937_a(Biome[] biomes, int x, int z, int width, int height) {
			// Same reuse rule as the method above, with height in place of length.
			if (biomes == null || biomes.length < width * height) {
				biomes = new Biome[width * height];
			}
			for (int i = 0; i < width * height; i++) {
				biomes[i] = Biomes.field_76772_c;
			}
			return biomes;
		}

		@Override
		public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed) {
			// Position and radius don't matter. The answer depends only on whether the list
			// contains the one biome used everywhere.
			return allowed.contains(Biomes.field_76772_c);
		}

		@Nullable
		@Override
		public BlockPos func_180630_a(int x, int z, int range, List<Biome> biomes, Random random) {
			// Returns the search position itself at y 0, or null when the fixed biome isn't in the
			// list. Range and random are not used.
			return biomes.contains(Biomes.field_76772_c) ? new BlockPos(x, 0, z) : null;
		}

		public void func_76938_b() {
			biomeCache.func_76838_a();
		}
	}

	// ============================================================
	// WORLD PROVIDER --- cielo nero, nebbia scura
	// ============================================================
	public static class WorldProviderMod extends WorldProvider {

		@Override
		public void func_76572_b() {
			// Replaces the biome source with SCP3008BiomeProvider seeded from the world seed. It
			// then sets field_76576_e to false and resets rain and thunder, so the dimension
			// starts dry.
			this.field_76578_c = new SCP3008BiomeProvider(this.field_76579_a.func_72905_C());
			this.field_76576_e = false;
			resetRainAndThunder();
			this.field_76579_a.func_72891_a(false, false);
		}

		/**
		 * Empty bodies keep weather from being set up or updated, which matches the rain, snow and
		 * lightning checks below that all return false.
		 */
		@Override
		public void calculateInitialWeather() {
		}

		@Override
		public void updateWeather() {
		}

		@Override
		public DimensionType func_186058_p() {
			return dtype;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) {
			// A fixed near-black color that ignores the camera entity and partial ticks.
			return new Vec3d(0.01, 0.01, 0.01);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
			// Also fixed: slightly brighter than the sky color and a little higher in its last
			// component.
			return new Vec3d(0.02, 0.02, 0.025);
		}

		@Override
		public IChunkGenerator func_186060_c() {
			// A new generator is created on each call, seeded with the world seed minus DIMID, so
			// a moved id also changes this seed.
			return new SCP3008ChunkGenerator(this.field_76579_a, this.field_76579_a.func_72905_C() - DIMID);
		}

		@Override
		public boolean func_76569_d() {
			return false; // niente sole
		}

		@Override
		public boolean func_76567_e() {
			return true; // si può rinascere qui
		}

		@Override
		public boolean canDoLightning(Chunk chunk) {
			return false;
		}

		@Override
		public boolean canDoRainSnowIce(Chunk chunk) {
			return false;
		}

		// Altezza world dall'altezza del mondo
		@Override
		public int getHeight() {
			// Tall enough for SHELF_TOP_Y 248, the highest block a shelf pole reaches.
			return 256;
		}

		// Ricaricamento chunks vicino il player durante il login per prevenire caduta nel VOID
		@Override
		public void func_186061_a(EntityPlayerMP player) {
			// Flooring before the shift puts negative positions in the right chunk. For example,
			// -0.5 floors to -1, and -1 >> 4 is chunk -1, while a plain cast would give 0.
			int pChunkX = (int) Math.floor(player.field_70165_t) >> 4;
			int pChunkZ = (int) Math.floor(player.field_70161_v) >> 4;
			// Covers a 5 by 5 square of 25 chunks centered on the player's chunk, through the
			// world's chunk provider.
			for (int x = -2; x <= 2; x++) {
				for (int z = -2; z <= 2; z++) {
					this.field_76579_a.func_72863_F().func_186025_d(pChunkX + x, pChunkZ + z);
				}
			}
			// Se player è sotto altezza basse, riallocalo al floor ofs
			if (player.field_70163_u < FLOOR_Y + 1) {
				// Only the height changes. The other two coordinates are kept, and the player goes
				// to y 2, the first block above the floor at FLOOR_Y.
				player.func_70634_a(player.field_70165_t, FLOOR_Y + 1, player.field_70161_v);
			}
		}

		// Distribuzione luce widespread
		@Override
		protected void func_76556_a() {
			// With f at 0, each entry reduces to (1 - f1) / (3*f1 + 1). Level 0 gives 0 and level
			// 15 gives 1, while level 7 gives about 0.467 / 2.6, roughly 0.18, so the lower levels
			// stay very dark.
			float f = 0.00F;
			for (int i = 0; i <= 15; ++i) {
				float f1 = 1.0F - (float) i / 15.0F;
				this.field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f;
			}
		}

		@Override
		public boolean func_177500_n() {
			return false;
		}

		// Non si può dormire
		@Override
		public net.minecraft.world.WorldProvider.WorldSleepResult canSleepAt(net.minecraft.entity.player.EntityPlayer player, BlockPos pos) {
			return net.minecraft.world.WorldProvider.WorldSleepResult.DENY;
		}

	}

	// ============================================================
	// TELEPORTER --- rigenera il player sul floor del IKEA dim
	// ============================================================
	public static class SCP3008Teleporter extends Teleporter {

		private final WorldServer world;

		public SCP3008Teleporter(WorldServer worldIn) {
			super(worldIn);
			this.world = worldIn;
		}

		/**
		 * Every entity, wherever it came from, goes to x 0.5, z 0.5, y 2, one block above the
		 * floor. It keeps the given yaw, its last angle is set to 0, and the three fields after
		 * the call are set to zero.
		 */
		@Override
		public void func_180266_a(Entity entity, float rotationYaw) {
			// Metti player dove c'è terreno
			entity.func_70012_b(0.5, FLOOR_Y + 1, 0.5, rotationYaw, 0);
			entity.field_70159_w = 0.0;
			entity.field_70181_x = 0.0;
			entity.field_70179_y = 0.0;
		}

		@Override
		public boolean func_180620_b(Entity entity, float rotationYaw) {
			// Reuses the same fixed placement and always reports true.
			func_180266_a(entity, rotationYaw);
			return true;
		}

		@Override
		public boolean func_85188_a(Entity entity) {
			// Returns false and builds nothing, so all placement goes through the fixed point
			// above.
			return false;
		}

		@Override
		public void func_85189_a(long worldTime) {
		}

	}

	// ============================================================
	// CHUNK GENERATOR --- SCP-3008 Infinite Ikea
	// ============================================================
	public static class SCP3008ChunkGenerator implements IChunkGenerator {

		// Blocchi utilizzati
		private static final IBlockState AIR = Blocks.field_150350_a.func_176223_P();
		private static final IBlockState BEDROCK = Blocks.field_150357_h.func_176223_P();
		private static final IBlockState GRAY_CONCRETE = Blocks.field_192443_dR.func_176223_P().func_177226_a(BlockColored.field_176581_a, EnumDyeColor.GRAY);

		private static final IBlockState OAK = Blocks.field_150344_f.func_176223_P().func_177226_a(BlockPlanks.field_176383_a, BlockPlanks.EnumType.OAK);
		private static final IBlockState SPRUCE = Blocks.field_150344_f.func_176223_P().func_177226_a(BlockPlanks.field_176383_a, BlockPlanks.EnumType.SPRUCE);
		private static final IBlockState BIRCH = Blocks.field_150344_f.func_176223_P().func_177226_a(BlockPlanks.field_176383_a, BlockPlanks.EnumType.BIRCH);

		private static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();

		private static final IBlockState STONE_BRICK = Blocks.field_150417_aV.func_176223_P();

		private static final IBlockState IRON_BARS = Blocks.field_150411_aY.func_176223_P();
		private static final IBlockState GLOWSTONE = Blocks.field_150426_aN.func_176223_P();
		private static final IBlockState SEA_LANTERN = Blocks.field_180398_cJ.func_176223_P();

		private static final IBlockState OAK_STAIRS = Blocks.field_150476_ad.func_176223_P();
		private static final IBlockState SPRUCE_STAIRS = Blocks.field_150485_bF.func_176223_P();
		private static final IBlockState OAK_SLAB = Blocks.field_150376_bx.func_176223_P();

		private static final IBlockState FENCE = Blocks.field_180407_aO.func_176223_P();

		private static final IBlockState CHEST = Blocks.field_150486_ae.func_176223_P();

		private final World world;
		private final Random random;

		public SCP3008ChunkGenerator(World worldIn, long seed) {
			this.world = worldIn;
			this.random = new Random(seed);
		}

		@Override
		public Chunk func_185932_a(int chunkX, int chunkZ) {
			// Fills the whole 16 by 16 chunk with the y 0 layer and the concrete at FLOOR_Y.
			// generateIkea only writes from y 2 upward, so it never touches these two layers.
			ChunkPrimer primer = new ChunkPrimer();

			// Floor
			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					primer.func_177855_a(x, 0, z, BEDROCK);
					primer.func_177855_a(x, FLOOR_Y, z, GRAY_CONCRETE);
				}
			}

			// Generazione moduli di scaffali classici
			generateIkea(primer, chunkX, chunkZ);

			Chunk chunk = new Chunk(this.world, primer, chunkX, chunkZ);
			chunk.func_76603_b();
			return chunk;
		}

		// Ogni modulo = 48 blocchi di larghezza: scaffali, corridoio, area centrale, corridoio, scaffali
		private void generateIkea(ChunkPrimer primer, int chunkX, int chunkZ) {
			// Block coordinates of the chunk's corner. For example, chunk -1 starts at -16.
			int startX = chunkX * 16;
			int startZ = chunkZ * 16;

			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					int worldX = startX + x;
					int worldZ = startZ + z;

					// floorMod keeps the module offset in 0 to 47 for negative coordinates too.
					// worldX -1 gives 47, a right-hand shelf column, where % would give -1.
					int mx = Math.floorMod(worldX, MODULE_SIZE); // X within module
					int mz = Math.floorMod(worldZ, MODULE_SIZE); // Z within module

					// Coordinate per modulo: 0-11 scaffali, 12-15 corridoio, 16-31 area centrale, 32-35 corridoio, 36-47 file scaffali
					if (mx < 12) {
						// Bands depend on mx alone, so each band runs as an unbroken strip along
						// Z. Band widths 12+4+16+4+12 add up to MODULE_SIZE 48.
						generateShelf(primer, x, z, mx, mz, worldX, worldZ, true);
					} else if (mx >= 12 && mx < 16) {
						// corridoio
						// vuoto intenzionalmente
					} else if (mx >= 16 && mx < 32) {
						// area centrale
						generateCentralArea(primer, x, z, mx, mz, worldX, worldZ);
					} else if (mx >= 32 && mx < 36) {
						// corridoio
					} else {
						// 3rd aisle
						generateShelf(primer, x, z, mx, mz, worldX, worldZ, false);
					}
				}
			}
		}

		// Generate lati scaffali
		private void generateShelf(ChunkPrimer primer, int x, int z, int mx, int mz, int worldX, int worldZ, boolean leftSide) {
			// Positioni shelf poles nel modulo
			int shelfX = leftSide ? mx : (mx - 36);
			// Shifting the right-hand band maps mx 36 to 47 onto 0 to 11, so both bands place
			// poles at shelfX 0, 4 and 8, which is mx 0, 4, 8, 36, 40 and 44.
			boolean isPole = (shelfX % 4 == 0);

			// Pole columns get brick from y 2 through 248. The platform loop runs afterwards in
			// every shelf column at y 5, 10 and so on up to 245 (49 levels), so at those heights,
			// and where items sit above them, it overwrites the brick.
			if (isPole) {
				// Palo trave verticale
				for (int y = FLOOR_Y + 1; y <= SHELF_TOP_Y; y++) {
					primer.func_177855_a(x, y, z, STONE_BRICK);
				}
			}

			// Platforms
			for (int y = FLOOR_Y + 4; y < SHELF_TOP_Y; y += 5) {
				// Mensola
				primer.func_177855_a(x, y, z, OAK);
				// Alcune mensole hanno oggetti sopra
				placeFurnitureOnShelf(primer, x, y + 1, z, worldX, worldZ, y);
			}

			// Lampadari distribuiti lungo i pali
			if (isPole && worldZ % 8 == 0) {
				// Lights go only in pole columns whose worldZ is a multiple of 8 (negative
				// multiples too, since -8 % 8 is 0). They sit at y 8, 18 and so on up to 238, 24
				// per column. Written last, they replace any item block at those heights, such as
				// the third block of a birch stack at y 8.
				for (int y = FLOOR_Y + 7; y < SHELF_TOP_Y; y += 10) {
					primer.func_177855_a(x, y, z, GLOWSTONE);
				}
			}
		}

		// Usa item casuali con una seed sulla posizione 
		private void placeFurnitureOnShelf(ChunkPrimer primer, int x, int y, int z, int worldX, int worldZ, int shelfY) {
			// Mixing the world seed, column and shelf height gives each shelf item a seed tied to
			// its position alone, independent of the order in which chunks are generated. Each
			// product is computed in long because the literals are long, so large coordinates
			// don't wrap at int range.
			long seed = this.world.func_72905_C() ^ (worldX * 341873128712L) ^ (worldZ * 132897987541L) ^ ((long) shelfY * 987654321L);
			Random r = new Random(seed);

			// Twelve outcomes: 0 and 1 spruce one or two high, 2 stairs, 3 slab, 4 fence one or
			// two high, 5 birch two or three high, 6 a possible chest, 7 and 8 nothing, 9 to 11
			// one oak or spruce block. The tallest reach shelfY+3, below the next platform at
			// shelfY+5.
			int type = r.nextInt(12);
			switch (type) {
				case 0:
				case 1:
					primer.func_177855_a(x, y, z, SPRUCE);
					if (r.nextBoolean())
						primer.func_177855_a(x, y + 1, z, SPRUCE);
					break;
				case 2:
					primer.func_177855_a(x, y, z, OAK_STAIRS);
					break;
				case 3:
					primer.func_177855_a(x, y, z, OAK_SLAB);
					break;
				case 4:
					primer.func_177855_a(x, y, z, FENCE);
					if (r.nextBoolean()) {
						primer.func_177855_a(x, y + 1, z, FENCE);
					}
					break;
				case 5:
					primer.func_177855_a(x, y, z, BIRCH);
					primer.func_177855_a(x, y + 1, z, BIRCH);
					if (r.nextBoolean()) {
						primer.func_177855_a(x, y + 2, z, BIRCH);
					}
					break;
				case 6:
					// Chest sui ripiani bassi, riempita nel secondo passaggio
					if (shelfY < FLOOR_Y + 39 && r.nextInt(4) == 0) {
						primer.func_177855_a(x, y, z, CHEST);
					} else {
						primer.func_177855_a(x, y, z, OAK);
					}
					break;
				case 7:
				case 8:
					// nessun oggetto
					break;
				default:
					// blocchi simbolizzati con piccole box o valige
					primer.func_177855_a(x, y, z, r.nextBoolean() ? OAK : SPRUCE);
					break;
			}
		}

		// Genera l'area centrale con un modello scelto a caso per ogni colonna
		private void generateCentralArea(ChunkPrimer primer, int x, int z, int mx, int mz, int worldX, int worldZ) {
			// Seed random per ogni colonna, deterministica sulla posizione
			long seed = this.world.func_72905_C() ^ (worldX * 341873128712L) ^ (worldZ * 132897987541L);
			// Same mixing as the shelf seed but with no height term, because each central column
			// makes a single draw.
			Random r = new Random(seed);

			// Bordi dell'area centrale: muretto basso
			if (mx == 16 || mx == 31) {
				// The edge columns at mx 16 and 31 always get a wall from y 2 to 5 and return
				// before any template draw.
				for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 4; y++) {
					primer.func_177855_a(x, y, z, STONE_BRICK);
				}
				return;
			}

			// Scegli modello orientativo
			int template = r.nextInt(22);
			// The template is drawn per column, so a pattern appears only where a column both
			// draws its number and passes its modulo test. For example, the column at mx 18, mz 24
			// gets the case 4 post only when its own draw is 4, about 1 in 22. Draws 0 to 3 leave
			// the column empty.
			switch (template) {
				case 0:
					break;
				case 1:
					break;
				case 2:
					break;
				case 3:
					break;

				case 4:
					// Oak from y 2 to 6, capped with glowstone at y 7.
					if (mx % 6 == 0 && mz % 6 == 0) {
						for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 5; y++) {
							primer.func_177855_a(x, y, z, OAK);
						}
						primer.func_177855_a(x, FLOOR_Y + 6, z, GLOWSTONE);
					}
					break;

				case 5:
					if (mx % 5 == 0 && mz % 4 == 0) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, SPRUCE);
						primer.func_177855_a(x, FLOOR_Y + 2, z, SPRUCE);
					}
					break;

				case 6:
					if (mx % 8 == 0 && mz % 8 == 0) {
						// Sculture
						for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 8; y++) {
							primer.func_177855_a(x, y, z, STONE_BRICK);
						}
					}
					break;

				case 7:
					if (mx % 7 == 0 && mz % 5 == 0) {
						for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 6; y++) {
							primer.func_177855_a(x, y, z, OAK);
						}
					}
					break;

				case 8:
					// Only mz is tested, so columns at mz 0, 9, 18, 27, 36 and 45 qualify at any
					// mx inside the area.
					if (mz % 9 == 0) {
						for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 4; y++) {
							primer.func_177855_a(x, y, z, SPRUCE);
						}
					}
					break;

				case 9:
					if (mx % 4 == 0 && mz % 6 == 0) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, BIRCH);
						primer.func_177855_a(x, FLOOR_Y + 2, z, BIRCH);
					}
					break;

				case 10:
					if (mx % 6 == 2 && mz % 6 == 2) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, OAK_SLAB);
					}
					break;

				case 11:
					if (mx % 10 == 0 && mz % 7 == 0) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, SPRUCE);
						primer.func_177855_a(x, FLOOR_Y + 2, z, SPRUCE);
						primer.func_177855_a(x, FLOOR_Y + 3, z, SPRUCE);
					}
					break;

				case 12:
					// Stone from y 2 to 8 with a sea lantern on top at y 9.
					if (mx % 9 == 0 && mz % 9 == 0) {
						for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 7; y++) {
							primer.func_177855_a(x, y, z, STONE);
						}
						primer.func_177855_a(x, FLOOR_Y + 8, z, SEA_LANTERN);
					}
					break;

				case 13:
					if (mx % 11 == 0 && mz % 5 == 0) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, OAK_STAIRS);
						primer.func_177855_a(x, FLOOR_Y + 2, z, OAK_STAIRS);
					}
					break;

				case 14:
					if (mx % 5 == 1 && mz % 8 == 0) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, OAK);
						primer.func_177855_a(x, FLOOR_Y + 2, z, OAK);
						primer.func_177855_a(x, FLOOR_Y + 3, z, OAK);
					}
					break;

				case 15:
					// Tests mz alone, like case 8, so any mx in the area qualifies.
					if (mz % 10 == 0) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, SPRUCE);
					}
					break;

				case 16:
					if (mx % 6 == 3 && mz % 6 == 3) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, FENCE);
						primer.func_177855_a(x, FLOOR_Y + 2, z, FENCE);
					}
					break;

				case 17:
					if (mx % 8 == 2 && mz % 7 == 1) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, GLOWSTONE);
						primer.func_177855_a(x, FLOOR_Y + 2, z, BIRCH);
						primer.func_177855_a(x, FLOOR_Y + 3, z, BIRCH);
					}
					break;

				case 18:
					if (mx % 12 == 0 && mz % 4 == 0) {
						for (int y = FLOOR_Y + 1; y <= FLOOR_Y + 9; y++) {
							primer.func_177855_a(x, y, z, OAK);
						}
					}
					break;

				case 19:
					if (mx % 7 == 3 && mz % 7 == 3) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, STONE_BRICK);
						primer.func_177855_a(x, FLOOR_Y + 2, z, OAK_SLAB);
					}
					break;

				case 20:
					// lanterne sparse
					if (r.nextInt(30) == 0) {
						// Needs draw 20 and then a 1 in 30 draw, roughly one in 660 central
						// columns.
						primer.func_177855_a(x, FLOOR_Y + 1, z, SEA_LANTERN);
					}
					break;

				case 21:
					if (mx % 9 == 4 && mz % 11 == 0) {
						primer.func_177855_a(x, FLOOR_Y + 1, z, STONE);
					}
					break;
			}
		}

		@Override
		public void func_185931_b(int chunkX, int chunkZ) {
			// Secondo passaggio: popola i chest a scaffale con item procedurali
			int startX = chunkX * 16;
			int startZ = chunkZ * 16;
			// Seeded from chunk coordinates rather than block positions, so the draws below repeat
			// for a chunk only while the columns are visited in this same order.
			Random r = new Random(this.world.func_72905_C() ^ (chunkX * 341873128712L) ^ (chunkZ * 132897987541L));

			for (int x = 0; x < 16; x++) {
				for (int z = 0; z < 16; z++) {
					int worldX = startX + x;
					int worldZ = startZ + z;
					int mx = Math.floorMod(worldX, MODULE_SIZE);

					// Only the two shelf bands can hold chests, so the aisles and central area are
					// skipped.
					if (mx < 12 || mx >= 36) {
						// Checks y 6, 11 and so on up to 41, covering every height where
						// placeFurnitureOnShelf may have put a chest.
						for (int y = FLOOR_Y + 5; y < FLOOR_Y + 44; y += 5) {
							BlockPos pos = new BlockPos(worldX, y, worldZ);
							net.minecraft.block.Block block = this.world.func_180495_p(pos).func_177230_c();
							if (block == Blocks.field_150486_ae) {
								// The cast relies on the block check just above, and a missing
								// tile entity is skipped.
								TileEntityChest chest = (TileEntityChest) this.world.func_175625_s(pos);
								if (chest != null) {
									fillChest(chest, r);
								}
							}
						}
						// A 1 in 40 chance per shelf column, at a height from 20 to 49. The block
						// is placed only if that spot and the one above are air, with flag 2.
						// Otherwise the draw is used up and nothing appears.
						if (r.nextInt(40) == 0) {
							int by = 20 + r.nextInt(30);
							BlockPos bannerPos = new BlockPos(worldX, by, worldZ);
							if (this.world.func_175623_d(bannerPos) && this.world.func_175623_d(bannerPos.func_177984_a())) {
								this.world.func_180501_a(bannerPos, Blocks.field_180393_cK.func_176223_P(), 2);
							}
						}
					}
				}
			}

			// Three tries per chunk. lx 18 to 29 is added to the chunk's start, so every try lands
			// in the next chunk along +X, at local x 2 to 13 and y 4 to 9, and only replaces air.
			for (int i = 0; i < 3; i++) {
				int lx = 18 + r.nextInt(12);
				int lz = r.nextInt(16);
				int ly = FLOOR_Y + 3 + r.nextInt(6);
				BlockPos lightPos = new BlockPos(startX + lx, ly, startZ + lz);
				if (this.world.func_175623_d(lightPos)) {
					this.world.func_180501_a(lightPos, r.nextBoolean() ? GLOWSTONE : SEA_LANTERN, 2);
				}
			}
		}

		// Riempimento casuale per tutti gli oggetti ikea
		private void fillChest(TileEntityChest chest, Random r) {
			// Makes 3 to 7 draws, each picking a slot from 0 to 26 on its own. If two draws pick
			// the same slot, the later stack replaces the earlier one, so a chest can end up with
			// fewer filled slots than draws.
			int slots = 3 + r.nextInt(5);
			for (int i = 0; i < slots; i++) {
				int slot = r.nextInt(27);
				// Six kinds with these counts: 0 one to four, 1 one to three, 2 one to two, 3 a
				// single item, 4 two to five, and 5 one to three.
				int item = r.nextInt(6);
				net.minecraft.item.ItemStack stack;
				switch (item) {
					case 0:
						stack = new net.minecraft.item.ItemStack(Items.field_151025_P, 1 + r.nextInt(4));
						break;
					case 1:
						stack = new net.minecraft.item.ItemStack(Items.field_151034_e, 1 + r.nextInt(3));
						break;
					case 2:
						stack = new net.minecraft.item.ItemStack(Items.field_151083_be, 1 + r.nextInt(2));
						break;
					case 3:
						stack = new net.minecraft.item.ItemStack(Items.field_151068_bn);
						break;
					case 4:
						stack = new net.minecraft.item.ItemStack(Items.field_151106_aX, 2 + r.nextInt(4));
						break;
					default:
						stack = new net.minecraft.item.ItemStack(Items.field_151127_ba, 1 + r.nextInt(3));
						break;
				}
				chest.func_70299_a(slot, stack);
			}
		}

		@Override
		public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
			// No creature type gets spawn entries from this generator.
			return Collections.emptyList();
		}

		@Override
		public boolean func_185933_a(Chunk chunkIn, int x, int z) {
			// Returns false, and the next method does nothing, so this generator adds no extra
			// structure step.
			return false;
		}

		@Override
		public void func_180514_a(Chunk chunkIn, int x, int z) {
		}

		@Override
		public boolean func_193414_a(World worldIn, String structureName, BlockPos pos) {
			// No named structures exist here: this check is always false and the search below
			// always returns null.
			return false;
		}

		@Override
		public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored) {
			return null;
		}

	}

}
