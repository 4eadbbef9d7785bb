/*
 * Builds an infrared goggles helmet. initElements creates an armor material and queues a head-slot
 * ItemArmor in elements.items, and registerModels later binds the helmet's inventory model through
 * the helmet holder field. When the helmet is worn, getArmorModel builds a fresh
 * ModelInfraredGoggles, leaves only the goggles branch visible, and copies the wearer's state
 * flags onto the model before returning it. The goggles are a tree of ModelRenderer nodes that
 * hangs from field_78116_c through armorHead, so they move with that part. Each _rN child holds
 * its boxes under its own pivot and rotation.
 */
package net.mcreator.scpprojectanomalous.item;


import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemInfrared extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Forge fills these holders by registry name after items are registered. Until then, or if no
	 * item with that name exists, they stay null, so each name must match an item's
	 * setRegistryName value.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:infraredhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:infraredbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:infraredlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:infraredboots")
	public static final Item boots = null;
	public ItemInfrared(ElementsScpProjectAnomalousMod instance) {
		super(instance, 191);
	}

	@Override
	public void initElements() {
		// The arguments in order are: enum name INFRARED, texture prefix, durability factor 25,
		// per-slot protection values, enchantability 9, the equip sound looked up by name in the
		// sound registry, and toughness 0.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("INFRARED", "scp_project_anomalous:infrared", 25, new int[]{2, 5, 6, 2}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:equip")), 0.0F);
		// The item is queued as a supplier rather than built here. Render index 0 and slot HEAD
		// tie it to the helmet position.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// Any other slot gets the stock model, so the goggles appear only on the head.
				if (slot != EntityEquipmentSlot.HEAD) return defaultModel;
				// A new model is built on each call, so the flags set below belong to this wearer
				// alone and no model state is shared between entities.
				ModelInfraredGoggles model = new ModelInfraredGoggles();
				// Only field_78116_c, the part armorHead hangs from, keeps field_78806_j true. The
				// six other biped parts are set false, so only the branch that holds the goggles
				// stays visible.
				model.field_78116_c.field_78806_j = true;
				model.field_178720_f.field_78806_j = false;
				model.field_78115_e.field_78806_j = false;
				model.field_178723_h.field_78806_j = false;
				model.field_178724_i.field_78806_j = false;
				model.field_178721_j.field_78806_j = false;
				model.field_178722_k.field_78806_j = false;

				// Copies three state flags from the wearer onto the model, so the goggles take the
				// same pose adjustments the stock biped would make for this entity.
				model.field_78117_n = living.func_70093_af();
				model.field_78093_q = living.func_184218_aH();
				model.field_78091_s = living.func_70631_g_();

				return model;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Every slot and texture type resolves to the same sheet. The UV offsets in
				// ModelInfraredGoggles assume that sheet is 32 by 32.
				return "scp_project_anomalous:textures/infrared.png";
			}
		}.func_77655_b("infraredhelmet").setRegistryName("infraredhelmet").func_77637_a(TabSCPAnomalousScpsTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// helmet must already be filled by its object holder at this point. Metadata 0 is the only
		// variant given a model.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("scp_project_anomalous:infraredhelmet", "inventory"));
	}

	/**
	 * A client-only biped whose stock head boxes are emptied and replaced by a goggles tree. Box
	 * coordinates are in model pixel units relative to the parent's pivot.
	 */
	@SideOnly(Side.CLIENT)
	public static class ModelInfraredGoggles extends ModelBiped {
		/**
		 * Root of the goggles tree: mount and nvg hang from it, and lens and eyepiece hang from
		 * nvg.
		 */
		private final ModelRenderer armorHead;
		private final ModelRenderer mount;
		private final ModelRenderer mount_r1;
		private final ModelRenderer mount_r2;
		private final ModelRenderer nvg;
		private final ModelRenderer nvg_r1;
		private final ModelRenderer nvg_r2;
		private final ModelRenderer nvg_r3;
		private final ModelRenderer nvg_r4;
		private final ModelRenderer nvg_r5;
		private final ModelRenderer nvg_r6;
		private final ModelRenderer lens;
		private final ModelRenderer lens_r1;
		private final ModelRenderer lens_r2;
		private final ModelRenderer lens_r3;
		private final ModelRenderer lens_r4;
		private final ModelRenderer eyepiece;
		private final ModelRenderer eyepiece_r1;
		private final ModelRenderer eyepiece_r2;
		private final ModelRenderer eyepiece_r3;
		private final ModelRenderer eyepiece_r4;

		public ModelInfraredGoggles() {
			// The last two arguments set a 32 by 32 texture. Every UV offset used below has to fit
			// inside it, for example 25,24 on a box 2 wide.
			super(1.0f, 0.0f, 32, 32);

			// Set again before any ModelRenderer is made, because the renderers created below take
			// their texture size from the model.
			this.field_78090_t = 32;
			this.field_78089_u = 32;

			// Emptying these two box lists removes the stock head geometry, so only the children
			// added below carry boxes on field_78116_c, and field_178720_f keeps none.
			this.field_78116_c.field_78804_l.clear();
			this.field_178720_f.field_78804_l.clear();

			// === HEAD ===
			armorHead = new ModelRenderer(this);
			// The pivot sits at the origin, so every child offset below is measured from the pivot
			// of field_78116_c and turns with it.
			armorHead.func_78793_a(0.0F, 0.0F, 0.0F);
			this.field_78116_c.func_78792_a(armorHead);

			// === HELMET MOUNT ===
			mount = new ModelRenderer(this);
			mount.func_78793_a(0.0F, 0.0F, 0.0F);
			armorHead.func_78792_a(mount);
			// ModelBox arguments are texU, texV, x, y, z, width, height, depth, inflate and
			// mirror. A zero size gives a flat or line-like box, as with this 8 by 1 strip of
			// depth 0.
			mount.field_78804_l.add(new ModelBox(mount, 0, 0, -4.429F, -5.871F, -4.532F, 8, 1, 0, 0.0F, false));
			mount.field_78804_l.add(new ModelBox(mount, 0, 0, 0.824F, -5.768F, 4.429F, 3, 0, 0, 0.0F, false));
			mount.field_78804_l.add(new ModelBox(mount, 0, 0, -4.429F, -5.768F, 4.429F, 3, 0, 0, 0.0F, false));
			mount.field_78804_l.add(new ModelBox(mount, 0, 0, -0.824F, -8.652F, 4.429F, 1, 2, 0, 0.0F, false));
			mount.field_78804_l.add(new ModelBox(mount, 0, 0, -0.824F, -8.652F, -4.532F, 1, 2, 0, 0.0F, false));
			mount.field_78804_l.add(new ModelBox(mount, 3, 13, -1.236F, -6.386F, 4.12F, 2, 2, 0, 0.0F, false));
			mount.field_78804_l.add(new ModelBox(mount, 14, 22, -4.429F, -5.768F, -4.532F, 0, 0, 8, 0.0F, true));
			mount.field_78804_l.add(new ModelBox(mount, 12, 0, 4.429F, -5.768F, -4.532F, 0, 0, 8, 0.0F, false));
			mount.field_78804_l.add(new ModelBox(mount, 12, 0, 4.429F, -4.841F, -2.472F, 0, 5, 0, 0.0F, false));
			mount.field_78804_l.add(new ModelBox(mount, 21, 10, -4.429F, -4.841F, -2.472F, 0, 5, 0, 0.0F, true));
			mount.field_78804_l.add(new ModelBox(mount, 4, 2, -1.03F, -6.077F, -4.738F, 2, 1, 0, 0.0F, true));
			mount.field_78804_l.add(new ModelBox(mount, 14, 8, -0.618F, -5.871F, -5.15F, 1, 1, 0, 0.0F, false));

			mount_r1 = new ModelRenderer(this);
			mount_r1.func_78793_a(3.296F, 0.309F, 4.635F);
			mount.func_78792_a(mount_r1);
			// 1.5708 is a quarter turn in radians, so this box is turned 90 degrees about Z around
			// pivot 3.296, 0.309, 4.635.
			setRotationAngle(mount_r1, 0.0F, 0.0F, 1.5708F);
			mount_r1.field_78804_l.add(new ModelBox(mount_r1, 12, 0, 0.0F, -1.133F, -7.107F, 0, 8, 0, 0.0F, false));

			mount_r2 = new ModelRenderer(this);
			mount_r2.func_78793_a(4.635F, -7.622F, 4.12F);
			mount.func_78792_a(mount_r2);
			setRotationAngle(mount_r2, 1.5708F, 0.0F, 0.0F);
			mount_r2.field_78804_l.add(new ModelBox(mount_r2, 0, 0, -5.459F, -8.652F, 1.03F, 1, 8, 0, 0.0F, false));


			// === GOGGLES (nvg) ===
			nvg = new ModelRenderer(this);
			nvg.func_78793_a(0.0F, 0.0F, 0.0F);
			armorHead.func_78792_a(nvg);

			nvg_r1 = new ModelRenderer(this);
			nvg_r1.func_78793_a(0.721F, -4.841F, -5.047F);
			nvg.func_78792_a(nvg_r1);
			// 0.7854 rad is 45 degrees about X, which tilts this pair of boxes halfway between
			// upright and flat.
			setRotationAngle(nvg_r1, 0.7854F, 0.0F, 0.0F);
			nvg_r1.field_78804_l.add(new ModelBox(nvg_r1, 21, 17, -3.09F, -0.515F, -0.412F, 4, 0, 0, 0.0F, false));
			nvg_r1.field_78804_l.add(new ModelBox(nvg_r1, 17, 10, -1.03F, -0.618F, -0.618F, 0, 0, 1, 0.0F, false));

			nvg_r2 = new ModelRenderer(this);
			nvg_r2.func_78793_a(-0.721F, -4.841F, -5.047F);
			nvg.func_78792_a(nvg_r2);
			setRotationAngle(nvg_r2, 1.5708F, 0.0F, 0.0F);
			nvg_r2.field_78804_l.add(new ModelBox(nvg_r2, 25, 24, 0.927F, -0.721F, -0.309F, 2, 0, 0, 0.0F, false));
			nvg_r2.field_78804_l.add(new ModelBox(nvg_r2, 0, 23, -2.163F, -0.721F, -0.309F, 2, 0, 0, 0.0F, false));

			nvg_r3 = new ModelRenderer(this);
			nvg_r3.func_78793_a(2.06F, -7.519F, -3.708F);
			nvg.func_78792_a(nvg_r3);
			// nvg_r3 and nvg_r4 mirror each other: their pivots sit at x 2.06 and -2.06 with
			// opposite Z quarter turns, so the same texture patch lands on both sides.
			setRotationAngle(nvg_r3, 1.5708F, 0.0F, 1.5708F);
			nvg_r3.field_78804_l.add(new ModelBox(nvg_r3, 0, 8, 2.987F, -2.575F, -4.944F, 1, 1, 1, 0.0F, false));

			nvg_r4 = new ModelRenderer(this);
			nvg_r4.func_78793_a(-2.06F, -7.519F, -3.708F);
			nvg.func_78792_a(nvg_r4);
			setRotationAngle(nvg_r4, 1.5708F, 0.0F, -1.5708F);
			nvg_r4.field_78804_l.add(new ModelBox(nvg_r4, 0, 8, -4.326F, -2.575F, -4.944F, 1, 1, 1, 0.0F, false));

			nvg_r5 = new ModelRenderer(this);
			nvg_r5.func_78793_a(2.06F, -7.313F, -2.678F);
			nvg.func_78792_a(nvg_r5);
			setRotationAngle(nvg_r5, 1.5708F, 0.0F, 1.5708F);
			nvg_r5.field_78804_l.add(new ModelBox(nvg_r5, 15, 0, 4.223F, -2.781F, -1.648F, 0, 0, 2, 0.0F, true));

			nvg_r6 = new ModelRenderer(this);
			nvg_r6.func_78793_a(-2.06F, -7.313F, -2.678F);
			nvg.func_78792_a(nvg_r6);
			setRotationAngle(nvg_r6, 1.5708F, 0.0F, -1.5708F);
			nvg_r6.field_78804_l.add(new ModelBox(nvg_r6, 15, 0, -4.326F, -2.781F, -1.648F, 0, 0, 2, 0.0F, false));


			// === LENSES ===
			lens = new ModelRenderer(this);
			// Child pivots add to this offset. lens_r1 sits at x -2.884 + 5.48 = 2.596 and lens_r3
			// at -2.884 + 0.288 = -2.596, while the inner pair lens_r2 and lens_r4 sit at 1.596
			// and -1.596, so the lenses are symmetric about x 0.
			lens.func_78793_a(-2.884F, -3.914F, -6.18F);
			nvg.func_78792_a(lens);
			lens_r1 = new ModelRenderer(this);
			lens_r1.func_78793_a(5.48F, 0.322F, -0.067F);
			lens.func_78792_a(lens_r1);
			// These angles are lens_r3's with the Y and Z signs flipped, which matches its
			// mirrored position.
			setRotationAngle(lens_r1, 0.3876F, -0.3614F, -0.8571F);
			lens_r1.field_78804_l.add(new ModelBox(lens_r1, 5, 27, -0.4815F, -0.693F, -1.5199F, 1, 1, 2, 0.0F, false));
			lens_r2 = new ModelRenderer(this);
			lens_r2.func_78793_a(4.48F, 0.322F, -0.567F);
			lens.func_78792_a(lens_r2);
			setRotationAngle(lens_r2, 0.0F, 0.0F, -0.7854F);
			lens_r2.field_78804_l.add(new ModelBox(lens_r2, 5, 27, -0.4815F, -0.693F, -1.5199F, 1, 1, 3, 0.0F, false));
			lens_r3 = new ModelRenderer(this);
			lens_r3.func_78793_a(0.288F, 0.322F, -0.067F);
			lens.func_78792_a(lens_r3);
			setRotationAngle(lens_r3, 0.3876F, 0.3614F, 0.8571F);
			lens_r3.field_78804_l.add(new ModelBox(lens_r3, 5, 27, -0.5485F, -0.693F, -1.5199F, 1, 1, 2, 0.0F, true));
			lens_r4 = new ModelRenderer(this);
			lens_r4.func_78793_a(1.288F, 0.322F, -0.567F);
			lens.func_78792_a(lens_r4);
			setRotationAngle(lens_r4, 0.0F, 0.0F, 0.7854F);
			lens_r4.field_78804_l.add(new ModelBox(lens_r4, 5, 27, -0.5485F, -0.693F, -1.5199F, 1, 1, 3, 0.0F, true));


			// === EYEPIECE ===
			eyepiece = new ModelRenderer(this);
			// The same offset rule applies as for the lenses. eyepiece_r2 at -2.06 and eyepiece_r3
			// at -2.06 + 4.12 = 2.06 line up with the nvg_r4 and nvg_r3 pivots, and eyepiece_r1
			// and eyepiece_r4 land at -1.751 and 1.751.
			eyepiece.func_78793_a(-2.06F, -7.416F, -2.678F);
			nvg.func_78792_a(eyepiece);
			eyepiece_r1 = new ModelRenderer(this);
			eyepiece_r1.func_78793_a(0.309F, 0.0F, 0.103F);
			eyepiece.func_78792_a(eyepiece_r1);
			// 1.2217 rad is about 70 degrees, which tilts eyepiece_r1 and eyepiece_r4 20 degrees
			// short of the quarter turn that eyepiece_r2 and eyepiece_r3 use.
			setRotationAngle(eyepiece_r1, 1.2217F, 0.0F, -1.5708F);
			eyepiece_r1.field_78804_l.add(new ModelBox(eyepiece_r1, 12, 13, -4.326F, -2.472F, -0.927F, 1, 0, 1, 0.0F, true));
			eyepiece_r2 = new ModelRenderer(this);
			eyepiece_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			eyepiece.func_78792_a(eyepiece_r2);
			setRotationAngle(eyepiece_r2, 1.5708F, 0.0F, -1.5708F);
			eyepiece_r2.field_78804_l.add(new ModelBox(eyepiece_r2, 6, 6, -4.326F, -2.781F, -1.648F, 1, 0, 2, 0.0F, false));
			eyepiece_r3 = new ModelRenderer(this);
			eyepiece_r3.func_78793_a(4.12F, 0.0F, 0.0F);
			eyepiece.func_78792_a(eyepiece_r3);
			setRotationAngle(eyepiece_r3, 1.5708F, 0.0F, 1.5708F);
			eyepiece_r3.field_78804_l.add(new ModelBox(eyepiece_r3, 6, 0, 2.987F, -2.781F, -1.648F, 1, 0, 2, 0.0F, true));
			eyepiece_r4 = new ModelRenderer(this);
			eyepiece_r4.func_78793_a(3.811F, 0.0F, 0.103F);
			eyepiece.func_78792_a(eyepiece_r4);
			setRotationAngle(eyepiece_r4, 1.2217F, 0.0F, 1.5708F);
			eyepiece_r4.field_78804_l.add(new ModelBox(eyepiece_r4, 12, 13, 2.987F, -2.472F, -0.927F, 1, 0, 1, 0.0F, false));
		}

		/**
		 * Overwrites the renderer's three angle fields in radians rather than adding to them. It
		 * is called once per renderer in the constructor, before the model is ever drawn.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
