// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldServer: a plain stand-in, written from the mod's callers.
// One per loaded dimension of a server (made by MinecraftServer.func_71218_a); all share the overworld's WorldInfo.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class WorldServer extends World {
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, int dimension) {
		super(DimensionManager.createProviderFor(dimension), dimension == 0 ? new WorldInfo() : server.func_71218_a(0).func_72912_H(), false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	/** addScheduledTask: the server's (run at once on its thread, else at the start of the next server tick). */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		return server.func_152344_a(task);
	}

	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed, int... args) {
	}

	/** Each 16x16x16 section that holds blocks gets three random positions; a block there that ticks randomly gets randomTick. */
	private void tickRandomBlocks() {
		Set<Long> sections = new LinkedHashSet<>();
		for (long k : blocks.keySet())
			sections.add(k & ~(0xFL << 38 | 0xFL << 26 | 0xFL));
		for (long section : sections)
			for (int i = 0; i < 3; i++) {
				int r = field_73012_v.nextInt(4096);
				BlockPos pos = pos(section | (long) (r & 15) << 38 | (long) (r >> 4 & 15) << 26 | r >> 8);
				IBlockState state = func_180495_p(pos);
				if (state.func_177230_c().func_149653_t())
					state.func_177230_c().func_180645_a(this, pos, state, field_73012_v);
			}
	}

	/**
	 * One world tick: WorldTickEvent START, due block updates, random block ticks, each live entity's update and its
	 * contact with the blocks in its box (dead ones dropped),
	 * ticking tile entities, the time (the overworld's), WorldTickEvent END.
	 */
	public void func_72835_b() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, this));
		long now = func_82737_E();
		for (Object[] update : new ArrayList<>(pendingUpdates)) {
			if ((Long) update[2] > now)
				continue;
			pendingUpdates.remove(update);
			BlockPos pos = (BlockPos) update[0];
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c() == update[1])
				((Block) update[1]).func_180650_b(this, pos, state, field_73012_v);
		}
		tickRandomBlocks();
		for (Entity e : new ArrayList<>(field_72996_f))
			if (!e.field_70128_L && e.field_70170_p == this) {
				e.func_70071_h_();
				if (!e.field_70128_L && e.field_70170_p == this)
					e.func_145775_I();
			}
		for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();) {
			Entity e = it.next();
			if (e.field_70128_L) {
				it.remove();
				field_73010_i.remove(e);
			}
		}
		for (TileEntity te : new ArrayList<>(field_147482_g))
			if (te instanceof ITickable && field_147482_g.contains(te))
				((ITickable) te).func_73660_a();
		if (field_73011_w.getDimension() == 0) {
			field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
			if (func_82736_K().func_82766_b("doDaylightCycle"))
				field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1L);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, this));
	}
}
