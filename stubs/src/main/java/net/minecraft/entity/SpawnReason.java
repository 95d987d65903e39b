// Stand-in for Minecraft's net.minecraft.entity.SpawnReason; plain, not the real class.
package net.minecraft.entity;

public enum SpawnReason { NATURAL, SPAWNER, SPAWN_EGG, BUCKET }
