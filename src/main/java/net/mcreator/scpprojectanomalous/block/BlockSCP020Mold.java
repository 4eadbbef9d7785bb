/*
 * Registers a vine-based mold block that is invisible to normal rendering, drops nothing unless
 * broken with Items.field_151097_aZ, and spreads by itself. A server world-tick handler picks a
 * random player every fifth tick, probes up to six random cells near them, and when one holds mold
 * grows a single new mold cell sideways along the same supporting surface. A client handler draws
 * the mold's faces as textured quads, but only while the player's head item matches "night_vision"
 * or "night vision goggles". A GUI handler tints the whole screen with the same texture while the
 * player has PotionSCP020Infection. The tick handler casts the registered block to BlockCustom to
 * reach getPropertyForFacing, so the registry entry must stay a BlockCustom.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.potion.PotionSCP020Infection;
import net.minecraft.block.Block;
import net.minecraft.block.BlockVine;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockSCP020Mold extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * The item supplier in initElements dereferences this only when it is invoked, so that
	 * supplier depends on the block having been registered first; before that the field is null
	 * and getRegistryName would throw.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_020_mold")
	public static final BlockVine block = null;

	public BlockSCP020Mold(ElementsScpProjectAnomalousMod instance) {
		super(instance, 98);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the block and its ItemBlock are only built when elements
		// consumes them, not when this element is constructed.
		elements.blocks.add(() -> (Block) new BlockCustom().setRegistryName("scp_020_mold"));
		elements.items.add(() -> (Item) new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 gets an inventory model, and it reuses the block's registry path.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("scp_project_anomalous:scp_020_mold", "inventory"));
	}
	/**
	 * Extends BlockVine to keep the vine's five side flags (UP, NORTH, SOUTH, EAST, WEST); the
	 * spread handler and the night-vision renderer both read these flags to decide where mold
	 * sits.
	 */
	public static class BlockCustom extends BlockVine {
		public BlockCustom() {
			func_149663_c("scp_020_mold");
			func_149672_a(SoundType.field_185850_c);
			func_149711_c(0.2f);
			func_149713_g(0);
			// Untuk Creative Tab
			func_149647_a(TabSCPAnomalousScpsTab.tab);
		}

		/**
		 * The vine shape is kept so the block can be aimed at and broken.
		 */
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			return super.func_185496_a(state, source, pos);
		}

		/**
		 * Both corners are pos, giving a zero-volume box at the block's minimum corner.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
			// Kotak seleksi berukuran 0
			return new AxisAlignedBB(pos, pos);
		}

		// Pertumbuhan vine bawaan dimatikan; penyebaran diatur oleh event di bawah
		@Override
		public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		}

		// Tanpa kotak tabrakan: entitas maupun Pemain tidak menabraknya
		@Override
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			return field_185506_k;
		}

		// Mold tidak bisa dipanjat seperti tangga
		@Override
		public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
			return false;
		}

		// Blok mold yang sudah ada boleh ditimpa agar sisi baru bisa ditambahkan
		@Override
		public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) {
			// Returning true for a cell that already holds this mold lets a placement into it go
			// ahead; func_180642_a below then merges the new side into the existing state instead
			// of replacing it.
			if (worldIn.func_180495_p(pos).func_177230_c() == this)
				return true;
			return super.func_176200_f(worldIn, pos);
		}

		@Override
		public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
			// Kosongkan agar Vanilla tidak terus mencoba melepaskan diri
		}
		/**
		 * DOWN falls to the default and yields null because the vine has no bottom flag; both
		 * callers here check for null before using the result.
		 */
		public PropertyBool getPropertyForFacing(EnumFacing facing) {
			switch (facing) {
				case UP :
					return field_176277_a;
				case NORTH :
					return field_176273_b;
				case SOUTH :
					return field_176279_N;
				case EAST :
					return field_176278_M;
				case WEST :
					return field_176280_O;
				default :
					return null;
			}
		}

		/**
		 * In an existing mold cell the opposite of the clicked face picks the flag. For example,
		 * facing NORTH gives SOUTH, so the SOUTH flag turns on and every flag already set stays
		 * set. Facing UP gives DOWN, which has no flag, so it falls through to the inherited
		 * placement, as does any cell without mold.
		 */
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
				int meta, EntityLivingBase placer) {
			IBlockState currentState = worldIn.func_180495_p(pos);
			if (currentState.func_177230_c() == this) {
				// Tambahkan sisi yang menempel pada permukaan yang diklik pemain
				PropertyBool property = getPropertyForFacing(facing.func_176734_d());
				if (property != null) {
					return currentState.func_177226_a(property, true);
				}
			}
			// Fallback standar bawaan Minecraft
			return super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer);
		}

		@Override
		public EnumBlockRenderType func_149645_b(IBlockState state) {
			// Nothing is drawn by the normal block renderer; the mold only becomes visible through
			// the quads built in onRenderWorldLast.
			return EnumBlockRenderType.INVISIBLE;
		}
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		// Agar tidak mengeluarkan item saat dipecahkan dengan tangan
		@Override
		public Item func_180660_a(IBlockState state, Random rand, int fortune) {
			return Items.field_190931_a;
		}

		@Override
		public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos,
				IBlockState state, TileEntity te, ItemStack stack) {
			// One mold item is spawned only when field_72995_K is false and the held item is
			// Items.field_151097_aZ. Every other break takes the inherited path, whose drop comes
			// from func_180660_a above.
			if (!worldIn.field_72995_K && stack.func_77973_b() == Items.field_151097_aZ) {
				// Jika memakai gunting, keluar item scp_020_mold
				func_180635_a(worldIn, pos, new ItemStack(BlockSCP020Mold.block, 1));
			} else {
				// Jika dipukul biasa, hancur tanpa ninggalin drop
				super.func_180657_a(worldIn, player, pos, state, te, stack);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
			// Posisi acak di dalam kubus blok
			double px = pos.func_177958_n() + rand.nextFloat();
			double py = pos.func_177956_o() + rand.nextFloat();
			double pz = pos.func_177952_p() + rand.nextFloat();
			// Each call spawns one TOWN_AURA particle at a random point inside the block's unit
			// cube, with arguments 0, 0.01, 0.
			worldIn.func_175688_a(EnumParticleTypes.TOWN_AURA, px, py, pz, 0.0D, 0.01D, 0.0D);
			// Sesekali memancarkan partikel sihir
			if (rand.nextInt(5) == 0) {
				// This runs when nextInt(5) returns 0, about one call in five, reusing the same
				// random point with arguments 0.1, 0.3, 0.1.
				worldIn.func_175688_a(EnumParticleTypes.SPELL_MOB_AMBIENT, px, py, pz, 0.1D, 0.3D, 0.1D);
			}
		}

	}
	// ==========================================================
	// --- 1. SERVER-SIDE EVENT: PENYEBARAN SPORA MANDIRI ---
	// ==========================================================
	@Mod.EventBusSubscriber(modid = "scp_project_anomalous")
	public static class ServerAndClientEvents {
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			// Filtering to the START phase and to a WorldServer with field_72995_K false keeps the
			// spread logic to one pass per tick per server world.
			if (event.phase != TickEvent.Phase.START || event.world.field_72995_K || !(event.world instanceof WorldServer)) {
				return;
			}
			WorldServer world = (WorldServer) event.world;
			// Spreading is attempted only when the func_82737_E counter is a multiple of 5 and the
			// player list is non-empty; the emptiness check also keeps nextInt below from
			// receiving 0.
			if (world.func_82737_E() % 5 == 0 && !world.field_73010_i.isEmpty()) {
				Random rand = world.field_73012_v;
				EntityPlayer randomPlayer = world.field_73010_i.get(rand.nextInt(world.field_73010_i.size()));
				if (randomPlayer != null) {
					int range = 12;
					BlockPos pPos = new BlockPos(randomPlayer);
					// Probe 6 titik acak di sekitar pemain
					for (int i = 0; i < 6; i++) {
						// nextInt(24) - 12 gives x and z in -12..11, and nextInt(6) - 3 gives y in
						// -3..2, so the box reaches one block less on the positive side. For
						// example, raw draws 0, 5, 23 give offsets -12, +2, +11.
						BlockPos checkPos = pPos.func_177982_a(rand.nextInt(range * 2) - range, rand.nextInt(6) - 3, rand.nextInt(range * 2) - range);
						IBlockState state = world.func_180495_p(checkPos);
						if (state.func_177230_c() == BlockSCP020Mold.block) {
							// The flags set on the found mold become the candidate supporting
							// walls for the new cell.
							List<EnumFacing> activeFacings = new ArrayList<>();
							if (state.func_177229_b(BlockVine.field_176273_b))
								activeFacings.add(EnumFacing.NORTH);
							if (state.func_177229_b(BlockVine.field_176279_N))
								activeFacings.add(EnumFacing.SOUTH);
							if (state.func_177229_b(BlockVine.field_176278_M))
								activeFacings.add(EnumFacing.EAST);
							if (state.func_177229_b(BlockVine.field_176280_O))
								activeFacings.add(EnumFacing.WEST);
							if (state.func_177229_b(BlockVine.field_176277_a))
								activeFacings.add(EnumFacing.UP);
							// A mold cell with no flags set offers no wall, so it is skipped and
							// the next probe runs.
							if (!activeFacings.isEmpty()) {
								EnumFacing wallFacing = activeFacings.get(rand.nextInt(activeFacings.size()));
								EnumFacing[] spreadDirections = EnumFacing.values();
								EnumFacing moveDir = spreadDirections[rand.nextInt(spreadDirections.length)];
								// Moves toward or away from the chosen wall are rejected, so
								// growth slides along the wall's plane and four of the six
								// direction draws can proceed. For example, wall NORTH with move
								// EAST targets the cell to the east and needs a solid face on the
								// block north of that cell.
								if (moveDir != wallFacing && moveDir != wallFacing.func_176734_d()) {
									BlockPos targetAirPos = checkPos.func_177972_a(moveDir);
									BlockPos targetWallPos = targetAirPos.func_177972_a(wallFacing);
									// The target cell must pass func_175667_e and func_175623_d,
									// and the block behind it must report a solid side facing back
									// toward the target, so the new mold always has something to
									// cling to.
									if (world.func_175667_e(targetAirPos) && world.func_175623_d(targetAirPos) && world.isSideSolid(targetWallPos, wallFacing.func_176734_d(), false)) {
										IBlockState adjacentWallState = world.func_180495_p(targetWallPos);
										// Another mold block or Blocks.field_150357_h is never
										// used as the wall for new growth.
										if (adjacentWallState.func_177230_c() != BlockSCP020Mold.block && adjacentWallState.func_177230_c() != Blocks.field_150357_h) {
											PropertyBool prop = ((BlockCustom) BlockSCP020Mold.block).getPropertyForFacing(wallFacing);
											if (prop != null) {
												// Only the chosen wall flag is set to true on top of
												// the default state, using flag 2. The return right
												// after limits growth to at most one new cell per
												// attempt.
												world.func_180501_a(targetAirPos, BlockSCP020Mold.block.func_176223_P().func_177226_a(prop, true), 2);
												return;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// ==========================================================
		// --- 2. CLIENT-SIDE EVENT: RENDERING MOLD ---
		// ==========================================================
		@SideOnly(Side.CLIENT)
		@SubscribeEvent
		public static void onRenderWorldLast(RenderWorldLastEvent event) {
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayer player = mc.field_71439_g;
			// There is no player before a world is joined, and the render pass is skipped then.
			if (player == null)
				return;
			// Deteksi alat pelindung Night Vision Goggles di slot kepala
			ItemStack headSlot = player.func_184582_a(EntityEquipmentSlot.HEAD);
			// The registry name and the string from func_82833_r are both lowercased before
			// matching, so either check can pass alone. An empty head slot short-circuits on
			// func_190926_b first, so neither name is read from it.
			boolean hasGoggles = !headSlot.func_190926_b() && (headSlot.func_77973_b().getRegistryName().toString().toLowerCase().contains("night_vision")
					|| headSlot.func_82833_r().toLowerCase().contains("night vision goggles"));
			if (hasGoggles) {
				WorldClient world = mc.field_71441_e;
				float partialTicks = event.getPartialTicks();
				// Pelacakan posisi visual pemain
				double pX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
				double pY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
				double pZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
				int radius = 16;
				BlockPos origin = new BlockPos(player);
				// The GL state changes from here are undone after the loops by the four calls
				// following them, so later rendering is not left blended or unlit.
				mc.field_71446_o.func_110577_a(new ResourceLocation("scp_project_anomalous:textures/blocks/SCP020_vine_texture.png"));
				GlStateManager.func_179094_E();
				// PENTING: Translasi ke titik nol koordinat global agar mengikuti gerak kepala
				GlStateManager.func_179137_b(-pX, -pY, -pZ);
				GlStateManager.func_179147_l();
				GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
				GlStateManager.func_179140_f();
				GlStateManager.func_179129_p();
				Tessellator tessellator = Tessellator.func_178181_a();
				BufferBuilder buffer = tessellator.func_178180_c();
				// Scans a 33×33×33 cube (16 blocks each way, 35,937 cells) every frame, reading
				// each block state; only mold cells emit vertices.
				for (int x = -radius; x <= radius; x++) {
					for (int y = -radius; y <= radius; y++) {
						for (int z = -radius; z <= radius; z++) {
							BlockPos targetPos = origin.func_177982_a(x, y, z);
							IBlockState state = world.func_180495_p(targetPos);
							if (state.func_177230_c() != BlockSCP020Mold.block)
								continue;
							double bx = targetPos.func_177958_n();
							double by = targetPos.func_177956_o();
							double bz = targetPos.func_177952_p();
							// Each mold cell opens its own batch in mode 7 with format
							// field_181709_i and draws it at once, so a cell with no flags and no
							// floor still opens and draws an empty batch.
							buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
							// 1. Sisi NORTH
							if (state.func_177229_b(BlockVine.field_176273_b)) {
								// Each face is inset 0.015 from its edge (0.985 on the far edges),
								// and its four corners are listed top-left, top-right,
								// bottom-right, bottom-left in white at full alpha. South, east
								// and west reverse U relative to north.
								buffer.func_181662_b(bx, by + 1.0D, bz + 0.015D).func_187315_a(0.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 1.0D, by + 1.0D, bz + 0.015D).func_187315_a(1.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 1.0D, by, bz + 0.015D).func_187315_a(1.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx, by, bz + 0.015D).func_187315_a(0.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
							}
							// 2. Sisi SOUTH
							if (state.func_177229_b(BlockVine.field_176279_N)) {
								buffer.func_181662_b(bx, by + 1.0D, bz + 0.985D).func_187315_a(1.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 1.0D, by + 1.0D, bz + 0.985D).func_187315_a(0.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 1.0D, by, bz + 0.985D).func_187315_a(0.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx, by, bz + 0.985D).func_187315_a(1.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
							}
							// 3. Sisi EAST
							if (state.func_177229_b(BlockVine.field_176278_M)) {
								buffer.func_181662_b(bx + 0.985D, by + 1.0D, bz).func_187315_a(1.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 0.985D, by + 1.0D, bz + 1.0D).func_187315_a(0.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 0.985D, by, bz + 1.0D).func_187315_a(0.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 0.985D, by, bz).func_187315_a(1.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
							}
							// 4. Sisi WEST
							if (state.func_177229_b(BlockVine.field_176280_O)) {
								buffer.func_181662_b(bx + 0.015D, by + 1.0D, bz + 1.0D).func_187315_a(1.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 0.015D, by + 1.0D, bz).func_187315_a(0.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 0.015D, by, bz).func_187315_a(0.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 0.015D, by, bz + 1.0D).func_187315_a(1.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
							}
							// 5. Sisi UP (Plafon)
							if (state.func_177229_b(BlockVine.field_176277_a)) {
								buffer.func_181662_b(bx, by + 0.985D, bz).func_187315_a(0.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 1.0D, by + 0.985D, bz).func_187315_a(1.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 1.0D, by + 0.985D, bz + 1.0D).func_187315_a(1.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx, by + 0.985D, bz + 1.0D).func_187315_a(0.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
							}
							// 6. Sisi Bawah (Tanah)
							boolean hasFloor = world.isSideSolid(targetPos.func_177977_b(), EnumFacing.UP, false);
							if (hasFloor) {
								buffer.func_181662_b(bx, by + 0.015D, bz).func_187315_a(0.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 1.0D, by + 0.015D, bz).func_187315_a(1.0D, 0.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx + 1.0D, by + 0.015D, bz + 1.0D).func_187315_a(1.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
								buffer.func_181662_b(bx, by + 0.015D, bz + 1.0D).func_187315_a(0.0D, 1.0D).func_181669_b(255, 255, 255, 255).func_181675_d();
							}
							// --- PENTING: Eksekusi pengiriman data ke GPU seketika di blok ini ---
							tessellator.func_78381_a();
						}
					}
				}
				// Bersihkan dan kembalikan status OpenGL ke bawaan Vanilla
				GlStateManager.func_179089_o();
				GlStateManager.func_179145_e();
				GlStateManager.func_179084_k();
				GlStateManager.func_179121_F();
			}
		}
		// Overlay layar saat pemain terinfeksi SCP-020
		@SideOnly(Side.CLIENT)
		@SubscribeEvent
		public static void onRenderGui(RenderGameOverlayEvent.Post event) {
			// Acting only on the ALL element draws the tint once per overlay pass rather than once
			// per HUD element.
			if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) {
				return;
			}
			Minecraft mc = Minecraft.func_71410_x();
			// The potion is checked for null because it is a registry-filled static that can be
			// unset.
			if (mc.field_71439_g != null && PotionSCP020Infection.potion != null
					&& mc.field_71439_g.func_70644_a(PotionSCP020Infection.potion)) {
				ScaledResolution res = event.getResolution();
				GlStateManager.func_179094_E();
				GlStateManager.func_179147_l();
				GlStateManager.func_179097_i();
				GlStateManager.func_179132_a(false);
				// Depth testing and depth writes are disabled first so the full-screen quad lies
				// over everything; both are turned back on afterwards.
				GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
				// Alpha 0.35 agar menutupi pandangan layaknya bubuk kimia
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.35F);
				mc.func_110434_K().func_110577_a(new ResourceLocation("scp_project_anomalous:textures/blocks/SCP020_vine_texture.png"));
				Tessellator tessellator = Tessellator.func_178181_a();
				BufferBuilder buffer = tessellator.func_178180_c();
				// One quad spans the scaled screen from (0,0) to (func_78326_a, func_78328_b) with
				// the whole texture stretched over it. No per-vertex colour is given, so the 0.35
				// alpha colour set above applies.
				buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
				buffer.func_181662_b(0, res.func_78328_b(), 0).func_187315_a(0.0D, 1.0D).func_181675_d();
				buffer.func_181662_b(res.func_78326_a(), res.func_78328_b(), 0).func_187315_a(1.0D, 1.0D).func_181675_d();
				buffer.func_181662_b(res.func_78326_a(), 0, 0).func_187315_a(1.0D, 0.0D).func_181675_d();
				buffer.func_181662_b(0, 0, 0).func_187315_a(0.0D, 0.0D).func_181675_d();
				tessellator.func_78381_a();
				// Bersihkan dan kembalikan sistem render gameplay ke mode Vanilla normal
				GlStateManager.func_179132_a(true);
				GlStateManager.func_179126_j();
				// Colour is reset to opaque white so the 0.35 alpha does not carry into later GUI
				// drawing.
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				GlStateManager.func_179084_k();
				GlStateManager.func_179121_F();
			}
		}
	}
}
