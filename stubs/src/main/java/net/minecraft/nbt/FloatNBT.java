// Stand-in for Minecraft's net.minecraft.nbt.FloatNBT; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatNBT extends NumberNBT {
    private final float value;

    private FloatNBT(float value) { this.value = value; }

    public static FloatNBT func_229689_a_(float value) { return new FloatNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 5; }
    @Override public FloatNBT func_74737_b() { return this; }
    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeFloat(value); }
    @Override public String toString() { return value + "f"; }
}
