/*
 * Registers a sword whose curse window, stored in its NBT, switches it between two states. While
 * held and not cursed, it keeps six potion effects refreshed. Striking a living target removes
 * those six effects, applies three others for CURSE_DURATION ticks and starts the curse. isCursed
 * and setCursed share one long tag on the stack: an expiry compared against world time. As a
 * result, the curse travels with the item and lapses on its own. initElements queues a factory for
 * the anonymous ItemSword subclass, and registerModels binds its inventory model through the
 * holder.
 */
package net.mcreator.scpprojectanomalous.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Set;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class ItemSCP572 extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_572")
	public static final Item block = null;

	public ItemSCP572(ElementsScpProjectAnomalousMod instance) {
		super(instance, 290);
	}

	/**
	 * Used both for the three debuffs and for the curse window, so when they are applied together
	 * they expire on the same tick.
	 */
	private static final int CURSE_DURATION = 200;

	@Override
	public void initElements() {
		// ==== 武器本体 =====================
		elements.items.add(() -> new ItemSword(EnumHelper.addToolMaterial("SCP_572", 1, 0, 4f, 0f, 2)) {
			@Override
			public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
				// For the main hand, two entries are added on top of whatever the superclass map
				// already holds; other slots get the superclass map unchanged. The first value
				// comes from func_150931_i(), and the second is a flat -2.4 with operation 0,
				// which is additive.
				Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
				if (slot == EntityEquipmentSlot.MAINHAND) {
					multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
							new AttributeModifier(field_111210_e, "Weapon modifier", this.func_150931_i(), 0));
					multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
							new AttributeModifier(field_185050_h, "Weapon modifier", -2.4, 0));
				}
				return multimap;
			}

			@Override
			public Set<String> getToolClasses(ItemStack stack) {
				// A new map is built on every call and only its key set is returned, so callers
				// get a one-element set holding "sword"; the level 1 is discarded.
				HashMap<String, Integer> ret = new HashMap<>();
				ret.put("sword", 1);
				return ret.keySet();
			}

			// ===== 強化付与：手に持っている（選択中）限定 =====
			@Override
			public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
				super.func_77663_a(stack, world, entity, itemSlot, isSelected);
				// Continues only when world.field_72995_K is false and the holder is a player; any
				// other entity carrying the stack gets nothing.
				if (world.field_72995_K)
					return;
				if (!(entity instanceof EntityPlayer))
					return;

				// Holding means one of three cases: this stack is selected, this exact stack is in
				// the off hand, or an uncursed item of this type is in the main hand.
				EntityPlayer player = (EntityPlayer) entity;

				// ★持っている(選択中)のみ判定
				boolean holding = isSelected
						|| player.func_184592_cb() == stack
						|| (!player.func_184614_ca().func_190926_b() && player.func_184614_ca().func_77973_b() == this
								&& !isCursed(player.func_184614_ca(), world));
				// Example: this stack sits in slot 4 while slot 0 is selected and holds another
				// uncursed SCP-572. holding is true through the third case, so this stack still
				// grants effects unless it is cursed itself.
				if (!holding)
					return;

				// ★CURSE中は強化しない
				if (isCursed(stack, world))
					return;

				// 既存の強化付与…
				int duration = 40;
				player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, duration, 3, false, true));
				player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, duration, 2, false, true));
				player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, duration, 1, false, true));
				player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, duration, 2, false, true));
				player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, duration, 1, false, true));
				player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, duration, 0, false, true));
			}

			// ===== 攻撃命中時：BUFF解除＋デバフ＋CURSE開始 =====
			@Override
			public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
				// Unlike onLeftClickEntity, no curse check is made here. Every hit therefore
				// rewrites the expiry to the current time plus CURSE_DURATION, restarting the
				// window.
				if (!attacker.field_70170_p.field_72995_K && attacker instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) attacker;

					// 既存powerupを全解除（指定6種）
					player.func_184589_d(MobEffects.field_76420_g);
					player.func_184589_d(MobEffects.field_76424_c);
					player.func_184589_d(MobEffects.field_76429_m);
					player.func_184589_d(MobEffects.field_76422_e);
					player.func_184589_d(MobEffects.field_76430_j);
					player.func_184589_d(MobEffects.field_76428_l);

					// デバフを付与
					player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, CURSE_DURATION, 3, false, true)); // 弱体化 IV
					player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, CURSE_DURATION, 1, false, true)); // 移動速度低下 II
					player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, CURSE_DURATION, 2, false, true)); // 採掘速度低下 III

					// CURSE開始（200tick = 10秒）
					setCursed(stack, attacker.field_70170_p, CURSE_DURATION);
				}

				// 既存の（付与側の）必要処理があれば走らせたまま
				return super.func_77644_a(stack, target, attacker);
			}

			// ===== 左クリック攻撃時：BUFF解除＋デバフ＋CURSE開始 =====
			@Override
			public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
				// Only living targets on the non-remote side qualify. If the stack is already
				// cursed, nothing is removed or applied, so the existing expiry stands. The
				// superclass result is returned in every case.
				if (!player.field_70170_p.field_72995_K && entity instanceof EntityLivingBase) {
					if (!isCursed(stack, player.field_70170_p)) {
						player.func_184589_d(MobEffects.field_76420_g);
						player.func_184589_d(MobEffects.field_76424_c);
						player.func_184589_d(MobEffects.field_76429_m);
						player.func_184589_d(MobEffects.field_76422_e);
						player.func_184589_d(MobEffects.field_76430_j);
						player.func_184589_d(MobEffects.field_76428_l);

						player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, CURSE_DURATION, 3, false, true));
						player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, CURSE_DURATION, 1, false, true));
						player.func_70690_d(new PotionEffect(MobEffects.field_76419_f, CURSE_DURATION, 2, false, true));

						setCursed(stack, player.field_70170_p, CURSE_DURATION);
					}
				}
				return super.onLeftClickEntity(stack, player, entity);
			}
		}.func_77655_b("scp_572").setRegistryName("scp_572").func_77637_a(TabSCPAnomalousScpsTab.tab));
	}

	// ===== CURSE用NBTヘルパ =====

	private static boolean isCursed(ItemStack stack, World world) {
		// A stack with no tag, or a tag without the expiry key, is never cursed. Example: if
		// setCursed ran when func_82737_E() returned 1000, the stored expiry is 1200; this returns
		// true up to 1199 and false from 1200 on.
		if (!stack.func_77942_o())
			return false;
		NBTTagCompound nbt = stack.func_77978_p();
		if (!nbt.func_74764_b("SCP572_CurseUntil"))
			return false;
		return world.func_82737_E() < nbt.func_74763_f("SCP572_CurseUntil");
	}

	private static void setCursed(ItemStack stack, World world, int ticks) {
		// The tag is created only when absent, so other keys on an existing tag survive. The
		// expiry is written as a long and overwrites any earlier value, even a later one.
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74772_a("SCP572_CurseUntil", world.func_82737_E() + ticks);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the injected holder to the inventory variant of scp_572; the holder
		// is null until registration fills it.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("scp_project_anomalous:scp_572", "inventory"));
	}
}
