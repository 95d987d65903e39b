// Stand-in for Minecraft's net.minecraft.util.Direction; plain, not the real class.
package net.minecraft.util;

import java.util.Arrays;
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

    public Axis func_176740_k() { return axis; }
    public Vector3i func_176730_m() { return vec; }
    public int func_82601_c() { return vec.func_177958_n(); }
    public int func_96559_d() { return vec.func_177956_o(); }
    public int func_82599_e() { return vec.func_177952_p(); }
    public Direction func_176734_d() { return values()[ordinal() ^ 1]; }
    // clockwise seen from above: north, east, south, west
    public Direction func_176746_e() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return func_176731_b(horizontalIndex + 1);
    }
    @Override public String func_176610_l() { return name().toLowerCase(); }
    @Override public String toString() { return func_176610_l(); }

    public static Direction func_176731_b(int horizontalIndex) { return BY_HORIZONTAL[Math.floorMod(horizontalIndex, 4)]; }
    public static Direction func_176733_a(double yaw) { return func_176731_b((int) Math.floor(yaw / 90.0 + 0.5)); }

    public enum Axis implements IStringSerializable {
        X, Y, Z;

        public boolean func_176722_c() { return this != Y; }
        @Override public String func_176610_l() { return name().toLowerCase(); }
        @Override public String toString() { return func_176610_l(); }
    }

    public enum Plane implements Predicate<Direction> {
        /**
         * Only the horizontal plane exists here; Minecraft also has a vertical one.
         */
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final Direction[] facings;
        Plane(Direction... facings) { this.facings = facings; }
        @Override public boolean test(Direction d) { return d != null && Arrays.asList(facings).contains(d); }
    }
}
