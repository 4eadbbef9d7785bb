/*
 * Holds living entities in place inside area-effect clouds whose entity data has the SCP170Glue
 * flag, and hurts them when they break free. Players are checked every server tick and other
 * living entities every 10 world ticks. Both paths share WAS_GLUED, keyed by UUID, which records
 * whether the entity was stuck at the previous check. A glued entity has its motion zeroed and
 * short effects reapplied. Going from glued to free triggers applyTearDamage once.
 */
package net.mcreator.scpprojectanomalous;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP170GlueEvents extends ElementsScpProjectAnomalousMod.ModElement {
	
	public SCP170GlueEvents(ElementsScpProjectAnomalousMod instance) {
		super(instance, 211);
	}
	
	@Override
	public void init(FMLInitializationEvent event) {
		// The tick handlers only receive events after this registration in init.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		EntityPlayer player = event.player;
		if (player.field_70170_p.field_72995_K) return;
		// Creative and spectator players drop their state, so leaving those modes never counts as
		// tearing free.
		if (player.field_71075_bZ.field_75098_d || player.func_175149_v()) {
			WAS_GLUED.remove(player.func_110124_au());
			return;
		}

		boolean now = isInsideSCP170Glue(player);
		Boolean was = WAS_GLUED.get(player.func_110124_au());

		if (now) {
			stick(player);
			WAS_GLUED.put(player.func_110124_au(), true);
		} else {
			// Damage applies only on the true-to-false change. Players are then stored as false,
			// while mobs are removed from the map.
			if (was != null && was) applyTearDamage(player);
			WAS_GLUED.put(player.func_110124_au(), false);
		}
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;
		if (event.world.field_72995_K) return;
		// Mobs are checked only every 10 ticks. The 40-tick effects in stick therefore outlast the
		// gap between checks.
		if (event.world.func_82737_E() % 10 != 0) return;

		World world = event.world;
		for (Entity e : world.field_72996_f) {
			if (!(e instanceof EntityLivingBase)) continue;
			if (e instanceof EntityPlayer) continue;

			EntityLivingBase living = (EntityLivingBase) e;
			UUID id = living.func_110124_au();

			boolean now = isInsideSCP170Glue(living);
			Boolean was = WAS_GLUED.get(id);

			if (now) {
				stick(living);
				WAS_GLUED.put(id, true);
			} else {
				if (was != null && was) applyTearDamage(living);
				WAS_GLUED.remove(id);
			}
		}
	}

	private static void applyTearDamage(EntityLivingBase e) {
		final float dmg = 10.0f;
		float hp = e.func_110143_aJ();
		// The tear never kills. With 6 health, 6 - 10 falls below 1, so actual is 5 and the entity
		// is left at 1. With 20 health the full 10 applies, and at 1 health or less nothing
		// happens.
		if (hp <= 1.0f) return;

		// Never drop the entity below 1 health
		float after = hp - dmg;
		float actual = (after < 1.0f) ? (hp - 1.0f) : dmg;
		if (actual > 0.0f) {
			// The damage source bypasses armor, so the 10 points are not reduced.
			e.func_70097_a(new DamageSource("scp170_tear").func_76348_h(), actual);
			e.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 40, 0, false, true));
			e.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0, false, false));
		}
	}

	private static final Map<UUID, Boolean> WAS_GLUED = new HashMap<>();

	private static boolean isInsideSCP170Glue(Entity entity) {
		// The grown box only gathers nearby clouds. The real test is horizontal distance within
		// the cloud's current radius plus a vertical gap under 2.5.
		AxisAlignedBB box = entity.func_174813_aQ().func_186662_g(0.15D);
		List<EntityAreaEffectCloud> clouds = entity.field_70170_p.func_72872_a(EntityAreaEffectCloud.class, box);
		for (EntityAreaEffectCloud c : clouds) {
			NBTTagCompound tag = c.getEntityData();
			if (!tag.func_74767_n("SCP170Glue")) continue;

			double dx = entity.field_70165_t - c.field_70165_t;
			double dz = entity.field_70161_v - c.field_70161_v;
			double dy = entity.field_70163_u - c.field_70163_u;
			float r = c.func_184490_j();

			if (dx * dx + dz * dz <= r * r && Math.abs(dy) < 2.5D) {
				return true;
			}
		}
		return false;
	}

	private static void stick(EntityLivingBase e) {
		// Zeroed velocity, the changed-velocity flag and a cleared fall distance pin the entity in
		// place and spare it fall damage when it is released.
		e.field_70159_w = 0.0D;
		e.field_70181_x = 0.0D;
		e.field_70179_y = 0.0D;
		e.field_70133_I = true;
		e.field_70143_R = 0.0F;
		// Each check refreshes these effects for 40 ticks, so they lapse soon after the entity
		// leaves the glue.
		e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 10, false, false));
		e.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 40, 4, false, false));
		e.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 40, 128, false, false));
		tryAdd(e, "scp_project_anomalous:hesitation");
		tryAdd(e, "scp_project_anomalous:apraxia");
		tryAdd(e, "scp_project_anomalous:panic_attack");
	}

	private static void tryAdd(EntityLivingBase e, String id) {
		// The custom effects are looked up by registry name, and a missing one is silently
		// skipped.
		Potion p = (Potion) Potion.field_188414_b.func_82594_a(new ResourceLocation(id));
		if (p != null) e.func_70690_d(new PotionEffect(p, 40, 0, false, true));
	}
}
