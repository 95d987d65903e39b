// Stand-in for Minecraft's net.minecraft.world.gen.IDecoratable; plain, not the real class.
package net.minecraft.world.gen;

// Placements are kept as plain descriptions ("range 16", "square", "count 20").
public interface IDecoratable<R> {
    R decorated(String placement);

    default R func_242733_d(int maxY) { return decorated("range " + maxY); }
    default R func_242728_a() { return decorated("square"); }
    default R func_242731_b(int count) { return decorated("count " + count); }
}
