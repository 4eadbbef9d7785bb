/*
 * Defines a translucent, very blast-resistant block backed by a nine-slot chest-like tile entity,
 * which registers under its own id in init. When the block is ticked on the server, it draws
 * EntityItems within the surrounding box toward its centre. Items that come close enough go into
 * the tile entity's first slot that accepts them. A player's interaction call throws nearby living
 * entities outward. An explosion that destroys the block sets off a stronger explosion at its
 * centre. Contents are saved to NBT, synced to clients through the same write and read pair,
 * dropped when the block is removed, and reported to comparators.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockSCP2925 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Filled by registration, and read by the item supplier in initElements.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_2925")
	public static final Block block = null;

	public BlockSCP2925(ElementsScpProjectAnomalousMod instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("scp_2925"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// This string is the id under which saved tile entities are matched back to
		// TileEntityCustom, so renaming it detaches the inventories of existing placed blocks.
		GameRegistry.registerTileEntity(BlockSCP2925.TileEntityCustom.class,
				"scp_project_anomalous:tileentityscp_2925");
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("scp_project_anomalous:scp_2925", "inventory"));
	}

	/**
	 * Creates a TileEntityCustom for each placed block. The tick, removal, event and comparator
	 * methods look that tile entity up again from the world at pos and skip their work when it is
	 * missing or of another type.
	 */
	public static class BlockCustom extends Block implements ITileEntityProvider {
		public BlockCustom() {
			super(Material.field_151592_s);
			func_149663_c("scp_2925");
			func_149672_a(SoundType.field_185853_f);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(2F);
			this.func_149752_b(6000000.0F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabSCPAnomalousScpsTab.tab);
			func_149675_a(true);
		}

		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.TRANSLUCENT;
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public TileEntity func_149915_a(World worldIn, int meta) {
			return new TileEntityCustom();
		}

		/**
		 * Forwards a block event's id and param to the tile entity at pos, and reports false when
		 * there is none there.
		 */
		@Override
		public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) {
			super.func_189539_a(state, worldIn, pos, id, param);
			TileEntity tileentity = worldIn.func_175625_s(pos);
			return tileentity == null ? false : tileentity.func_145842_c(id, param);
		}

		@Override
		public EnumBlockRenderType func_149645_b(IBlockState state) {
			return EnumBlockRenderType.MODEL;
		}

		/**
		 * The tile entity is fetched and its stacks dropped before func_175713_t and the super
		 * call run, so the contents are still reachable when they are spilled at pos.
		 */
		@Override
		public void func_180663_b(World world, BlockPos pos, IBlockState state) {
			TileEntity tileentity = world.func_175625_s(pos);
			if (tileentity instanceof TileEntityCustom) {
				InventoryHelper.func_180175_a(world, pos, (TileEntityCustom) tileentity);
			}
			world.func_175713_t(pos);
			super.func_180663_b(world, pos, state);
		}

		/**
		 * Server-only: plays a sound, shows a particle burst, and then pushes every
		 * EntityLivingBase in entityBox horizontally away from the block's centre column, with a
		 * fixed 0.4 added to field_70181_x.
		 */
		@Override
		public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
			super.func_180649_a(world, pos, player);
			if (!world.field_72995_K && world instanceof WorldServer) {
				WorldServer serverWorld = (WorldServer) world;
				world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
						SoundEvents.field_187565_bO, SoundCategory.BLOCKS, 2.0F, 0.3F);
				serverWorld.func_175739_a(EnumParticleTypes.CRIT_MAGIC, pos.func_177958_n() + 0.5,
						pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, 20, 0.4, 0.4, 0.4, 0.1);
				AxisAlignedBB entityBox = new AxisAlignedBB(pos).func_186662_g(6.0);
				List<EntityLivingBase> targets = world.func_72872_a(EntityLivingBase.class, entityBox);

				for (EntityLivingBase target : targets) {
					// The offset is measured only on x and z from the block centre, so height has
					// no effect on the push direction. For example, dx 3 and dz 4 give dist 5, so
					// field_70159_w gains 0.9 and field_70179_y gains 1.2, and every target gets
					// the same 1.5 horizontal strength whatever its distance.
					double dx = target.field_70165_t - (pos.func_177958_n() + 0.5);
					double dz = target.field_70161_v - (pos.func_177952_p() + 0.5);
					double dist = Math.sqrt(dx * dx + dz * dz);
					// The guard keeps the division away from a near-zero dist. An entity standing
					// within 0.1 of the centre column gets no push at all, not even the upward
					// 0.4.
					if (dist > 0.1) {
						target.field_70159_w += (dx / dist) * 1.5;
						target.field_70179_y += (dz / dist) * 1.5;
						target.field_70181_x += 0.4;
						target.field_70133_I = true;
					}
				}
			}
		}

		/**
		 * Runs after the super call, and only on the server. It creates a second explosion of
		 * strength 7.0 at the block centre and plays a sound there.
		 */
		@Override
		public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
			super.func_180652_a(world, pos, explosion);
			if (!world.field_72995_K) {
				world.func_72876_a(null, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5,
						pos.func_177952_p() + 0.5, 7.0F, true);
				world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
						SoundEvents.field_187526_aP, SoundCategory.BLOCKS, 3.0F, 0.5F);
			}
		}

		/**
		 * Does its work only on the server, and only while a TileEntityCustom sits at pos. Each
		 * live EntityItem in pullZone is pulled toward the centre, then offered to the inventory
		 * once it is close enough.
		 */
		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
			super.func_180650_b(world, pos, state, rand);
			if (!world.field_72995_K && world instanceof WorldServer) {
				WorldServer serverWorld = (WorldServer) world;
				AxisAlignedBB pullZone = new AxisAlignedBB(pos).func_186662_g(5.0);
				List<EntityItem> items = world.func_72872_a(EntityItem.class, pullZone);

				TileEntity tileentity = world.func_175625_s(pos);
				if (tileentity instanceof TileEntityCustom) {
					BlockSCP2925.TileEntityCustom te = (BlockSCP2925.TileEntityCustom) tileentity;
					for (EntityItem item : items) {
						// Entities already removed earlier in this same loop, or otherwise not
						// alive, are skipped so they are neither moved nor inserted twice.
						if (item == null || !item.func_70089_S())
							continue;
						// The pull is proportional to the offset rather than normalised. An item 4
						// blocks away on x gains 1.0 on field_70159_w, while one 0.4 away gains
						// only 0.1, so the pull weakens as items get near.
						double dx = (pos.func_177958_n() + 0.5) - item.field_70165_t;
						double dy = (pos.func_177956_o() + 0.5) - item.field_70163_u;
						double dz = (pos.func_177952_p() + 0.5) - item.field_70161_v;
						item.field_70159_w += dx * 0.25;
						item.field_70181_x += dy * 0.25;
						item.field_70179_y += dz * 0.25;
						item.field_70133_I = true;

						// Insertion is tried only when func_70092_e, measured to the block centre,
						// returns less than 1.44.
						if (item.func_70092_e(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5,
								pos.func_177952_p() + 0.5) < 1.44) {
							net.minecraft.item.ItemStack stack = item.func_92059_d();
							boolean inserted = false;
							// Slots are scanned in index order, and the first one that accepts
							// wins. An empty slot takes a copy of the whole stack. An occupied
							// slot takes it only if both matching checks pass and the combined
							// count fits within the smaller of 64 and that stack's func_77976_d.
							// Stacks are never split, so 60 plus 10 is 70 and that slot is
							// skipped. An empty slot earlier in the order is used before a
							// matching slot later on.
							for (int i = 0; i < te.func_70302_i_(); i++) {
								net.minecraft.item.ItemStack slotStack = te.func_70301_a(i);
								if (slotStack.func_190926_b()) {
									te.func_70299_a(i, stack.func_77946_l());
									inserted = true;
									break;
								} else if (slotStack.func_77969_a(stack)
										&& net.minecraft.item.ItemStack.func_77970_a(slotStack, stack)
										&& slotStack.func_190916_E() + stack.func_190916_E() <= Math
												.min(te.func_70297_j_(), slotStack.func_77976_d())) {
									slotStack.func_190917_f(stack.func_190916_E());
									inserted = true;
									break;
								}
							}
							// When nothing accepted the stack, the item stays in the world
							// untouched and is pulled and offered again on the next tick.
							if (inserted) {
								item.func_70106_y();
								world.func_184148_a(null, pos.func_177958_n(), pos.func_177956_o(),
										pos.func_177952_p(), SoundEvents.field_187567_bP, SoundCategory.BLOCKS,
										1.0F, 1.5F);
								serverWorld.func_175739_a(EnumParticleTypes.FIREWORKS_SPARK,
										pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5,
										pos.func_177952_p() + 0.5, 15, 0.2, 0.2, 0.2, 0.05);
								te.func_70296_d();
							}
						}
					}
				}
			}
		}

		@Override
		public boolean func_149740_M(IBlockState state) {
			return true;
		}

		@Override
		public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
			// Derives the comparator signal from the nine slots through Container.func_94526_b,
			// and gives 0 when the tile entity at pos is missing or of another type.
			TileEntity tileentity = worldIn.func_175625_s(pos);
			return tileentity instanceof BlockSCP2925.TileEntityCustom
					? Container.func_94526_b((BlockSCP2925.TileEntityCustom) tileentity)
					: 0;
		}
	}

	/**
	 * Holds a fixed nine-slot inventory. The size in func_70302_i_, the list length here and the
	 * 64 returned by func_70297_j_ must stay consistent, because the block's insertion loop and
	 * func_145839_a both rely on them.
	 */
	public static class TileEntityCustom extends TileEntityLockableLoot {
		/**
		 * Always exactly 9 entries, each starting as the empty stack. Indexed access in
		 * func_70301_a assumes the slot is between 0 and 8.
		 */
		private NonNullList<net.minecraft.item.ItemStack> stacks = NonNullList.<net.minecraft.item.ItemStack>func_191197_a(9,
				net.minecraft.item.ItemStack.field_190927_a);

		@Override
		public int func_70302_i_() {
			return 9;
		}

		/**
		 * Reports true only when all nine slots hold the empty stack.
		 */
		@Override
		public boolean func_191420_l() {
			for (net.minecraft.item.ItemStack itemstack : this.stacks) {
				if (!itemstack.func_190926_b()) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Accepts any stack in any slot, so neither automation nor the pull-in loop filters what
		 * goes in.
		 */
		@Override
		public boolean func_94041_b(int index, net.minecraft.item.ItemStack stack) {
			return true;
		}

		@Override
		public net.minecraft.item.ItemStack func_70301_a(int slot) {
			return this.stacks.get(slot);
		}

		@Override
		public String func_70005_c_() {
			return "container.scp_2925";
		}

		@Override
		public void func_145839_a(NBTTagCompound compound) {
			super.func_145839_a(compound);
			// The list is rebuilt before loading, so slots missing from the compound end up empty
			// instead of keeping their old contents.
			this.stacks = NonNullList.<net.minecraft.item.ItemStack>func_191197_a(this.func_70302_i_(),
					net.minecraft.item.ItemStack.field_190927_a);
			// When func_184283_b returns true, the stacks are not read from the compound and stay
			// empty. func_189515_b applies the matching rule with func_184282_c.
			if (!this.func_184283_b(compound)) {
				ItemStackHelper.func_191283_b(compound, this.stacks);
			}
		}

		@Override
		public NBTTagCompound func_189515_b(NBTTagCompound compound) {
			super.func_189515_b(compound);
			if (!this.func_184282_c(compound)) {
				ItemStackHelper.func_191282_a(compound, this.stacks);
			}
			return compound;
		}

		@Override
		public net.minecraft.network.play.server.SPacketUpdateTileEntity func_189518_D_() {
			// Both the update packet and the update tag carry the full output of func_189515_b, so
			// clients receive the complete inventory.
			return new net.minecraft.network.play.server.SPacketUpdateTileEntity(this.field_174879_c, 0,
					this.func_189517_E_());
		}

		@Override
		public NBTTagCompound func_189517_E_() {
			return this.func_189515_b(new NBTTagCompound());
		}

		/**
		 * The packet handler and the tag handler both pass the received compound to func_145839_a,
		 * so the client's copy goes through the same read path as a saved world.
		 */
		@Override
		public void onDataPacket(NetworkManager net, net.minecraft.network.play.server.SPacketUpdateTileEntity pkt) {
			this.func_145839_a(pkt.func_148857_g());
		}

		@Override
		public void handleUpdateTag(NBTTagCompound tag) {
			this.func_145839_a(tag);
		}

		@Override
		public int func_70297_j_() {
			return 64;
		}

		@Override
		public String func_174875_k() {
			return "scp_project_anomalous:scp_2925";
		}

		@Override
		public net.minecraft.inventory.Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
			// Calls func_184281_d for the opening player before building a standard ContainerChest
			// over these nine slots.
			this.func_184281_d(playerIn);
			return new ContainerChest(playerInventory, this, playerIn);
		}

		@Override
		protected NonNullList<net.minecraft.item.ItemStack> func_190576_q() {
			return this.stacks;
		}
	}
}
