// Stand-in for Minecraft 1.12.2's net.minecraft.client.resources.DefaultPlayerSkin: a plain stand-in, written from the mod's callers.
package net.minecraft.client.resources;

import java.util.UUID;
import net.minecraft.util.ResourceLocation;

public class DefaultPlayerSkin {
	private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

	public static ResourceLocation func_177335_a() {
		return STEVE;
	}

	public static ResourceLocation func_177334_a(UUID id) {
		return STEVE;
	}
}
