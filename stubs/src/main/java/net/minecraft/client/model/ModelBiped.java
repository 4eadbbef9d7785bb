// Stand-in for Minecraft 1.12.2's net.minecraft.client.model.ModelBiped: a plain stand-in, written from the mod's callers.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c = new ModelRenderer(this);
	public ModelRenderer field_178720_f = new ModelRenderer(this);
	public ModelRenderer field_78115_e = new ModelRenderer(this);
	public ModelRenderer field_178723_h = new ModelRenderer(this);
	public ModelRenderer field_178724_i = new ModelRenderer(this);
	public ModelRenderer field_178721_j = new ModelRenderer(this);
	public ModelRenderer field_178722_k = new ModelRenderer(this);
	public boolean field_78117_n;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float delta) {
		this(delta, 0.0F, 64, 32);
	}

	/**
	 * Ignores delta and yOffset and adds no boxes or rotation points, unlike Minecraft.
	 */
	public ModelBiped(float delta, float yOffset, int texWidth, int texHeight) {
		this.field_78090_t = texWidth;
		this.field_78089_u = texHeight;
	}
}
