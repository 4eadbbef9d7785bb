package net.mcreator.scpprojectanomalous.world;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.SCP2935Events;
import net.mcreator.scpprojectanomalous.item.ItemSCP2935;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The SCP-2935 dimension: a dead copy of the overworld, same generator and seed, so the same terrain
 * at the same coordinates. SCP2935Events mirrors block changes into it and stops every spawn there.
 * It is reached through the portal that the igniter ItemSCP2935 lights; the portal leads back the same way.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class WorldSCP2935 extends ElementsScpProjectAnomalousMod.ModElement {

	// Fixed: SCP2935Events hard-codes this ID, so it is not moved to a free one.
	public static final int DIMID = SCP2935Events.DIM_ID;
	public static DimensionType dtype;
	public static BlockCustomPortal portal;

	public WorldSCP2935(ElementsScpProjectAnomalousMod instance) {
		super(instance, 202);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> portal = new BlockCustomPortal());
		elements.items.add(() -> new ItemSCP2935().func_77655_b("scp_2935").setRegistryName("scp_2935"));
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		dtype = DimensionType.register("scp_2935", "_scp_2935", DIMID, WorldProviderMod.class, false);
		DimensionManager.registerDimension(DIMID, dtype);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(ItemSCP2935.block, 0, new ModelResourceLocation("scp_project_anomalous:scp_2935", "inventory"));
	}

	// The overworld's provider under this dimension's type: the same terrain as the overworld.
	public static class WorldProviderMod extends WorldProviderSurface {
		@Override
		public DimensionType func_186058_p() {
			return dtype;
		}
	}

	/** Keeps the position (the dimension mirrors the overworld) and lights a portal there for the way back. */
	public static class TeleporterDimensionMod extends Teleporter {

		public TeleporterDimensionMod(WorldServer worldIn) {
			super(worldIn);
		}

		@Override
		public boolean func_180620_b(Entity entity, float rotationYaw) {
			return this.field_85192_a.func_180495_p(new BlockPos(entity)).func_177230_c() == portal;
		}

		@Override
		public boolean func_85188_a(Entity entity) {
			BlockPos pos = new BlockPos(entity);
			if (this.field_85192_a.func_175623_d(pos))
				portal.portalSpawn(this.field_85192_a, pos);
			return true;
		}
	}

	public static class BlockCustomPortal extends Block {

		public BlockCustomPortal() {
			super(Material.field_151567_E);
			func_149663_c("scp_2935_portal");
			setRegistryName("scp_2935_portal");
			func_149711_c(-1F);
		}

		public void portalSpawn(World worldIn, BlockPos pos) {
			worldIn.func_180501_a(pos, this.func_176223_P(), 2);
		}

		// No collision box, so players walk into the portal.
		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, net.minecraft.world.IBlockAccess worldIn, BlockPos pos) {
			return field_185506_k;
		}

		@Override
		public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
			if (!world.field_72995_K && !entity.func_184218_aH() && entity instanceof EntityPlayerMP) {
				EntityPlayerMP player = (EntityPlayerMP) entity;
				// The cooldown keeps a player who arrives in the portal on the other side from going straight back.
				if (player.field_71088_bW > 0) {
					player.field_71088_bW = 10;
				} else {
					player.field_71088_bW = 10;
					int target = player.field_71093_bK == DIMID ? 0 : DIMID;
					WorldServer targetWorld = player.func_184102_h().func_71218_a(target);
					player.func_184102_h().func_184103_al().transferPlayerToDimension(player, target, new TeleporterDimensionMod(targetWorld));
				}
			}
		}
	}
}
