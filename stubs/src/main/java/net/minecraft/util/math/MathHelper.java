// Stand-in for Minecraft's net.minecraft.util.math.MathHelper; plain, not the real class.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76134_b(float x) { return (float) Math.cos(x); }
    public static float func_219799_g(float pct, float start, float end) { return start + pct * (end - start); }
    public static int func_76128_c(double x) { return (int) Math.floor(x); }
}
