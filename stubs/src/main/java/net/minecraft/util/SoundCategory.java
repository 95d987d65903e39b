// Stand-in for Minecraft's net.minecraft.util.SoundCategory; plain, not the real class.
package net.minecraft.util;

public enum SoundCategory { BLOCKS }
