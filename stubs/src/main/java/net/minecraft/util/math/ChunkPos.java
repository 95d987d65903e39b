// Stand-in for Minecraft's net.minecraft.util.math.ChunkPos; plain, not the real class.
package net.minecraft.util.math;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public class ChunkPos {
    public final int field_77276_a;
    public final int field_77275_b;

    public ChunkPos(int x, int z) { field_77276_a = x; field_77275_b = z; }
    public ChunkPos(BlockPos pos) { this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }

    public BlockPos func_206849_h() { return new BlockPos(field_77276_a << 4, 0, field_77275_b << 4); }
    public static long func_77272_a(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }

    // every chunk in the rectangle spanned by the two corners, row by row
    public static Stream<ChunkPos> func_222239_a(ChunkPos a, ChunkPos b) {
        // Always walks from the smaller to the larger coordinates, unlike Minecraft, which starts
        // at a and steps toward b, so order differs when a lies past b.
        int x0 = Math.min(a.field_77276_a, b.field_77276_a), x1 = Math.max(a.field_77276_a, b.field_77276_a);
        int z0 = Math.min(a.field_77275_b, b.field_77275_b), z1 = Math.max(a.field_77275_b, b.field_77275_b);
        return IntStream.rangeClosed(z0, z1).boxed().flatMap(z -> IntStream.rangeClosed(x0, x1).mapToObj(x -> new ChunkPos(x, z)));
    }

    @Override public boolean equals(Object o) { return o instanceof ChunkPos c && c.field_77276_a == field_77276_a && c.field_77275_b == field_77275_b; }
    @Override public int hashCode() { return Long.hashCode(func_77272_a(field_77276_a, field_77275_b)); }
    @Override public String toString() { return "[" + field_77276_a + ", " + field_77275_b + "]"; }
}
