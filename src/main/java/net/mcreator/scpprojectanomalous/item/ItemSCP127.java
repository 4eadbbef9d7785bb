/*
 * Defines a pistol item whose ammo and fire cooldown are stored in the stack's NBT. A right-click
 * spends one round, spawns a bullet entity, plays a fire sound and pushes the shooter back, then
 * sets Cooldown two steps of world.func_82737_E ahead. A reload takes one ItemPistolAmmo from the
 * inventory and refills the pistol to 30. It runs when the player fires on empty and during the
 * per-tick inventory update. getNBT creates the tag on first access with 10 rounds, so every path
 * finds the keys.
 */
package net.mcreator.scpprojectanomalous.item;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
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
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP127 extends ElementsScpProjectAnomalousMod.ModElement {
    /**
     * The registry fills this in under scp_project_anomalous:scp_127 after the ItemCustom from
     * initElements is registered.
     */
    @GameRegistry.ObjectHolder("scp_project_anomalous:scp_127")
    public static final Item block = null;

    public ItemSCP127(ElementsScpProjectAnomalousMod instance) {
        super(instance, 179);
    }

 @Override
 public void initElements() {
  elements.items.add(() -> new ItemCustom());
 }

 @Override
 @SideOnly(Side.CLIENT)
 public void registerModels(ModelRegistryEvent event) {
  ModelLoader.setCustomModelResourceLocation(block, 0,
    new ModelResourceLocation("scp_project_anomalous:scp_127", "inventory"));
 }

 public static class ItemCustom extends Item {
  public ItemCustom() {
   func_77656_e(0);
   // A stack size of 1 keeps each pistol in its own stack with its own Ammo and Cooldown tags.
   field_77777_bU = 1; 
   func_77655_b("scp_127");
   setRegistryName("scp_127");
   func_77637_a(TabSCPAnomalousScpsTab.tab);
  }

        /**
         * The defaults are written only when the tag is missing or has no Ammo key; an existing
         * tag is reused and extended, so a new pistol starts with 10 rounds, not the 30 a reload
         * gives.
         */
        private NBTTagCompound getNBT(ItemStack stack) {
            if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Ammo")) {
                NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
                nbt.func_74768_a("Ammo", 10);
                nbt.func_74772_a("Cooldown", 0L);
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
            // Cooldown holds the earliest func_82737_E value at which the next shot is allowed;
            // before then the click fails without touching ammo.
            if (now < nbt.func_74763_f("Cooldown")) {
                return new ActionResult<>(EnumActionResult.FAIL, stack);
            }

            int ammo = nbt.func_74762_e("Ammo");
            // On an empty pistol a click tries to reload instead of firing; the reload runs only
            // where world.field_72995_K is false, but both sides return FAIL.
            if (ammo <= 0) {
                if (!world.field_72995_K)
                    doReload(player, stack);
                return new ActionResult<>(EnumActionResult.FAIL, stack);
            }

            if (!world.field_72995_K) {

                net.mcreator.scpprojectanomalous.entity.EntitySCP127Bullet.EntityCustom bullet = new net.mcreator.scpprojectanomalous.entity.EntitySCP127Bullet.EntityCustom(world, player);

                bullet.func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 3.5F, 1.0F);
                world.func_72838_d(bullet);
                world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                        SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:fire")),
                        SoundCategory.PLAYERS, 3.0F, 3.0F);

                // Recoil: push the shooter back against the look direction
                net.minecraft.util.math.Vec3d look = player.func_70040_Z();
                // Each axis is pushed against the look vector by its own factor: looking straight
                // along +x (1,0,0) adds -0.16 to x motion and nothing to y or z.
                player.field_70159_w += -look.field_72450_a * 0.16;
                player.field_70181_x += -look.field_72448_b * 0.09;
                player.field_70179_y += -look.field_72449_c * 0.14;
                player.field_70133_I = true;
            }

            // Ammo and Cooldown are updated outside the field_72995_K check, so each side's copy
            // of the stack counts the shot; a shot at time 100 sets Cooldown to 102, so clicks at
            // 100 and 101 fail and a click at 102 fires.
            nbt.func_74768_a("Ammo", ammo - 1);
            nbt.func_74772_a("Cooldown", now + 2);
            return new ActionResult<>(EnumActionResult.SUCCESS, stack);
        }

        /**
         * Being static, it can be called with any stack; it does nothing if the stack is not an
         * ItemCustom or already holds 30 or more rounds.
         */
        public static void doReload(EntityPlayer player, ItemStack stack) {
            if (!(stack.func_77973_b() instanceof ItemCustom))
                return;

            ItemCustom item = (ItemCustom) stack.func_77973_b();
            NBTTagCompound nbt = item.getNBT(stack);
            if (nbt.func_74762_e("Ammo") >= 30)
                return;

            ItemStack ammoStack = null;
            // Slots are scanned in inventory order and the first slot holding ItemPistolAmmo is
            // used; if none is found, nothing changes and no sound plays.
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
                ItemStack s = player.field_71071_by.func_70301_a(i);
                if (s.func_77973_b() == ItemPistolAmmo.block) {
                    ammoStack = s;
                    break;
                }
            }
            if (ammoStack == null)
                return;

            // One ammo item always sets Ammo to 30, whatever was left: 4 rounds become 30, and one
            // item is removed from that slot.
            nbt.func_74768_a("Ammo", 30);
            ammoStack.func_190918_g(1);
            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:reload")),
                    SoundCategory.PLAYERS, 1.0F, 1.0F);
        }

        /**
         * On the side where field_72995_K is false, every inventory update refills an empty
         * pistol, even when it is not selected, as soon as ammo is in the inventory.
         */
        @Override
        public void func_77663_a(ItemStack stack, World world, net.minecraft.entity.Entity entity, int itemSlot,
                boolean isSelected) {
            if (!world.field_72995_K && entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                NBTTagCompound nbt = getNBT(stack);

                if (nbt.func_74762_e("Ammo") <= 0) {
                    doReload(player, stack);
                }
            }
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void func_77624_a(ItemStack stack, @javax.annotation.Nullable World worldIn, List<String> tooltip,
                net.minecraft.client.util.ITooltipFlag flagIn) {
            // getAmmo goes through getNBT, so building the tooltip can write the default tag onto
            // the stack; a new pistol shows Ammo: 10/30.
            tooltip.add(net.minecraft.util.text.TextFormatting.GRAY + "Right Click to shoot");
            tooltip.add(net.minecraft.util.text.TextFormatting.GRAY + "Press G to reload");
            tooltip.add(
                    net.minecraft.util.text.TextFormatting.DARK_GRAY + "Ammo: " + getAmmo(stack) + "/30");
        }

        @Override
        public int func_77619_b() {
            return 0;
        }

  @Override
  public int func_77626_a(ItemStack itemstack) {
   return 0;
  }

  @Override
  public float func_150893_a(ItemStack stack, IBlockState state) {
   return 1F;
  }
 }
}
