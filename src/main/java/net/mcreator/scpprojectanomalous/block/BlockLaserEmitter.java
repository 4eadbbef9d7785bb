/*
 * Registers a laser emitter block with a tile entity that keeps links to up to six other emitters,
 * which a player creates by right-clicking two emitters in turn while holding the card item. The
 * first click stores the emitter's position in PENDING_LINK under the player's UUID. The second
 * click takes that entry out, checks distance, presence, capacity and duplicates, adds each
 * position to the other's list and syncs both. Links are kept as packed longs, saved to NBT and
 * sent to clients through the update tag and packet. When an emitter block is removed, it clears
 * its own list and removes itself from every partner it can reach.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.item.ItemLevelO5card;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockLaserEmitter extends ElementsScpProjectAnomalousMod.ModElement {

    /**
     * Filled by the registry once a block with this id is registered; it is null until then, so
     * anything that reads it must run after block registration.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:laser_emitter")
    public static final Block block = null;

    /**
     * Upper bound on the straight-line distance between two emitters being linked, compared
     * against the square root of their squared distance.
     */
    public static final int MAX_DISTANCE = 32;

    // Pending first-click selection (server side)
    public static final Map<UUID, BlockPos> PENDING_LINK = new HashMap<>();

    /**
     * The integer passed to the parent constructor is forwarded unchanged.
     */
    public BlockLaserEmitter(ElementsScpProjectAnomalousMod instance) {
        super(instance, 215);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("laser_emitter"));
        // The supplier reads block only when it is invoked, so it depends on the block supplier
        // having run and the holder having been filled first.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Saved emitters are matched to TileEntityLaser through this id, so changing it stops
        // existing emitters from loading their links.
        GameRegistry.registerTileEntity(TileEntityLaser.class,
                new ResourceLocation("scp_project_anomalous", "laser_emitter"));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("scp_project_anomalous:laser_emitter", "inventory"));
    }

    public static class BlockCustom extends Block implements ITileEntityProvider {

        public BlockCustom() {
            // Hardness 2 and resistance 15; a light value of 0.3 becomes (int)(15 * 0.3) = 4, and
            // opacity 255 fully blocks light.
            super(Material.field_151573_f);
            func_149663_c("laser_emitter");
            func_149672_a(SoundType.field_185852_e);
            func_149711_c(2F);
            func_149752_b(15F);
            func_149715_a(0.3F);
            func_149713_g(255);
            func_149647_a(TabSCPAnomalousScpsTab.tab);
        }

        @Override
        public boolean hasTileEntity(IBlockState state) {
            return true;
        }

        @Override
        public TileEntity func_149915_a(World worldIn, int meta) {
            // Each placed emitter gets its own fresh tile entity with an empty link list.
            return new TileEntityLaser();
        }

        @Override
        public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
            TileEntity te = worldIn.func_175625_s(pos);
            // Partners drop their reference to this position before the parent removal runs, so no
            // emitter keeps a link to a block that no longer exists.
            if (te instanceof TileEntityLaser) {
                ((TileEntityLaser) te).unlinkPartner(worldIn);
            }
            super.func_180663_b(worldIn, pos, state);
        }

        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                         EntityPlayer player, EnumHand hand, EnumFacing facing,
                                         float hitX, float hitY, float hitZ) {
            ItemStack held = player.func_184586_b(hand);
            // Returning false when the card is not held lets the click fall through to normal
            // handling, such as placing a held block.
            if (held.func_190926_b() || !(held.func_77973_b() instanceof ItemLevelO5card.ItemCustom)) {
                return false;
            }
            // The client only reports the click as handled; selections and links are changed on
            // the server alone.
            if (world.field_72995_K) return true;

            TileEntity te = world.func_175625_s(pos);
            if (!(te instanceof TileEntityLaser)) return true;
            TileEntityLaser laser = (TileEntityLaser) te;

            // A full emitter is refused before any pending selection is read, so a player's stored
            // first click survives this message.
            if (laser.isFull()) {
                player.func_146105_b(new TextComponentString(
                        "\u00A7c[Laser] This emitter already has " + TileEntityLaser.MAX_LINKS + " links."), true);
                return true;
            }

            UUID uid = player.func_110124_au();

            if (!PENDING_LINK.containsKey(uid)) {
                // An immutable copy is stored so a mutable position passed by the caller cannot
                // change the saved selection later.
                PENDING_LINK.put(uid, pos.func_185334_h());
                player.func_146105_b(new TextComponentString(
                        "\u00A7a[Laser] First emitter selected (" + laser.getLinks().size()
                                + "/" + TileEntityLaser.MAX_LINKS + "). Right-click another within " + MAX_DISTANCE + " blocks."), true);
                player.func_146105_b(new TextComponentString(
                        "\u00A7e[Laser] Remember: power at least one emitter with redstone to activate the beam."), false);
                return true;
            }

            // Second click
            BlockPos first = PENDING_LINK.remove(uid);
            // Clicking the same emitter twice cancels the selection rather than linking an emitter
            // to itself.
            if (first.equals(pos)) {
                player.func_146105_b(new TextComponentString(
                        "\u00A7e[Laser] Select a different emitter."), true);
                return true;
            }

            // Example: first at (0,0,0) and this at (30,10,15) gives a squared distance of 900 +
            // 100 + 225 = 1225, a distance of 35, which is over 32 and is refused.
            double dist = Math.sqrt(first.func_177951_i(pos));
            if (dist > MAX_DISTANCE) {
                player.func_146105_b(new TextComponentString(
                        "\u00A7c[Laser] Too far (" + (int) dist + " > " + MAX_DISTANCE + " blocks)."), true);
                return true;
            }

            // The first emitter may have been broken or replaced since it was selected, so its
            // tile entity is looked up again here.
            TileEntity teA = world.func_175625_s(first);
            if (!(teA instanceof TileEntityLaser)) {
                player.func_146105_b(new TextComponentString(
                        "\u00A7c[Laser] First emitter is missing."), true);
                return true;
            }
            TileEntityLaser laserA = (TileEntityLaser) teA;

            if (laserA.isFull()) {
                player.func_146105_b(new TextComponentString(
                        "\u00A7c[Laser] The other emitter already has " + TileEntityLaser.MAX_LINKS + " links."), true);
                return true;
            }

            // Both directions are checked, since either list alone could already hold the other
            // position.
            if (laserA.isLinkedTo(pos) || laser.isLinkedTo(first)) {
                player.func_146105_b(new TextComponentString(
                        "\u00A7e[Laser] These two are already linked."), true);
                return true;
            }

            // Links are added to both emitters, so each list mirrors the other; both are then
            // synced so clients see the change on each side.
            laser.addLink(first);
            laserA.addLink(pos);
            laser.sync();
            laserA.sync();

            // The counts are read after adding, so they include the new link.
            player.func_146105_b(new TextComponentString(
                    "\u00A7a[Laser] Linked! Dist \u00A7f" + String.format("%.1f", dist)
                            + " \u00A7a| This: \u00A7f" + laser.getLinks().size() + "/" + TileEntityLaser.MAX_LINKS
                            + " \u00A7a| Other: \u00A7f" + laserA.getLinks().size() + "/" + TileEntityLaser.MAX_LINKS), true);
            player.func_146105_b(new TextComponentString(
                    "\u00A7e[Laser] Power with redstone to turn beams ON."), false);
            return true;
        }
    }

    /**
     * Keeps the positions this emitter is linked to; only addLink and NBT reading fill the list,
     * and both stop at MAX_LINKS.
     */
    public static class TileEntityLaser extends TileEntity {

        public static final int MAX_LINKS = 6;
        /**
         * Each entry is a position packed into a long; getLinks turns them back into positions.
         */
        private final List<Long> links = new ArrayList<>();

        public boolean hasLink() { return !links.isEmpty(); }

        public boolean isFull() { return links.size() >= MAX_LINKS; }

        public boolean isLinkedTo(BlockPos other) {
            return links.contains(other.func_177986_g());
        }

        /**
         * Builds a new list on every call, so callers may change or hold it without touching the
         * stored links.
         */
        public List<BlockPos> getLinks() {
            List<BlockPos> list = new ArrayList<>();
            for (Long l : links) list.add(BlockPos.func_177969_a(l));
            return list;
        }

        public boolean addLink(BlockPos target) {
            // Refuses when the list is full or already holds the target, so the list never holds
            // duplicates or more than six entries.
            if (isFull() || isLinkedTo(target)) return false;
            links.add(target.func_177986_g());
            func_70296_d();
            return true;
        }

        public void removeLink(BlockPos target) {
            // Boxing to Long makes this call remove(Object), matching by value; a plain long would
            // be widened to remove(int index).
            links.remove(Long.valueOf(target.func_177986_g()));
            func_70296_d();
        }

        public void clearAllLinks() {
            links.clear();
            func_70296_d();
        }

        /** Unlinks this emitter from all of its partners. */
        public void unlinkPartner(World world) {
            if (world == null) return;
            // The snapshot is taken before clearing, because the loop needs the partner positions
            // after this emitter's own list is empty.
            List<BlockPos> copy = getLinks();
            clearAllLinks();
            for (BlockPos other : copy) {
                TileEntity te = world.func_175625_s(other);
                // Partners with no laser tile entity at their stored position are skipped.
                if (te instanceof TileEntityLaser) {
                    ((TileEntityLaser) te).removeLink(field_174879_c);
                    ((TileEntityLaser) te).sync();
                }
            }
        }

        /**
         * Marks the tile entity as changed and, on the server, sends a block update with the same
         * old and new state and flag 3, which also notifies clients so they request the update
         * packet.
         */
        public void sync() {
            func_70296_d();
            if (field_145850_b != null && !field_145850_b.field_72995_K) {
                IBlockState bs = field_145850_b.func_180495_p(field_174879_c);
                field_145850_b.func_184138_a(field_174879_c, bs, bs, 3);
            }
        }

        @Override
        public NBTTagCompound func_189515_b(NBTTagCompound n) {
            super.func_189515_b(n);
            // Layout: LinkCount, then keys L0, L1 and so on; two links give LinkCount 2 with L0
            // and L1.
            n.func_74768_a("LinkCount", links.size());
            for (int i = 0; i < links.size(); i++) {
                n.func_74772_a("L" + i, links.get(i));
            }
            return n;
        }

        @Override
        public void func_145839_a(NBTTagCompound n) {
            super.func_145839_a(n);
            // Clearing first makes a read replace the list rather than append to it.
            links.clear();
            int count = n.func_74762_e("LinkCount");
            // Reads at most MAX_LINKS entries whatever LinkCount says; a missing LinkCount reads
            // as 0, and missing Lx keys are skipped.
            for (int i = 0; i < count && i < MAX_LINKS; i++) {
                if (n.func_74764_b("L" + i)) links.add(n.func_74763_f("L" + i));
            }
        }

        @Override
        public NBTTagCompound func_189517_E_() {
            // The full saved form, links included, is what clients receive when the chunk is sent.
            return func_189515_b(new NBTTagCompound());
        }

        @Override
        public SPacketUpdateTileEntity func_189518_D_() {
            return new SPacketUpdateTileEntity(field_174879_c, 0, func_189517_E_());
        }

        @Override
        public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
            // The client replaces its list with the server's, because reading clears the list
            // first.
            func_145839_a(pkt.func_148857_g());
        }
    }
}
