// Stand-in for Minecraft 1.12.2's net.minecraft.potion.Potion: a plain stand-in, written from the mod's callers.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = ForgeRegistries.POTIONS;
	/** The host's numeric potion ids (1 speed .. 27 unluck) of the vanilla effects MobEffects makes. */
	private static final Map<Integer, Potion> VANILLA_IDS = new HashMap<>();

	private final boolean isBadEffect;
	private final int liquidColor;
	private String name = "";

	protected Potion(boolean isBadEffect, int liquidColor) {
		this.isBadEffect = isBadEffect;
		this.liquidColor = liquidColor;
	}

	/** Used by MobEffects: registers a vanilla effect as minecraft:name under its host id. */
	public static Potion registerVanilla(int id, String name, Potion potion) {
		VANILLA_IDS.put(id, potion);
		potion.func_76390_b("effect." + name);
		ForgeRegistries.POTIONS.register(potion.setRegistryName("minecraft", name));
		return potion;
	}

	/** getPotionById */
	public static Potion func_188412_a(int id) {
		return VANILLA_IDS.get(id);
	}

	/** getPotionFromResourceLocation: "nausea" means minecraft:nausea */
	public static Potion func_180142_b(String location) {
		return field_188414_b.func_82594_a(new ResourceLocation(location));
	}

	/** setPotionName */
	public Potion func_76390_b(String name) {
		this.name = name;
		return this;
	}

	/** getName */
	public String func_76393_a() {
		return name;
	}

	/** isInstant */
	public boolean func_76403_b() {
		return false;
	}

	/** isReady: whether func_76394_a runs this tick, given the remaining duration */
	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}

	/** performEffect */
	public void func_76394_a(EntityLivingBase entity, int amplifier) {
	}

	/** applyAttributesModifiersToEntity: when the effect starts on an entity (no modifiers by default) */
	public void func_111185_a(EntityLivingBase entity, int amplifier) {
	}

	/** removeAttributesModifiersFromEntity: when the effect ends on an entity */
	public void func_111187_a(EntityLivingBase entity, int amplifier) {
	}

	/** Forge: the items that cure this effect (none in the stand-in) */
	public List<ItemStack> getCurativeItems() {
		return new ArrayList<>();
	}

	public boolean shouldRenderInvText(PotionEffect effect) {
		return true;
	}

	public boolean shouldRenderHUD(PotionEffect effect) {
		return true;
	}

	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
	}

	public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
	}
}
