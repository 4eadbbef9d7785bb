/*
 * Runs the disguise timer and restores a player once it ends. On the end phase of each player
 * tick, onPlayerTick looks up the player's data from SCP034Capability and, while it is active,
 * either ends it when the value of func_82737_E reaches the stored end time or re-applies the
 * stored stats and effects. endDisguise undoes those effects, resets the record to its defaults
 * and, on the server, pushes the reset record to the player and to those tracking them through
 * SCP034Packet.
 */
package net.mcreator.scpprojectanomalous;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP034Events extends ElementsScpProjectAnomalousMod.ModElement {
    public SCP034Events(ElementsScpProjectAnomalousMod instance) {
        super(instance, 164);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Handles each tick once, in the end phase; the start phase is skipped.
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer player = event.player;
        World world = player.field_70170_p;
        SCP034Capability.ISCP034Data data = SCP034Capability.get(player);
        if (data == null || !data.isActive()) return;

        // Expiry is checked first so an expired record is reset in that same tick and no stats are
        // reapplied.
        if (world.func_82737_E() >= data.getEndTime()) {
            endDisguise(player);
            return;
        }

        // Example: end time 1000 and current value 600 leave 400, above 280, so field_70172_ad is
        // set to 40; at 800 only 200 remain and the field is left alone for the last 280 ticks.
        long timeLeft = data.getEndTime() - world.func_82737_E();
        if (timeLeft > 280L) player.field_70172_ad = 40;

        // Stats are written every tick, so anything else that changes these attributes is
        // overwritten for as long as the record is active.
        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(data.getMaxHealth());
        // Attribute field_111264_e can be absent on the player, so it is checked before use;
        // field_111267_a is used without a check.
        if (player.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(data.getAttackDamage());
        }
        player.func_82142_c(true);
        // The effect lasts 40 ticks with amplifier 0 and neither the ambient nor the particle
        // flag; re-adding it every tick keeps it from running out while the record is active.
        player.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 40, 0, false, false));
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onHurt(LivingHurtEvent event) {
    }

    public static void endDisguise(EntityPlayer player) {
        SCP034Capability.ISCP034Data data = SCP034Capability.get(player);
        // Missing or inactive data means there is nothing to undo, so repeated calls change
        // nothing.
        if (data == null || !data.isActive()) return;

        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
        if (player.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
        }
        // After the maximum returns to 20, the value read from func_110143_aJ is capped at 20 and
        // written back through func_70606_j; 35 becomes 20 and 12 stays 12.
        player.func_70606_j(Math.min(player.func_110143_aJ(), 20f));
        player.func_82142_c(false);
        player.func_184589_d(MobEffects.field_76441_p);

        // These values match the defaults of SCP034Capability.Implementation, so a reset record
        // looks like a fresh one.
        data.setActive(false);
        data.setEndTime(0);
        data.setEntityKey("");
        data.setMaxHealth(20f);
        data.setAttackDamage(1.0);
        data.setWidth(0.6f);
        data.setHeight(1.8f);
        data.setEyeHeight(1.62f);

        // Only the server side sends; a client-side call resets its local copy without any packet.
        if (player instanceof EntityPlayerMP) {
            SCP034Packet.sendToPlayer((EntityPlayerMP) player, data);
            SCP034Packet.sendToAllTracking(player, data);
        }
    }


}
