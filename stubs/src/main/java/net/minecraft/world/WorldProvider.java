// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldProvider: a plain stand-in, written from the mod's callers.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider {
	protected World field_76579_a;
	protected BiomeProvider field_76578_c;
	protected boolean field_76576_e;
	protected final float[] field_76573_f = new float[16];
	private int dimension;

	/** setWorld: binds the provider to its world, then init and the light table. */
	public final void func_76558_a(World world) {
		this.field_76579_a = world;
		func_76572_b();
		func_76556_a();
	}

	protected void func_76572_b() {
		this.field_76578_c = new BiomeProvider();
	}

	/**
	 * Fills a linear ramp, i/15 (level 5 gives 0.333), unlike Minecraft's curved table, which
	 * matches it only at levels 0 and 15.
	 */
	protected void func_76556_a() {
		for (int i = 0; i <= 15; i++)
			field_76573_f[i] = i / 15.0F;
	}

	public abstract DimensionType func_186058_p();

	/**
	 * Null in this stub, whereas Minecraft returns the world type's chunk generator.
	 */
	public IChunkGenerator func_186060_c() {
		return null;
	}

	public int getDimension() {
		return dimension;
	}

	public void setDimension(int dimension) {
		this.dimension = dimension;
	}

	public boolean func_76569_d() {
		return true;
	}

	public boolean func_76567_e() {
		return true;
	}

	public boolean func_177500_n() {
		return false;
	}

	public Vec3d getSkyColor(Entity cameraEntity, float partialTicks) {
		return new Vec3d(0.5D, 0.7D, 1.0D);
	}

	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return new Vec3d(0.7D, 0.8D, 1.0D);
	}

	public void calculateInitialWeather() {
	}

	public void updateWeather() {
	}

	public void resetRainAndThunder() {
		field_76579_a.func_72912_H().func_76090_f(0);
		field_76579_a.func_72912_H().func_76084_b(false);
		field_76579_a.func_72912_H().func_76080_g(0);
		field_76579_a.func_72912_H().func_76069_a(false);
	}

	public boolean canDoLightning(Chunk chunk) {
		return true;
	}

	public boolean canDoRainSnowIce(Chunk chunk) {
		return true;
	}

	public int getHeight() {
		return 256;
	}

	/** onPlayerAdded: called when a player arrives in this dimension. */
	public void func_186061_a(EntityPlayerMP player) {
	}

	/**
	 * Always ALLOW here, whereas Forge gives BED_EXPLODES where respawning is not allowed.
	 */
	public WorldSleepResult canSleepAt(EntityPlayer player, BlockPos pos) {
		return WorldSleepResult.ALLOW;
	}

	public enum WorldSleepResult {
		ALLOW, DENY, BED_EXPLODES
	}
}
