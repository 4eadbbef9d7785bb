/*
 * Runs the server side of a room air conditioner: a chat dialogue configures an AC block, and a
 * world-tick loop drives every running AC. onChat reads the setup stage, position and temperature
 * that the BlockAirconditioning maps hold for each player, and on completion writes temperature,
 * speed and running state into the AC's tile entity. onWorldTick scans loaded tile entities and,
 * for each running AC, emits vent particles every 10 ticks. Every 40 ticks it flood-fills the room
 * around the AC. It then passes that block list to processRoom, which freezes and snows, and to
 * affectEntities, which applies potion effects. Both read their strength from the AC's cold and
 * speed factors.
 */
package net.mcreator.scpprojectanomalous;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.block.BlockAirconditioning;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * AirConditioningEvents - handles the actual refrigeration effect in rooms when an AC is running.
 *
 * Effects applied:
 *  - Cold particles from the AC's output vent
 *  - Water freezing and snow/ice accumulation on floors inside the room (gradual)
 *  - Slowness + weakness to living entities in the room; cold-sensitive SCP entities also get strength + speed
 *
 * Room detection: flood-fill from the AC block until walls stop it. Capped to avoid TPS loss.
 * Run every N ticks (default 40) to keep overhead low.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class AirConditioningEvents extends ElementsScpProjectAnomalousMod.ModElement {

	// How far the AC tries to cool (flood fill radius cap)
	private static final int MAX_RANGE = 35;
	// Maximum blocks scanned per room
	private static final int MAX_ROOM_BLOCKS = 2500;

	// SCPs sensitive to cold / affected by the mod's cold mechanic
	private static final String[] COLD_SCP = {
		"scp019", "scp-019",
		"scp023", "scp-023",
		"scp053", "scp-053",
		"scp058", "scp-058",
		"scp073", "scp-073",
		"scp076", "scp-076",
		"scp096", "scp-096",
		"scp106", "scp-106",
		"scp173", "scp-173",
		"scp354", "scp-354",
		"scp409", "scp-409",
		"scp457", "scp-457",
		"scp500", "scp-500",
		"scp513", "scp-513",
		"scp610", "scp-610",
		"scp682", "scp-682",
		"scp745", "scp-745",
		"scp811", "scp-811",
		"scp939", "scp-939",
		"scp999", "scp-999",
		"scp1000", "scp-1000",
		"scp1048", "scp-1048",
		"scp1111", "scp-1111",
		"scp1128", "scp-1128",
		"scp1162", "scp-1162",
		"scp1233", "scp-1233",
		"scp1360", "scp-1360",
		"scp1437", "scp-1437",
		"scp1440", "scp-1440",
		"scp1499", "scp-1499",
		"scp1504", "scp-1504",
		"scp1609", "scp-1609",
		"scp1678", "scp-1678",
		"scp1730", "scp-1730",
		"scp1861", "scp-1861",
		"scp1913", "scp-1913",
		"scp1926", "scp-1926",
		"scp1959", "scp-1959",
		"scp1981", "scp-1981",
		"scp1983", "scp-1983",
		"scp2000", "scp-2000",
		"scp2006", "scp-2006",
		"scp2059", "scp-2059",
		"scp2156", "scp-2156",
		"scp2191", "scp-2191",
		"scp2256", "scp-2256",
		"scp2316", "scp-2316",
		"scp2317", "scp-2317",
		"scp2399", "scp-2399",
		"scp2406", "scp-2406",
		"scp2521", "scp-2521",
		"scp2614", "scp-2614",
		"scp2700", "scp-2700",
		"scp2718", "scp-2718",
		"scp2747", "scp-2747",
		"scp2845", "scp-2845",
		"scp2935", "scp-2935",
		"scp2940", "scp-2940",
		"scp2950", "scp-2950",
		"scp2998", "scp-2998",
		"scp3000", "scp-3000",
		"scp3003", "scp-3003",
		"scp3008", "scp-3008",
		"scp3125", "scp-3125",
		"scp3199", "scp-3199",
		"scp3288", "scp-3288",
		"scp3301", "scp-3301",
		"scp3456", "scp-3456",
		"scp3521", "scp-3521",
		"scp3700", "scp-3700",
		"scp3812", "scp-3812",
		"scp3930", "scp-3930",
		"scp3935", "scp-3935",
		"scp3966", "scp-3966",
		"scp3989", "scp-3989",
		"scp3999", "scp-3999",
		"scp4000", "scp-4000",
		"scp4006", "scp-4006",
		"scp4231", "scp-4231",
		"scp4444", "scp-4444",
		"scp4500", "scp-4500",
		"scp4666", "scp-4666",
		"scp4812", "scp-4812",
		"scp4840", "scp-4840",
		"scp4885", "scp-4885",
		"scp4913", "scp-4913",
		"scp4971", "scp-4971",
		"scp4975", "scp-4975",
		"scp4999", "scp-4999",
		"scp5000", "scp-5000",
		"scp5005", "scp-5005",
		"scp5031", "scp-5031",
		"scp5140", "scp-5140",
		"scp5167", "scp-5167",
		"scp5239", "scp-5239",
		"scp5555", "scp-5555",
		"scp5935", "scp-5935",
		"scp6000", "scp-6000",
		"scp6140", "scp-6140",
		"scp6666", "scp-6666",
		"scp7000", "scp-7000",
		"scp7999", "scp-7999",
		"scp8000", "scp-8000",
		"shy", "able", "cain", "statue", "bigfoot", "yule"
	};

	/**
	 * The number 209 is handed unchanged to the mod-element base constructor along with the mod
	 * instance.
	 */
	public AirConditioningEvents(ElementsScpProjectAnomalousMod instance) {
		super(instance, 209);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registering this instance on the Forge event bus is what makes onChat and onWorldTick
		// receive events; without it the AC would configure and cool nothing.
		MinecraftForge.EVENT_BUS.register(this);
	}

	// Chat-based AC setup: answers for players in a setup stage are consumed and not broadcast.
	@SubscribeEvent
	public void onChat(ServerChatEvent event) {
		// Players with no SETUP_STAGE entry chat normally; for anyone in setup, every message is
		// cancelled, even one that is invalid or arrives at an unknown stage.
		EntityPlayerMP player = event.getPlayer();
		UUID id = player.func_110124_au();
		if (!BlockAirconditioning.SETUP_STAGE.containsKey(id)) return;
		event.setCanceled(true); // we consume the message
		String msg = event.getMessage().trim();
		int stage = BlockAirconditioning.SETUP_STAGE.get(id);
		BlockPos pos = BlockAirconditioning.SETUP_POS.get(id);
		World world = player.field_70170_p;
		// If the stored position is missing or no longer holds an AC tile entity, all three setup
		// entries are dropped, so the next message from this player is broadcast normally.
		if (pos == null || world.func_175625_s(pos) == null) { clearSetup(id); return; }
		TileEntity te = world.func_175625_s(pos);
		if (!(te instanceof BlockAirconditioning.TileEntityAC)) { clearSetup(id); return; }
		BlockAirconditioning.TileEntityAC ac = (BlockAirconditioning.TileEntityAC) te;
		if (stage == 1) {
			try {
				// Stage 1 strips a degree sign and a C or c before parsing, so "-10°C", "-10c" and
				// "-10" all give -10. A bad or out-of-range value leaves the stage at 1 so the
				// player can retry.
				int temp = Integer.parseInt(msg.replace("\u00B0", "").replace("C", "").replace("c", "").trim());
				// The bounds are inclusive: -15 and 25 are accepted, and -16 or 26 are rejected.
				if (temp < -15 || temp > 25) {
					player.func_145747_a(new TextComponentString("\u00A7cInvalid temperature. Use a value from -15 to 25."));
					return;
				}
				// The temperature is stored before the stage moves to 2, because stage 2 unboxes
				// SETUP_TEMP without a null check.
				BlockAirconditioning.SETUP_TEMP.put(id, temp);
				BlockAirconditioning.SETUP_STAGE.put(id, 2);
				player.func_145747_a(new TextComponentString("\u00A7b[AC] Temp \u00A7f" + temp + "\u00B0C\u00A7b. Now choose fan speed:"));
				player.func_145747_a(new TextComponentString("\u00A77Type: \u00A7f1\u00A77=Ultra Low \u00A7f2\u00A77=Low \u00A7f3\u00A77=Normal \u00A7f4\u00A77=Fast \u00A7f5\u00A77=Ultra Fast"));
			} catch (NumberFormatException ex) {
				player.func_145747_a(new TextComponentString("\u00A7cInvalid number. Example: \u00A7f-10"));
			}
		} else if (stage == 2) {
			BlockAirconditioning.FanSpeed speed = BlockAirconditioning.FanSpeed.NORMAL;
			String m = msg.toLowerCase();
			// The "ultra low" test comes before the exact "low" test, so "ultra low" never falls
			// through to LOW. Any other text keeps the player at stage 2.
			if (m.equals("1") || m.contains("ultra low")) speed = BlockAirconditioning.FanSpeed.ULTRA_LOW;
			else if (m.equals("2") || m.equals("low")) speed = BlockAirconditioning.FanSpeed.LOW;
			else if (m.equals("3") || m.equals("normal")) speed = BlockAirconditioning.FanSpeed.NORMAL;
			else if (m.equals("4") || m.equals("fast")) speed = BlockAirconditioning.FanSpeed.FAST;
			else if (m.equals("5") || m.contains("ultra fast")) speed = BlockAirconditioning.FanSpeed.ULTRA_FAST;
			else { player.func_145747_a(new TextComponentString("\u00A7cType 1-5 or the speed name.")); return; }
			// The AC is written only here, once both answers are valid; setup state is then
			// cleared so later chat is no longer consumed.
			int temp = BlockAirconditioning.SETUP_TEMP.get(id);
			ac.setTemperature(temp);
			ac.setSpeed(speed);
			ac.setRunning(true);
			player.func_145747_a(new TextComponentString("\u00A7b[AC] \u00A7aON \u00A77| Temp \u00A7f" + temp + "\u00B0C \u00A77| " + speed.label));
			clearSetup(id);
		}
	}

	private void clearSetup(UUID id) {
		BlockAirconditioning.SETUP_STAGE.remove(id);
		BlockAirconditioning.SETUP_POS.remove(id);
		BlockAirconditioning.SETUP_TEMP.remove(id);
	}

	// World tick: process running ACs every 10 ticks
	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// Runs once per world tick, at END phase, on the server world only.
		if (event.phase != TickEvent.Phase.END || event.world.field_72995_K) return;
		World world = event.world;
		// With the modulo on world time, particles run when time is a multiple of 10, and room
		// work (below) when it is a multiple of 40, i.e. on every fourth particle pass.
		if (world.func_82737_E() % 10 != 0) return;

		// Work on a copy to avoid ConcurrentModificationException
		List<TileEntity> snapshot = new ArrayList<>(world.field_147482_g);
		for (TileEntity te : snapshot) {
			// Each AC gets its own try block, so an exception from one unit is printed and the
			// loop moves on to the rest.
			try { if (!(te instanceof BlockAirconditioning.TileEntityAC)) continue;
			BlockAirconditioning.TileEntityAC ac = (BlockAirconditioning.TileEntityAC) te;
			// Skips stopped, invalidated or position-less ACs, and (next lines) ones in unloaded
			// chunks or whose block was replaced even though the tile entity is still listed.
			if (!ac.isRunning() || te.func_145837_r() || ac.func_174877_v() == null) continue;
			BlockPos pos = ac.func_174877_v();
			if (!world.func_175667_e(pos)) continue;
			// Extra safety: verify the block at pos is still an AC before doing anything with it.
			net.minecraft.block.state.IBlockState state = world.func_180495_p(pos);
			if (state.func_177230_c() != BlockAirconditioning.block) continue;
			// Facing decides the direction the air particles are blown
			EnumFacing facing = state.func_177229_b(BlockAirconditioning.BlockCustom.FACING);
			// Per-AC particles every 10 ticks (need WorldServer)
			spawnAirParticles(world, pos, facing, ac.getSpeedFactor());
			// Heavy room processing every 40 ticks
			if (world.func_82737_E() % 40 != 0) continue;
			// The room is recomputed on every 40-tick pass, so opening or closing a wall changes
			// the cooled area at the next pass.
			List<BlockPos> room = floodRoom(world, pos);
			float cold = ac.getColdFactor();
			float spd  = ac.getSpeedFactor();
			processRoom(world, room, cold, spd);
			affectEntities(world, room, cold, spd);
			} catch (Exception ex) { ex.printStackTrace(); }
		}
	}

	// Particles
	private void spawnAirParticles(World world, BlockPos pos, EnumFacing facing, float speed) {
		// Only server-side WorldServer has the counted spawnParticle
		if (!(world instanceof WorldServer)) return;
		// The counted particle call on WorldServer sends particles to clients; on other World
		// types nothing is spawned.
		WorldServer ws = (WorldServer) world;
		java.util.Random r = world.field_73012_v;
		// Particle origin: slightly in front of the AC face
		double ox = pos.func_177958_n() + 0.5 + facing.func_82601_c() * 0.55;
		double oy = pos.func_177956_o() + 0.35;
		// fx and fz are -1, 0 or 1 from the facing. They place the particles along the blow
		// direction and scale the velocity along it.
		double oz = pos.func_177952_p() + 0.5 + facing.func_82599_e() * 0.55;

		// Forward direction vector
		double fx = facing.func_82601_c(), fz = facing.func_82599_e();
		// Per-AC particle budget: faster = more particles, but still per-AC so effects scale naturally
		int bursts = 2 + (int)(speed * 1.5f);

		// bursts = 2 + (int)(speed*1.5): speed 1.0 gives 3 bursts, each one cloud plus one snow
		// particle, so 6 particles plus the 2 vent puffs.
		for (int i = 0; i < bursts; i++) {
			// Each burst sits at a random distance of 0 to 3 blocks in front of the vent, with
			// small sideways jitter, so the particles form a stream rather than a point.
			double dist  = r.nextDouble() * 3.0;
			double px = ox + fx * dist + (r.nextDouble() - 0.5) * 0.15;
			double py = oy + (r.nextDouble() - 0.5) * 0.2;
			double pz = oz + fz * dist + (r.nextDouble() - 0.5) * 0.15;
			double vx = fx * (0.12 + speed * 0.06);
			double vy = 0.01 + (r.nextDouble() - 0.4) * 0.03;
			double vz = fz * (0.12 + speed * 0.06);
			// spawnParticle(type, x, y, z, count=1, dx, dy, dz, speed, args)
			ws.func_175739_a(net.minecraft.util.EnumParticleTypes.CLOUD,       px, py, pz, 1, vx, vy, vz, 0.01);
			ws.func_175739_a(net.minecraft.util.EnumParticleTypes.SNOW_SHOVEL, px, py, pz, 1, vx * 0.8, vy, vz * 0.8, 0.01);
		}
		// Small bloom at vent face
		for (int j = 0; j < 2; j++) {
			ws.func_175739_a(net.minecraft.util.EnumParticleTypes.CLOUD, ox + (r.nextDouble()-0.5)*0.1, oy, oz + (r.nextDouble()-0.5)*0.1, 1, fx * 0.25 * speed, 0.02, fz * 0.25 * speed, 0.02);
		}
	}

	// Room detection
	private List<BlockPos> floodRoom(World world, BlockPos origin) {
		// Breadth-first fill from the AC block itself; nearer blocks enter the room first, so when
		// the cap is hit the farthest blocks are the ones cut off.
		List<BlockPos> room = new ArrayList<>();
		Set<BlockPos> visited = new HashSet<>();
		Queue<BlockPos> q = new LinkedList<>();
		q.add(origin); visited.add(origin);
		int maxRangeSq = MAX_RANGE * MAX_RANGE;
		// Stops at MAX_ROOM_BLOCKS accepted blocks even if the queue still holds more.
		while (!q.isEmpty() && room.size() < MAX_ROOM_BLOCKS) {
			BlockPos c = q.poll();
			// The squared-distance limit is 35*35 = 1225, a sphere of radius 35 around the AC.
			if (c.func_177951_i(origin) > maxRangeSq) continue;
			if (!world.func_175667_e(c)) continue;
			room.add(c);
			for (EnumFacing f : EnumFacing.field_82609_l) {
				BlockPos n = c.func_177972_a(f);
				if (visited.contains(n)) continue;
				if (n.func_177951_i(origin) > maxRangeSq) continue;
				if (!world.func_175667_e(n)) continue;
				IBlockState st = world.func_180495_p(n);
				Block b = st.func_177230_c();
			// Movement-blocking blocks act as walls, except snow layers, ice, packed ice and
			// water. The cold effect places these blocks itself, so they must not seal off the
			// room it is cooling.
			if (st.func_185904_a().func_76230_c() && b != Blocks.field_150431_aC && b != Blocks.field_150432_aD && b != Blocks.field_150403_cj
			&& b != Blocks.field_150355_j && b != Blocks.field_150358_i) continue;
				// Marking visited at enqueue time keeps each position queued at most once.
				visited.add(n); q.add(n);
			}
		}
		return room;
	}

	// Room processing: freezing, snow, ice
	private void processRoom(World world, List<BlockPos> room, float cold, float spd) {
		// Below a cold factor of 0.05 the room is left untouched.
		if (cold < 0.05f) return;
		java.util.Random r = world.field_73012_v;
		// Attempts = (int)(3*cold*spd) + 1: cold 0.9 with speed 2.0 gives 5 + 1 = 6 random room
		// blocks per pass, and always at least one.
		int attempts = (int)(3 * cold * spd) + 1;
		for (int i = 0; i < attempts && !room.isEmpty(); i++) {
			BlockPos p = room.get(r.nextInt(room.size()));
			IBlockState st = world.func_180495_p(p);
			Block b = st.func_177230_c();
			// Water of either kind becomes ice once cold exceeds 0.3. Ice turns to packed ice only
			// above 0.7, with chance 0.15*spd per hit.
			if (b == Blocks.field_150355_j || b == Blocks.field_150358_i) {
				if (cold > 0.3f) world.func_180501_a(p, Blocks.field_150432_aD.func_176223_P(), 2);
			} else if (b == Blocks.field_150432_aD && cold > 0.7f && r.nextFloat() < 0.15f * spd) {
				world.func_180501_a(p, Blocks.field_150403_cj.func_176223_P(), 2);
			}
			// Snow is tried with chance 0.08*cold*spd. For an air block the floor is the block
			// below it, otherwise the picked block itself.
			if (r.nextFloat() < 0.08f * cold * spd) {
				BlockPos floor = world.func_175623_d(p) ? p.func_177977_b() : p;
				BlockPos above = floor.func_177984_a();
				// The state is read again because the floor may have just been turned to ice above.
				if (world.func_175623_d(above) && world.func_180495_p(floor).isSideSolid(world, floor, EnumFacing.UP)) {
					// Above 0.8 cold, 30% of placements are a full snow block. Otherwise layers =
					// 1 + (int)(cold*2), at most 3, and metadata is layers*2: cold 0.3 gives meta
					// 2 and cold 0.6 gives meta 4.
					if (cold > 0.8f && r.nextFloat() < 0.3f) world.func_180501_a(above, Blocks.field_150433_aE.func_176223_P(), 2);
					else { int layers = 1 + (int)(cold * 2); if (layers > 3) layers = 3; world.func_180501_a(above, Blocks.field_150431_aC.func_176203_a(Math.min(6, layers * 2)), 2); }
				} else if (st.func_177230_c() == Blocks.field_150431_aC) {
					int meta = st.func_177230_c().func_176201_c(st);
					if (meta < 6 && cold > 0.4f) world.func_180501_a(p, Blocks.field_150431_aC.func_176203_a(meta + 1), 2);
				}
			}
		}
	}

	// Entity cold effects
	private void affectEntities(World world, List<BlockPos> room, float cold, float spd) {
		// Entity effects need at least one room block and cold of 0.15 or more.
		if (room.isEmpty() || cold < 0.15f) return;
		int minX=Integer.MAX_VALUE, minY=Integer.MAX_VALUE, minZ=Integer.MAX_VALUE;
		int maxX=Integer.MIN_VALUE, maxY=Integer.MIN_VALUE, maxZ=Integer.MIN_VALUE;
		for (BlockPos p : room) {
			if (p.func_177958_n() < minX) minX = p.func_177958_n(); if (p.func_177956_o() < minY) minY = p.func_177956_o(); if (p.func_177952_p() < minZ) minZ = p.func_177952_p();
			if (p.func_177958_n() > maxX) maxX = p.func_177958_n(); if (p.func_177956_o() > maxY) maxY = p.func_177956_o(); if (p.func_177952_p() > maxZ) maxZ = p.func_177952_p();
		}
		// The room's bounding box only narrows the entity query; exact membership is checked per
		// entity below.
		AxisAlignedBB box = new AxisAlignedBB(minX, minY, minZ, maxX+1, maxY+1, maxZ+1);
		List<Entity> list = world.func_72872_a(Entity.class, box);
		// Slowness is applied at every cold level that reaches this point, with amplifier 0, 1 or
		// 3 at cold above 0.5 and 0.85. Weakness starts above 0.6, and -1 means none.
		int slowAmp = cold > 0.85f ? 3 : cold > 0.5f ? 1 : 0;
		int weakAmp = cold > 0.85f ? 2 : cold > 0.6f ? 0 : -1;
		for (Entity e : list) {
			if (!(e instanceof EntityLivingBase)) continue;
			EntityLivingBase liv = (EntityLivingBase)e;
			if (e instanceof EntityPlayerMP) {
				// Creative and spectator players are skipped.
				if (((EntityPlayerMP)e).func_184812_l_() || ((EntityPlayerMP)e).func_175149_v()) continue;
			}
			boolean inRoom = false;
			BlockPos ep = new BlockPos(e);
			// An entity counts as inside when its foot block or the block above it is a room
			// block. This is a linear scan of the room for each entity.
			for (BlockPos p : room) if (p.equals(ep) || p.equals(ep.func_177984_a())) { inRoom = true; break; }
			if (!inRoom) continue;
			// The 60-tick duration outlasts the 40-tick processing interval, so effects stay on
			// without a gap while the entity remains in the room.
			if (slowAmp >= 0) liv.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60, slowAmp));
			if (weakAmp >= 0) liv.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 60, weakAmp));
			if (cold > 0.4f && isColdSensitiveScp(liv)) {
				liv.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 80, cold > 0.8f ? 2 : 1));
				liv.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 80, 0));
			if (entityMatches(liv, "457") || entityMatches(liv, "fire"))
				liv.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 100, 3));
			}
		}
	}

	private boolean isColdSensitiveScp(EntityLivingBase e) {
		String name = e.func_70005_c_().toLowerCase();
		// Three strings are checked: display name, class simple name and registry name. The class
		// check removes hyphens first, so "scp-173" is compared as "scp173".
		String cls  = e.getClass().getSimpleName().toLowerCase();
		net.minecraft.util.ResourceLocation rl = null;
		try { net.minecraftforge.fml.common.registry.EntityEntry entry =
			net.minecraftforge.fml.common.registry.EntityRegistry.getEntry(e.getClass());
			// Any failure in the registry lookup leaves the registry string empty, and then only
			// name and class are checked.
			if (entry != null) rl = entry.getRegistryName();
		} catch (Exception ignored) {}
		String reg = rl != null ? rl.toString().toLowerCase() : "";
		for (String s : COLD_SCP) {
			// Matching is by substring, so a name containing "scp1730" matches both "scp173" and
			// "scp1730", and short words such as "able" match any name that contains those
			// letters.
			if (name.contains(s) || reg.contains(s) || cls.contains(s.replace("-", ""))) return true;
		}
		return false;
	}

	private boolean entityMatches(EntityLivingBase e, String frag) {
		// Display name and class simple name are joined before the search, so a fragment can also
		// match across the boundary between the two.
		String n = e.func_70005_c_().toLowerCase() + e.getClass().getSimpleName().toLowerCase();
		return n.contains(frag.toLowerCase());
	}
}
