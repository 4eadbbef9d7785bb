/*
 * Defines a wearable mask helmet that can also be placed as a mask entity and that occasionally
 * spawns tentacle entities around its wearer. initElements builds the armor material and queues a
 * factory for the helmet item; the registry then fills the helmet holder, which registerModels
 * reads to bind the inventory model. While the helmet is worn, onArmorTick runs the server-side
 * effects, and getArmorModel gives the client a model that draws only the mask on the head.
 */
package net.mcreator.scpprojectanomalous.item;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.entity.EntitySCP035Mask;
import net.mcreator.scpprojectanomalous.entity.EntitySCP035Tentacle;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag public class ItemSCP035 extends ElementsScpProjectAnomalousMod.ModElement
{
	/**
	 * Starts null and is filled by the registry once an item with this id is registered, so
	 * registerModels must run after item registration.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_035helmet") public static final Item helmet = null;

	public ItemSCP035(ElementsScpProjectAnomalousMod instance)
	{
		// Passes the number 270 to the base element along with the shared mod instance.
		super(instance, 270);
	}

	public void initElements()
	{
		// The material has durability and enchantability 0 and toughness 0.0, with per-slot damage
		// reduction values {2, 5, 6, 2}; it is created once here and captured by the factory
		// below.
		ItemArmor.ArmorMaterial mat = EnumHelper.addArmorMaterial("SCP_035", "scp_project_anomalous:possessivemask", 0, new int[]{2, 5, 6, 2}, 0, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 0.0F);
		// The item is built lazily by the supplier, so the material above must already exist when
		// the registry calls it.
		elements.items.add(() -> new ItemSCP035.ItemSCP035Helmet(mat).func_77655_b("scp_035helmet").setRegistryName("scp_035helmet").func_77637_a(TabSCPAnomalousScpsTab.tab));
	}

	@SideOnly(Side.CLIENT) public void registerModels(ModelRegistryEvent event)
	{
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("scp_project_anomalous:scp_035helmet", "inventory"));
	}

	/**
	 * Head-slot armor item that also places a mask entity when used on a block and gives its
	 * wearer the enchantment and tentacle effects while worn.
	 */
	public static class ItemSCP035Helmet extends ItemArmor
	{
		public ItemSCP035Helmet(ItemArmor.ArmorMaterial material)
		{
			super(material, 0, EntityEquipmentSlot.HEAD);
		}

		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
		{
			return "scp_project_anomalous:textures/possessivemask.png";
		}

		@SideOnly(Side.CLIENT) public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
		{
			// Only the head slot gets the custom model; for any other slot it returns null, which
			// tells the renderer to fall back to its default model.
			if(armorSlot == EntityEquipmentSlot.HEAD)
			{
				// A new model is built on each call, and the wearer's three pose flags are copied
				// in so the mask follows the same posture as the wearer's head.
				ModelPossessiveMaskArmor model = new ModelPossessiveMaskArmor();
				model.field_78117_n = entityLiving.func_70093_af();
				model.field_78093_q = entityLiving.func_184218_aH();
				model.field_78091_s = entityLiving.func_70631_g_();
				return model;
			}
			return null;
		}

		public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
		{
			// Only a sneaking use places the mask; otherwise PASS lets the click go on to other
			// handling.
			if(!player.func_70093_af())
				return EnumActionResult.PASS;
			// The client reports SUCCESS without spawning, so the entity is only created on the
			// server.
			if(world.field_72995_K)
				return EnumActionResult.SUCCESS;
			// The mask goes in the block next to the clicked face, centred horizontally and raised
			// 0.05; for example, clicking the top of the block at (3, 64, 7) spawns the mask at
			// (3.5, 65.05, 7.5).
			BlockPos place = pos.func_177972_a(facing);
			EntitySCP035Mask.EntityCustom mask = new EntitySCP035Mask.EntityCustom(world);
			mask.func_70107_b((double) place.func_177958_n() + 0.5D, (double) place.func_177956_o() + 0.05D, (double) place.func_177952_p() + 0.5D);
			world.func_72838_d(mask);
			// Creative-mode players keep the item; everyone else loses one from the stack in the
			// hand used.
			if(!(player.field_71075_bZ.field_75098_d))
				player.func_184586_b(hand).func_190918_g(1);
			return EnumActionResult.SUCCESS;
		}

		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
		{
			// All effects run on the server only, so enchanting and spawning happen once rather
			// than on each side.
			if(world.field_72995_K)
				return;
			// Adds the enchantment at level 1 whenever the worn stack lacks it, so removing it
			// only lasts until the next tick.
			if(EnchantmentHelper.func_77506_a(Enchantments.field_190941_k, stack) <= 0)
				stack.func_77966_a(Enchantments.field_190941_k, 1);
			// Checked every 160 ticks of the player's age, with a 25% chance each time, so on
			// average one spawn per 640 ticks while worn.
			if(player.field_70173_aa % 160 == 0 && world.field_73012_v.nextFloat() < 0.25F)
			{
				// The tentacle spawns on a random point of a ring around the player at the
				// player's height, 1.2 to 2.7 blocks out; for example, draws of 0.5 and 0.5 give
				// angle π and distance 1.95, putting it 1.95 blocks in the negative x direction.
				double angle = world.field_73012_v.nextDouble() * Math.PI * 2.0D;
				double distance = 1.2D + world.field_73012_v.nextDouble() * 1.5D;
				EntitySCP035Tentacle.EntityCustom tentacle = new EntitySCP035Tentacle.EntityCustom(world);
				tentacle.func_70107_b(player.field_70165_t + Math.cos(angle) * distance, player.field_70163_u, player.field_70161_v + Math.sin(angle) * distance);
				// The owner is set before the entity joins the world, so it exists from the
				// tentacle's first tick.
				tentacle.setOwner(player);
				world.func_72838_d(tentacle);
			}
		}
	}

	/**
	 * Client-only biped model whose head holds just the mask cubes, so nothing but the mask is
	 * drawn on the wearer.
	 */
	@SideOnly(Side.CLIENT) public static class ModelPossessiveMaskArmor extends ModelBiped
	{
		private final ModelRenderer mask;
		private final ModelRenderer mask_r1;

		public ModelPossessiveMaskArmor()
		{
			super(1.0F, 0, 64, 64);

			// Clearing the head and headwear cubes removes the default helmet shapes; the mask
			// parts are then attached to the head so they follow its rotation.
			field_78116_c.field_78804_l.clear();

			field_178720_f.field_78804_l.clear();

			// Texture size is 32 by 32, matching the texture offsets used by the boxes below.
			field_78090_t = 32;
			field_78089_u = 32;

			mask = new ModelRenderer(this);
			mask.func_78793_a(0.0F, -4.5F, -4.0F);
			mask.field_78804_l.add(new ModelBox(mask, 0, 7, -2.0F, 3.25F, -0.5F, 4, 2, 1, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 0, 4, -2.0F, 1.5F, -0.31F, 4, 2, 1, -0.2F, false));
			mask.field_78804_l.add(new ModelBox(mask, 0, 0, -2.5F, -2.5F, -0.31F, 5, 3, 1, -0.2F, false));
			mask.field_78804_l.add(new ModelBox(mask, 0, 13, -0.5F, -3.75F, -0.5F, 1, 6, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 8, 8, 1.0F, -5.25F, -1.0F, 2, 1, 2, 0.0F, true));
			mask.field_78804_l.add(new ModelBox(mask, 8, 8, -3.0F, -5.25F, -1.0F, 2, 1, 2, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 9, 5, -1.0F, -4.75F, -1.0F, 2, 1, 2, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 12, 0, -4.0F, -4.75F, -1.0F, 1, 1, 2, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 12, 0, 3.0F, -4.75F, -1.0F, 1, 1, 2, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 4, 14, 1.5F, -0.75F, -0.5F, 2, 3, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 9, 17, 2.25F, -2.75F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 9, 17, -3.25F, -2.75F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 0, 10, -3.5F, -4.25F, -0.5F, 3, 2, 1, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 8, 11, 0.5F, -4.25F, -0.5F, 3, 2, 1, 0.01F, false));
			mask.field_78804_l.add(new ModelBox(mask, 4, 14, -3.5F, -0.75F, -0.5F, 2, 3, 1, 0.0F, true));
			mask.field_78804_l.add(new ModelBox(mask, 16, 11, 1.5F, 2.25F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 16, 14, -2.5F, 2.25F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 13, 17, -1.5F, -0.25F, -0.5F, 1, 2, 1, 0.0F, false));
			mask.field_78804_l.add(new ModelBox(mask, 13, 17, 0.5F, -0.25F, -0.5F, 1, 2, 1, 0.0F, false));

			mask_r1 = new ModelRenderer(this);
			mask_r1.func_78793_a(0.5F, 1.75F, 0.0F);
			mask.func_78792_a(mask_r1);
			// The child part is tilted by -0.1745 radians, about 10 degrees, around the x axis
			// relative to its parent mask.
			setRotationAngle(mask_r1, -0.1745F, 0.0F, 0.0F);
			mask_r1.field_78804_l.add(new ModelBox(mask_r1, 16, 7, -1.0F, -3.0F, -1.0F, 1, 3, 1, 0.01F, false));

			field_78116_c.func_78792_a(mask);
		}

		private void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
		{
			// Poses the head from the current angles, then renders only the head, so the body and
			// limbs of the biped are never drawn.
			this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			field_78116_c.func_78785_a(scale);
		}
	}
}
