// Stand-in for Minecraft's net.minecraft.nbt.IntNBT; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntNBT extends NumberNBT {
    private final int value;

    private IntNBT(int value) { this.value = value; }

    /**
     * Always a new object; the game hands out cached ones for small values.
     */
    public static IntNBT func_229692_a_(int value) { return new IntNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 3; }
    @Override public IntNBT func_74737_b() { return this; }
    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeInt(value); }
    @Override public String toString() { return value + ""; }
}
