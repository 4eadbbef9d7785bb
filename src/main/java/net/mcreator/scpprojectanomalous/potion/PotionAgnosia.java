/*
 * Defines a harmful status effect that does nothing by itself each tick; a client-only event
 * handler does its work. While the local player has the effect, every item tooltip is replaced
 * with placeholder text and the special name rendering above living entities is cancelled. The
 * effect is created by the supplier queued in initElements. Forge fills the static holder field
 * only after registration, which is why each handler checks it for null first.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionAgnosia extends ElementsScpProjectAnomalousMod.ModElement {

    /**
     * Forge injects the registered effect here after registration. It stays null before that, or
     * if no effect with this name is registered.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:agnosia")
    public static final Potion potion = null;

    public PotionAgnosia(ElementsScpProjectAnomalousMod instance) {
        super(instance, 225);
    }

    @Override
    public void initElements() {
        elements.potions.add(() -> new PotionCustom());
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registered only on a client, because the handler reads the local player and rendering
        // events.
        if (event.getSide().isClient())
            MinecraftForge.EVENT_BUS.register(new ClientHandler());
    }

    public static class PotionCustom extends Potion {

        private final ResourceLocation potionIcon;

        public PotionCustom() {
            // true marks the effect as harmful; the second argument is its color.
            super(true, -14409984);
            setRegistryName("agnosia");
            func_76390_b("effect.agnosia");
            potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/agnosia.png");
        }

        @Override
        public boolean func_76403_b() {
            return false;
        }

        @Override
        public boolean shouldRenderInvText(PotionEffect e) {
            return true;
        }

        @Override
        public boolean shouldRenderHUD(PotionEffect e) {
            return true;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
            // The icon is drawn only while a screen is open. The 18-by-18 texture is drawn at full
            // size, offset into the effect box.
            if (mc.field_71462_r != null) {
                mc.func_110434_K().func_110577_a(potionIcon);
                Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
            }
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
            mc.func_110434_K().func_110577_a(potionIcon);
            Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
        }

        @Override
        public boolean func_76397_a(int duration, int amplifier) {
            return false;
        }
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler {

        /**
         * The local player is null before a world is loaded, and the holder can be null, so both
         * are checked before the effect lookup.
         */
        private boolean hasLocal() {
            EntityPlayerSP p = Minecraft.func_71410_x().field_71439_g;
            return potion != null && p != null && p.func_70644_a(potion);
        }

        @SubscribeEvent
        public void onTooltip(ItemTooltipEvent event) {
            if (!hasLocal()) return;
            List<String> tip = event.getToolTip();
            if (tip == null || tip.isEmpty()) return;

            // The first line, the item name, becomes a formatting-coded label, and every remaining
            // line becomes "???", so the line count stays the same.
            tip.set(0, "§8§kUnknown object");
            for (int i = 1; i < tip.size(); i++) {
                tip.set(i, "§8???");
            }
        }

        @SubscribeEvent
        public void onRenderName(RenderLivingEvent.Specials.Pre event) {
            if (!hasLocal()) return;
            // Cancelling this pre-event skips the name pass for every living entity rendered while
            // the effect is active, not only for one target.
            event.setCanceled(true);
        }
    }
}
