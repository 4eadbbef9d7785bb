/*
 * An air-conditioning block that faces one of four horizontal directions, owns a tile entity with
 * running state, temperature and fan speed, and starts a chat-based setup when used. A right-click
 * on the server either turns a running unit off, or records the player's UUID with setup stage 1
 * and the block position in shared static maps and then prints the temperature instructions. The
 * tile entity saves its settings to NBT, sends them to clients through the update tag and packet,
 * and resends them every 40 ticks while running. The facing drives both the metadata and the
 * partial bounding box returned by getAabb.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockAirconditioning extends ElementsScpProjectAnomalousMod.ModElement {

    /**
     * Injected by the registry once the block registered in initElements exists; the item supplier
     * reads it when called, so it needs the block to be injected first.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:airconditioning")
    public static final Block block = null;

    /**
     * Per-player setup state keyed by player UUID and shared by every block of this type;
     * activation writes the stage and position, while powering off removes only the stage entry.
     */
    public static final Map<UUID, Integer> SETUP_STAGE = new HashMap<>();
    public static final Map<UUID, BlockPos> SETUP_POS = new HashMap<>();
    public static final Map<UUID, Integer> SETUP_TEMP = new HashMap<>();

    public BlockAirconditioning(ElementsScpProjectAnomalousMod instance) {
        super(instance, 208);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("airconditioning"));
        elements.items.add(
                () -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        GameRegistry.registerTileEntity(TileEntityAC.class,
                new ResourceLocation("scp_project_anomalous", "airconditioning"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("scp_project_anomalous:airconditioning", "inventory"));
    }

    /**
     * Fan speeds with a multiplier read through getSpeedFactor and a chat label carrying
     * section-sign formatting codes. The tile entity saves the ordinal, so reordering the
     * constants changes what saved blocks load as.
     */
    public enum FanSpeed {
        ULTRA_LOW(0.25f, "§7Ultra Low"),
        LOW(0.5f, "§aLow"),
        NORMAL(1.0f, "§eNormal"),
        FAST(1.75f, "§6Fast"),
        ULTRA_FAST(2.5f, "§cUltra Fast");

        public final float factor;
        public final String label;
        FanSpeed(float f, String l) { factor = f; label = l; }
    }

    public static class BlockCustom extends Block implements ITileEntityProvider {

        /**
         * The standard horizontal facing property, so states only ever hold NORTH, SOUTH, WEST or
         * EAST.
         */
        public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
        public BlockCustom() {
            super(Material.field_151573_f);
            func_149663_c("airconditioning");
            func_149672_a(SoundType.field_185852_e);
            func_149711_c(1.5F);
            func_149752_b(10F);
            func_149713_g(0);
            func_149647_a(TabSCPAnomalousScpsTab.tab);
            func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        }

        @Override protected BlockStateContainer func_180661_e() {
            return new BlockStateContainer(this, new IProperty[]{FACING});
        }

        @Override
        public IBlockState func_185499_a(IBlockState state, Rotation rot) {
            return state.func_177226_a(FACING,
                    rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
            return state.func_185907_a(
                    mirror.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            // Metadata holds the facing index; the vertical indexes (0 down, 1 up) are mapped to
            // NORTH because FACING accepts only horizontal values.
            EnumFacing f = EnumFacing.func_82600_a(meta);
            if (f.func_176740_k() == EnumFacing.Axis.Y) f = EnumFacing.NORTH;
            return func_176223_P().func_177226_a(FACING, f);
        }

        @Override
        public int func_176201_c(IBlockState state) {
            // Inverse of the metadata read above: the index of the horizontal facing, which fits
            // in 4-bit metadata.
            return state.func_177229_b(FACING).func_176745_a();
        }

        @Override
        public IBlockState func_180642_a(World world, BlockPos pos,
                                                EnumFacing facing, float hX, float hY, float hZ,
                                                int meta, EntityLivingBase placer) {
            // Faces opposite the placer's horizontal facing, e.g. a player looking north places a
            // unit facing south, toward them.
            return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
        }

        /**
         * Neither opaque nor a full cube, because the bounding box fills only part of the block
         * space.
         */
        @Override public boolean func_149662_c(IBlockState s) { return false; }
        @Override public boolean func_149686_d(IBlockState s)   { return false; }

        /**
         * Selection and collision both use the same facing-dependent box.
         */
        @Override
        public AxisAlignedBB func_185496_a(IBlockState s, IBlockAccess w, BlockPos p) {
            return getAabb(s.func_177229_b(FACING));
        }

        @Override
        @Nullable
        public AxisAlignedBB func_180646_a(IBlockState s, IBlockAccess w, BlockPos p) {
            return getAabb(s.func_177229_b(FACING));
        }

        @Override public boolean hasTileEntity(IBlockState s) { return true; }

        /**
         * A fresh tile entity starts stopped, at 20 °C, with NORMAL fan speed.
         */
        @Override
        public TileEntity func_149915_a(World w, int meta) { return new TileEntityAC(); }

        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                                        EntityPlayer player, EnumHand hand, EnumFacing facing,
                                        float hX, float hY, float hZ) {
            // The client returns true so the click is consumed and the hand swings; all state
            // changes happen on the server.
            if (world.field_72995_K) return true;

            TileEntity te = world.func_175625_s(pos);
            // If the tile entity is missing or of another type, the click is still consumed but
            // nothing changes.
            if (!(te instanceof TileEntityAC)) return true;
            TileEntityAC ac = (TileEntityAC) te;

            // Using a running unit turns it off and cancels that player's pending setup, so a
            // second click acts as an off switch; the message goes to the action bar.
            if (ac.isRunning()) {
                ac.setRunning(false);
                player.func_146105_b(new TextComponentString(
                        "§b[AC] §7Powered §cOFF"), true);
                SETUP_STAGE.remove(player.func_110124_au());
                return true;
            }

            // Start the chat-driven setup: the player types the temperature next
            SETUP_STAGE.put(player.func_110124_au(), 1);
            // An immutable copy is stored so later changes to a reused mutable position cannot
            // alter the recorded one.
            SETUP_POS.put(player.func_110124_au(),   pos.func_185334_h());

            player.func_145747_a(new TextComponentString(
                    "§b========== AIR CONDITIONING =========="));
            player.func_145747_a(new TextComponentString(
                    "§eType a temperature in chat: §f-15 §7to §f25 §e(°C)"));
            player.func_145747_a(new TextComponentString(
                    "§7  -15 = very cold, heavy snow, strong effects"));
            player.func_145747_a(new TextComponentString(
                    "§7   25 = nearly neutral, light snow"));
            player.func_145747_a(new TextComponentString(
                    "§8Example: §f-5"));
            return true;
        }
    }

    public static class TileEntityAC extends TileEntity implements ITickable {

        private boolean running = false;
        private int temperature = 20;
        private FanSpeed speed = FanSpeed.NORMAL;

        private int tickCounter = 0;

        public boolean     isRunning()            { return running; }
        public void        setRunning(boolean r)  { running = r; sync(); }
        public int         getTemperature()       { return temperature; }
        /**
         * Clamps to the -15 to 25 range the setup message offers, e.g. 40 becomes 25 and -30
         * becomes -15. Unlike setRunning, this setter and setSpeed do not call sync, so a running
         * unit reaches clients at the next 40-tick sync.
         */
        public void        setTemperature(int t)  { temperature = Math.max(-15, Math.min(25, t)); }
        public FanSpeed    getSpeed()             { return speed; }
        public void        setSpeed(FanSpeed s)   { speed = s; }

        /**
         * Maps the temperature range linearly onto 0..1: -15 gives (25+15)/40 = 1.0, 25 gives 0.0
         * and the default 20 gives 0.125.
         */
        public float getColdFactor()  { return (25.0f - temperature) / 40.0f; }
        public float getSpeedFactor() { return speed.factor; }

        @Override
        public void func_73660_a() {
            // Only the server counts ticks, and only while the unit is running.
            if (field_145850_b == null || field_145850_b.field_72995_K || !running) return;
            tickCounter++;
            // Every 40 ticks, two seconds at 20 ticks per second, the state is resent to clients.
            if (tickCounter % 40 == 0) sync();
        }

        /**
         * Marks the tile entity as changed so it is saved, then on the server notifies a block
         * update with flag 3 so clients receive the block and its tile entity data.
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
            n.func_74757_a("Running", running);
            n.func_74768_a("Temp",    temperature);
            n.func_74768_a("Speed",   speed.ordinal());
            return n;
        }

        @Override
        public void func_145839_a(NBTTagCompound n) {
            super.func_145839_a(n);
            // Temperature is taken as stored, without the clamp in setTemperature. The speed
            // ordinal is bounds-checked, so an out-of-range value leaves the current speed instead
            // of throwing.
            running     = n.func_74767_n("Running");
            temperature = n.func_74762_e("Temp");
            int s = n.func_74762_e("Speed");
            if (s >= 0 && s < FanSpeed.values().length) speed = FanSpeed.values()[s];
        }

        @Override
        public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }

        @Nullable
        @Override
        public SPacketUpdateTileEntity func_189518_D_() {
            // Wraps the same tag for single-block updates, and onDataPacket reads it back on the
            // client through the normal NBT reader.
            return new SPacketUpdateTileEntity(field_174879_c, 0, func_189517_E_());
        }

        @Override
        public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
            func_145839_a(pkt.func_148857_g());
        }

    }

    /**
     * Boxes are in block units and 0.5625 tall. The north box covers z 0.625 to 1, the back 0.375
     * of the block, and each other box is the same slab on the side opposite its facing.
     */
    public static final AxisAlignedBB AABB_N = new AxisAlignedBB(0, 0, 0.625, 1, 0.5625, 1);
    public static final AxisAlignedBB AABB_S = new AxisAlignedBB(0, 0, 0,     1, 0.5625, 0.375);
    public static final AxisAlignedBB AABB_W = new AxisAlignedBB(0.625, 0, 0, 1, 0.5625, 1);
    public static final AxisAlignedBB AABB_E = new AxisAlignedBB(0, 0, 0,     0.375, 0.5625, 1);

    /**
     * NORTH and any other value fall to the default branch, though states here only hold
     * horizontal facings.
     */
    public static AxisAlignedBB getAabb(EnumFacing f) {
        switch (f) {
            case SOUTH: return AABB_S;
            case WEST:  return AABB_W;
            case EAST:  return AABB_E;
            default:    return AABB_N;
        }
    }
}
