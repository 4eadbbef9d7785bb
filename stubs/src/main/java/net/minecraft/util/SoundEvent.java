// Stand-in for Minecraft 1.12.2's net.minecraft.util.SoundEvent: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = ForgeRegistries.SOUND_EVENTS;

	private final ResourceLocation soundName;

	public SoundEvent(ResourceLocation soundName) {
		this.soundName = soundName;
	}

	/**
	 * Names the sound in this stub; the game's SoundEvent keeps Object's toString.
	 */
	@Override
	public String toString() {
		return "SoundEvent(" + soundName + ")";
	}
}
