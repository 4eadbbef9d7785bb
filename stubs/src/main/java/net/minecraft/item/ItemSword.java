// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemSword: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemSword extends Item {
	private final float attackDamage;
	private final ToolMaterial material;

	public ItemSword(ToolMaterial material) {
		this.material = material;
		this.attackDamage = 3.0F + material.attackDamage;
		// Vanilla's sword constructor also puts the item on the combat creative tab; here
		// func_77640_w stays null until a caller sets a tab.
		func_77625_d(1);
		func_77656_e(material.maxUses);
	}

	/** getAttackDamage */
	public float func_150931_i() {
		return attackDamage;
	}

	/** hitEntity: one point of wear */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}

	@Override
	public int func_77619_b() {
		return material.enchantability;
	}

	/** Main hand: attack damage and attack speed modifiers */
	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
		if (slot == EntityEquipmentSlot.MAINHAND) {
			map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, 0));
			map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4, 0));
		}
		return map;
	}
}
