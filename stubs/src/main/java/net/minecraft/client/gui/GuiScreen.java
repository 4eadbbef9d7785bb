// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiScreen: a plain stand-in, written from the mod's callers.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GuiScreen extends Gui {
	public int field_146294_l = 427;
	public int field_146295_m = 240;
	protected List<GuiButton> field_146292_n = new ArrayList<>();

	/** initGui: the screen adds its buttons here when it is shown. */
	public void func_73866_w_() {
	}

	/** actionPerformed: a button of the screen was clicked. */
	protected void func_146284_a(GuiButton button) throws IOException {
	}

	/** Clicks the button with that id, as the player would. */
	public void clickButton(int id) throws IOException {
		for (GuiButton button : new ArrayList<>(field_146292_n))
			if (button.field_146127_k == id)
				func_146284_a(button);
	}
}
