// Stand-in for Minecraft's net.minecraft.nbt.ByteNBT; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT extends NumberNBT {
    private final byte value;

    private ByteNBT(byte value) { this.value = value; }

    public static ByteNBT func_229671_a_(byte value) { return new ByteNBT(value); }
    @Override public Number func_209908_j() { return value; }
    @Override public byte func_74732_a() { return 1; }
    @Override public ByteNBT func_74737_b() { return this; }
    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeByte(value); }
    @Override public String toString() { return value + "b"; }
}
