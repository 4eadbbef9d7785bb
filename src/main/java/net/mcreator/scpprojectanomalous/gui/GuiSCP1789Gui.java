package net.mcreator.scpprojectanomalous.gui;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.ScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.entity.EntitySCP1879;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The trade screen of SCP-1879, the Indoor Salesman. Right-clicking the salesman opens it with the
 * salesman's entity id as x. Its one button completes the trade: the server finds the salesman by
 * that id and calls onSuccessfulTrade.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class GuiSCP1789Gui extends ElementsScpProjectAnomalousMod.ModElement {
	public static int GUIID = 1;

	public GuiSCP1789Gui(ElementsScpProjectAnomalousMod instance) {
		super(instance, 154);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Discriminators 0 to 2 of the main channel are the warheads' messages.
		ScpProjectAnomalousMod.PACKET_HANDLER.registerMessage(GUIButtonPressedMessageHandler.class, GUIButtonPressedMessage.class, 3, Side.SERVER);
	}

	/** The server's side of the open screen. */
	public static class GuiContainerMod extends Container {
	}

	@SideOnly(Side.CLIENT)
	public static class GuiWindow extends GuiScreen {
		private final int x;

		public GuiWindow(int x) {
			this.x = x;
		}

		@Override
		public void func_73866_w_() {
			this.field_146292_n.clear();
			this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 40, this.field_146295_m / 2, 80, 20, "Trade"));
		}

		@Override
		protected void func_146284_a(GuiButton button) throws IOException {
			ScpProjectAnomalousMod.PACKET_HANDLER.sendToServer(new GUIButtonPressedMessage(button.field_146127_k, x));
		}
	}

	public static class GUIButtonPressedMessage implements IMessage {
		int buttonID, x;

		public GUIButtonPressedMessage() {
		}

		public GUIButtonPressedMessage(int buttonID, int x) {
			this.buttonID = buttonID;
			this.x = x;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			buf.writeInt(buttonID);
			buf.writeInt(x);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			this.buttonID = buf.readInt();
			this.x = buf.readInt();
		}
	}

	public static class GUIButtonPressedMessageHandler implements IMessageHandler<GUIButtonPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(GUIButtonPressedMessage message, MessageContext context) {
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			entity.func_71121_q().func_152344_a(() -> handleButtonAction(entity, message.buttonID, message.x));
			return null;
		}
	}

	private static void handleButtonAction(EntityPlayer entity, int buttonID, int x) {
		// The salesman's entity id travels as x.
		Entity salesman = entity.field_70170_p.func_73045_a(x);
		if (buttonID == 0 && salesman instanceof EntitySCP1879.EntityCustom)
			((EntitySCP1879.EntityCustom) salesman).onSuccessfulTrade();
	}
}
