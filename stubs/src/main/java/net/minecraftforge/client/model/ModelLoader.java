// Stand-in for Forge's net.minecraftforge.client.model.ModelLoader: a plain stand-in, written from the mod's callers.
package net.minecraftforge.client.model;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

public class ModelLoader extends ModelBakery {
	/**
	 * All three ignore their arguments here, whereas Forge records them for model loading.
	 */
	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
	}

	public static void setCustomStateMapper(Block block, IStateMapper mapper) {
	}
}
