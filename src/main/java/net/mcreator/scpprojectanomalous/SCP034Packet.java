/*
 * Carries a player's disguise record from the server to clients over its own channel. preInit
 * creates the channel and registers Message with Handler for the client side, and it must run
 * before either send method is called since both use INSTANCE. A Message snapshots the eight
 * values plus the player's entity id, and toBytes and fromBytes lay them out in one fixed order.
 * On the client, Handler finds the player with that id in the loaded world and copies the values
 * into its capability data, so the render code sees the same state as the server.
 */
package net.mcreator.scpprojectanomalous;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class SCP034Packet extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * Set in preInit and null until then.
     */
    public static SimpleNetworkWrapper INSTANCE;
    /**
     * Each registered message takes the next id; with one message this is 0, and client and server
     * must register in the same order to agree on it.
     */
    private static int packetId = 0;

    public SCP034Packet(ElementsScpProjectAnomalousMod instance) {
        super(instance, 166);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("scp034channel");
        // Side.CLIENT means Handler runs when a client receives the message; no handler exists for
        // messages going the other way.
        INSTANCE.registerMessage(Handler.class, Message.class, packetId++, Side.CLIENT);
    }

    public static class Message implements IMessage {
        private boolean active;
        private long endTime;
        private String entityKey;
        private float maxHealth;
        private double attackDamage;
        private float width;
        private float height;
        private float eyeHeight;
        /**
         * Entity id of the player the values belong to, so a client can apply data about another
         * player it is tracking, not just its own.
         */
        private int playerId;

        /**
         * The empty constructor lets the network code create an instance before filling it through
         * fromBytes.
         */
        public Message() { }

        public Message(boolean active, long endTime, String entityKey, float maxHealth, double attackDamage, float width, float height, float eyeHeight, int playerId) {
            this.active = active;
            this.endTime = endTime;
            this.entityKey = entityKey;
            this.maxHealth = maxHealth;
            this.attackDamage = attackDamage;
            this.width = width;
            this.height = height;
            this.eyeHeight = eyeHeight;
            this.playerId = playerId;
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            this.active = buf.readBoolean();
            this.endTime = buf.readLong();
            // The key is length-prefixed: an int byte count, then the bytes, read back exactly as
            // toBytes wrote them; an empty key sends a count of 0 and no bytes.
            int len = buf.readInt();
            byte[] bytes = new byte[len];
            buf.readBytes(bytes);
            this.entityKey = new String(bytes);
            this.maxHealth = buf.readFloat();
            this.attackDamage = buf.readDouble();
            this.width = buf.readFloat();
            this.height = buf.readFloat();
            this.eyeHeight = buf.readFloat();
            this.playerId = buf.readInt();
        }

        /**
         * The order of writes is the wire format and must match fromBytes field for field:
         * boolean, long, key, float, double, three floats, int. Example: an empty key gives
         * 1+8+4+0+4+8+4+4+4+4 = 41 bytes.
         */
        @Override
        public void toBytes(ByteBuf buf) {
            buf.writeBoolean(active);
            buf.writeLong(endTime);
            byte[] bytes = entityKey.getBytes();
            buf.writeInt(bytes.length);
            buf.writeBytes(bytes);
            buf.writeFloat(maxHealth);
            buf.writeDouble(attackDamage);
            buf.writeFloat(width);
            buf.writeFloat(height);
            buf.writeFloat(eyeHeight);
            buf.writeInt(playerId);
        }
    }

    public static class Handler implements IMessageHandler<Message, IMessage> {
        @Override
        public IMessage onMessage(Message message, MessageContext ctx) {
            // onMessage is called off the client's main thread, so the update is handed to
            // func_152344_a as a task instead of touching the world directly.
            Minecraft.func_71410_x().func_152344_a(() -> {
                // Nothing to update if no client world is loaded.
                if (Minecraft.func_71410_x().field_71441_e == null) return;
                Entity e = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
                // The id may belong to an entity the client does not know or one that is not a
                // player; such messages are dropped.
                if (!(e instanceof EntityPlayer)) return;
                EntityPlayer player = (EntityPlayer) e;
                SCP034Capability.ISCP034Data data = SCP034Capability.get(player);
                if (data == null) return;
                data.setActive(message.active);
                data.setEndTime(message.endTime);
                data.setEntityKey(message.entityKey);
                data.setMaxHealth(message.maxHealth);
                data.setAttackDamage(message.attackDamage);
                data.setWidth(message.width);
                data.setHeight(message.height);
                data.setEyeHeight(message.eyeHeight);
            });
            // No reply is sent.
            return null;
        }
    }

    /**
     * Builds the message from the record and sends it only to that player's client, tagged with
     * that player's own id.
     */
    public static void sendToPlayer(EntityPlayerMP player, SCP034Capability.ISCP034Data data) {
        INSTANCE.sendTo(new Message(
                data.isActive(),
                data.getEndTime(),
                data.getEntityKey(),
                data.getMaxHealth(),
                data.getAttackDamage(),
                data.getWidth(),
                data.getHeight(),
                data.getEyeHeight(),
                player.func_145782_y()
        ), player);
    }

    /**
     * Sends to the clients tracking this player; endDisguise calls it together with sendToPlayer
     * so the player's own client and those watching receive the same values. Players that are not
     * EntityPlayerMP are ignored.
     */
    public static void sendToAllTracking(EntityPlayer player, SCP034Capability.ISCP034Data data) {
        if (player instanceof EntityPlayerMP) {
            INSTANCE.sendToAllTracking(new Message(
                    data.isActive(),
                    data.getEndTime(),
                    data.getEntityKey(),
                    data.getMaxHealth(),
                    data.getAttackDamage(),
                    data.getWidth(),
                    data.getHeight(),
                    data.getEyeHeight(),
                    player.func_145782_y()
            ), (EntityPlayerMP) player);
        }
    }

}
