// Stand-in for Minecraft's net.minecraft.util.Direction; plain, not the real class.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;
import net.minecraft.util.math.vector.Vector3i;

public enum Direction implements IStringSerializable {
    DOWN(-1, Axis.Y, 0, -1, 0), UP(-1, Axis.Y, 0, 1, 0), NORTH(2, Axis.Z, 0, 0, -1),
    SOUTH(0, Axis.Z, 0, 0, 1), WEST(1, Axis.X, -1, 0, 0), EAST(3, Axis.X, 1, 0, 0);

    private static final Direction[] BY_HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
    private final int horizontalIndex;
    private final Axis axis;
    private final Vector3i vec;

    Direction(int horizontalIndex, Axis axis, int x, int y, int z) {
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
        this.vec = new Vector3i(x, y, z);
    }

    public int func_176745_a() { return ordinal(); }
    public int func_176736_b() { return horizontalIndex; }
    public Axis func_176740_k() { return axis; }
    public AxisDirection func_176743_c() { return func_82601_c() + func_96559_d() + func_82599_e() > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }
    public Vector3i func_176730_m() { return vec; }
    public int func_82601_c() { return vec.func_177958_n(); }
    public int func_96559_d() { return vec.func_177956_o(); }
    public int func_82599_e() { return vec.func_177952_p(); }
    public Direction func_176734_d() { return values()[ordinal() ^ 1]; }
    // clockwise seen from above: north, east, south, west
    public Direction func_176746_e() { return axis == Axis.Y ? this : func_176731_b(horizontalIndex + 1); }
    public Direction func_176735_f() { return axis == Axis.Y ? this : func_176731_b(horizontalIndex + 3); }
    public float func_185119_l() { return (horizontalIndex & 3) * 90f; }
    public String func_176742_j() { return name().toLowerCase(); }
    @Override public String func_176610_l() { return func_176742_j(); }
    @Override public String toString() { return func_176742_j(); }

    public static Direction func_82600_a(int index) { return values()[Math.floorMod(index, 6)]; }
    public static Direction func_176731_b(int horizontalIndex) { return BY_HORIZONTAL[Math.floorMod(horizontalIndex, 4)]; }
    public static Direction func_176733_a(double yaw) { return func_176731_b((int) Math.floor(yaw / 90.0 + 0.5)); }
    public static Direction func_176739_a(String name) {
        return name == null ? null : Arrays.stream(values()).filter(d -> d.func_176742_j().equals(name)).findFirst().orElse(null);
    }
    public static Direction func_181076_a(AxisDirection dir, Axis axis) {
        return Arrays.stream(values()).filter(d -> d.axis == axis && d.func_176743_c() == dir).findFirst().get();
    }

    public enum Axis implements IStringSerializable, Predicate<Direction> {
        X, Y, Z;

        public boolean func_176722_c() { return this != Y; }
        public boolean func_176720_b() { return this == Y; }
        public String func_176719_a() { return name().toLowerCase(); }
        @Override public String func_176610_l() { return func_176719_a(); }
        @Override public boolean test(Direction d) { return d != null && d.axis == this; }
        @Override public String toString() { return func_176719_a(); }
        public static Axis func_176717_a(String name) {
            return Arrays.stream(values()).filter(a -> a.func_176719_a().equals(name)).findFirst().orElse(null);
        }
    }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);

        private final int offset;
        AxisDirection(int offset) { this.offset = offset; }
        public int func_179524_a() { return offset; }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final Direction[] facings;
        Plane(Direction... facings) { this.facings = facings; }
        @Override public boolean test(Direction d) { return d != null && Arrays.asList(facings).contains(d); }
        @Override public Iterator<Direction> iterator() { return Arrays.asList(facings).iterator(); }
    }
}
