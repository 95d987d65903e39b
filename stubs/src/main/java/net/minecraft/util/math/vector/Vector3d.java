// Stand-in for Minecraft's net.minecraft.util.math.vector.Vector3d; plain, not the real class.
package net.minecraft.util.math.vector;

// only passed as a hit position, which nothing reads here, so no coordinates are kept
public class Vector3d {
    public Vector3d(double x, double y, double z) { }
}
