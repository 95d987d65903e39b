// Stand-in for Minecraft's net.minecraft.util.math.RayTraceResult; plain, not the real class.
package net.minecraft.util.math;

// nothing reads the hit vector here, so none is kept
public abstract class RayTraceResult {
}
