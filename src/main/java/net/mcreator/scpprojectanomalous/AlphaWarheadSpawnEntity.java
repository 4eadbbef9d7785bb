/*
 * Turns a cluster of dropped ingredient items into an Alpha Warhead entity, and adds an operator
 * command to spawn, detonate or stop one. The element registers itself on the Forge event bus in
 * preInit and adds the command in serverLoad. At the END phase of each server tick, onServerTick
 * first advances the shared static list of DevastationWave rings. It then scans every world that
 * DimensionManager returns for a pile of items that meets the recipe. A DevastationWave expands a
 * ring outward a few radii every other tick, killing living entities near the ring and rewriting
 * blocks along it until it reaches its maximum radius.
 */
package net.mcreator.scpprojectanomalous;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.entity.EntityAlphaWarhead;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class AlphaWarheadSpawnEntity extends ElementsScpProjectAnomalousMod.ModElement {
	public AlphaWarheadSpawnEntity(ElementsScpProjectAnomalousMod instance) {
		super(instance, 156);
	}

	public void initElements() {}

	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration onServerTick receives no events, so waves never advance and no
		// recipe is ever detected.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public void init(FMLInitializationEvent event) {}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		// Added on each server start; CommandAlphaWarhead handles argument parsing, the permission
		// level and the replies.
		event.registerServerCommand(new CommandAlphaWarhead());
	}

	public void registerModels(ModelRegistryEvent event) {}

	/**
	 * Static and shared: onServerTick advances every entry once per server tick and removes it
	 * when its tick() returns true. It is a plain ArrayList iterated during the tick, so any
	 * additions must happen on the same thread and outside that loop.
	 */
	public static final List<DevastationWave> activeWaves = new ArrayList<>();

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Server tick events fire in both START and END phases; filtering to END makes waves and
		// recipe checks run once per tick.
		if (event.phase != TickEvent.Phase.END) return;

		// Iterator.remove drops finished waves during the loop without a
		// ConcurrentModificationException.
		Iterator<DevastationWave> it = activeWaves.iterator();
		while (it.hasNext()) {
			if (it.next().tick()) it.remove();
		}

		for (WorldServer world : DimensionManager.getWorlds()) {
			// Skips null worlds and any world whose field_72995_K flag is set.
			if (world == null || world.field_72995_K) continue;

			// Every dropped item is tried as a center, so the same pile can be examined from each
			// of its items.
			List<EntityItem> allItems = world.func_175644_a(EntityItem.class, e -> true);
			for (EntityItem center : allItems) {
				if (center.field_70128_L) continue;

				double x = center.field_70165_t;
				double y = center.field_70163_u;
				double z = center.field_70161_v;

				// The box is 3.6 blocks wide in x and z and spans from 1 below to 1.5 above the
				// center item; for an item at (10, 64, 10) it covers x 8.2 to 11.8 and y 63 to
				// 65.5.
				AxisAlignedBB area = new AxisAlignedBB(x - 1.8, y - 1.0, z - 1.8, x + 1.8, y + 1.5, z + 1.8);
				List<EntityItem> nearby = world.func_72872_a(EntityItem.class, area);

				// Counters sum stack sizes over all nearby items, so a requirement can be split
				// across stacks, e.g. 64 tnt as two stacks of 32.
				int tnt = 0, steel = 0, iron = 0, gunpowder = 0, redstone = 0, ironBars = 0, netherStar = 0;
				List<EntityItem> toConsume = new ArrayList<>();

				for (EntityItem ei : nearby) {
					if (ei.field_70128_L) continue;
					ItemStack stack = ei.func_92059_d();
					if (stack.func_190926_b()) continue;
					Item item = stack.func_77973_b();

					if (item == Item.func_150898_a(Blocks.field_150335_W)) {
						tnt += stack.func_190916_E();
						toConsume.add(ei);
					} else if (isSteel(item)) {
						steel += stack.func_190916_E();
						toConsume.add(ei);
					} else if (item == Items.field_151042_j) {
						iron += stack.func_190916_E();
						toConsume.add(ei);
					} else if (item == Items.field_151016_H) {
						gunpowder += stack.func_190916_E();
						toConsume.add(ei);
					} else if (item == Items.field_151137_ax) {
						redstone += stack.func_190916_E();
						toConsume.add(ei);
					} else if (item == Item.func_150898_a(Blocks.field_150411_aY)) {
						ironBars += stack.func_190916_E();
						toConsume.add(ei);
					} else if (item == Items.field_151156_bN) {
						netherStar += stack.func_190916_E();
						toConsume.add(ei);
					}
				}

				// All seven minimums must hold at once. Surplus is not kept: every matching item
				// in toConsume is removed, so 200 gunpowder still uses up all 200.
				if (tnt >= 64 && steel >= 16 && iron >= 32 && gunpowder >= 128 && redstone >= 15 && ironBars >= 5 && netherStar >= 1) {
					for (EntityItem ei : toConsume) ei.func_70106_y();

					world.func_184148_a(null, x, y, z, SoundEvents.field_187689_f, SoundCategory.BLOCKS, 2.5f, 0.6f);
					world.func_184148_a(null, x, y, z, SoundEvents.field_187698_i, SoundCategory.BLOCKS, 2.0f, 0.8f);

					// The trailing true is the vanilla effect-only flag of EntityLightningBolt, so
					// the two bolts are visual and sound only.
					world.func_72942_c(new EntityLightningBolt(world, x, y, z, true));
					world.func_72942_c(new EntityLightningBolt(world, x + 0.4, y, z + 0.4, true));

					// Scatters 40 spark particles over a 3 by 3 area around the center, at heights
					// up to 2.5 blocks above it.
					for (int i = 0; i < 40; i++) {
						world.func_175739_a(EnumParticleTypes.FIREWORKS_SPARK,
							x + (world.field_73012_v.nextDouble() - 0.5) * 3.0,
							y + world.field_73012_v.nextDouble() * 2.5,
							z + (world.field_73012_v.nextDouble() - 0.5) * 3.0,
							0, 0.0, 0.08, 0.0, 1.0);
					}

					EntityAlphaWarhead.EntityCustom bomb = new EntityAlphaWarhead.EntityCustom(world);
					// The warhead appears 0.6 above the center item.
					bomb.func_70107_b(x, y + 0.6, z);
					world.func_72838_d(bomb);

					// This leaves only the inner loop over items, so at most one warhead spawns
					// per world per tick; the remaining worlds are still scanned.
					break;
				}
			}
		}
	}

	/**
	 * Returns false for a null item or one with no registry name. The match is case-insensitive on
	 * the full "namespace:path" string, so a namespace containing "steel" also matches.
	 */
	private boolean isSteel(Item item) {
		if (item == null) return false;
		ResourceLocation reg = item.getRegistryName();
		return reg != null && reg.toString().toLowerCase().contains("steel");
	}

	/**
	 * A ring that grows from startRadius to maxRadius around a fixed center. It holds no reference
	 * to activeWaves and reports completion only through the return value of tick().
	 */
	public static class DevastationWave {
		private final WorldServer world;
		private final double centerX, centerY, centerZ;
		private int currentRadius;
		private final int maxRadius;
		/**
		 * Counts calls to tick(); work is done only on even counts.
		 */
		private int tickCounter = 0;

		public DevastationWave(WorldServer world, double x, double y, double z, int startRadius, int maxRadius) {
			this.world = world;
			this.centerX = x;
			this.centerY = y;
			this.centerZ = z;
			this.currentRadius = startRadius;
			this.maxRadius = maxRadius;
		}

		/**
		 * Every second call processes up to three radii. With startRadius 0 and maxRadius 10, the
		 * even calls handle radii 0 to 2, 3 to 5, 6 to 8 and then 9, returning true on the eighth
		 * call. If startRadius is already at or above maxRadius, the first even call returns true
		 * without processing any ring.
		 */
		public boolean tick() {
			tickCounter++;
			if (tickCounter % 2 != 0) return false;

			int step = 3;
			int start = currentRadius;
			int end = Math.min(currentRadius + step, maxRadius);
			for (int r = start; r < end; r++) {
				processRing(r);
				spawnWaveParticles(r);
			}
			currentRadius = end;
			return currentRadius >= maxRadius;
		}

		/**
		 * Kills living entities whose distance from the center is near this radius, then changes
		 * blocks sampled along the circle.
		 */
		private void processRing(int radius) {
			// The box covers the whole disc plus a 3-block margin, from 40 below to 80 above the
			// center; the ring test on 3D distance follows.
			AxisAlignedBB box = new AxisAlignedBB(
				centerX - radius - 3, centerY - 40, centerZ - radius - 3,
				centerX + radius + 3, centerY + 80, centerZ + radius + 3
			);
			List<Entity> entities = world.func_72872_a(Entity.class, box);
			for (Entity e : entities) {
				if (!(e instanceof EntityLivingBase)) continue;
				if (e instanceof EntityPlayer && ((EntityPlayer) e).func_184812_l_()) continue;
				double dist = e.func_70011_f(centerX, centerY, centerZ);
				// The band is inclusive, 8 blocks wide and measured in 3D. An entity 30 blocks
				// straight above the center is hit for any radius from 26 to 34.
				if (dist >= radius - 4 && dist <= radius + 4) {
					e.func_70097_a(DamageSource.field_76370_b, 100000f);
					// func_70106_y is also called after the damage, so removal does not depend on
					// the damage taking effect.
					e.func_70106_y();
				}
			}

			// The sample count grows with radius, with a floor of 10. At radius 40 the
			// circumference is about 251, so the 40 points are about 6.3 blocks apart.
			int samples = Math.max(10, radius);
			for (int i = 0; i < samples; i++) {
				double angle = 2.0 * Math.PI * i / samples;
				int bx = (int) Math.floor(centerX + Math.cos(angle) * radius);
				int bz = (int) Math.floor(centerZ + Math.sin(angle) * radius);
				// Each sampled column spans 71 blocks, from 25 below to 45 above the truncated
				// center y.
				for (int dy = -25; dy <= 45; dy++) {
					BlockPos pos = new BlockPos(bx, (int) centerY + dy, bz);
					if (!world.func_175667_e(pos)) continue;
					IBlockState state = world.func_180495_p(pos);
					Block block = state.func_177230_c();
					// field_150357_h is never altered.
					if (block == Blocks.field_150357_h) continue;
					if (block == Blocks.field_150362_t || block == Blocks.field_150361_u || block == Blocks.field_150431_aC
						|| block == Blocks.field_150433_aE || block == Blocks.field_150432_aD || block == Blocks.field_150403_cj
						|| block == Blocks.field_150355_j || block == Blocks.field_150358_i) {
						world.func_175698_g(pos);
					} else if (block == Blocks.field_150349_c) {
						// Flag 2 sends the block change to clients without notifying neighbouring
						// blocks.
						world.func_180501_a(pos, Blocks.field_150346_d.func_176203_a(1), 2);
					} else if (block == Blocks.field_150328_O || block == Blocks.field_150327_N || block == Blocks.field_150398_cm
						|| block == Blocks.field_150329_H) {
						world.func_180501_a(pos, Blocks.field_150330_I.func_176223_P(), 2);
					}
				}
			}
		}

		/**
		 * At least 12 points, rising as radius/2, so radius 40 gives 20. Each angle gets up to 0.2
		 * radians of random jitter, and each point a random height 1 to 9 blocks above the center.
		 */
		private void spawnWaveParticles(int radius) {
			int count = Math.max(12, radius / 2);
			for (int i = 0; i < count; i++) {
				double angle = 2.0 * Math.PI * i / count + world.field_73012_v.nextDouble() * 0.2;
				double px = centerX + Math.cos(angle) * radius;
				double pz = centerZ + Math.sin(angle) * radius;
				double py = centerY + 1.0 + world.field_73012_v.nextDouble() * 8.0;

				world.func_175739_a(EnumParticleTypes.FLAME, px, py, pz, 0, 0.0, 0.25, 0.0, 1.0);
				world.func_175739_a(EnumParticleTypes.SMOKE_LARGE, px, py + 0.5, pz, 0, 0.0, 0.12, 0.0, 1.0);

				// Lava particles appear only on indices 0, 3, 6 and so on.
				if (i % 3 == 0) world.func_175739_a(EnumParticleTypes.LAVA, px, py, pz, 0, 0.0, 0.05, 0.0, 1.0);
			}
		}
	}

	/**
	 * Operator command with three subcommands; all of them need a player sender because both
	 * placement and search use that player's position.
	 */
	public static class CommandAlphaWarhead extends CommandBase {
		@Override
		public String func_71517_b() {
			return "alphawarhead";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/alphawarhead <spawn|skipexplosion|forcestop>";
		}

		@Override
		public int func_82362_a() {
			// Permission level 2 is required to run the command.
			return 2;
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
			// The argument check runs before the sender check, so a console call with no arguments
			// gets the usage message.
			if (args.length < 1) {
				sender.func_145747_a(new TextComponentString("§cUsage: /alphawarhead <spawn|skipexplosion|forcestop>"));
				return;
			}
			if (!(sender instanceof EntityPlayer)) {
				sender.func_145747_a(new TextComponentString("§cOnly players can use this command."));
				return;
			}

			EntityPlayer player = (EntityPlayer) sender;
			World world = player.field_70170_p;
			// Subcommand matching ignores case, and any extra arguments are ignored.
			String sub = args[0].toLowerCase();

			if (sub.equals("spawn")) {
				EntityAlphaWarhead.EntityCustom bomb = new EntityAlphaWarhead.EntityCustom(world);
				bomb.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
				world.func_72838_d(bomb);
				sender.func_145747_a(new TextComponentString("§aAlpha Warhead spawned."));
			} else if (sub.equals("skipexplosion")) {
				EntityAlphaWarhead.EntityCustom nearest = findNearest(player, 16.0);
				if (nearest == null) {
					sender.func_145747_a(new TextComponentString("§cNo Alpha Warhead found nearby."));
					return;
				}
				nearest.forceExplode();
				sender.func_145747_a(new TextComponentString("§4Forced detonation on nearest Alpha Warhead."));
			} else if (sub.equals("forcestop")) {
				EntityAlphaWarhead.EntityCustom nearest = findNearest(player, 16.0);
				if (nearest == null) {
					sender.func_145747_a(new TextComponentString("§cNo Alpha Warhead found nearby."));
					return;
				}
				nearest.forceStop();
				sender.func_145747_a(new TextComponentString("§aSequence forcibly stopped."));
			} else {
				sender.func_145747_a(new TextComponentString("§cUnknown subcommand. Use: spawn | skipexplosion | forcestop"));
			}
		}

		/**
		 * Scans every warhead the player's world returns and keeps one strictly closer than range,
		 * else returns null. A warhead exactly 16 blocks away is not found.
		 */
		private EntityAlphaWarhead.EntityCustom findNearest(EntityPlayer player, double range) {
			EntityAlphaWarhead.EntityCustom nearest = null;
			double nearestDist = range;
			for (EntityAlphaWarhead.EntityCustom bomb : player.field_70170_p.func_175644_a(EntityAlphaWarhead.EntityCustom.class, e -> true)) {
				double dist = player.func_70032_d(bomb);
				if (dist < nearestDist) {
					nearestDist = dist;
					nearest = bomb;
				}
			}
			return nearest;
		}

		@Override
		public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
			// Only the first argument gets suggestions; later positions get an empty list.
			if (args.length == 1) return func_71530_a(args, "spawn", "skipexplosion", "forcestop");
			return Collections.emptyList();
		}
	}
}
