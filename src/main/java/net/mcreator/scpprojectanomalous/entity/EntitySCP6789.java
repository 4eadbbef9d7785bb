/*
 * Registers a mob whose block position, while it exists on the logical side where the world flag
 * field_72995_K is false, is kept as an entry in the shared ACTIVE_ZONES list, and two event
 * handlers read that list. A player breaking blocks near any entry adds to a per-player count that
 * survives only while breaks are at most 100 ticks of world time apart. The twelfth such break
 * calls func_70097_a on the player with 1000f and a message, then clears the count. Animal spawn
 * checks near an entry are forced to ALLOW 65% of the time. Each entity also retries growth on
 * growable blocks around itself every 40 ticks.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP6789 extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Numeric id passed to the entity registration below.
	 */
	public static final int ENTITYID = 123;
	public static final int ENTITYID_RANGED = 124;

	// GLOBAL активные зоны SCP-6789
	public static final List<BlockPos> ACTIVE_ZONES = Collections.synchronizedList(new ArrayList<>());

	/**
	 * Per-player count of in-zone breaks in the current run of breaks, paired with griefTimer,
	 * which holds the world time of that player's last counted break.
	 */
	private static final Map<UUID, Integer> griefCounter = new HashMap<>();
	private static final Map<UUID, Long> griefTimer = new HashMap<>();

	public EntitySCP6789(ElementsScpProjectAnomalousMod instance) {
		super(instance, 168);
	}

	@Override
	public void initElements() {
		// Registers the entity with tracking range 64 and an update interval of 3; the id pair
		// uses ENTITYID.
		elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create()
				.entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_6789"), ENTITYID)
				.name("scp_6789")
				.tracker(64, 3, true)
				.egg(-16724992, -10027162)
				.build());
	}

	@Override
	public void preInit(net.minecraftforge.fml.common.event.FMLPreInitializationEvent event) {
		// Registering this instance is what lets onBlockBreak and onAnimalSpawn receive events;
		// without it neither handler runs.
		MinecraftForge.EVENT_BUS.register(this);

		// Renderer classes are registered only on the client side.
		if (event.getSide() == net.minecraftforge.fml.relauncher.Side.CLIENT) {
			net.minecraftforge.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(
					EntityCustom.class,
					renderManager -> new net.minecraft.client.renderer.entity.RenderBiped<EntityCustom>(
							renderManager,
							new net.minecraft.client.model.ModelBiped(),
							0.5f) {

						@Override
						protected net.minecraft.util.ResourceLocation func_110775_a(EntityCustom entity) {
							return new net.minecraft.util.ResourceLocation("scp_project_anomalous:textures/scp_3456_glow.png");
						}
					});
		}
	}

	// ====================== АНТИ-ГРИФ (ограничение по времени) ======================
	@net.minecraftforge.fml.common.eventhandler.SubscribeEvent
	public void onBlockBreak(net.minecraftforge.event.world.BlockEvent.BreakEvent event) {
		EntityPlayer player = event.getPlayer();
		// Counting happens only when a player is present and the world flag field_72995_K is
		// false.
		if (player == null || player.field_70170_p.field_72995_K) return;

		net.minecraft.util.math.BlockPos pos = event.getPos();
		boolean inZone = false;

		synchronized (ACTIVE_ZONES) {
			for (net.minecraft.util.math.BlockPos zone : ACTIVE_ZONES) {
				// Box test around each entry, 10 blocks on the first two compared axes and 8 on
				// the third; with an entry at (0,64,0), a break at (10,72,-10) passes and one at
				// (11,64,0) fails.
				if (Math.abs(zone.func_177958_n() - pos.func_177958_n()) <= 10 &&
						Math.abs(zone.func_177952_p() - pos.func_177952_p()) <= 10 &&
						Math.abs(zone.func_177956_o() - pos.func_177956_o()) <= 8) {
					inZone = true;
					break;
				}
			}
		}

		if (!inZone) return;

		UUID id = player.func_110124_au();
		long now = player.field_70170_p.func_82737_E();

		// Resets when the gap since the previous counted break exceeds 100: last at 1000 and now
		// 1101 resets, now 1100 keeps counting. Breaks 90 ticks apart therefore keep accumulating
		// indefinitely.
		if (!griefTimer.containsKey(id) || now - griefTimer.get(id) > 100) { // 5 секунд
			griefCounter.put(id, 0);
		}

		int count = griefCounter.getOrDefault(id, 0) + 1;
		griefCounter.put(id, count);
		griefTimer.put(id, now);

		// 12 блоков — наказание
		if (count >= 12) {
			player.func_70097_a(net.minecraft.util.DamageSource.field_76376_m, 1000f);
			player.func_146105_b(new net.minecraft.util.text.TextComponentString("why?"), true);
			// Reset so the next in-zone break starts a fresh count at 1.
			griefCounter.put(id, 0);
		}
	}

	// ====================== ПОВЫШЕННЫЙ СПАВН ЖИВОТНЫХ в зоне ======================
	@net.minecraftforge.fml.common.eventhandler.SubscribeEvent
	public void onAnimalSpawn(net.minecraftforge.event.entity.living.LivingSpawnEvent.CheckSpawn event) {
		if (event.getWorld().field_72995_K) return;

		EntityLivingBase entity = event.getEntityLiving();
		if (!(entity instanceof EntityAnimal)) return;

		BlockPos pos = new BlockPos(event.getX(), event.getY(), event.getZ());

		boolean inZone = false;
		synchronized (ACTIVE_ZONES) {
			for (BlockPos zone : ACTIVE_ZONES) {
				// Only two axes are compared here, so height is ignored, unlike in onBlockBreak.
				if (Math.abs(zone.func_177958_n() - pos.func_177958_n()) <= 10 &&
						Math.abs(zone.func_177952_p() - pos.func_177952_p()) <= 10) {
					inZone = true;
					break;
				}
			}
		}

		// When the roll fails or the position is outside every zone, the event result is left
		// unchanged.
		if (inZone && event.getWorld().field_73012_v.nextFloat() < 0.65f) {
			event.setResult(net.minecraftforge.fml.common.eventhandler.Event.Result.ALLOW);
		}
	}

	// ====================== КЛАСС СУЩНОСТИ ======================
	public static class EntityCustom extends EntityMob {

		/**
		 * Ticks since the last growth pass; runs from 0 to 39.
		 */
		private int cropTickCounter = 0;
		/**
		 * The list entry this entity added on its last tick, or null before its first tick.
		 */
		private BlockPos zonePos = null;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
			this.func_184224_h(true);
		}

		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.6));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
		}

		// ====================== ТИКИ СУЩНОСТИ ======================
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			if (field_70170_p.field_72995_K) return;

			BlockPos myPos = this.func_180425_c();

			// УПРАВЛЕНИЕ ЗОНОЙ
			synchronized (ACTIVE_ZONES) {
				// A moved entity drops its old entry first, so each live entity keeps at most one
				// entry of its own.
				if (zonePos != null && !zonePos.equals(myPos)) {
					ACTIVE_ZONES.remove(zonePos);
				}
				// BlockPos compares by coordinates, so a standing entity adds its position once.
				// Moving to a new block replaces its previous entry.
				if (!ACTIVE_ZONES.contains(myPos)) {
					ACTIVE_ZONES.add(myPos);
				}
				zonePos = myPos;
			}

			// УСКОРЕНИЕ РОСТА РАСТЕНИЙ (каждые 40 тиков = 2 секунды)
			cropTickCounter++;
			// Every 40th tick resets the counter and runs a growth pass.
			if (cropTickCounter >= 40) {
				cropTickCounter = 0;
				accelerateCrops(myPos);
			}
		}

		/**
		 * Scans a 21 by 7 by 21 box, 3087 positions, around center on each call.
		 */
		private void accelerateCrops(BlockPos center) {
			for (int x = -10; x <= 10; x++) {
				for (int z = -10; z <= 10; z++) {
					for (int y = -3; y <= 3; y++) {
						BlockPos pos = center.func_177982_a(x, y, z);
						IBlockState state = field_70170_p.func_180495_p(pos);
						Block block = state.func_177230_c();

						if (block instanceof IGrowable) {
							IGrowable growable = (IGrowable) block;
							// Each eligible block advances with probability 0.4 per pass, only
							// after func_176473_a returns true.
							if (growable.func_176473_a(field_70170_p, pos, state, false) && field_70170_p.field_73012_v.nextFloat() < 0.4f) {
								growable.func_176474_b(field_70170_p, field_70170_p.field_73012_v, pos, state);
							}
						}
					}
				}
			}
		}

		@Override
		public void func_70106_y() {
			// Both the current position and zonePos are removed, since the entity may have moved
			// after its last tick updated the list.
			super.func_70106_y();
			synchronized (ACTIVE_ZONES) {
				ACTIVE_ZONES.remove(this.func_180425_c());
				if (zonePos != null) {
					ACTIVE_ZONES.remove(zonePos);
				}
			}
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			return false; // полностью неуязвим
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0);
		}
	}
}
