/*
 * Lets a potion effect steer a player on the server. Every 30 ticks, an affected player is pushed
 * toward the nearest Big Charlie mob to feed it, or else toward the nearest farm animal to attack
 * it. hasControl looks the effect up in the registry by name on each call. Feeding takes one food
 * item from the inventory, drops it at the mob and raises the mob's growth by 0.01, capped at 1.0.
 */
package net.mcreator.scpprojectanomalous;

import java.util.List;

import net.mcreator.scpprojectanomalous.entity.EntitySCP4158;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BigCharlieControlEvents extends ElementsScpProjectAnomalousMod.ModElement {
	public BigCharlieControlEvents(ElementsScpProjectAnomalousMod instance) {
		super(instance, 264);
	}

	public void initElements() {}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// onPlayerTick and onAnimalDeath receive no events without this registration.
		MinecraftForge.EVENT_BUS.register(this);
	}

	// Resolve the registered potion instance by its registry name
	private static Potion getControlPotion() {
		return Potion.func_180142_b("scp_project_anomalous:big_charlie_control");
	}

	public static boolean hasControl(EntityPlayer player) {
		Potion p = getControlPotion();
		// Returns false when the effect is not registered, so the handlers do nothing instead of
		// failing.
		return p != null && player.func_70644_a(p);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) return;

		EntityPlayer player = event.player;
		World world = player.field_70170_p;
		// Motion and damage are applied only when the world's field_72995_K flag is false.
		if (world.field_72995_K) return;

		if (!hasControl(player)) return;
		// Players for whom func_184812_l_ or func_175149_v returns true are left alone.
		if (player.func_184812_l_() || player.func_175149_v()) return;

		// Acts only when the player's tick counter is a multiple of 30, e.g. 0, 30, 60, so each
		// push is a single impulse.
		if ((player.field_70173_aa % 30) != 0) return;

		// Target nearest valid prey (animals) or nearest Big Charlie for feeding first if player has food
		EntityAnimal target = findNearestPrey(world, player, 12.0D);
		// The Charlie search reaches 48 blocks, four times the prey range, and is checked first.
		EntitySCP4158.EntityCustom charlie = findNearestCharlie(world, player, 48.0D);

		// If near Charlie and has food, give it to the mob to increase growth
		if (charlie != null && hasAnyFood(player)) {
			double dist = player.func_70032_d(charlie);
			// Beyond 3.5 blocks the player is pushed 0.12 along the horizontal unit vector. A
			// Charlie 3 blocks along +x and 4 along +z gives len 5, adding 0.072 to x motion and
			// 0.096 to z motion.
			if (dist > 3.5D) {
				double dx = charlie.field_70165_t - player.field_70165_t;
				double dz = charlie.field_70161_v - player.field_70161_v;
				double len = Math.sqrt(dx * dx + dz * dz);
				// The length check avoids dividing by near zero when the target is almost straight
				// above or below.
				if (len > 0.1D) {
					player.field_70159_w += (dx / len) * 0.12D;
					player.field_70179_y += (dz / len) * 0.12D;
					player.field_70133_I = true;
				}
			} else {
				dropOneFoodNear(player, charlie);
			}
			// Returning here means a player carrying food never attacks prey while any Charlie is
			// within 48 blocks.
			return;
		}

		if (target != null) {
			// Prey beyond 2.2 blocks is approached at 0.15 per trigger. Within that distance it
			// takes 4 damage credited to the player, at most once per 30 ticks.
			double dist = player.func_70032_d(target);
			if (dist > 2.2D) {
				// Move towards the target
				double dx = target.field_70165_t - player.field_70165_t;
				double dz = target.field_70161_v - player.field_70161_v;
				double len = Math.sqrt(dx * dx + dz * dz);
				if (len > 0.1D) {
					player.field_70159_w += (dx / len) * 0.15D;
					player.field_70179_y += (dz / len) * 0.15D;
					player.field_70133_I = true;
				}
			} else {
				// Attack the target
				target.func_70097_a(DamageSource.func_76365_a(player), 4.0F);
				player.func_184609_a(EnumHand.MAIN_HAND);
			}
		}
	}

	@SubscribeEvent
	public void onAnimalDeath(LivingDeathEvent event) {
		if (event.getEntityLiving().field_70170_p.field_72995_K) return;
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
		if (!hasControl(player)) return;
	}

	/**
	 * Counts only chickens, cows, pigs and sheep that pass func_70089_S. The box is the player's
	 * bounds grown by range, and the distance test then keeps only animals strictly within range.
	 */
	private static EntityAnimal findNearestPrey(World world, EntityPlayer player, double range) {
		List<EntityAnimal> list = world.func_175647_a(EntityAnimal.class, player.func_174813_aQ().func_186662_g(range),
			a -> a.func_70089_S() && (a instanceof EntityChicken || a instanceof EntityCow || a instanceof EntityPig || a instanceof EntitySheep));
		EntityAnimal nearest = null;
		double best = range;
		for (EntityAnimal a : list) {
			double d = player.func_70032_d(a);
			if (d < best) { best = d; nearest = a; }
		}
		return nearest;
	}

	/**
	 * Same nearest-within-range scan as findNearestPrey, without an aliveness filter.
	 */
	private static EntitySCP4158.EntityCustom findNearestCharlie(World world, EntityPlayer player, double range) {
		List<EntitySCP4158.EntityCustom> list = world.func_72872_a(EntitySCP4158.EntityCustom.class, player.func_174813_aQ().func_186662_g(range));
		EntitySCP4158.EntityCustom nearest = null;
		double best = range;
		for (EntitySCP4158.EntityCustom c : list) {
			double d = player.func_70032_d(c);
			if (d < best) { best = d; nearest = c; }
		}
		return nearest;
	}

	private static boolean hasAnyFood(EntityPlayer player) {
		// Checks every slot index below func_70302_i_ in order.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack s = player.field_71071_by.func_70301_a(i);
			if (!s.func_190926_b() && s.func_77973_b() instanceof ItemFood) return true;
		}
		return false;
	}

	private static void dropOneFoodNear(EntityPlayer player, EntitySCP4158.EntityCustom charlie) {
		// Find first food stack and feed it
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack s = player.field_71071_by.func_70301_a(i);
			if (!s.func_190926_b() && s.func_77973_b() instanceof ItemFood) {
        // Splitting takes one item off the stack in place; if that leaves the stack empty, the
        // slot is set to the empty stack.
        ItemStack one = s.func_77979_a(1);
        if (s.func_190916_E() <= 0) player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
        // Drop the single item near Charlie
        EntityItem ei = new EntityItem(player.field_70170_p, charlie.field_70165_t, charlie.field_70163_u + 0.5D, charlie.field_70161_v, one);
				ei.func_174867_a(20);
				player.field_70170_p.func_72838_d(ei);
				// Grow slightly
				charlie.setGrowth(Math.min(1.0f, charlie.getGrowth() + 0.01f));
				// Only the first food stack found is used, so one item is fed per 30-tick trigger.
				break;
			}
		}
	}
}
