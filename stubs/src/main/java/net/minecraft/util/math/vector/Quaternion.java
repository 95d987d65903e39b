// Stand-in for Minecraft's net.minecraft.util.math.vector.Quaternion; plain, not the real class.
package net.minecraft.util.math.vector;

// no rendering: nothing reads a rotation's numbers, so none are kept
public final class Quaternion {
}
