// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.layers.LayerArmorBase: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class LayerArmorBase<T extends ModelBase> implements LayerRenderer<EntityLivingBase> {
	protected T field_177189_c;
	protected T field_177186_d;

	public LayerArmorBase(RenderLivingBase<?> renderer) {
		func_177177_a();
	}

	protected void func_177177_a() {
	}

	/**
	 * Draws nothing here; Minecraft's armour layer renders the entity's worn armour pieces.
	 */
	@Override
	public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
