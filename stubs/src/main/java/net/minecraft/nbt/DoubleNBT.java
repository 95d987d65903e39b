// Stand-in for Minecraft's net.minecraft.nbt.DoubleNBT; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleNBT extends NumberNBT {
    private final double value;

    private DoubleNBT(double value) { this.value = value; }

    public static DoubleNBT func_229684_a_(double value) { return new DoubleNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 6; }
    @Override public DoubleNBT func_74737_b() { return this; }
    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeDouble(value); }
    @Override public String toString() { return value + "d"; }
}
