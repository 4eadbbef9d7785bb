// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EnumCreatureAttribute: a plain stand-in, written from the mod's callers.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD
}
