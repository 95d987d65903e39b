// Stand-in for Minecraft's net.minecraft.world.gen.Heightmap; plain, not the real class.
package net.minecraft.world.gen;

public class Heightmap {
    // every type counts the top non-air block in this empty-world host
    public enum Type { MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES }
}
