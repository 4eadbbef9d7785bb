// Stand-in for Forge's net.minecraftforge.event.entity.player.ItemTooltipEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemTooltipEvent extends PlayerEvent {
	/**
	 * Stored with no getFlags accessor, which Forge's event has.
	 */
	private final ITooltipFlag flags;
	private final ItemStack itemStack;
	private final List<String> toolTip;

	public ItemTooltipEvent(ItemStack itemStack, EntityPlayer player, List<String> toolTip, ITooltipFlag flags) {
		super(player);
		this.itemStack = itemStack;
		this.toolTip = toolTip;
		this.flags = flags;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public List<String> getToolTip() {
		return toolTip;
	}
}
