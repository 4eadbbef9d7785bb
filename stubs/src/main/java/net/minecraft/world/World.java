// Stand-in for Minecraft 1.12.2's net.minecraft.world.World: a plain stand-in, written from the mod's callers.
// Blocks by position (air where absent), tile entities, entities and players, time, game rules and saved data.
// Terrain, lighting, sound and particles are plain: no generation, light 15 under open sky else 0, no output.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<TileEntity> field_147482_g = new ArrayList<>();
	protected WorldInfo field_72986_A;
	final Map<Long, IBlockState> blocks = new HashMap<>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<>();
	private final Map<Long, Chunk> chunks = new HashMap<>();
	private net.minecraft.world.gen.IChunkGenerator chunkGenerator;
	/** provideChunk: a chunk asked for the first time is generated and populated by the provider's chunk generator, if it has one. */
	private final IChunkProvider chunkProvider = (x, z) -> {
		long k = ((long) x << 32) ^ (z & 0xFFFFFFFFL);
		Chunk chunk = this.chunks.get(k);
		if (chunk == null) {
			if (this.chunkGenerator == null)
				this.chunkGenerator = provider().func_186060_c();
			chunk = this.chunkGenerator != null ? this.chunkGenerator.func_185932_a(x, z) : new Chunk(this, x, z);
			this.chunks.put(k, chunk);
			if (this.chunkGenerator != null)
				this.chunkGenerator.func_185931_b(x, z);
		}
		return chunk;
	};
	private WorldProvider provider() {
		return field_73011_w;
	}
	private final MapStorage perWorldStorage = new MapStorage();
	/** Scheduled block updates: position key -> block and due total time (run by WorldServer's tick). */
	protected final List<Object[]> pendingUpdates = new ArrayList<>();
	private boolean spawnHostileMobs = true;
	private boolean spawnPeacefulMobs = true;

	/** A world of its own (the client's): an overworld provider and its own WorldInfo. */
	protected World(boolean isRemote) {
		this(new WorldProviderSurface(), isRemote);
	}

	protected World(WorldProvider provider, boolean isRemote) {
		this(provider, new WorldInfo(), isRemote);
	}

	protected World(WorldProvider provider, WorldInfo info, boolean isRemote) {
		this.field_72995_K = isRemote;
		this.field_72986_A = info;
		this.field_73011_w = provider;
		provider.func_76558_a(this);
	}

	private static long key(BlockPos pos) {
		return key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
	}

	static BlockPos pos(long k) {
		return new BlockPos((int) (k >> 38), (int) (k << 26 >> 52), (int) (k << 38 >> 38));
	}

	private static boolean valid(BlockPos pos) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}

	private static IBlockState air() {
		return Blocks.field_150350_a.func_176223_P();
	}

	// ---- blocks ----

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(key(pos));
		return state != null ? state : air();
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/** Sets the block; a changed block gets breakBlock (old) and onBlockAdded (new), its tile entity is dropped or made. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		// Flags are ignored here; the game notifies neighbours for flag 1 and clients for flag 2.
		if (!valid(pos))
			return false;
		long k = key(pos);
		IBlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		Block oldBlock = old.func_177230_c();
		Block newBlock = state.func_177230_c();
		if (newBlock == Blocks.field_150350_a)
			blocks.remove(k);
		else
			blocks.put(k, state);
		if (oldBlock != newBlock) {
			if (!field_72995_K)
				oldBlock.func_180663_b(this, pos, old);
			func_175713_t(pos);
			if (!field_72995_K)
				newBlock.func_176213_c(this, pos, state);
		}
		if (newBlock instanceof ITileEntityProvider && state == func_180495_p(pos) && tileEntities.get(k) == null) {
			// New tile entities get metadata 0 here; the game derives it from getMetaFromState.
			TileEntity te = ((ITileEntityProvider) newBlock).func_149915_a(this, 0);
			if (te != null)
				func_175690_a(pos, te);
		}
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_180501_a(pos, air(), 3);
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		// Drops skip dropBlockAsItem here, so its overrides and Forge's HarvestDropsEvent don't
		// run as in the game.
		if (dropBlock && !field_72995_K) {
			NonNullList<ItemStack> drops = NonNullList.func_191196_a();
			state.func_177230_c().getDrops(drops, this, pos, state, 0);
			for (ItemStack stack : drops)
				Block.func_180635_a(this, pos, stack);
		}
		return func_180501_a(pos, air(), 3);
	}

	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
		if (!valid(pos))
			return _default;
		return func_180495_p(pos).isSideSolid(this, pos, side);
	}

	/**
	 * Every position within height counts as loaded here; the game also needs the chunk loaded.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return valid(pos);
	}

	/** Scheduled update: the block's updateTick runs after delay ticks if the block is still there. */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		pendingUpdates.add(new Object[] { pos, block, func_82737_E() + delay });
	}

	// ---- tile entities ----

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(key(pos));
	}

	public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
		func_175713_t(pos);
		if (te == null)
			return;
		te.func_145834_a(this);
		te.func_174878_a(pos);
		tileEntities.put(key(pos), te);
		field_147482_g.add(te);
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity te = tileEntities.remove(key(pos));
		if (te != null)
			field_147482_g.remove(te);
	}

	// ---- heights and light ----

	private int topY(int x, int z) {
		// Any stored block counts here, glass included, while the game's height map counts only
		// blocks with light opacity.
		for (int y = 255; y >= 0; y--)
			if (blocks.containsKey(key(x, y, z)))
				return y + 1;
		return 0;
	}

	/** The position above the highest block of the column that blocks movement and is no leaves (y 0 for none). */
	public BlockPos func_175672_r(BlockPos pos) {
		BlockPos at = func_175645_m(pos);
		for (; at.func_177956_o() > 0; at = at.func_177977_b()) {
			Material material = func_180495_p(at.func_177977_b()).func_185904_a();
			// Leaves are told by material here; the game asks Block.isLeaves and isFoliage, so mod
			// blocks overriding those can differ.
			if (material.func_76230_c() && material != Material.field_151584_j)
				break;
		}
		return at;
	}

	/** The position above the highest non-air block of the column (y 0 for an empty column). */
	public BlockPos func_175645_m(BlockPos pos) {
		return new BlockPos(pos.func_177958_n(), topY(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
	}

	public int func_189649_b(int x, int z) {
		return topY(x, z);
	}

	public boolean func_175678_i(BlockPos pos) {
		return pos.func_177956_o() >= topY(pos.func_177958_n(), pos.func_177952_p());
	}

	public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
		return type == EnumSkyBlock.SKY && func_175678_i(pos) ? 15 : 0;
	}

	public int func_175699_k(BlockPos pos) {
		return func_175642_b(EnumSkyBlock.SKY, pos);
	}

	/** getLightFromNeighbors: the sky light less the sky's darkening for the time of day (0 by day, 11 at midnight). */
	public int func_175671_l(BlockPos pos) {
		// Weather adds no darkening here, and the sun angle is the plain day fraction less 0.25,
		// not the game's eased celestial angle.
		double sun = Math.cos((func_72820_D() % 24000L / 24000.0D - 0.25D) * 2.0D * Math.PI) * 2.0D + 0.5D;
		int darkening = (int) ((1.0D - Math.max(0.0D, Math.min(1.0D, sun))) * 11.0D);
		return Math.max(0, func_175699_k(pos) - darkening);
	}

	public Biome func_180494_b(BlockPos pos) {
		return field_73011_w.field_76578_c != null ? field_73011_w.field_76578_c.func_180631_a(pos) : Biomes.field_76772_c;
	}

	public IChunkProvider func_72863_F() {
		return chunkProvider;
	}

	// ---- time, weather, rules, data ----

	public WorldInfo func_72912_H() {
		return field_72986_A;
	}

	public long func_72905_C() {
		return field_72986_A.func_76063_b();
	}

	public long func_72820_D() {
		return field_72986_A.func_76073_f();
	}

	public void func_72877_b(long time) {
		field_72986_A.func_76068_b(time);
	}

	public long func_82737_E() {
		return field_72986_A.func_82573_f();
	}

	public boolean func_72935_r() {
		// Day is time below 13000 here; the game counts day as sky darkening under 4.
		return func_72820_D() % 24000L < 13000L;
	}

	public boolean func_175727_C(BlockPos pos) {
		return field_72986_A.func_76059_o() && func_175678_i(pos);
	}

	public GameRules func_82736_K() {
		return field_72986_A.func_82574_x();
	}

	public MapStorage getPerWorldStorage() {
		return perWorldStorage;
	}

	public void func_72891_a(boolean hostile, boolean peaceful) {
		this.spawnHostileMobs = hostile;
		this.spawnPeacefulMobs = peaceful;
	}

	@Nullable
	public MinecraftServer func_73046_m() {
		return null;
	}

	// ---- entities ----

	public boolean func_72838_d(Entity entity) {
		if (entity == null)
			return false;
		// No EntityJoinWorldEvent is posted here, so Forge handlers cannot cancel a spawn.
		if (!field_72996_f.contains(entity))
			field_72996_f.add(entity);
		if (entity instanceof EntityPlayer && !field_73010_i.contains(entity))
			field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public boolean func_72942_c(Entity entity) {
		return func_72838_d(entity);
	}

	public void func_72900_e(Entity entity) {
		// Removes the entity at once; the game first dismounts riders and mount, and except for
		// players leaves it in the entity list until a later tick.
		entity.func_70106_y();
		func_72973_f(entity);
	}

	/** Takes the entity out of this world without killing it (dimension change). */
	public void func_72973_f(Entity entity) {
		field_72996_f.remove(entity);
		field_73010_i.remove(entity);
	}

	public List<Entity> func_72910_y() {
		return field_72996_f;
	}

	@Nullable
	public Entity func_73045_a(int id) {
		for (Entity e : field_72996_f)
			if (e.func_145782_y() == id)
				return e;
		return null;
	}

	@Nullable
	public EntityPlayer func_152378_a(UUID uuid) {
		for (EntityPlayer p : field_73010_i)
			if (uuid.equals(p.func_110124_au()))
				return p;
		return null;
	}

	private static boolean inBox(Entity e, AxisAlignedBB box) {
		AxisAlignedBB bb = e.func_174813_aQ();
		if (bb == null)
			return e.field_70165_t >= box.field_72340_a && e.field_70165_t <= box.field_72336_d && e.field_70163_u >= box.field_72338_b && e.field_70163_u <= box.field_72337_e
					&& e.field_70161_v >= box.field_72339_c && e.field_70161_v <= box.field_72334_f;
		return bb.field_72340_a < box.field_72336_d && bb.field_72336_d > box.field_72340_a && bb.field_72338_b < box.field_72337_e && bb.field_72337_e > box.field_72338_b
				&& bb.field_72339_c < box.field_72334_f && bb.field_72334_f > box.field_72339_c;
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		return func_175647_a(type, box, null);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (type.isInstance(e) && inBox(e, box) && (filter == null || filter.test((T) e)))
				out.add((T) e);
		return out;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175644_a(Class<? extends T> type, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (type.isInstance(e) && (filter == null || filter.test((T) e)))
				out.add((T) e);
		return out;
	}

	public List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
		return func_175674_a(except, box, null);
	}

	public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (e != except && inBox(e, box) && (filter == null || filter.test(e)))
				out.add(e);
		return out;
	}

	/** True when no other living entity's box meets the given box. */
	public boolean func_72917_a(AxisAlignedBB box, @Nullable Entity entity) {
		// Living entities block here; the game uses each entity's preventEntitySpawning flag,
		// which boats and minecarts also set.
		for (Entity e : field_72996_f)
			if (e != entity && !e.field_70128_L && e instanceof EntityLivingBase && inBox(e, box))
				return false;
		return true;
	}

	private static double distSq(Entity e, double x, double y, double z) {
		double dx = e.field_70165_t - x, dy = e.field_70163_u - y, dz = e.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	@Nullable
	public EntityPlayer func_72890_a(Entity entity, double distance) {
		return func_184137_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance, false);
	}

	/** Nearest player within distance (negative: any); spectators never, creative players not when aiTargetable. */
	@Nullable
	public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean aiTargetable) {
		EntityPlayer best = null;
		double bestDist = -1.0D;
		for (EntityPlayer p : field_73010_i) {
			// Dead players are also skipped here when aiTargetable, which the game's check for
			// that case does not do.
			if (p.func_175149_v() || (aiTargetable && (p.field_71075_bZ.field_75098_d || !p.func_70089_S())))
				continue;
			double d = distSq(p, x, y, z);
			if ((distance < 0.0D || d < distance * distance) && (bestDist == -1.0D || d < bestDist)) {
				bestDist = d;
				best = p;
			}
		}
		return best;
	}

	/** Nearest living survival player within maxXZ horizontally and maxY vertically (the function scales the range). */
	@Nullable
	public EntityPlayer func_184150_a(double x, double y, double z, double maxXZ, double maxY, @Nullable Function<EntityPlayer, Double> rangeScale, @Nullable Predicate<EntityPlayer> filter) {
		EntityPlayer best = null;
		double bestDist = -1.0D;
		for (EntityPlayer p : field_73010_i) {
			if (p.field_71075_bZ.field_75098_d || p.func_175149_v() || !p.func_70089_S() || (filter != null && !filter.test(p)))
				continue;
			// Here the scale stretches both ranges and ranking is by 3D distance; the game scales
			// only the horizontal range, which sneaking and invisibility also shrink, and ranks
			// horizontally.
			double scale = rangeScale == null ? 1.0D : rangeScale.apply(p);
			double dx = p.field_70165_t - x, dz = p.field_70161_v - z;
			if (maxY >= 0.0D && Math.abs(p.field_70163_u - y) > maxY * scale)
				continue;
			double xz = dx * dx + dz * dz;
			if (maxXZ >= 0.0D && xz > maxXZ * scale * maxXZ * scale)
				continue;
			double d = distSq(p, x, y, z);
			if (bestDist == -1.0D || d < bestDist) {
				bestDist = d;
				best = p;
			}
		}
		return best;
	}

	public boolean func_175636_b(double x, double y, double z, double range) {
		for (EntityPlayer p : field_73010_i)
			if (!p.func_175149_v() && distSq(p, x, y, z) < range * range)
				return true;
		return false;
	}

	// ---- ray trace ----

	@Nullable
	public RayTraceResult func_72933_a(Vec3d start, Vec3d end) {
		return func_147447_a(start, end, false, false, false);
	}

	/** Walks the segment in small steps and stops at the first non-air block (liquids only when stopOnLiquid). */
	@Nullable
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		// Blocks count as full cubes and the last two flags are ignored, unlike the game's
		// bounding-box trace.
		double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
		double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
		int steps = Math.max(1, (int) Math.ceil(len / 0.05D));
		BlockPos prev = new BlockPos(start);
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			Vec3d at = new Vec3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
			BlockPos pos = new BlockPos(at);
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c() != Blocks.field_150350_a && (stopOnLiquid || !state.func_185904_a().func_76224_d())) {
				EnumFacing side = EnumFacing.UP;
				if (pos.func_177958_n() != prev.func_177958_n())
					side = pos.func_177958_n() > prev.func_177958_n() ? EnumFacing.WEST : EnumFacing.EAST;
				else if (pos.func_177956_o() != prev.func_177956_o())
					side = pos.func_177956_o() > prev.func_177956_o() ? EnumFacing.DOWN : EnumFacing.UP;
				else if (pos.func_177952_p() != prev.func_177952_p())
					side = pos.func_177952_p() > prev.func_177952_p() ? EnumFacing.NORTH : EnumFacing.SOUTH;
				return new RayTraceResult(at, side, pos);
			}
			prev = pos;
		}
		return null;
	}

	// ---- explosions ----

	public Explosion func_72876_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
		return func_72885_a(exploder, x, y, z, strength, false, damagesTerrain);
	}

	/**
	 * Posts ExplosionEvent.Start (cancelable); then hurts living entities within 2 x strength and, if breaking, clears
	 * the blocks within strength whose blast resistance the strength overcomes.
	 */
	public Explosion func_72885_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean causesFire, boolean damagesTerrain) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength, causesFire, damagesTerrain);
		if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion)) || field_72995_K)
			return explosion;
		// Damage here is impact x reach x 4 + 1 with no block shielding or knockback; the game
		// uses (i x i + i) / 2 x 7 x reach + 1 with i weighted by exposure.
		double reach = strength * 2.0D;
		for (Entity e : new ArrayList<>(field_72996_f)) {
			if (e == exploder || e.field_70128_L || !(e instanceof EntityLivingBase))
				continue;
			double d = Math.sqrt(distSq(e, x, y, z));
			if (d > reach)
				continue;
			double impact = 1.0D - d / reach;
			e.func_70097_a(new DamageSource("explosion"), (float) (impact * reach * 4.0D + 1.0D));
		}
		// Blocks are cleared in a sphere with no drops or fire; the game casts rays that
		// resistance wears down.
		if (damagesTerrain) {
			List<BlockPos> hit = new ArrayList<>();
			for (long k : blocks.keySet()) {
				BlockPos pos = pos(k);
				double ddx = pos.func_177958_n() + 0.5D - x, ddy = pos.func_177956_o() + 0.5D - y, ddz = pos.func_177952_p() + 0.5D - z;
				if (ddx * ddx + ddy * ddy + ddz * ddz <= strength * strength)
					hit.add(pos);
			}
			for (BlockPos pos : hit) {
				Block block = func_180495_p(pos).func_177230_c();
				if ((block.func_149638_a(exploder) + 0.3F) * 0.3F >= strength)
					continue;
				func_180501_a(pos, air(), 3);
				block.func_180652_a(this, pos, explosion);
			}
		}
		return explosion;
	}

	// ---- sound, particles, client effects: no output ----

	public void func_184148_a(@Nullable EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184133_a(@Nullable EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
	}

	public void func_175718_b(int type, BlockPos pos, int data) {
	}

	public void func_175641_c(BlockPos pos, Block block, int eventId, int eventParam) {
	}

	public void func_72960_a(Entity entity, byte state) {
	}

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
	}
}
