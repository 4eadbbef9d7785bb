/*
 * Reloads the ItemSCP865 item from pistol ammo on a key press, in the same way as the 127 reload
 * but filling to 10. The client only checks that the main hand holds ItemSCP865.block and then
 * sends an empty message on the scp865reload channel. On the server's main thread, the handler
 * checks the held item again and finds the first ItemPistolAmmo.block stack. It sets the Ammo tag
 * to 10, takes one ammo item and plays the reload sound at volume and pitch 1. If no ammo is
 * found, the held item and inventory stay as they were.
 */
package net.mcreator.scpprojectanomalous.keybind;

import io.netty.buffer.ByteBuf;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.item.ItemPistolAmmo;
import net.mcreator.scpprojectanomalous.item.ItemSCP865;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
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
public class KeyBindingReload865 extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Filled by preInit on both sides; before that, sending or registering through it is not
     * possible.
     */
    public static SimpleNetworkWrapper CHANNEL;
    private KeyBinding keys;
    /**
     * Counter for this channel's discriminators; the one message registered here gets 0.
     */
    private static int packetId = 0;

    public KeyBindingReload865(ElementsScpProjectAnomalousMod instance) {
        super(instance, 182);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("scp865reload");
        CHANNEL.registerMessage(KeyBindingPressedMessageHandler.class, KeyBindingPressedMessage.class, packetId++, Side.SERVER);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void init(FMLInitializationEvent event) {
        // Only the client builds the binding; it shares the default key code 34 with the 127
        // reload, and only the element whose item is held sends.
        keys = new KeyBinding("key.mcreator.reload_865", 34, "key.categories.scp");
        ClientRegistry.registerKeyBinding(keys);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // One consumed press per event, so a held key does not repeat the request.
        if (keys.func_151468_f()) {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            if (player == null) return;

            ItemStack stack = player.func_184614_ca();
            // With the hand empty or holding another item, the press is ignored.
            if (stack.func_77973_b() == ItemSCP865.block) {
                CHANNEL.sendToServer(new KeyBindingPressedMessage());
            }
        }
    }

    public static class KeyBindingPressedMessage implements IMessage {
        /**
         * Nothing is written or read; the server relies on its own player state.
         */
        public void toBytes(ByteBuf buf) {}
        public void fromBytes(ByteBuf buf) {}
    }

    public static class KeyBindingPressedMessageHandler implements IMessageHandler<KeyBindingPressedMessage, IMessage> {
        @Override
        public IMessage onMessage(KeyBindingPressedMessage message, MessageContext context) {
            // The handler is called on the network thread, so the reload is handed to the server
            // thread to touch the inventory there.
            EntityPlayerMP player = context.getServerHandler().field_147369_b;

            player.func_71121_q().func_152344_a(() -> {
                ItemStack stack = player.func_184614_ca();
                // Server-side recheck, since the held item may differ from what the client saw
                // when the key was pressed.
                if (stack.func_77973_b() != ItemSCP865.block) return;

                // 🔐 检查玩家背包中是否有子弹
                ItemStack ammoStack = null;
                // Searches all slots from index 0 and stops at the first ammo stack, so ammo
                // spread over several slots is drawn from the lowest-numbered one.
                for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                    ItemStack s = player.field_71071_by.func_70301_a(i);
                    if (s.func_77973_b() == ItemPistolAmmo.block) {
                        ammoStack = s;
                        break;
                    }
                }

                if (ammoStack == null) return; // 🚫 没子弹 → 不装填

                // Attaches an empty compound when the stack has none, so reading the tag on the
                // next write cannot come back empty.
                if (!stack.func_77942_o()) {
                    NBTTagCompound nbt = new NBTTagCompound();
                    nbt.func_74768_a("Ammo", 10);
                    stack.func_77982_d(nbt);
                }

                // Sets rather than adds, so 3 rounds left becomes 10 and a full 10 stays 10, still
                // costing one ammo item.
                stack.func_77978_p().func_74768_a("Ammo", 10);
                // A found stack of one is reduced to an empty stack in that slot.
                ammoStack.func_190918_g(1); // ✅ 消耗一枚子弹

                // 播放装填音效
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:reload")),
                        SoundCategory.PLAYERS, 1.0f, 1.0f);
            });

            // No reply message is sent.
            return null;
        }
    }
}
