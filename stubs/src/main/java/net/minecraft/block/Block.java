// Stand-in for Minecraft 1.12.2's net.minecraft.block.Block: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * A block type: what the mod sets in its constructors, its state container and the hooks the world calls.
 * The hooks have neutral defaults; the world (setBlockState, ticks, clicks) calls them where a job needs it.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
	/** The block registry: the same object as ForgeRegistries.BLOCKS. */
	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = ForgeRegistries.BLOCKS;
	/** FULL_BLOCK_AABB */
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	/** NULL_AABB: no collision box */
	public static final AxisAlignedBB field_185506_k = null;

	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	private String unlocalizedName = "";
	private SoundType soundType = SoundType.field_185851_d;
	private float hardness;
	/** Kept as the host keeps it: three times the value given to func_149752_b. */
	private float resistance;
	private int lightValue;
	private int lightOpacity = 255;
	private boolean tickRandomly;
	private CreativeTabs creativeTab;
	private final Map<String, Integer> harvestLevels = new HashMap<>();
	private String harvestTool;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		this.defaultState = field_176227_L.func_177621_b();
	}

	// --- what the mod sets in its constructors ---

	/** setUnlocalizedName */
	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	/** getLocalizedName: no language files here, so the translation key */
	public String func_149732_F() {
		return func_149739_a() + ".name";
	}

	/** setSoundType */
	public Block func_149672_a(SoundType sound) {
		this.soundType = sound;
		return this;
	}

	/** setHardness: resistance is raised to at least five times the hardness */
	public Block func_149711_c(float hardness) {
		this.hardness = hardness;
		if (resistance < hardness * 5.0F)
			resistance = hardness * 5.0F;
		return this;
	}

	/** setResistance */
	public Block func_149752_b(float resistance) {
		this.resistance = resistance * 3.0F;
		return this;
	}

	/** getExplosionResistance */
	public float func_149638_a(Entity exploder) {
		return resistance / 5.0F;
	}

	/** setLightLevel (0..1 of full light) */
	public Block func_149715_a(float value) {
		this.lightValue = (int) (15.0F * value);
		return this;
	}

	/** setLightOpacity */
	public Block func_149713_g(int opacity) {
		this.lightOpacity = opacity;
		return this;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	/** getCreativeTabToDisplayOn */
	public CreativeTabs func_149708_J() {
		return creativeTab;
	}

	/** setTickRandomly */
	public Block func_149675_a(boolean random) {
		this.tickRandomly = random;
		return this;
	}

	/** getTickRandomly */
	public boolean func_149653_t() {
		return tickRandomly;
	}

	public void setHarvestLevel(String toolClass, int level) {
		this.harvestTool = toolClass;
		this.harvestLevels.put(toolClass, level);
	}

	// --- states ---

	/** createBlockState: no properties by default */
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	/** setDefaultState */
	protected final void func_180632_j(IBlockState state) {
		this.defaultState = state;
	}

	/** getDefaultState */
	public final IBlockState func_176223_P() {
		return defaultState;
	}

	/** getStateFromMeta: with one property, meta picks its n-th value; otherwise the default state */
	public IBlockState func_176203_a(int meta) {
		IProperty<?> only = onlyProperty();
		if (only == null)
			return func_176223_P();
		List<?> values = new ArrayList<>(only.func_177700_c());
		return meta >= 0 && meta < values.size() ? withValue(func_176223_P(), only, values.get(meta)) : func_176223_P();
	}

	/** getMetaFromState: the inverse of func_176203_a */
	public int func_176201_c(IBlockState state) {
		IProperty<?> only = onlyProperty();
		if (only == null)
			return 0;
		return Math.max(0, new ArrayList<>(only.func_177700_c()).indexOf(state.func_177229_b(only)));
	}

	private IProperty<?> onlyProperty() {
		return field_176227_L.func_177623_d().size() == 1 ? field_176227_L.func_177623_d().iterator().next() : null;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static IBlockState withValue(IBlockState state, IProperty property, Object value) {
		return state.func_177226_a(property, (Comparable) value);
	}

	/** withRotation */
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		return state;
	}

	/** withMirror */
	public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
		return state;
	}

	/** getStateForPlacement */
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176203_a(meta);
	}

	// --- shape and material ---

	/** getMaterial */
	public Material func_149688_o(IBlockState state) {
		return field_149764_J;
	}

	/** isOpaqueCube */
	public boolean func_149662_c(IBlockState state) {
		return true;
	}

	/** isFullCube */
	public boolean func_149686_d(IBlockState state) {
		return true;
	}

	/** isFullBlock */
	public boolean func_149730_j(IBlockState state) {
		return func_149662_c(state);
	}

	/** getBlockHardness */
	public float func_176195_g(IBlockState state, World world, BlockPos pos) {
		return hardness;
	}

	/** getBoundingBox */
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return field_185505_j;
	}

	/** getSelectedBoundingBox: the outline drawn around the aimed block */
	public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) {
		return func_185496_a(state, world, pos).func_72317_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	/** getCollisionBoundingBox */
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return func_185496_a(state, world, pos);
	}

	/** isPassable */
	public boolean func_176205_b(IBlockAccess world, BlockPos pos) {
		return !field_149764_J.func_76230_c();
	}

	/** isReplaceable */
	public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
		return field_149764_J.func_76222_j();
	}

	/** canPlaceBlockAt: the block there must be replaceable */
	public boolean func_176196_c(World world, BlockPos pos) {
		return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
	}

	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
		return state.func_185904_a() == Material.field_151579_a;
	}

	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		return state.func_185904_a().func_76220_a() && func_149662_c(state);
	}

	public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
		return false;
	}

	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 0;
	}

	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 0;
	}

	// --- hooks the world calls ---

	/** onBlockActivated: not handled by default */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** onBlockClicked */
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
	}

	/** onEntityCollidedWithBlock */
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
	}

	/** onBlockAdded */
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
	}

	/** breakBlock: the block's tile entity goes with it */
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state))
			world.func_175713_t(pos);
	}

	/** onBlockHarvested */
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
	}

	/** harvestBlock: drops the block's items */
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
		func_176226_b(world, pos, state, 0);
	}

	/** onBlockDestroyedByExplosion */
	public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
	}

	/** updateTick */
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
	}

	/** randomTick: runs updateTick */
	public void func_180645_a(World world, BlockPos pos, IBlockState state, Random random) {
		func_180650_b(world, pos, state, random);
	}

	/** randomDisplayTick: client particles, nothing here */
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
	}

	/** neighborChanged */
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {
	}

	/** tickRate */
	public int func_149738_a(World world) {
		return 10;
	}

	/** eventReceived */
	public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) {
		return false;
	}

	/** hasComparatorInputOverride */
	public boolean func_149740_M(IBlockState state) {
		return false;
	}

	/** getComparatorInputOverride */
	public int func_180641_l(IBlockState state, World world, BlockPos pos) {
		return 0;
	}

	// --- tile entities ---

	public boolean hasTileEntity(IBlockState state) {
		return this instanceof ITileEntityProvider;
	}

	// --- drops ---

	/** getItemDropped */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	/** quantityDropped */
	public int func_149745_a(Random random) {
		return 1;
	}

	/** damageDropped */
	public int func_180651_a(IBlockState state) {
		return 0;
	}

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
		Item item = func_180660_a(state, rand, fortune);
		int count = func_149745_a(rand);
		if (item != null && item != Items.field_190931_a && count > 0)
			drops.add(new ItemStack(item, count, func_180651_a(state)));
	}

	/** dropBlockAsItem */
	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		if (world.field_72995_K)
			return;
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		getDrops(drops, world, pos, state, fortune);
		for (ItemStack stack : drops)
			func_180635_a(world, pos, stack);
	}

	/** spawnAsEntity: an item entity at the block's centre */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		if (world.field_72995_K || stack.func_190926_b())
			return;
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}

	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return func_185473_a(world, pos, state);
	}

	/** getItem: the stack picked for the block */
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
	}

	/** getSubBlocks */
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		items.add(new ItemStack(this));
	}

	// --- rendering: neutral values ---

	/** getRenderType */
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	/** getBlockLayer */
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}

	// --- registry look-ups ---

	/** getIdFromBlock */
	public static int func_149682_b(Block block) {
		return field_149771_c.func_148757_b(block);
	}

	/** getStateId: block id plus meta in the high bits */
	public static int func_176210_f(IBlockState state) {
		Block block = state.func_177230_c();
		return func_149682_b(block) + (block.func_176201_c(state) << 12);
	}

	/** getBlockFromItem: the block of an ItemBlock, air otherwise */
	public static Block func_149634_a(Item item) {
		return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
