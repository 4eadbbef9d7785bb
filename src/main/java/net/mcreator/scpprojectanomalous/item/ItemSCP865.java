/*
 * Defines a ranged item that fires EntitySCP865Bullet projectiles from a ten-round magazine kept
 * in the stack's NBT tag under Ammo and Cooldown. getNBT creates that tag the first time any
 * member touches the stack, and the use handler, the per-tick check, the tooltip and doReload all
 * go through it. Each shot spends one round and pushes Cooldown ten ticks ahead. An empty magazine
 * is refilled by doReload, which needs an ItemPistolAmmo stack in player.field_71071_by.
 * KeyBindingFire865 writes the same tag keys, so key presses and item use share one magazine and
 * one cooldown.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.mcreator.scpprojectanomalous.entity.EntitySCP865Bullet;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP865 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Forge injects the registered item whose name matches this holder string, so this field
	 * depends on ItemCustom calling setRegistryName with scp_865; registerModels and
	 * KeyBindingFire865 both read it.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_865")
	public static final Item block = null;

	public ItemSCP865(ElementsScpProjectAnomalousMod instance) {
		super(instance, 179);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("scp_project_anomalous:scp_865", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("scp_865");
			setRegistryName("scp_865");
			func_77637_a(TabSCPAnomalousScpsTab.tab);
		}

		// --- NBT helpers ---
		private NBTTagCompound getNBT(ItemStack stack) {
			// A stack with no tag, or no ammo key, gets a full magazine of 10 and a cooldown of 0,
			// so its first shot is never blocked. Even a read such as the tooltip writes this tag.
			// KeyBindingFire865 uses the same defaults, so keep the two in step.
			if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Ammo")) {
				// An existing tag that only lacks Ammo is reused so its other keys survive, but
				// any Cooldown already in it is reset to 0.
				NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
				nbt.func_74768_a("Ammo", 10);
				nbt.func_74772_a("Cooldown", 0);
				nbt.func_74757_a("Reloading", false);
				stack.func_77982_d(nbt);
			}
			return stack.func_77978_p();
		}

		public int getAmmo(ItemStack stack) {
			return getNBT(stack).func_74762_e("Ammo");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			NBTTagCompound nbt = getNBT(stack);
			long now = world.func_82737_E();

			// Cooldown is the first world tick at which a shot is allowed: after a shot at tick
			// 100 it holds 110, so uses at ticks 100 to 109 return FAIL and tick 110 fires.
			if (now < nbt.func_74763_f("Cooldown")) {
				return new ActionResult(EnumActionResult.FAIL, stack);
			}

			int ammo = nbt.func_74762_e("Ammo");

			// With an empty magazine a use only tries a reload and returns FAIL; firing takes a
			// later use once Ammo is above 0 again.
			if (ammo <= 0) {
				if (!world.field_72995_K)
					doReload(player, stack);
				return new ActionResult(EnumActionResult.FAIL, stack);
			}

			if (!world.field_72995_K) {
				EntitySCP865Bullet.EntityCustom projectile = new EntitySCP865Bullet.EntityCustom(world, player);
				projectile.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 3.5F, 1.0F);
				world.func_72838_d(projectile);

				world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:fire")), SoundCategory.PLAYERS, 1, 1f);

				// Recoil is opposite the look vector, with the vertical factor half the horizontal
				// one: looking straight along +x takes 0.12 off x motion.
				Vec3d look = player.func_70040_Z();
				player.field_70159_w -= look.field_72450_a * 0.12;
				player.field_70181_x -= look.field_72448_b * 0.06;
				player.field_70179_y -= look.field_72449_c * 0.12;
				player.field_70133_I = true;
			}

			// These writes happen whether or not the block above ran, so every use that gets this
			// far spends a round; ten such uses take Ammo from 10 to 0.
			nbt.func_74768_a("Ammo", ammo - 1);
			nbt.func_74772_a("Cooldown", now + 10);

			return new ActionResult(EnumActionResult.SUCCESS, stack);
		}

		// --- Reload logic ---
		public static void doReload(EntityPlayer player, ItemStack stack) {
			// Refills to a full 10 from any lower count rather than adding the missing rounds:
			// Ammo 3 becomes 10 while func_190918_g(1) is called once on the first ItemPistolAmmo
			// stack, scanning slots from index 0. A full magazine, a stack of another item, or no
			// ammo stack at all changes nothing and plays no sound.
			if (!(stack.func_77973_b() instanceof ItemCustom))
				return;

			ItemCustom item = (ItemCustom) stack.func_77973_b();
			NBTTagCompound nbt = item.getNBT(stack);

			int ammo = nbt.func_74762_e("Ammo");
			int max = 10;

			if (ammo >= max)
				return;

			ItemStack ammoStack = null;
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack s = player.field_71071_by.func_70301_a(i);
				if (s.func_77973_b() == ItemPistolAmmo.block) {
					ammoStack = s;
					break;
				}
			}

			if (ammoStack == null)
				return;

			nbt.func_74768_a("Ammo", max);
			ammoStack.func_190918_g(1);

			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:reload")), SoundCategory.PLAYERS, 1, 1f);
		}

		// --- Per-tick check: reload automatically when empty ---
		@Override
		public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
			// doReload changes nothing when there is no ammo stack, so while Ammo stays at 0 the
			// attempt repeats on every call until an ItemPistolAmmo stack appears.
			if (world.field_72995_K)
				return;

			if (!(entity instanceof EntityPlayer))
				return;

			EntityPlayer player = (EntityPlayer) entity;

			NBTTagCompound nbt = getNBT(stack);
			int ammo = nbt.func_74762_e("Ammo");

			if (ammo <= 0) {
				doReload(player, stack);
			}
		}

		// --- Tooltip ---
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
			tooltip.add(TextFormatting.GRAY + "Right Click to shoot");
			tooltip.add(TextFormatting.GRAY + "Press G to reload");
			// getAmmo can write the default tag, so a stack that has never been used shows Ammo:
			// 10/10.
			tooltip.add(TextFormatting.DARK_GRAY + "Ammo: " + getAmmo(stack) + "/10");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}
	}
}
