// Stand-in for Minecraft's net.minecraft.util.IStringSerializable; plain, not the real class.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
