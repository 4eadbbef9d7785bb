// Stand-in for Minecraft 1.12.2's net.minecraft.client.multiplayer.WorldClient: a plain stand-in, written from the mod's callers.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// The client's world (isRemote true). Single player in one process: what the client reads of blocks,
// tile entities and entities is what the server world holds, as if fully synced.
public class WorldClient extends World {
	private final World server;

	public WorldClient(World server) {
		super(true);
		this.server = server;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		return server.func_180495_p(pos);
	}

	@Override
	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
		return server.isSideSolid(pos, side, _default);
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return server.func_175625_s(pos);
	}

	@Override
	public Entity func_73045_a(int id) {
		return server.func_73045_a(id);
	}

	@Override
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		return server.func_72872_a(type, box);
	}
}
