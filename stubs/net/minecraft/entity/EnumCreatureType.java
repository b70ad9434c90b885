// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity;

public enum EnumCreatureType {
	monster, creature, ambient, waterCreature
}
