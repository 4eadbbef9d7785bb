package net.mcreator.scpprojectanomalous.world;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.block.BlockSCP1499FloorDimension;
import net.mcreator.scpprojectanomalous.block.BlockSCP1499StructureDimension;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The SCP-1499 dimension, reached by wearing the gas mask (ItemGasMask1499) and left by taking it off
 * (ReturnOverworldWhenGasmaskOff). A flat dark plain of the 1499 floor block with its surface at y 64,
 * below the arrival height 70 and inside the 50..120 band where the deviants spawn, with low
 * structures of the 1499 structure block.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class WorldSCP1499Dimension extends ElementsScpProjectAnomalousMod.ModElement {

	public static int DIMID = 1499;
	public static DimensionType dtype;

	// Top block of the floor; the surface (first air block) is one above.
	public static final int FLOOR_TOP_Y = 63;

	public WorldSCP1499Dimension(ElementsScpProjectAnomalousMod instance) {
		super(instance, 201);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Same as SCP-3008: DIMID is static and reassigned when taken, so its callers read the new ID.
		if (DimensionManager.isDimensionRegistered(DIMID)) {
			DIMID = DimensionManager.getNextFreeDimId();
			System.err.println("Dimension ID SCP-1499 already registered. New ID: " + DIMID);
		}
		dtype = DimensionType.register("scp_1499", "_scp_1499", DIMID, WorldProviderMod.class, false);
		DimensionManager.registerDimension(DIMID, dtype);
	}

	public static class WorldProviderMod extends WorldProvider {

		@Override
		public DimensionType func_186058_p() {
			return dtype;
		}

		@Override
		public IChunkGenerator func_186060_c() {
			return new SCP1499ChunkGenerator(this.field_76579_a, this.field_76579_a.func_72905_C() - DIMID);
		}

		// Death here respawns outside: ReturnOverworldWhenGasmaskOff clears the 1499 flags on death.
		@Override
		public boolean func_76567_e() {
			return false;
		}
	}

	/**
	 * Builds no portal and leaves the position alone: the callers set it right after the transfer
	 * (y 70 on arrival, the saved position on return).
	 */
	public static class NoPortalTeleporter extends Teleporter {

		public NoPortalTeleporter(WorldServer worldIn) {
			super(worldIn);
		}

		@Override
		public void func_180266_a(Entity entity, float rotationYaw) {
		}

		@Override
		public boolean func_180620_b(Entity entity, float rotationYaw) {
			return true;
		}

		@Override
		public boolean func_85188_a(Entity entity) {
			return true;
		}

		@Override
		public void func_85189_a(long worldTime) {
		}
	}

	public static class SCP1499ChunkGenerator implements IChunkGenerator {

		private final World world;
		private final long seed;

		public SCP1499ChunkGenerator(World worldIn, long seed) {
			this.world = worldIn;
			this.seed = seed;
		}

		@Override
		public Chunk func_185932_a(int chunkX, int chunkZ) {
			ChunkPrimer primer = new ChunkPrimer();
			for (int x = 0; x < 16; x++)
				for (int z = 0; z < 16; z++)
					for (int y = 0; y <= FLOOR_TOP_Y; y++)
						primer.func_177855_a(x, y, z, BlockSCP1499FloorDimension.block.func_176223_P());
			// One chunk in four holds a low 3 x 3 structure, 2 to 5 blocks high, under the arrival height.
			Random r = new Random(seed ^ (chunkX * 341873128712L) ^ (chunkZ * 132897987541L));
			if (r.nextInt(4) == 0) {
				int sx = r.nextInt(14);
				int sz = r.nextInt(14);
				int height = 2 + r.nextInt(4);
				for (int x = sx; x < sx + 3; x++)
					for (int z = sz; z < sz + 3; z++)
						for (int y = FLOOR_TOP_Y + 1; y <= FLOOR_TOP_Y + height; y++)
							primer.func_177855_a(x, y, z, BlockSCP1499StructureDimension.block.func_176223_P());
			}
			Chunk chunk = new Chunk(this.world, primer, chunkX, chunkZ);
			chunk.func_76603_b();
			return chunk;
		}

		@Override
		public void func_185931_b(int chunkX, int chunkZ) {
		}

		@Override
		public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
			// The inhabitants are spawned by the mask itself, not by the world.
			return Collections.emptyList();
		}

		@Override
		public boolean func_185933_a(Chunk chunkIn, int x, int z) {
			return false;
		}

		@Override
		public void func_180514_a(Chunk chunkIn, int x, int z) {
		}

		@Override
		public boolean func_193414_a(World worldIn, String structureName, BlockPos pos) {
			return false;
		}

		@Nullable
		@Override
		public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored) {
			return null;
		}
	}
}
