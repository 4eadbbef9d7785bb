// Stand-in for Minecraft 1.12.2's net.minecraft.init.Blocks: a plain stand-in, written from the mod's callers.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockJukebox;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSand;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla blocks the mod names, each registered as minecraft:name. */
public class Blocks {
	/** The layers of a snow layer block (1..8; meta = layers - 1). */
	private static final PropertyInteger SNOW_LAYERS = PropertyInteger.func_177719_a("layers", 1, 8);

	public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a) {
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
			return field_185506_k;
		}

		@Override
		public EnumBlockRenderType func_149645_b(IBlockState state) {
			return EnumBlockRenderType.INVISIBLE;
		}
	});
	public static final Block field_150348_b = reg("stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F));
	/**
	 * A plain Block here, unlike vanilla grass, which is its own BlockGrass class with a snowy
	 * property and spreads onto dirt.
	 */
	public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b).func_149711_c(0.6F));
	public static final Block field_150346_d = reg("dirt", new BlockDirt());
	public static final Block field_150347_e = reg("cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F));
	public static final Block field_150344_f = reg("planks", new BlockPlanks());
	public static final Block field_150345_g = reg("sapling", new BlockBush());
	public static final Block field_150357_h = reg("bedrock", new Block(Material.field_151576_e).func_149711_c(-1.0F).func_149752_b(6000000.0F));
	public static final Block field_150358_i = reg("flowing_water", new BlockLiquid(Material.field_151586_h) {
	});
	public static final Block field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h) {
	});
	/**
	 * Lava gets no light level here, unlike vanilla lava, which gives full light (1.0).
	 */
	public static final Block field_150353_l = reg("lava", new BlockLiquid(Material.field_151587_i) {
	});
	public static final Block field_150354_m = reg("sand", new BlockSand());
	public static final Block field_150351_n = reg("gravel", new BlockFalling(Material.field_151595_p).func_149711_c(0.6F));
	public static final Block field_150352_o = reg("gold_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
	public static final Block field_150366_p = reg("iron_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
	public static final Block field_150365_q = reg("coal_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
	public static final Block field_150364_r = reg("log", new BlockLog() {
	});
	public static final Block field_150363_s = reg("log2", new BlockLog() {
	});
	public static final Block field_150362_t = reg("leaves", new BlockLeaves() {
	});
	public static final Block field_150361_u = reg("leaves2", new BlockLeaves() {
	});
	public static final Block field_150359_w = reg("glass", new Block(Material.field_151592_s).func_149711_c(0.3F));
	public static final Block field_150369_x = reg("lapis_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
	public static final Block field_150368_y = reg("lapis_block", new Block(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(5.0F));
	public static final Block field_150367_z = reg("dispenser", new Block(Material.field_151576_e).func_149711_c(3.5F));
	/**
	 * A plain Block here: vanilla's web slows entities that pass through it, which nothing on this
	 * line adds.
	 */
	public static final Block field_150321_G = reg("web", new Block(Material.field_151569_G).func_149711_c(4.0F));
	public static final Block field_150329_H = reg("tallgrass", new BlockTallGrass());
	public static final Block field_150330_I = reg("deadbush", new BlockBush(Material.field_151582_l));
	public static final Block field_150327_N = reg("yellow_flower", new BlockFlower() {
		@Override
		public EnumFlowerColor func_176495_j() {
			return EnumFlowerColor.YELLOW;
		}
	});
	public static final Block field_150328_O = reg("red_flower", new BlockFlower() {
		@Override
		public EnumFlowerColor func_176495_j() {
			return EnumFlowerColor.RED;
		}
	});
	public static final Block field_150338_P = reg("brown_mushroom", new BlockBush());
	public static final Block field_150337_Q = reg("red_mushroom", new BlockBush());
	public static final Block field_150340_R = reg("gold_block", new Block(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(10.0F));
	public static final Block field_150339_S = reg("iron_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F));
	public static final Block field_150336_V = reg("brick_block", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F));
	/**
	 * A plain Block here: vanilla TNT is a BlockTNT that can be lit and explode, which this plain
	 * Block does not add.
	 */
	public static final Block field_150335_W = reg("tnt", new Block(Material.field_151590_u).func_149711_c(0.0F));
	public static final Block field_150341_Y = reg("mossy_cobblestone", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F));
	/**
	 * Fire gets no light level here, unlike vanilla fire, which gives full light (1.0).
	 */
	public static final Block field_150480_ab = reg("fire", new Block(Material.field_151581_o) {
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
			return field_185506_k;
		}
	});
	public static final Block field_150476_ad = reg("oak_stairs", new Block(Material.field_151575_d).func_149711_c(2.0F));
	public static final Block field_150486_ae = reg("chest", new BlockChest());
	public static final Block field_150482_ag = reg("diamond_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
	public static final Block field_150484_ah = reg("diamond_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F));
	public static final Block field_150464_aj = reg("wheat", new BlockCrops());
	public static final Block field_150458_ak = reg("farmland", new BlockFarmland());
	public static final Block field_150460_al = reg("furnace", new Block(Material.field_151576_e).func_149711_c(3.5F));
	/**
	 * No light level here; vanilla's lit furnace gives 0.875.
	 */
	public static final Block field_150470_am = reg("lit_furnace", new Block(Material.field_151576_e).func_149711_c(3.5F));
	public static final Block field_180413_ao = reg("wooden_door", new BlockDoor(Material.field_151575_d) {
	}.func_149711_c(3.0F));
	public static final Block field_150448_aq = reg("rail", new Block(Material.field_151594_q).func_149711_c(0.7F));
	public static final Block field_150454_av = reg("iron_door", new BlockDoor(Material.field_151573_f) {
	}.func_149711_c(5.0F));
	public static final Block field_150450_ax = reg("redstone_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
	/**
	 * No light level here; vanilla's lit redstone ore gives 0.625.
	 */
	public static final Block field_150439_ay = reg("lit_redstone_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
	public static final Block field_150430_aB = reg("stone_button", new Block(Material.field_151594_q).func_149711_c(0.5F));
	public static final Block field_150431_aC = reg("snow_layer", new Block(Material.field_151597_y) {
		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, SNOW_LAYERS);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
	}.func_149711_c(0.1F));
	public static final Block field_150432_aD = reg("ice", new Block(Material.field_151588_w).func_149711_c(0.5F));
	public static final Block field_150433_aE = reg("snow", new Block(Material.field_151596_z).func_149711_c(0.2F));
	public static final Block field_150435_aG = reg("clay", new Block(Material.field_151571_B).func_149711_c(0.6F));
	public static final Block field_150421_aI = reg("jukebox", new BlockJukebox());
	public static final Block field_180407_aO = reg("fence", new Block(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F));
	public static final Block field_150423_aK = reg("pumpkin", new Block(Material.field_151572_C).func_149711_c(1.0F));
	public static final Block field_150424_aL = reg("netherrack", new Block(Material.field_151576_e).func_149711_c(0.4F));
	public static final Block field_150426_aN = reg("glowstone", new Block(Material.field_151592_s).func_149711_c(0.3F).func_149715_a(1.0F));
	public static final Block field_150428_aP = reg("lit_pumpkin", new Block(Material.field_151572_C).func_149711_c(1.0F).func_149715_a(1.0F));
	public static final Block field_150415_aT = reg("trapdoor", new BlockTrapDoor(Material.field_151575_d) {
	}.func_149711_c(3.0F));
	public static final Block field_150417_aV = reg("stonebrick", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F));
	public static final Block field_150411_aY = reg("iron_bars", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F));
	public static final Block field_150410_aZ = reg("glass_pane", new Block(Material.field_151592_s).func_149711_c(0.3F));
	public static final Block field_150440_ba = reg("melon_block", new Block(Material.field_151572_C).func_149711_c(1.0F));
	public static final Block field_150395_bd = reg("vine", new BlockVine());
	public static final Block field_150392_bi = reg("waterlily", new BlockBush());
	/**
	 * Vanilla's end portal frame also gives light 0.125, which this one lacks.
	 */
	public static final Block field_150378_br = reg("end_portal_frame", new Block(Material.field_151576_e).func_149711_c(-1.0F).func_149752_b(6000000.0F));
	public static final Block field_150376_bx = reg("wooden_slab", new Block(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F));
	public static final Block field_150412_bA = reg("emerald_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
	/**
	 * Vanilla's ender chest also gives light 0.5 and has its own chest class; here it is a plain
	 * Block with no light.
	 */
	public static final Block field_150477_bB = reg("ender_chest", new Block(Material.field_151576_e).func_149711_c(22.5F).func_149752_b(1000.0F));
	public static final Block field_150475_bE = reg("emerald_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F));
	public static final Block field_150485_bF = reg("spruce_stairs", new Block(Material.field_151575_d).func_149711_c(2.0F));
	public static final Block field_150483_bI = reg("command_block", new Block(Material.field_151573_f).func_149711_c(-1.0F).func_149752_b(6000000.0F));
	public static final Block field_150459_bM = reg("carrots", new BlockCrops());
	public static final Block field_150469_bN = reg("potatoes", new BlockCrops());
	public static final Block field_150465_bP = reg("skull", new Block(Material.field_151594_q).func_149711_c(1.0F));
	public static final Block field_150467_bQ = reg("anvil", new BlockFalling(Material.field_151574_g).func_149711_c(5.0F).func_149752_b(2000.0F));
	public static final Block field_150447_bR = reg("trapped_chest", new BlockChest());
	public static final Block field_150451_bX = reg("redstone_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F));
	public static final Block field_150438_bZ = reg("hopper", new BlockHopper());
	public static final Block field_150371_ca = reg("quartz_block", new Block(Material.field_151576_e).func_149711_c(0.8F));
	public static final Block field_150409_cd = reg("dropper", new Block(Material.field_151576_e).func_149711_c(3.5F));
	public static final Block field_150399_cn = reg("stained_glass", new Block(Material.field_151592_s).func_149711_c(0.3F));
	public static final Block field_150397_co = reg("stained_glass_pane", new Block(Material.field_151592_s).func_149711_c(0.3F));
	public static final Block field_150407_cf = reg("hay_block", new Block(Material.field_151577_b).func_149711_c(0.5F));
	public static final Block field_150403_cj = reg("packed_ice", new Block(Material.field_151598_x).func_149711_c(0.5F));
	public static final BlockDoublePlant field_150398_cm = (BlockDoublePlant) reg("double_plant", new BlockDoublePlant());
	public static final Block field_180393_cK = reg("standing_banner", new Block(Material.field_151575_d).func_149711_c(1.0F));
	public static final Block field_180397_cI = reg("prismarine", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F));
	public static final Block field_180398_cJ = reg("sea_lantern", new Block(Material.field_151592_s).func_149711_c(0.3F).func_149715_a(1.0F));
	public static final Block field_180401_cv = reg("barrier", new Block(Material.field_189963_J).func_149711_c(-1.0F).func_149752_b(6000001.0F));
	public static final Block field_185773_cZ = reg("beetroots", new BlockCrops());
	public static final Block field_185774_da = reg("grass_path", new Block(Material.field_151578_c).func_149711_c(0.65F));
	public static final Block field_185778_de = reg("frosted_ice", new Block(Material.field_151588_w).func_149711_c(0.5F));
	public static final Block field_189877_df = reg("magma", new Block(Material.field_151576_e).func_149711_c(0.5F).func_149715_a(0.2F));
	public static final Block field_192443_dR = reg("concrete", new BlockColored(Material.field_151576_e).func_149711_c(1.8F));
	public static final Block field_192444_dS = reg("concrete_powder", new BlockFalling(Material.field_151595_p).func_149711_c(0.5F));

	private static Block reg(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", name));
		return block;
	}
}
