/*
 * Lets a client key press fire EntitySCP127Bullet from an ItemSCP127 stack on the server. preInit
 * opens the scp127fire channel and registers the empty message for the server side. The
 * client-only init registers the key and subscribes onKeyInput, which sends one message per press
 * while the stack from func_184614_ca is ItemSCP127. The server handler passes a lambda to
 * func_152344_a, and that lambda keeps Ammo and Cooldown in the stack's NBT tag.
 */
package net.mcreator.scpprojectanomalous.keybind;

import io.netty.buffer.ByteBuf;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.entity.EntitySCP127Bullet;
import net.mcreator.scpprojectanomalous.item.ItemSCP127;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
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
public class KeyBindingFire127 extends ElementsScpProjectAnomalousMod.ModElement {
	public static SimpleNetworkWrapper CHANNEL;
	private KeyBinding keys;
	/**
	 * Each class has its own counter: preInit takes id 0 and bumps it, so any further message on
	 * this channel gets the next id.
	 */
	private static int packetId = 0;

	public KeyBindingFire127(ElementsScpProjectAnomalousMod instance) {
		super(instance, 181);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		CHANNEL = NetworkRegistry.INSTANCE.newSimpleChannel("scp127fire");
		CHANNEL.registerMessage(KeyBindingPressedMessageHandler.class, KeyBindingPressedMessage.class, packetId++, Side.SERVER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		// 19 is the R key
		keys = new KeyBinding("key.mcreator.fire_127", 19, "key.categories.scp");
		ClientRegistry.registerKeyBinding(keys);
		// onKeyInput only runs once this instance is registered on the event bus, which happens
		// only on the client and after preInit has created CHANNEL.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (keys.func_151468_f()) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			// With no client player the press is dropped.
			if (player == null)
				return;
			ItemStack stack = player.func_184614_ca();
			if (stack.func_77973_b() != ItemSCP127.block)
				return;
			// The message carries no data: the server finds the sender from the connection context
			// and checks the item again itself.
			CHANNEL.sendToServer(new KeyBindingPressedMessage());
		}
	}

	/**
	 * Both toBytes and fromBytes are empty, so the message's arrival is all the information it
	 * carries.
	 */
	public static class KeyBindingPressedMessage implements IMessage {
		public KeyBindingPressedMessage() {
		}

		@Override
		public void toBytes(ByteBuf buf) {
		}

		@Override
		public void fromBytes(ByteBuf buf) {
		}
	}

	public static class KeyBindingPressedMessageHandler implements IMessageHandler<KeyBindingPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(KeyBindingPressedMessage message, MessageContext context) {
			EntityPlayerMP player = context.getServerHandler().field_147369_b;
			player.func_71121_q().func_152344_a(() -> {
				// The item is checked again here because the stack can change between the key
				// press and this lambda running.
				ItemStack stack = player.func_184614_ca();
				if (stack.func_77973_b() != ItemSCP127.block)
					return;

				// A stack with no tag starts with 30 rounds and Cooldown 2, so a press at world
				// time 0 or 1 does nothing and tick 2 fires. A tag that exists but lacks these
				// keys is left as it is.
				if (!stack.func_77942_o()) {
					NBTTagCompound nbt = new NBTTagCompound();
					nbt.func_74768_a("Ammo", 30);
					nbt.func_74772_a("Cooldown", 2);
					stack.func_77982_d(nbt);
				}

				NBTTagCompound nbt = stack.func_77978_p();
				long now = player.field_70170_p.func_82737_E();

				if (now < nbt.func_74763_f("Cooldown"))
					return;

				int ammo = nbt.func_74762_e("Ammo");
				// An empty magazine turns the press into a no-op; this handler never refills.
				if (ammo <= 0)
					return;

				EntitySCP127Bullet.EntityCustom projectile = new EntitySCP127Bullet.EntityCustom(player.field_70170_p, player);
				projectile.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 3.5F, 1.0F);
				player.field_70170_p.func_72838_d(projectile);

				player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:fire")), SoundCategory.PLAYERS, 1, 1f);

				Vec3d look = player.func_70040_Z();
				// Recoil is 0.15 horizontally and 0.08 vertically against the look vector on every
				// shot.
				player.field_70159_w -= look.field_72450_a * 0.15;
				player.field_70181_x -= look.field_72448_b * 0.08;
				player.field_70179_y -= look.field_72449_c * 0.15;
				player.field_70133_I = true;

				nbt.func_74768_a("Ammo", ammo - 1);
				// Firing at tick 500 sets Cooldown to 510, so repeated presses fire at most once
				// every ten ticks.
				nbt.func_74772_a("Cooldown", now + 10);
			});
			// No reply message goes back to the client.
			return null;
		}
	}
}
