// Stand-in for Minecraft's net.minecraft.util.Hand; plain, not the real class.
package net.minecraft.util;

public enum Hand { MAIN_HAND, OFF_HAND }
