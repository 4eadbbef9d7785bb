/*
 * Registers a potion with no tick work and, on the client only, a handler that changes what the
 * local player sees while the effect is on. Both of its listeners call active(), which reads the
 * local player and the static potion field fresh on each event. The changes therefore start and
 * stop with the effect, and nothing is stored between events.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionIsolation extends ElementsScpProjectAnomalousMod.ModElement {
    @GameRegistry.ObjectHolder("scp_project_anomalous:isolation")
    public static final Potion potion = null;

    public PotionIsolation(ElementsScpProjectAnomalousMod instance) {
        super(instance, 232);
    }

    @Override
    public void initElements() {
        elements.potions.add(() -> new PotionCustom());
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        if (event.getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new ClientHandler());
        }
    }

    public static class PotionCustom extends Potion {
        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(true, -1);
            setRegistryName("isolation");
            func_76390_b("effect.isolation");
            this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/isolation.png");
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
            // False for every duration, so no per-tick work is ever requested.
            return false;
        }
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler {
        private boolean active() {
            EntityPlayerSP p = Minecraft.func_71410_x().field_71439_g;
            // False while the potion is unregistered or there is no local player, so both
            // listeners then leave events untouched.
            return potion != null && p != null && p.func_70644_a(potion);
        }

        @SubscribeEvent
        public void onRenderLiving(RenderLivingEvent.Pre event) {
            if (!active())
                return;
            EntityLivingBase e = event.getEntity();
            EntityPlayerSP self = Minecraft.func_71410_x().field_71439_g;
            // The local player is exempt, so it is the only living entity still drawn.
            if (self != null && e == self)
                return;
            // Canceling the Pre event skips drawing this entity.
            event.setCanceled(true);
        }

        @SubscribeEvent
        public void onChat(ClientChatReceivedEvent event) {
            if (!active())
                return;
            String raw = event.getMessage().func_150260_c();
            // player chat is hidden entirely, other messages are masked
            if (raw.startsWith("<") && raw.contains(">")) {
                event.setCanceled(true);
                return;
            }
            // The whole message is replaced, content and formatting alike, so one line still
            // appears for each non-player message.
            event.setMessage(new TextComponentString("§8..."));
        }
    }
}
