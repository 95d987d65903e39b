// Stand-in for Minecraft's net.minecraft.entity.EntityClassification; plain, not the real class.
package net.minecraft.entity;

public enum EntityClassification { MONSTER, CREATURE, MISC }
