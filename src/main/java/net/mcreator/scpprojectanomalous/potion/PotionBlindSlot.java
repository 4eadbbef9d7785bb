/*
 * Defines a harmful effect that makes one hotbar slot unusable. When first needed, the server
 * picks a slot index from 0 to 8 and stores it under a key in the player's entity data. It sends
 * that index to the player's client in a LockedSlotMessage, whose handler writes the same key on
 * the client side. While the effect lasts, the server tick handler pushes the selection off that
 * slot, use and attack events on the slot are cancelled, and the client overlay darkens it. When
 * the effect ends the key is removed, so the next application picks again. The shared key name
 * ties getLockedSlot, clearLocked, the message handler and the overlay together.
 */
package net.mcreator.scpprojectanomalous.potion;

import io.netty.buffer.ByteBuf;
import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.ScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketHeldItemChange;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionBlindSlot extends ElementsScpProjectAnomalousMod.ModElement {

    @GameRegistry.ObjectHolder("scp_project_anomalous:blind_slot")
    public static final Potion potion = null;

    public PotionBlindSlot(ElementsScpProjectAnomalousMod instance) {
        super(instance, 235);
    }

    @Override
    public void initElements() {
        elements.potions.add(() -> new PotionCustom());
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The common handler runs on both sides; the overlay handler is added only on a client.
        MinecraftForge.EVENT_BUS.register(new Handler());
        if (event.getSide().isClient())
            MinecraftForge.EVENT_BUS.register(new ClientHandler());
    }

    // Picks a random hotbar slot on first use and keeps it in the player's entity data
    public static int getLockedSlot(EntityPlayer p) {
        NBTTagCompound n = p.getEntityData();
        // The index is written only when absent, so the same slot stays locked until clearLocked
        // removes the key. nextInt(9) gives 0 to 8, one per hotbar slot. The server's pick is
        // sent to the player's client, which darkens and blocks the same slot.
        if (!n.func_74764_b("BlindSlotIdx")) {
            n.func_74768_a("BlindSlotIdx", p.field_70170_p.field_73012_v.nextInt(9));
            // Only a server player gets the message. On a client, a key picked here is a local
            // choice that lasts until the server's message overwrites it.
            if (p instanceof EntityPlayerMP)
                ScpProjectAnomalousMod.PACKET_HANDLER.sendTo(new LockedSlotMessage(n.func_74762_e("BlindSlotIdx")), (EntityPlayerMP) p);
        }
        return n.func_74762_e("BlindSlotIdx");
    }

    public static void clearLocked(EntityPlayer p) {
        // Removing the key makes the next getLockedSlot call draw a new slot.
        p.getEntityData().func_82580_o("BlindSlotIdx");
    }

    /** Carries the server's locked slot to the player's client. */
    public static class LockedSlotMessage implements IMessage {
        /**
         * Slots 0 to 8 fit in the single byte written by toBytes.
         */
        int slot;

        /**
         * The receiving side needs this empty constructor to create an instance before fromBytes
         * fills it.
         */
        public LockedSlotMessage() {
        }

        public LockedSlotMessage(int slot) {
            this.slot = slot;
        }

        public void toBytes(ByteBuf buf) {
            buf.writeByte(slot);
        }

        public void fromBytes(ByteBuf buf) {
            slot = buf.readByte();
        }
    }

    public static class LockedSlotHandler implements IMessageHandler<LockedSlotMessage, IMessage> {
        @Override
        public IMessage onMessage(LockedSlotMessage message, MessageContext ctx) {
            // Messages arrive off the main thread, so the write to the local player's data is
            // scheduled onto the client's main thread.
            Minecraft.func_71410_x().func_152344_a(() -> Minecraft.func_71410_x().field_71439_g.getEntityData().func_74768_a("BlindSlotIdx", message.slot));
            return null;
        }
    }

    public static class PotionCustom extends Potion {

        private final ResourceLocation potionIcon;

        public PotionCustom() {
            super(true, -15791858);
            setRegistryName("blind_slot");
            func_76390_b("effect.blind_slot");
            potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/blind_slot.png");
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
            // Ready once every 100 ticks of remaining duration.
            return duration % 100 == 0;
        }

        @Override
        public void func_76394_a(EntityLivingBase entity, int amplifier) {
            if (entity.field_70170_p.field_72995_K) return;
            if (entity instanceof EntityPlayer) {
                // Makes sure an index exists, and sends it again every 100 ticks, so a client that
                // joined later blocks the same slot.
                int slot = getLockedSlot((EntityPlayer) entity);
                if (entity instanceof EntityPlayerMP)
                    ScpProjectAnomalousMod.PACKET_HANDLER.sendTo(new LockedSlotMessage(slot), (EntityPlayerMP) entity);
            }
        }
    }

    public static class Handler {

        @SubscribeEvent
        public void onTick(TickEvent.PlayerTickEvent event) {
            if (event.phase != TickEvent.Phase.END) return;
            EntityPlayer p = event.player;
            if (p.field_70170_p.field_72995_K) return;
            if (potion == null) return;

            // Without the effect, the stored slot is cleared on every tick, so the next
            // application starts with a fresh random slot.
            if (!p.func_70644_a(potion)) {
                clearLocked(p);
                return;
            }

            // Move the selection off the locked slot
            int locked = getLockedSlot(p);
            // This check runs every server tick, so picking the locked slot is undone within a
            // tick.
            if (p.field_71071_by.field_70461_c == locked) {
                // Moves to the next slot and wraps, so locked slot 8 moves to 0. The held-item
                // packet tells the client about the server-side change, so both sides agree on the
                // selection.
                p.field_71071_by.field_70461_c = (locked + 1) % 9;
                if (p instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) p).field_71135_a.func_147359_a(new SPacketHeldItemChange(p.field_71071_by.field_70461_c));
                }
            }
        }

        @SubscribeEvent
        public void onRightClick(PlayerInteractEvent.RightClickItem event) {
            EntityPlayer p = event.getEntityPlayer();
            if (potion == null || !p.func_70644_a(potion)) return;

            // Runs on both sides, so the use is cancelled on each. The action-bar message is sent
            // only from the server.
            if (p.field_71071_by.field_70461_c == getLockedSlot(p)) {
                event.setCanceled(true);
                if (!p.field_70170_p.field_72995_K) {
                    p.func_146105_b(new TextComponentString("§8That slot is unreachable."), true);
                }
            }
        }

        @SubscribeEvent
        public void onAttack(AttackEntityEvent event) {
            EntityPlayer p = event.getEntityPlayer();
            if (potion == null || !p.func_70644_a(potion)) return;
            if (p.field_71071_by.field_70461_c == getLockedSlot(p)) {
                // Attacks made with the locked slot selected are cancelled without a message.
                event.setCanceled(true);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler {

        @SubscribeEvent
        public void onHotbar(RenderGameOverlayEvent.Post event) {
            // Drawn after the hotbar itself, so the box lies on top of it.
            if (event.getType() != RenderGameOverlayEvent.ElementType.HOTBAR) return;
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayerSP p = mc.field_71439_g;
            if (p == null || potion == null || !p.func_70644_a(potion)) return;

            // Darken the locked hotbar slot and mark it
            int locked = getLockedSlot(p);
            ScaledResolution sr = new ScaledResolution(mc);
            int w = sr.func_78326_a();
            int h = sr.func_78328_b();
            // The hotbar is 182 scaled pixels wide, centred, with 20-pixel slot spacing. On a
            // 427-wide screen, locked slot 3 gives 213 - 91 + 60 = 182.
            int left = w / 2 - 91 + locked * 20;
            // Top edge of the hotbar row, 22 pixels above the bottom. The darkened box spans 20 by
            // 20, and the X is drawn 7 and 6 pixels into it.
            int top = h - 22;
            Gui.func_73734_a(left, top, left + 20, top + 20, 0xAA000000);
            mc.field_71466_p.func_175063_a("§8X", left + 7, top + 6, 0xFFFFFF);
        }
    }
}
