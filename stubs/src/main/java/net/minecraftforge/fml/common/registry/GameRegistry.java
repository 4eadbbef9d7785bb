// Stand-in for Forge's net.minecraftforge.fml.common.registry.GameRegistry: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Tile entity classes go into the public TILE_ENTITIES map in this stub, unlike Forge, which
 * passes them on to TileEntity's own registry.
 */
public class GameRegistry {
	/** Tile entity classes by their registered name. */
	public static final Map<ResourceLocation, Class<? extends TileEntity>> TILE_ENTITIES = new HashMap<>();

	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.TYPE, ElementType.FIELD})
	public @interface ObjectHolder {
		String value();
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation key) {
		if (TILE_ENTITIES.containsKey(key))
			throw new IllegalArgumentException("Attempted to register a tile entity with a name already in use: " + key);
		TILE_ENTITIES.put(key, type);
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String key) {
		registerTileEntity(type, new ResourceLocation(key));
	}
}
