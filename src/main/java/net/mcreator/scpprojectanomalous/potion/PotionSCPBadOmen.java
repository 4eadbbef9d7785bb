/*
 * Defines a harmful effect that, every 100 ticks on the server, refreshes two vanilla debuffs on
 * its holder. For players it may also spawn a zombie, skeleton or enderman near them. initElements
 * queues the potion for registration, and Forge later injects it into the holder field.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionSCPBadOmen extends ElementsScpProjectAnomalousMod.ModElement {

   /**
    * Forge sets this holder once the potion with this id is registered; it stays null before that.
    */
   @GameRegistry.ObjectHolder("scp_project_anomalous:scp_bad_omen")
   public static final Potion potion = null;

   public PotionSCPBadOmen(ElementsScpProjectAnomalousMod instance) {
      super(instance, 245);
   }

   @Override
   public void initElements() {
      this.elements.potions.add(PotionCustom::new);
   }

   public static class PotionCustom extends Potion {
      private final ResourceLocation potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/scp_bad_omen.png");

      public PotionCustom() {
         super(true, -8638930);
         this.setRegistryName("scp_bad_omen");
         this.func_76390_b("effect.scp_bad_omen");
      }

      public boolean func_76403_b() {
         return false;
      }

      public boolean shouldRenderInvText(PotionEffect e) { return true; }

      public boolean shouldRenderHUD(PotionEffect e) { return true; }

      @SideOnly(Side.CLIENT)
      public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
         // The icon is drawn only while a screen is open.
         if (mc.field_71462_r != null) {
            mc.func_110434_K().func_110577_a(this.potionIcon);
            Gui.func_146110_a(x + 6, y + 7, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
         }
      }

      @SideOnly(Side.CLIENT)
      public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
         mc.func_110434_K().func_110577_a(this.potionIcon);
         Gui.func_146110_a(x + 3, y + 3, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
      }

      public boolean func_76397_a(int duration, int amplifier) {
         // Fires when the remaining duration is a multiple of 100, for example at 1200 but not at
         // 1199.
         return duration % 100 == 0;
      }

      public void func_76394_a(EntityLivingBase entity, int amplifier) {
         if (!entity.field_70170_p.field_72995_K) {
            // 120 ticks outlasts the 100-tick interval, so refreshes overlap. The amplifier is one
            // above this effect's own.
            entity.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 120, 1 + amplifier, false, false));
            // At 80 ticks, this effect lapses about 20 ticks before the next refresh.
            entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 80, 0, false, false));
            if (!(entity instanceof EntityPlayer)) return;
            // The spawn chance is 0.35 + 0.1 × amplifier: 35% at amplifier 0, 45% at 1, and
            // certain from amplifier 7. Only players get spawns.
            if (entity.func_70681_au().nextFloat() > 0.35F + amplifier * 0.1F) return;
            // Spawn a random hostile mob on the surface near the player
            World w = entity.field_70170_p;
            // The target column is within ±5 blocks of the player on x and z.
            double x = entity.field_70165_t + (w.field_73012_v.nextDouble() - 0.5) * 10.0;
            double z = entity.field_70161_v + (w.field_73012_v.nextDouble() - 0.5) * 10.0;
            BlockPos bp = w.func_175645_m(new BlockPos(x, entity.field_70163_u, z));
            // Each of the three mob classes has a one-in-three chance.
            int roll = w.field_73012_v.nextInt(3);
            Entity mob;
            if (roll == 0) mob = new EntityZombie(w);
            else if (roll == 1) mob = new EntitySkeleton(w);
            else mob = new EntityEnderman(w);
            // The mob is centred on the block and placed one block above the height func_175645_m
            // returned for that column.
            mob.func_70107_b(bp.func_177958_n() + 0.5, bp.func_177956_o() + 1, bp.func_177952_p() + 0.5);
            w.func_72838_d(mob);
         }
      }
   }
}
