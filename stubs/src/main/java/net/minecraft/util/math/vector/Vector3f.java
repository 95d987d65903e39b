// Stand-in for Minecraft's net.minecraft.util.math.vector.Vector3f; plain, not the real class.
package net.minecraft.util.math.vector;

// no rendering: the axes only make rotations, which keep no numbers (see Quaternion)
public final class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f();
    public static final Vector3f field_229181_d_ = new Vector3f();
    public static final Vector3f field_229183_f_ = new Vector3f();

    private Vector3f() { }

    public Quaternion func_229187_a_(float degrees) { return new Quaternion(); }
    public Quaternion func_229193_c_(float radians) { return new Quaternion(); }
}
