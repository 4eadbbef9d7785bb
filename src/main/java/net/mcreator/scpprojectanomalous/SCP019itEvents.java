package net.mcreator.scpprojectanomalous;

import java.util.List;

import net.mcreator.scpprojectanomalous.block.BlockSCP019IT;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * SCP-019it — marine-life killer with a neurotoxin.
 *
 *   - Neurotoxin: players in water near an SCP-019it block are slowed, nauseated, blinded and weakened.
 *   - Marine life near an SCP-019it block is killed.
 *   - Chain reaction: breaking an SCP-019it block releases a strong neurotoxin burst at nearby ones.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP019itEvents extends ElementsScpProjectAnomalousMod.ModElement {

	private static int tickCounter = 0;

	public SCP019itEvents(ElementsScpProjectAnomalousMod instance) {
		super(instance, 289);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}

	// ----------------------------------------------------- neurotoxin spread

	@SubscribeEvent
	public void onServerTick(net.minecraftforge.fml.common.gameevent.TickEvent.ServerTickEvent event) {
		if (event.phase != net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END)
			return;
		// The counter advances once per server tick, so the work below runs every 20 ticks, about
		// once a second. The count is shared by all worlds.
		if (++tickCounter % 20 != 0)
			return; // every second
		net.minecraft.server.MinecraftServer srv = net.minecraftforge.fml.common.FMLCommonHandler.instance().getMinecraftServerInstance();
		if (srv == null)
			return;
		for (net.minecraft.world.World world : srv.field_71305_c) {
			if (world == null || world.field_72995_K)
				continue;
			for (EntityPlayer player : world.field_73010_i) {
				if (player == null || player.func_184812_l_() || player.func_175149_v())
					continue;
				BlockPos center = player.func_180425_c();
				// scan a small radius for SCP-019it blocks
				int radius = 12;
				// Worked example: each player scans 25 x 9 x 25 = 5625 positions per run.
				for (int dx = -radius; dx <= radius; dx++) {
					for (int dy = -4; dy <= 4; dy++) {
						for (int dz = -radius; dz <= radius; dz++) {
							BlockPos p = center.func_177982_a(dx, dy, dz);
							if (world.func_180495_p(p).func_177230_c() != BlockSCP019IT.block)
								continue;
							// neurotoxin: only while the player is in water within 6 blocks of the block
							double distSq = player.func_70092_e(p.func_177958_n() + 0.5, p.func_177956_o() + 0.3, p.func_177952_p() + 0.5);
							// The distance is measured to a point 0.3 above the block's base
							// centre. 36 is 6 squared. Several blocks in range each reapply the
							// effects.
							if (distSq < 36 && player.func_70090_H()) {
								applyNeurotoxin(player, false);
								if (world.field_73012_v.nextInt(3) == 0)
									((net.minecraft.world.WorldServer) world).func_175739_a(EnumParticleTypes.CLOUD,
											p.func_177958_n() + 0.5 + (world.field_73012_v.nextDouble() - 0.5) * 0.4,
											p.func_177956_o() + 0.4,
											p.func_177952_p() + 0.5 + (world.field_73012_v.nextDouble() - 0.5) * 0.4,
											0, 0, 0.04, 0, 1.0, new int[0]);
							}
							// Marine-life kill aura — destroys fish/sea life within 8 blocks of the block.
							killMarineLife(world, p, 8);
						}
					}
				}
			}
		}
	}

	// ----------------------------------------------------- chain reaction (called when a block is broken)

	/** Trigger a chain reaction at the given position — every nearby SCP-019it block releases a neurotoxin burst. */
	public static void triggerChainReaction(net.minecraft.world.World world, BlockPos origin, int radius) {
		if (world.field_72995_K)
			return;
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dy = -3; dy <= 3; dy++) {
				for (int dz = -radius; dz <= radius; dz++) {
					BlockPos p = origin.func_177982_a(dx, dy, dz);
					if (world.func_180495_p(p).func_177230_c() == BlockSCP019IT.block) {
						// apply the strong neurotoxin to nearby players in water or within 10 blocks,
						// then emit a cloud burst
						AxisAlignedBB area = new AxisAlignedBB(p).func_186662_g(10.0);
						List<EntityPlayer> players = world.func_72872_a(EntityPlayer.class, area);
						for (EntityPlayer pl : players) {
							if (!pl.func_184812_l_() && !pl.func_175149_v()) {
								// A player in the 10-block box is dosed if they are in water or
								// within 10 blocks of the block (100 = 10 squared).
								if (pl.func_70090_H() || pl.func_174818_b(p) < 100)
									applyNeurotoxin(pl, true);
							}
						}
						for (int i = 0; i < 18 && world instanceof net.minecraft.world.WorldServer; i++)
							((net.minecraft.world.WorldServer) world).func_175739_a(EnumParticleTypes.CLOUD,
									p.func_177958_n() + 0.5 + (world.field_73012_v.nextDouble() - 0.5) * 1.4,
									p.func_177956_o() + 0.3 + world.field_73012_v.nextDouble() * 0.8,
									p.func_177952_p() + 0.5 + (world.field_73012_v.nextDouble() - 0.5) * 1.4,
									0, (world.field_73012_v.nextDouble() - 0.5) * 0.05, 0.04 + world.field_73012_v.nextDouble() * 0.04,
									(world.field_73012_v.nextDouble() - 0.5) * 0.05, 1.0, new int[0]);
					}
				}
			}
		}
	}

	public static void applyNeurotoxin(EntityPlayer player, boolean strong) {
		// The effects are reapplied every second with at least 80 ticks left, so they never lapse
		// while exposure continues. Strong doses last 160 ticks, give Slowness IV instead of III,
		// Blindness II for 80 ticks and 2 extra damage.
		int duration = strong ? 160 : 80;
		int ampSlow = strong ? 3 : 2;
		player.func_70690_d(new net.minecraft.potion.PotionEffect(net.minecraft.init.MobEffects.field_76421_d, duration, ampSlow, false, true)); // Slowness
		player.func_70690_d(new net.minecraft.potion.PotionEffect(net.minecraft.init.MobEffects.field_76431_k, duration, 0, false, true)); // Nausea
		player.func_70690_d(new net.minecraft.potion.PotionEffect(net.minecraft.init.MobEffects.field_76440_q, duration / 2, strong ? 1 : 0, false, true)); // Blindness
		// Helplessness simulated as Weakness II
		player.func_70690_d(new net.minecraft.potion.PotionEffect(net.minecraft.init.MobEffects.field_76437_t, duration, 1, false, true)); // Weakness
		if (strong)
			player.func_70097_a(net.minecraft.util.DamageSource.field_76376_m, 2.0f);
	}

	private static void killMarineLife(net.minecraft.world.World world, BlockPos center, int radius) {
		AxisAlignedBB area = new AxisAlignedBB(center).func_186662_g(radius);
		List<Entity> list = world.func_72872_a(Entity.class, area);
		for (Entity e : list) {
			if (e instanceof EntityPlayer)
				continue;
			if (!(e instanceof EntityLivingBase))
				continue;
			EntityLivingBase living = (EntityLivingBase) e;
			// Detect marine life by type + class name heuristics.
			String name = living.getClass().getSimpleName().toLowerCase();
			// Any living entity whose simple class name contains one of these substrings counts as
			// marine life, in addition to the two type checks.
			boolean marine = living instanceof net.minecraft.entity.passive.EntitySquid || living instanceof net.minecraft.entity.passive.EntityWaterMob
					|| name.contains("fish") || name.contains("dolphin") || name.contains("cod") || name.contains("salmon")
					|| name.contains("tropical") || name.contains("squid");
			if (marine && living.func_70089_S()) {
				living.func_70097_a(net.minecraft.util.DamageSource.field_76376_m, 50.0f);
				// Health is forced to zero when the 50 damage did not kill, for example when the
				// damage was blocked.
				if (living.func_70089_S())
					living.func_70606_j(0);
			}
		}
	}

	@SubscribeEvent
	public void onBlockBreak(net.minecraftforge.event.world.BlockEvent.BreakEvent event) {
		if (event.getWorld().field_72995_K)
			return;
		if (event.getState().func_177230_c() == BlockSCP019IT.block) {
			// The break event fires before the block is removed, so the broken block is still
			// found and bursts too. A radius of 16 scans 33 x 7 x 33 positions.
			triggerChainReaction(event.getWorld(), event.getPos(), 16);
		}
	}
}
