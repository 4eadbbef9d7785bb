/*
 * Defines a decorative, chest-like block that hits nearby players with one of fifty random
 * effects. It is registered with its item form and inventory model under the name scp_988. It
 * keeps a horizontal facing that is saved to metadata and sets a low hitbox that turns with it.
 * Right-clicking it, or a random tick with a player within three blocks, runs the same steps on
 * the server: check a per-player cooldown, record the time, then run triggerRandomEffect. The
 * cooldown is stored in each player's entity data under CD_KEY, so both paths share it and one
 * player cannot be hit twice within COOLDOWN_TICKS.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.Block;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockSCP988 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Filled from the registry name scp_project_anomalous:scp_988; initElements' item supplier and
	 * registerModels both read this field rather than holding their own BlockCustom instance.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_988")
	public static final Block block = null;

	/**
	 * Minimum gap, in world-time ticks, between two triggers on the same player; canTrigger
	 * compares against it and markTriggered resets the start point.
	 */
	private static final int COOLDOWN_TICKS = 100;
	/**
	 * NBT key in the player's entity data that holds the world time of that player's last trigger;
	 * both the right-click and random-tick paths read and write it.
	 */
	private static final String CD_KEY = "scp988_cd";

	// Низкий хитбокс (max Y = 0.46875), ориентированный по оси блока
	private static final AxisAlignedBB AABB_NS = new AxisAlignedBB(0.0625, 0.0, 0.1875, 0.9375, 0.46875, 0.8125);
	/**
	 * Same footprint as AABB_NS with the x and z ranges swapped, so the 14/16 by 10/16 box has its
	 * long side along x for north/south and along z for east/west.
	 */
	private static final AxisAlignedBB AABB_EW = new AxisAlignedBB(0.1875, 0.0, 0.0625, 0.8125, 0.46875, 0.9375);

	public BlockSCP988(ElementsScpProjectAnomalousMod instance) {
		super(instance, 184);
	}

	@Override
	public void initElements() {
		// The block is added as a supplier that builds a new BlockCustom; the item supplier reads
		// the static block field only when it runs, so it relies on that field having been filled
		// by then.
		this.elements.blocks.add(() -> (Block) new BlockCustom().setRegistryName("scp_988"));
		this.elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT) @Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds the item form's metadata 0 to the "inventory" variant of the same resource name
		// used for registration.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("scp_project_anomalous:scp_988", "inventory"));
	}

	public static class BlockCustom extends Block {
		/**
		 * Only horizontal facings are valid here; func_176203_a and the placement method below
		 * keep vertical values out of the state.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151575_d);
			this.func_149663_c("scp_988");
			this.func_149672_a(SoundType.field_185848_a);
			this.setHarvestLevel("axe", 0);
			this.func_149711_c(3f);
			this.func_149752_b(10f);
			this.func_149715_a(0f);
			this.func_149713_g(0);
			this.func_149647_a(TabSCPAnomalousScpsTab.tab);
			this.func_149675_a(true);
			// Default state faces NORTH, which is also what func_176203_a falls back to for
			// vertical metadata.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] { FACING });
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Rotating a structure maps the stored facing through the rotation, so the hitbox
			// chosen by func_185496_a follows the block.
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Metadata is turned back into a facing by index; a value that yields an up or down
			// facing is replaced by NORTH, so the state never holds a vertical FACING.
			EnumFacing facing = EnumFacing.func_82600_a(meta);
			if (facing.func_176740_k() == EnumFacing.Axis.Y)
				facing = EnumFacing.NORTH;
			return this.func_176223_P().func_177226_a(FACING, facing);
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// Stores the facing's own index as metadata, the inverse of func_176203_a, so a
			// horizontal facing round-trips unchanged.
			return state.func_177229_b(FACING).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
				int meta, EntityLivingBase placer) {
			// Facing comes from the placer alone (func_174811_aO, then func_176734_d); the clicked
			// face and hit coordinates are ignored.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override public boolean func_149662_c(IBlockState state) { return false; }
		@Override public boolean func_149686_d(IBlockState state) { return false; }

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			EnumFacing facing = state.func_177229_b(FACING);
			// Only EAST and WEST pick AABB_EW; NORTH, SOUTH and any other value fall through to
			// AABB_NS.
			return facing != EnumFacing.EAST && facing != EnumFacing.WEST ? AABB_NS : AABB_EW;
		}

		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
			// Collision uses the same orientation-dependent box as selection, so entities stand on
			// and bump into the 0.46875-high shape.
			return this.func_185496_a(state, worldIn, pos);
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
				EnumFacing facing, float hitX, float hitY, float hitZ) {
			// When world.field_72995_K is set the click is reported as handled without checking or
			// writing the cooldown, so effects run only on the other side.
			if (world.field_72995_K)
				return true;
			// A click during the cooldown still returns true, so it is consumed with no effect, no
			// sound and no message.
			if (!this.canTrigger(player))
				return true;
			// The cooldown is stamped before the effect runs, so it is already recorded when
			// effects such as the case-4 disconnect take place.
			this.markTriggered(player);
			this.triggerRandomEffect(world, pos, player);
			return true;
		}

		// Случайный тик: срабатывает на первом игроке в радиусе 3 блоков, у которого прошёл кулдаун
		public void func_180645_a(World world, BlockPos pos, IBlockState state, Random random) {
			// Same field_72995_K guard as the click path; the cooldown, spawns and effects are
			// handled only where that flag is false.
			if (world.field_72995_K)
				return;
			// The search box is the block's unit cube grown by 3 on each side, so it spans from
			// pos-3 to pos+4 on every axis, a 7-block cube.
			List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, new AxisAlignedBB(pos).func_186662_g(3.0D));
			for (EntityPlayer player : players) {
				if (this.canTrigger(player)) {
					this.markTriggered(player);
					this.triggerRandomEffect(world, pos, player);
					// At most one player is affected per tick: the first in list order whose
					// cooldown has run out; players still on cooldown are skipped, not counted.
					break;
				}
			}
		}

		private boolean canTrigger(EntityPlayer player) {
			// A missing key reads as 0, so a player who has never triggered passes once world time
			// is at least 100.
			long last = player.getEntityData().func_74763_f(CD_KEY);
			// Example: stamped at time 1000, the check fails at 1099 (difference 99) and passes
			// from 1100 on; the comparison uses this player's own world time.
			return player.field_70170_p.func_82737_E() - last >= COOLDOWN_TICKS;
		}

		private void markTriggered(EntityPlayer player) {
			// Overwrites any earlier stamp with the current world time of the player's world;
			// nothing else clears the key.
			player.getEntityData().func_74772_a(CD_KEY, player.field_70170_p.func_82737_E());
		}

		private void triggerRandomEffect(World world, BlockPos pos, EntityPlayer player) {
			// nextInt(50) yields 0 to 49, and each case handles exactly one value, so each effect
			// has a 1 in 50 chance; after the switch the activation sound plays at the block in
			// every case, with pitch between 0.55 and 0.85.
			int effect = world.field_73012_v.nextInt(50);
			switch (effect) {
			case 0 -> {
				// Слепота
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 200, 0));
				msg(player, "§8The chest stares back...");
			}

			case 1 -> {
				// Спавн 10 зомби
				for (int i = 0; i < 10; i++) {
					EntityZombie zombie = new EntityZombie(world);
					// Each zombie gets x and z offsets in [-2, 2) from the block corner and stands
					// at the block's own Y, so the ten can land inside blocks.
					zombie.func_70107_b(pos.func_177958_n() + world.field_73012_v.nextDouble() * 4 - 2,
							pos.func_177956_o(), pos.func_177952_p() + world.field_73012_v.nextDouble() * 4 - 2);
					world.func_72838_d(zombie);
				}
				msg(player, "§2Something claws its way out...");
			}

			case 2 -> {
				// Спавн SCP-096 (или эндермен как запасной вариант)
				trySpawn096(world, pos, player);
			}

			// nextInt(7) - 3 gives whole-block shifts from -3 to 3 on x and z; Y is kept, and
			// nothing checks whether the target spot is free.
			case 3 -> {
				// Случайный телепорт/сдвиг
				player.func_70634_a(player.field_70165_t + world.field_73012_v.nextInt(7) - 3,
						player.field_70163_u,
						player.field_70161_v + world.field_73012_v.nextInt(7) - 3);
				msg(player, "§7You stumble.");
			}

			// Runs only for an EntityPlayerMP and sends no action-bar message; the disconnect
			// reason is plain text.
			case 4 -> {
				// Кик игрока с фейковой ошибкой соединения
				if (player instanceof EntityPlayerMP) {
					((EntityPlayerMP) player).field_71135_a.func_194028_b(
							new TextComponentString("Internal Exception: java.net.SocketException: Connection reset"));
				}
			}

			case 5 -> {
				// Урон магией
				player.func_70097_a(DamageSource.field_76376_m, 12.0f);
				msg(player, "§4Your heart skips.");
			}

			case 6 -> {
				// Две падающие наковальни над игроком
				for (int i = 0; i < 2; i++) {
					// Two anvils start 10 and 12 blocks above the player's feet, each with an x
					// and z jitter in [-0.5, 0.5); the three field settings and the func_145806_a
					// call are applied before each one is added.
					EntityFallingBlock anvil = new EntityFallingBlock(world,
							player.field_70165_t + (world.field_73012_v.nextDouble() - 0.5),
							player.field_70163_u + 10 + i * 2.0,
							player.field_70161_v + (world.field_73012_v.nextDouble() - 0.5),
							Blocks.field_150467_bQ.func_176223_P());
					anvil.field_145812_b = 1;
					anvil.field_145813_c = false;
					anvil.func_145806_a(true);
					world.func_72838_d(anvil);
				}
			}

			case 7 -> {
				// Молния
				for (int i = 0; i < 2; i++) {
					// Two bolts, each offset on x and z by a standard Gaussian (about a block,
					// usually), at the player's Y; they go through func_72942_c instead of
					// func_72838_d.
					world.func_72942_c(new EntityLightningBolt(world,
							player.field_70165_t + world.field_73012_v.nextGaussian(),
							player.field_70163_u,
							player.field_70161_v + world.field_73012_v.nextGaussian(), false));
				}
			}

			case 8 -> {
				// Удаляет воронку
				BlockPos below = pos.func_177977_b();
				// Only the block directly under this one is checked, against BlockHopper or
				// Blocks.field_150438_bZ; any other block leaves the world untouched and shows the
				// refusal message.
				if (world.func_180495_p(below).func_177230_c() instanceof BlockHopper
						|| world.func_180495_p(below).func_177230_c() == Blocks.field_150438_bZ) {
					world.func_175698_g(below);
					msg(player, "§7The hopper is gone.");
				} else {
					msg(player, "§7The chest refuses.");
				}
			}

			case 9 -> {
				// Голод
				player.func_71024_bL().func_75114_a(0);
				player.func_71024_bL().func_75119_b(0.0f);
				msg(player, "§6Sudden, unbearable hunger...");
			}

			case 10 -> {
				// Перемешивает хотбар
				shuffleHotbar(player);
				msg(player, "§eYour hands slip...");
			}

			case 11 -> {
				// Спавн серебряных рыбок
				for (int i = 0; i < 5; i++) {
					EntitySilverfish silverfish = new EntitySilverfish(world);
					silverfish.func_70107_b(player.field_70165_t + world.field_73012_v.nextGaussian(),
							player.field_70163_u,
							player.field_70161_v + world.field_73012_v.nextGaussian());
					world.func_72838_d(silverfish);
				}
			}

			case 12 -> {
				// Дым вокруг игрока
				if (world instanceof WorldServer) {
					WorldServer worldServer = (WorldServer) world;
					// Two bursts: 30 particles centred one block above the player's feet, and 20
					// at the block centre; it needs a WorldServer and does nothing otherwise.
					worldServer.func_175739_a(
							net.minecraft.util.EnumParticleTypes.SMOKE_LARGE,
							player.field_70165_t, player.field_70163_u + 1.0,
							player.field_70161_v, 30, 0.4D, 0.6D, 0.4D, 0.02D);
					// дополнительный дым у блока
					worldServer.func_175739_a(
							net.minecraft.util.EnumParticleTypes.SMOKE_LARGE,
							pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5,
							pos.func_177952_p() + 0.5, 20, 0.3D, 0.3D, 0.3D, 0.02D);
				}
			}

			// The direction runs from the block's centre at floor height to the player's position
			// and is normalised, so any height difference shrinks the horizontal push.
			case 13 -> {
				// Сильное отбрасывание от источника
				Vec3d dir = player.func_174791_d().func_178788_d(
						new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5)).func_72432_b();
				// Only the x and z of the unit direction are scaled by 1.8, while Y gets a fixed
				// 0.45; example: a player 1 east and 1 above floor level has dir (0.707, 0.707,
				// 0), giving a push of about (1.27, 0.45, 0).
				player.func_70024_g(dir.field_72450_a * 1.8, 0.45D, dir.field_72449_c * 1.8);
				player.field_70133_I = true;
				msg(player, "§cStay away.");
			}

			case 14 -> {
				// Тошнота + замедление
				player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 1));
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 2));
			}

			case 15 -> {
				// Тошнота + слепота
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 80, 0));
			}

			case 16 -> {
				// Поджог на 3 секунды
				player.func_70015_d(3);
			}

			case 17 -> {
				// Спавн летучих мышей
				for (int i = 0; i < 8; i++) {
					EntityBat bat = new EntityBat(world);
					bat.func_70107_b(pos.func_177958_n() + world.field_73012_v.nextDouble(),
							pos.func_177956_o() + 1, pos.func_177952_p() + world.field_73012_v.nextDouble());
					world.func_72838_d(bat);
				}
			}

			case 18 -> {
				// Левитация
				player.func_70690_d(new PotionEffect(MobEffects.field_188424_y, 50, 1));
			}

			case 19 -> {
				// Усталость
				player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 300, 2));
				msg(player, "§8Your arms feel heavy...");
			}

			case 20 -> {
				// Рандомизирует слоты брони
				shuffleArmor(player);
				msg(player, "§7Something rearranged your gear.");
			}

			case 21 -> {
				// Короткое иссушение
				player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 60, 0));
			}

			case 22 -> {
				// Объявление в чат
				if (world.func_73046_m() != null) {
					world.func_73046_m().func_184103_al().func_148539_a(
							new TextComponentString(player.func_70005_c_() + " was claimed by SCP-988"));
				}
			}

			case 23 -> {
				// Сильное замедление и блокировка прыжка (почти стоп)
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 80, 255));
				player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 80, 128));
				msg(player, "§bYou can't move.");
			}

			case 24 -> {
				// Спавн эндермитов
				for (int i = 0; i < 4; i++) {
					EntityEndermite endermite = new EntityEndermite(world);
					endermite.func_70107_b(player.field_70165_t + world.field_73012_v.nextGaussian() * 0.5,
							player.field_70163_u,
							player.field_70161_v + world.field_73012_v.nextGaussian() * 0.5);
					world.func_72838_d(endermite);
				}
			}

			case 25 -> {
				// Ночное зрение + кратковременная слепота
				player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 200, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 80, 0));
			}

			// Target Y is capped at 250, so a player at 248 moves only 2 blocks up; x and z are
			// unchanged and the target is not checked for blocks.
			case 26 -> {
				// Телепорт на 6 блоков вверх
				player.func_70634_a(player.field_70165_t, Math.min(250, player.field_70163_u + 6),
						player.field_70161_v);
				msg(player, "§dUp.");
			}

			case 27 -> {
				// Спавн куриц вокруг игрока
				for (int i = 0; i < 10; i++) {
					EntityChicken chicken = new EntityChicken(world);
					chicken.func_70107_b(player.field_70165_t + world.field_73012_v.nextGaussian() * 2,
							player.field_70163_u,
							player.field_70161_v + world.field_73012_v.nextGaussian() * 2);
					world.func_72838_d(chicken);
				}
				msg(player, "§e...chickens?");
			}

			case 28 -> {
				// Стирает опыт
				player.field_71068_ca = 0;
				player.field_71067_cb = 0;
				player.field_71106_cc = 0;
				msg(player, "§aYour knowledge fades.");
			}

			case 29 -> {
				// Отравление
				player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 0));
				msg(player, "§2A bitter taste...");
			}

			case 30 -> {
				// Слабость
				player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 200, 1));
				msg(player, "§7You feel fragile.");
			}

			case 31 -> {
				// Спешка + тошнота
				player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 150, 2));
				player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0));
				msg(player, "§eEverything is too fast.");
			}

			case 32 -> {
				// Убирает поглощение + голод
				player.func_110149_m(0.0f);
				player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 100, 2));
			}

			case 33 -> {
				// Спавн кроликов
				for (int i = 0; i < 8; i++) {
					EntityRabbit rabbit = new EntityRabbit(world);
					rabbit.func_70107_b(player.field_70165_t + world.field_73012_v.nextGaussian() * 2,
							player.field_70163_u,
							player.field_70161_v + world.field_73012_v.nextGaussian() * 2);
					world.func_72838_d(rabbit);
				}
				msg(player, "§fHop.");
			}

			case 34 -> {
				// Спавн злых волков
				for (int i = 0; i < 3; i++) {
					EntityWolf wolf = new EntityWolf(world);
					// Three wolves within [-1.5, 1.5) of the block corner on x and z, each with
					// func_70916_h(true) set before it is added.
					wolf.func_70107_b(pos.func_177958_n() + world.field_73012_v.nextDouble() * 3 - 1.5,
							pos.func_177956_o(),
							pos.func_177952_p() + world.field_73012_v.nextDouble() * 3 - 1.5);
					wolf.func_70916_h(true);
					world.func_72838_d(wolf);
				}
				msg(player, "§cGrowling...");
			}

			case 35 -> {
				// Спавн кальмаров над игроком
				for (int i = 0; i < 3; i++) {
					EntitySquid squid = new EntitySquid(world);
					squid.func_70107_b(player.field_70165_t + world.field_73012_v.nextGaussian(),
							player.field_70163_u + 2,
							player.field_70161_v + world.field_73012_v.nextGaussian());
					world.func_72838_d(squid);
				}
				msg(player, "§9...");
			}

			case 36 -> {
				// Неожиданное лечение (хорошая сторона аномалии)
				msg(player, "§c? §7The chest loves you.");
				player.func_70691_i(1.0f);
				player.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 40, 0)); // кратковременное иссушение
			}

			case 37 -> {
				// Частицы сердец + небольшой урон
				if (world instanceof WorldServer) {
					((WorldServer) world).func_175739_a(
							net.minecraft.util.EnumParticleTypes.HEART,
							player.field_70165_t, player.field_70163_u + 1.5,
							player.field_70161_v, 15, 0.5D, 0.5D, 0.5D, 0.0D);
				}
				player.func_70097_a(DamageSource.field_76377_j, 2.0f);
			}

			case 38 -> {
				// Разворот взгляда на 180°
				player.field_70177_z += 180;
				player.field_70759_as += 180;
				// Re-issues the player's current coordinates through the same call cases 3 and 26
				// use for movement, together with the changed angle.
				player.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
				msg(player, "§5Wrong way.");
			}

			case 39 -> {
				// Взгляд вверх
				player.field_70125_A = -90;
				player.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
				msg(player, "§bLook up.");
			}

			case 40 -> {
				// Взгляд вниз
				player.field_70125_A = 90;
				player.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
				msg(player, "§8Look down.");
			}

			case 41 -> {
				// Звуковой обман
				world.func_184133_a(null, player.func_180425_c(),
						net.minecraft.init.SoundEvents.field_187533_aW,
						net.minecraft.util.SoundCategory.HOSTILE, 1.5f, 0.5f);
				world.func_184133_a(null, pos,
						net.minecraft.init.SoundEvents.field_187657_V,
						net.minecraft.util.SoundCategory.BLOCKS, 0.4f, 0.3f);
				msg(player, "§8Did it just... open?");
			}

			case 42 -> {
				// Свечение
				player.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 200, 0));
				msg(player, "§eYou are seen.");
			}

			case 43 -> {
				// Подводное дыхание + урон от утопления
				player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 100, 0));
				player.func_70097_a(DamageSource.field_76369_e, 3.0f);
				msg(player, "§3You can't breathe.");
			}

			case 44 -> {
				// "Борьба", итог просто звук
				msg(player, "§7It won't open. It will never open.");
				world.func_184133_a(null, pos,
						net.minecraft.init.SoundEvents.field_187654_U,
						net.minecraft.util.SoundCategory.BLOCKS, 1.2f, 0.5f);
			}

			case 45 -> {
				// Частицы портала + тошнота
				if (world instanceof WorldServer) {
					((WorldServer) world).func_175739_a(
							net.minecraft.util.EnumParticleTypes.PORTAL,
							player.field_70165_t, player.field_70163_u + 1.0,
							player.field_70161_v, 40, 0.5D, 0.8D, 0.5D, 0.3D);
				}
				player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0));
				msg(player, "§5Almost...");
			}

			case 46 -> {
				// Замедление и скорость одновременно
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 3));
				player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 100, 3));
				msg(player, "§dYour legs disagree.");
			}

			case 47 -> {
				// Дрожь
				player.func_70024_g((world.field_73012_v.nextDouble() - 0.5) * 0.3,
						0.05D, (world.field_73012_v.nextDouble() - 0.5) * 0.3);
				player.field_70133_I = true;
				msg(player, "§7A shiver.");
			}

			case 48 -> {
				// Фейковый отказ в доступе + неудача
				msg(player, "§c[SCP-988] §fAccess denied. Attempt logged.");
				player.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 200, 0));
			}

			case 49 -> {
				// Слепота + замедление
				player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 30, 0));
				player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 30, 1));
				msg(player, "§8...");
			}
			}

			// Звук активации
			world.func_184133_a(null, pos,
					net.minecraft.init.SoundEvents.field_187654_U,
					net.minecraft.util.SoundCategory.BLOCKS, 1.0f,
					0.55f + world.field_73012_v.nextFloat() * 0.3f);
		}

		private void msg(EntityPlayer player, String text) {
			// Messages carry § formatting codes, which Minecraft renders as colours; the second
			// argument is always true for every message sent here.
			player.func_146105_b(new TextComponentString(text), true);
		}

		private void trySpawn096(World world, BlockPos pos, EntityPlayer player) {
			net.minecraft.entity.Entity entity = null;
			try {
				// The 096 entity class is looked up by name at run time, so this file compiles and
				// runs whether or not that class is present.
				Class<?> clazz = Class.forName(
						"net.mcreator.scpprojectanomalous.entity.EntitySCP096$EntityCustom");
				// Needs a public constructor that takes only a World; any Throwable on the way
				// (missing class, no such constructor, constructor failure, failed cast) leads to
				// an EntityEnderman instead.
				entity = (net.minecraft.entity.Entity) clazz.getConstructor(World.class).newInstance(world);
			} catch (Throwable t) {
				// 096 не найден — ставим эндермена как заглушка
				entity = new EntityEnderman(world);
			}
			if (entity != null) {
				// Whichever entity was created is placed at the block's x-z centre and the block's
				// own Y, then spawned, followed by the same message in both cases.
				entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(),
						pos.func_177952_p() + 0.5);
				world.func_72838_d(entity);
				msg(player, "§cYou shouldn't have looked.");
			}
		}

		private void shuffleHotbar(EntityPlayer player) {
			Random random = player.field_70170_p.field_73012_v;
			// Inventory slots 0 to 8 are walked in order, and each is swapped with a random slot
			// in the same range; when j equals i that step leaves the slot as it was.
			for (int i = 0; i < 9; i++) {
				int j = random.nextInt(9);
				net.minecraft.item.ItemStack slotA = player.field_71071_by.func_70301_a(i);
				net.minecraft.item.ItemStack slotB = player.field_71071_by.func_70301_a(j);
				player.field_71071_by.func_70299_a(i, slotB);
				player.field_71071_by.func_70299_a(j, slotA);
			}
		}

		private void shuffleArmor(EntityPlayer player) {
			Random random = player.field_70170_p.field_73012_v;
			net.minecraft.item.ItemStack[] armor = new net.minecraft.item.ItemStack[4];
			for (int i = 0; i < 4; i++) {
				// All four stacks are copied into a local array first, so the swaps below change
				// only the array and the inventory list is changed only by the final writes.
				armor[i] = player.field_71071_by.field_70460_b.get(i).func_77946_l();
			}
			for (int i = 0; i < 4; i++) {
				int j = random.nextInt(4);
				net.minecraft.item.ItemStack tmp = armor[i];
				armor[i] = armor[j];
				armor[j] = tmp;
			}
			for (int i = 0; i < 4; i++) {
				// Writes the four shuffled copies back to the same indices; a stack may end up in
				// a slot that does not match its kind.
				player.field_71071_by.field_70460_b.set(i, armor[i]);
			}
		}
	}
}
