// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemTool: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemTool extends Item {
	/** attackDamage */
	protected float field_77865_bY;
	/** attackSpeed */
	protected float field_185065_c;
	protected final ToolMaterial field_77862_b;

	protected ItemTool(float attackDamage, float attackSpeed, ToolMaterial material) {
		this.field_77862_b = material;
		this.field_77865_bY = attackDamage + material.attackDamage;
		// Vanilla also keeps the material's efficiency and a set of effective blocks for a faster
		// func_150893_a, and sets the tools tab; here that speed stays 1.0 for every block and no
		// tab is set.
		this.field_185065_c = attackSpeed;
		func_77625_d(1);
		func_77656_e(material.maxUses);
	}

	/** hitEntity: two points of wear */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(2, attacker);
		return true;
	}

	@Override
	public int func_77619_b() {
		return field_77862_b.enchantability;
	}

	/** Main hand: attack damage and attack speed modifiers */
	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
		if (slot == EntityEquipmentSlot.MAINHAND) {
			map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", field_77865_bY, 0));
			map.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", field_185065_c, 0));
		}
		return map;
	}
}
