/*
 * Lets the client switch an infrared mode on or off with a key while wearing the ItemInfrared
 * helmet, and repeats that switch on the server. preInit runs on both sides and creates a
 * dedicated channel with one payload-free message handled on the server. init runs only on the
 * client; it creates the key binding and subscribes this element to key events. A press flips the
 * client state through SCPInfraredEvents, plays an on or off sound locally and sends the message.
 * The server handler then flips the SCP_IR_Active flag in the player's entity data.
 */
package net.mcreator.scpprojectanomalous.keybind;

import io.netty.buffer.ByteBuf;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.SCPInfraredEvents;
import net.mcreator.scpprojectanomalous.item.ItemInfrared;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class KeyBindingOnOrOffInfrared extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Used by the client to send and by preInit to register the handler; it stays null until
     * preInit has run.
     */
    public static SimpleNetworkWrapper CHANNEL;
    private KeyBinding keys;
    /**
     * Message discriminator counter for this channel only; its single registration takes 0.
     */
    private static int packetId = 0;

    public KeyBindingOnOrOffInfrared(ElementsScpProjectAnomalousMod instance) {
        super(instance, 192);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // preInit has no side restriction, so a dedicated server also gets this channel and can
        // receive the message.
        CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("scpirtoggle");
        CHANNEL.registerMessage(KeyBindingPressedMessageHandler.class, KeyBindingPressedMessage.class, packetId++, Side.SERVER);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void init(FMLInitializationEvent event) {
        // Created only on the client; on a server this field stays null, which causes no trouble
        // because the key handler is only registered here.
        keys = new KeyBinding("key.mcreator.on_or_off_infrared", 49, "key.categories.scp");
        ClientRegistry.registerKeyBinding(keys);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Reading the press consumes one queued click, so holding the key toggles once per press
        // rather than on every key event.
        if (!keys.func_151468_f()) return;

        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return;

        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);

        // An empty head slot or any other helmet stops here, so neither side toggles.
        if (helmet.func_190926_b() || helmet.func_77973_b() != ItemInfrared.helmet) return;

        // Toggle locally and play the matching sound
        boolean nowOn = SCPInfraredEvents.toggleInfrared(player);
        // The sound path follows the new state; for example, toggleInfrared returning true plays
        // "on".
        ResourceLocation sound = new ResourceLocation("scp_project_anomalous", nowOn ? "on" : "off");
        player.func_184185_a(SoundEvent.field_187505_a.func_82594_a(sound), 1.0F, 1.0F);

        // Send network packet to server for sync
        CHANNEL.sendToServer(new KeyBindingPressedMessage());
    }

    // Network Message
    public static class KeyBindingPressedMessage implements IMessage {
        /**
         * Empty in both directions; the arrival of the message is the whole signal.
         */
        public void toBytes(ByteBuf buf) {}
        public void fromBytes(ByteBuf buf) {}
    }

    // Server-side handler
    public static class KeyBindingPressedMessageHandler implements IMessageHandler<KeyBindingPressedMessage, IMessage> {
        @Override
        public IMessage onMessage(KeyBindingPressedMessage message, MessageContext context) {
            // Handlers run on the network thread, so the entity-data change is queued onto the
            // server's main thread below.
            EntityPlayerMP player = context.getServerHandler().field_147369_b;

            player.func_71121_q().func_152344_a(() -> {
                ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
                // Checked again on the server because the helmet may have been removed between the
                // press and the message arriving.
                if (helmet.func_190926_b() || helmet.func_77973_b() != ItemInfrared.helmet) return;

                // A missing key reads as false, so the first press for a player stores true.
                boolean current = player.getEntityData().func_74767_n("SCP_IR_Active");
                player.getEntityData().func_74757_a("SCP_IR_Active", !current);
            });

            // Returning null sends no reply to the client.
            return null;
        }
    }
}
