/*
 * Tracks jukeboxes that have had one of the five SCP-1012 record items used on them, and sets off
 * a pattern of explosions once all five are playing close together in one dimension. onClick
 * stores the jukebox position with the record's index in ACTIVE and its dimension in DIMS. Every
 * 40 ticks, onTick prunes entries whose jukebox no longer holds that record, then tries each
 * remaining position in the world as an origin. tryTrigger needs all five distinct indices within
 * RADIUS; it then empties those jukeboxes, removes them from both maps and explodes.
 */
package net.mcreator.scpprojectanomalous;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.mcreator.scpprojectanomalous.item.ItemSCP10121;
import net.mcreator.scpprojectanomalous.item.ItemSCP10122;
import net.mcreator.scpprojectanomalous.item.ItemSCP10123;
import net.mcreator.scpprojectanomalous.item.ItemSCP10124;
import net.mcreator.scpprojectanomalous.item.ItemSCP10125;
import net.minecraft.block.BlockJukebox;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP1012Events extends ElementsScpProjectAnomalousMod.ModElement {

    /**
     * Jukebox position mapped to record index 0 to 4, as returned by getIndex.
     */
    private static final Map<BlockPos, Integer> ACTIVE = new HashMap<>();

    /**
     * Maps each position in ACTIVE to the dimension of the jukebox there.
     */
    private static final Map<BlockPos, Integer> DIMS = new HashMap<>();

    /**
     * Compared against squared block distance, so 32 means a limit of 1024.
     */
    private static final int RADIUS = 32;
    private static final float POWER = 25f;

    public SCP1012Events(ElementsScpProjectAnomalousMod instance) {
        super(instance, 280);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
    }

    private static int getIndex(ItemStack stack) {
        // Null, empty and any other item give -1, which callers treat as no record.
        if (stack == null || stack.func_190926_b()) return -1;
        Item i = stack.func_77973_b();
        if (i == ItemSCP10121.block) return 0;
        if (i == ItemSCP10122.block) return 1;
        if (i == ItemSCP10123.block) return 2;
        if (i == ItemSCP10124.block) return 3;
        if (i == ItemSCP10125.block) return 4;
        return -1;
    }

    private static int dimOf(World world) {
        return world.field_73011_w.getDimension();
    }

    private static boolean inDim(BlockPos p, int dim) {
        Integer d = DIMS.get(p);
        // A position without a stored dimension matches no dimension.
        return d != null && d == dim;
    }

    @SubscribeEvent
    public void onClick(PlayerInteractEvent.RightClickBlock e) {
        World world = e.getWorld();
        if (world.field_72995_K) return;
        if (world.func_180495_p(e.getPos()).func_177230_c() != Blocks.field_150421_aI) return;

        int idx = getIndex(e.getEntityPlayer().func_184586_b(e.getHand()));
        if (idx < 0) return;

        // An immutable copy, because it becomes a map key. The record goes into the jukebox only
        // after this event, so onTick checks later that the jukebox holds the same record.
        BlockPos key = e.getPos().func_185334_h();
        // Using a record on the same jukebox again overwrites the stored index.
        ACTIVE.put(key, idx);
        DIMS.put(key, dimOf(world));
    }

    @SubscribeEvent
    public void onTick(TickEvent.WorldTickEvent e) {
        if (e.phase != TickEvent.Phase.END || e.world.field_72995_K) return;
        // The check runs only when this world's counter is a multiple of 40, not on every tick.
        if (e.world.func_82737_E() % 40 != 0) return;
        // Removals are collected first, because removing from ACTIVE while iterating its entry set
        // would fail.
        Set<BlockPos> dead = new HashSet<>();
        int dim = dimOf(e.world);
        for (Map.Entry<BlockPos, Integer> en : ACTIVE.entrySet()) {
            BlockPos p = en.getKey();
            if (!inDim(p, dim)) continue;
            // Positions failing this check are neither pruned nor used as origins; they stay in
            // both maps and are checked again later.
            if (!e.world.func_175667_e(p)) continue;
            TileEntity te = e.world.func_175625_s(p);
            if (te instanceof BlockJukebox.TileEntityJukebox &&
                    getIndex(((BlockJukebox.TileEntityJukebox) te).func_145856_a()) == en.getValue()) continue;
            dead.add(p);
        }
        for (BlockPos p : dead) {
            ACTIVE.remove(p);
            DIMS.remove(p);
        }
        // This size counts entries from every dimension, so it is only a cheap pre-check;
        // tryTrigger does the real count for one dimension.
        if (ACTIVE.size() >= 5) {
            // Iterates a copy because tryTrigger removes entries. An origin cleared by an earlier
            // trigger fails inDim, since its DIMS entry is already gone.
            for (BlockPos p : new HashSet<>(ACTIVE.keySet()))
                if (inDim(p, dim) && e.world.func_175667_e(p)) tryTrigger(e.world, p);
        }
    }

    // Detonates once all five records are playing within RADIUS of the origin.
    private static void tryTrigger(World world, BlockPos origin) {
        boolean[] found = new boolean[5];
        int n = 0;
        int dim = dimOf(world);
        for (Map.Entry<BlockPos, Integer> en : ACTIVE.entrySet()) {
            if (!inDim(en.getKey(), dim)) continue;
            // found[] counts each record once, so six jukeboxes holding two copies of one record
            // plus three other records give n = 4 and no trigger.
            if (en.getKey().func_177951_i(origin) > RADIUS * RADIUS) continue;
            int i = en.getValue();
            if (i >= 0 && i < 5 && !found[i]) {
                found[i] = true;
                n++;
            }
        }
        if (n < 5) return;

        Set<BlockPos> clear = new HashSet<>();
        for (BlockPos p : ACTIVE.keySet())
            if (inDim(p, dim) && p.func_177951_i(origin) <= RADIUS * RADIUS) clear.add(p);

        for (BlockPos p : clear) {
            ACTIVE.remove(p);
            DIMS.remove(p);
            TileEntity te = world.func_175625_s(p);
            if (te instanceof BlockJukebox.TileEntityJukebox) {
                ((BlockJukebox.TileEntityJukebox) te).func_145857_a(ItemStack.field_190927_a);
                IBlockState st = world.func_180495_p(p);
                if (st.func_177230_c() == Blocks.field_150421_aI)
                    world.func_180501_a(p, st.func_177226_a(
                            BlockJukebox.field_176432_a, false), 3);
            }
        }

        // Adding 0.5 centres the blast on the origin block.
        double cx = origin.func_177958_n() + 0.5;
        double cy = origin.func_177956_o() + 0.5;
        double cz = origin.func_177952_p() + 0.5;

        world.func_184133_a(null, origin, SoundEvents.field_187539_bB,
                SoundCategory.BLOCKS, 4f, 0.6f);
        world.func_72876_a(null, cx, cy, cz, POWER, true);
        // Rings of weaker explosions spreading outwards from the centre.
        for (int r = 1; r <= 4; r++) {
            double radius = r * 6.0;
            int pts = 8 + r * 4;
            for (int i = 0; i < pts; i++) {
                double ang = 2 * Math.PI * i / pts;
                // Rings have radii 6, 12, 18 and 24 with 12, 16, 20 and 24 points, 72 blasts in
                // all, all at the origin's height. Their power is 11.75, 9.75, 7.75 and 5.75, so
                // the floor of 4 is never reached.
                float pow = Math.max(4f, POWER * (0.55f - r * 0.08f));
                world.func_72876_a(null,
                        cx + Math.cos(ang) * radius, cy,
                        cz + Math.sin(ang) * radius, pow, true);
            }
        }
    }
}
