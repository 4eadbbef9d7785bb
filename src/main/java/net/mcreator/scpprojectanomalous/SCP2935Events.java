package net.mcreator.scpprojectanomalous;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * SCP-2935 events.
 *
 *   • Any block placed or broken in the Overworld within 64 blocks of a player
 *     is replicated in the SCP-2935 dimension at the same XYZ.
 *   • No mobs can spawn in the SCP-2935 dimension.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP2935Events extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Dimension ID of the SCP-2935 dimension.
	 */
	public static final int DIM_ID = 5;

	public SCP2935Events(ElementsScpProjectAnomalousMod instance) {
		super(instance, 172);
	}

	@Override
	public void initElements() {
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg,
			IChunkProvider cp) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

	@Override
	public void registerModels(ModelRegistryEvent event) {
	}

	/**
	 * Blocks ALL natural mob spawning in the SCP-2935 dimension.
	 */
	@SubscribeEvent
	public void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {

		// DENY stops natural spawn checks in that dimension.
		if (event.getWorld().field_73011_w.getDimension() == DIM_ID)
			event.setResult(Event.Result.DENY);
	}

	/**
	 * Cancels all special spawns in the SCP-2935 dimension.
	 */
	@SubscribeEvent
	public void onSpecialSpawn(LivingSpawnEvent.SpecialSpawn event) {

		// Cancelling also stops spawns that are not natural in that dimension.
		if (event.getWorld().field_73011_w.getDimension() == DIM_ID)
			event.setCanceled(true);
	}

	/**
	 * When a block is placed in the Overworld within range of any player,
	 * replicate it at the same position in the SCP-2935 dimension.
	 */
	@SubscribeEvent
	public void onBlockPlace(BlockEvent.PlaceEvent event) {
		if (event.getWorld().field_72995_K)
			return;
		// Only dimension 0 is copied. Changes made inside DIM_ID are never mirrored back.
		if (event.getWorld().field_73011_w.getDimension() != 0)
			return;

		World overworld = event.getWorld();
		BlockPos pos = event.getPos();
		IBlockState state = event.getState();

		// Range check — only replicate if within 64 blocks of at least one player
		boolean nearPlayer = false;
		for (EntityPlayer player : overworld.field_73010_i) {
			// 4096 is 64 × 64, the 64-block range squared. With no players in the overworld,
			// nothing is copied.
			if (player.func_174818_b(pos) < 4096.0) {
				nearPlayer = true;
				break;
			}
		}
		if (!nearPlayer)
			return;

		WorldServer dimWorld = overworld.func_73046_m().func_71218_a(DIM_ID);
		// If no world is returned for DIM_ID, the change is dropped and is not retried later.
		if (dimWorld == null)
			return;
		// Flag 2 sends the change to clients without the neighbour-update bit (1), so the copy
		// does not cause block updates around it.
		dimWorld.func_180501_a(pos, state, 2);
	}

	/**
	 * When a block is broken in the Overworld within range of any player,
	 * replicate the breakage (set to air) at the same position in the SCP-2935 dimension.
	 */
	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
		if (event.getWorld().field_72995_K)
			return;
		if (event.getWorld().field_73011_w.getDimension() != 0)
			return;

		World overworld = event.getWorld();
		BlockPos pos = event.getPos();

		boolean nearPlayer = false;
		for (EntityPlayer player : overworld.field_73010_i) {
			if (player.func_174818_b(pos) < 4096.0) {
				nearPlayer = true;
				break;
			}
		}
		if (!nearPlayer)
			return;

		WorldServer dimWorld = overworld.func_73046_m().func_71218_a(DIM_ID);
		if (dimWorld == null)
			return;
		// A break is always mirrored as air, whatever block was there before.
		dimWorld.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
	}

	/**
	 * Chunk population hook for the SCP-2935 dimension; currently does nothing.
	 */
	@SubscribeEvent
	public void onChunkPopulate(PopulateChunkEvent.Post event) {
		if (event.getWorld().field_73011_w.getDimension() != DIM_ID)
			return;
	}
}
