// Stand-in for Minecraft's net.minecraft.nbt.LongNBT; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongNBT extends NumberNBT {
    private final long value;

    private LongNBT(long value) { this.value = value; }

    /**
     * Always a new object, where the game reuses cached ones for small values.
     */
    public static LongNBT func_229698_a_(long value) { return new LongNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 4; }
    @Override public LongNBT func_74737_b() { return this; }
    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeLong(value); }
    @Override public String toString() { return value + "L"; }
}
