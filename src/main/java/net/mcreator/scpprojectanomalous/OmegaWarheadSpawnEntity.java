/*
 * Registers an operator command, /omegawarhead, that spawns, detonates or halts warhead entities
 * near the issuing player, and advances crater digs on the server tick. Any CraterDig placed in
 * the public static activeCraters list is ticked once per server tick and dropped from the list
 * when its tick reports completion. Each dig works outward from its center one ring at a time,
 * every third tick, in bands of 50 radii. It tells nearby players as each band starts, clears a
 * column of blocks for every position on the ring, and spawns flame and smoke around it.
 */
package net.mcreator.scpprojectanomalous;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.mcreator.scpprojectanomalous.entity.EntityOmegaWarhead;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class OmegaWarheadSpawnEntity extends ElementsScpProjectAnomalousMod.ModElement {

    public OmegaWarheadSpawnEntity(ElementsScpProjectAnomalousMod instance) {
        super(instance, 158);
    }

    @Override
    public void initElements() {
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Putting this instance on the Forge event bus is what lets onServerTick receive events;
        // without it nothing in activeCraters would ever advance.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void init(FMLInitializationEvent event) {
    }

    @Override
    public void serverLoad(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandOmegaWarhead());
    }

    @Override
    public void registerModels(ModelRegistryEvent event) {
    }

    /**
     * Shared by all digs. An entry stays here until its tick returns true.
     */
    public static final List<CraterDig> activeCraters = new ArrayList<>();

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Server tick events fire in both the START and END phases. Filtering to END gives each
        // dig one call per game tick, which the every-third-call cadence in tick depends on.
        if (event.phase != TickEvent.Phase.END) return;
        Iterator<CraterDig> it = activeCraters.iterator();
        while (it.hasNext()) {
            // Removing through the iterator rather than the list avoids a
            // ConcurrentModificationException during the loop.
            if (it.next().tick()) it.remove();
        }
    }

    /** Digs a crater outward ring by ring, one ring every third tick, in bands of BAND radii. */
    public static class CraterDig {

        private final WorldServer world;
        private final double centerX, centerY, centerZ;
        private final int maxRadius;

        /**
         * Inner radius of the band now being dug. The dig is finished once this reaches maxRadius.
         */
        private int bandStart = 0;
        private static final int BAND = 50;

        /**
         * Radius of the next ring to dig. It stays within [bandStart, bandEnd).
         */
        private int currentR = 0;

        private int tickCounter = 0;
        /**
         * Whether the message for the current band has been sent. It is reset at each band change,
         * so every band is announced once.
         */
        private boolean bandAnnounced = false;

        public CraterDig(WorldServer world, double x, double y, double z, int maxRadius) {
            this.world = world;
            this.centerX = x;
            this.centerY = y;
            this.centerZ = z;
            this.maxRadius = maxRadius;
            this.currentR = 0;
        }

        /** Returns true once the whole crater has been dug. */
        public boolean tick() {
            tickCounter++;
            // The counter starts at 0, so the first real step runs on the third call, and then on
            // every third call after that.
            if (tickCounter % 3 != 0) return false;

            // A maxRadius of 0 or less finishes at once, before any block is touched.
            if (bandStart >= maxRadius) return true;

            // The last band is cut short at maxRadius. With maxRadius 120, the bands are 0-50,
            // 50-100 and 100-120.
            int bandEnd = Math.min(bandStart + BAND, maxRadius);

            if (!bandAnnounced) {
                bandAnnounced = true;
                for (EntityPlayer p : world.field_73010_i) {
                    // Only players closer than 400 blocks to the crater center receive the
                    // progress message.
                    if (p.func_70011_f(centerX, centerY, centerZ) < 400) {
                        p.func_145747_a(new TextComponentString(
                                "§5§l[OMEGA WARHEAD]§r §7Clearing radius §f" + bandStart + "§7-§f" + bandEnd + "§7..."));
                    }
                }
            }

            if (currentR < bandStart) currentR = bandStart;
            if (currentR < bandEnd) {
                digSolidRing(currentR);
                spawnRingParticles(currentR);
                currentR++;
            }

            // Once the band's last ring is dug, the next band starts. For band 0-50, after ring 49
            // currentR is 50, so bandStart and currentR both become 50 and the next band will be
            // announced.
            if (currentR >= bandEnd) {
                bandStart   = bandEnd;
                currentR    = bandStart;
                bandAnnounced = false;
            }

            // Reports completion on the same call that finishes the final band, so the dig is
            // removed without an extra idle tick.
            return bandStart >= maxRadius;
        }

        private void digSolidRing(int radius) {
            // Radius 0 is a single point, so only the center column is cleared.
            if (radius <= 0) { clearColumn(0, 0); return; }
            int rMin2 = radius * radius;
            // A ring holds the offsets whose squared distance lies in [r², (r+1)²). For r = 3,
            // (3,1) at 10 and (3,2) at 13 are included, while (2,2) at 8 and (3,3) at 18 are not.
            // Each offset falls in exactly one ring, so successive rings fill the disk without
            // gaps or repeats.
            int rMax2 = (radius + 1) * (radius + 1);
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    int d2 = x * x + z * z;
                    if (d2 < rMin2 || d2 >= rMax2) continue;
                    clearColumn(x, z);
                }
            }
        }

        // Clears a column whose depth shrinks with distance from the center; sometimes lights a fire on top.
        private void clearColumn(int ox, int oz) {
            double dist = Math.sqrt(ox * ox + oz * oz);
            // Depth falls off linearly from 70 at the center to 30 at maxRadius, with 18 as the
            // lower bound.
            int depth = (int) (70.0 - (dist / maxRadius) * 40.0);
            if (depth < 18) depth = 18;
            // Flooring keeps negative center coordinates on the correct block. A plain cast would
            // round toward zero.
            int cx = (int) Math.floor(centerX) + ox;
            int cz = (int) Math.floor(centerZ) + oz;
            // The column runs from depth blocks below the center height to 22 blocks above it.
            for (int y = -depth; y <= 22; y++) {
                BlockPos pos = new BlockPos(cx, (int) centerY + y, cz);
                if (!world.func_175667_e(pos)) continue;
                IBlockState state = world.func_180495_p(pos);
                Block block = state.func_177230_c();
                // Air is skipped, and so is one excluded block type. Every other block in the
                // column is removed.
                if (block == Blocks.field_150357_h || block.isAir(state, world, pos)) continue;
                world.func_175698_g(pos);
            }
            // About one column in six gets a fire attempt. The fire is placed at the position the
            // world returns for that column, but only if that spot is empty.
            if (world.field_73012_v.nextInt(6) == 0) {
                BlockPos firePos = world.func_175672_r(new BlockPos(cx, (int) centerY, cz));
                if (world.func_175623_d(firePos)) {
                    world.func_175656_a(firePos, Blocks.field_150480_ab.func_176223_P());
                }
            }
        }

        private void spawnRingParticles(int radius) {
            // At least 16 particle points per ring, and more on large rings: radius 100 gives 50.
            int count = Math.max(16, radius / 2);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                double px = centerX + Math.cos(angle) * radius;
                double pz = centerZ + Math.sin(angle) * radius;
                double py = centerY + 1 + world.field_73012_v.nextDouble() * 5;
                // With a particle count of zero, the offset triple is treated as a motion vector.
                // Flames therefore rise at 0.18 and smoke rises more slowly at 0.08.
                world.func_175739_a(EnumParticleTypes.FLAME,       px, py,       pz, 0, 0, 0.18, 0, 1.0);
                world.func_175739_a(EnumParticleTypes.SMOKE_LARGE, px, py + 0.3, pz, 0, 0, 0.08, 0, 1.0);
            }
        }
    }

    public static class CommandOmegaWarhead extends CommandBase {

        @Override public String func_71517_b() { return "omegawarhead"; }
        @Override public String func_71518_a(ICommandSender sender) {
            return "/omegawarhead <spawn|skipexplosion|forcestop>";
        }
        /**
         * Permission level 2 limits the command to operators.
         */
        @Override public int func_82362_a() { return 2; }

        @Override
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
                throws CommandException {

            if (args.length < 1) {
                sender.func_145747_a(new TextComponentString("§cUsage: /omegawarhead <spawn|skipexplosion|forcestop>"));
                return;
            }

            // Players only, because both spawning and the nearest-warhead search use the sender's
            // position and world.
            if (!(sender instanceof EntityPlayer)) {
                sender.func_145747_a(new TextComponentString("§cOnly players can use this command."));
                return;
            }

            EntityPlayer player = (EntityPlayer) sender;
            World world = player.field_70170_p;

            // Lowercasing lets subcommands match in any letter case.
            String sub = args[0].toLowerCase();

            if (sub.equals("spawn")) {
                EntityOmegaWarhead.EntityCustom bomb = new EntityOmegaWarhead.EntityCustom(world);
                bomb.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                world.func_72838_d(bomb);
                sender.func_145747_a(new TextComponentString("§aOmega Warhead spawned."));

            } else if (sub.equals("skipexplosion")) {
                // Searches only within 20 blocks of the player.
                EntityOmegaWarhead.EntityCustom nearest = findNearest(player, 20);
                if (nearest == null) { sender.func_145747_a(new TextComponentString("§cNo Omega Warhead found nearby.")); return; }
                nearest.forceExplode();
                sender.func_145747_a(new TextComponentString("§5Forced detonation on nearest Omega Warhead."));

            } else if (sub.equals("forcestop")) {
                EntityOmegaWarhead.EntityCustom nearest = findNearest(player, 20);
                if (nearest == null) { sender.func_145747_a(new TextComponentString("§cNo Omega Warhead found nearby.")); return; }
                nearest.forceStop();
                sender.func_145747_a(new TextComponentString("§aSequence forcibly stopped."));

            } else {
                sender.func_145747_a(new TextComponentString("§cUnknown subcommand. Use: spawn | skipexplosion | forcestop"));
            }
        }

        private EntityOmegaWarhead.EntityCustom findNearest(EntityPlayer player, double range) {
            EntityOmegaWarhead.EntityCustom nearest = null;
            // Starting the best distance at range means only warheads strictly closer than range
            // count. If there are none, null is returned, and on ties the first one found is kept.
            double nearestDist = range;
            for (EntityOmegaWarhead.EntityCustom bomb :
                    player.field_70170_p.func_175644_a(EntityOmegaWarhead.EntityCustom.class, e -> true)) {
                double dist = player.func_70032_d(bomb);
                if (dist < nearestDist) { nearestDist = dist; nearest = bomb; }
            }
            return nearest;
        }

        @Override
        public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
            // Suggestions are offered only for the first argument.
            if (args.length == 1)
                return CommandBase.func_71530_a(args, "spawn", "skipexplosion", "forcestop");
            return Collections.emptyList();
        }
    }
}
