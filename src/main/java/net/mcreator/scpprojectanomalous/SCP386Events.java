package net.mcreator.scpprojectanomalous;

import net.mcreator.scpprojectanomalous.block.BlockSCP386;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * SCP-386 events.
 *
 * A player within ~3.5 blocks of an SCP-386 block is hurt for 2 damage
 * once per second.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP386Events extends ElementsScpProjectAnomalousMod.ModElement {

	/** Max range in blocks at which SCP-386 deals periodic damage. */
	public static final double RANGE = 3.5;

	/** Damage dealt once per second. */
	public static final float DAMAGE = 2.0F;

	public SCP386Events(ElementsScpProjectAnomalousMod instance) {
		super(instance, 285);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		EntityPlayer player = event.player;
		World world = player.field_70170_p;
		if (world.field_72995_K)
			return;

		// Apply damage only once per second (every 20 game ticks)
		if (player.field_70173_aa % 20 != 0)
			return;

		// Scan a cube around the player large enough to contain RANGE radius
		BlockPos origin = new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		// r = ceil(3.5) = 4, so the scan covers 9 × 4 × 9 = 324 positions at most.
		int r = (int) Math.ceil(RANGE);
		boolean near = false;
		outer: for (int dx = -r; dx <= r; dx++) {
			// Only the band from one block below the feet to two above is scanned, so blocks
			// further up or down are missed even when they are within RANGE.
			for (int dy = -1; dy <= 2; dy++) {
				for (int dz = -r; dz <= r; dz++) {
					BlockPos p = origin.func_177982_a(dx, dy, dz);
					// The distance is measured to a point near the bottom-centre of each block and
					// compared with RANGE² = 12.25.
					if (player.func_70092_e(p.func_177958_n() + 0.5, p.func_177956_o() + 0.4, p.func_177952_p() + 0.5) > RANGE * RANGE)
						continue;
					Block b = world.func_180495_p(p).func_177230_c();
					if (b == BlockSCP386.block || (BlockSCP386.block != null && b == BlockSCP386.block)) {
						near = true;
						break outer;
					}
					// Any BlockCustomFlower instance also counts as SCP-386.
					if (b instanceof BlockSCP386.BlockCustomFlower) {
						near = true;
						break outer;
					}
				}
			}
		}

		if (near) {
			// The damage is applied at most once per scan, however many SCP-386 blocks are near.
			player.func_70097_a(DamageSource.field_76376_m, DAMAGE);
			player.field_70172_ad = 0; // clear invulnerability frames after the hit
		}

	}
}
