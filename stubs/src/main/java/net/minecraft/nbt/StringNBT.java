// Stand-in for Minecraft's net.minecraft.nbt.StringNBT; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringNBT implements INBT {
    private final String value;

    private StringNBT(String value) { this.value = value; }

    public static StringNBT func_229705_a_(String value) { return new StringNBT(value); }
    @Override public byte func_74732_a() { return 8; }
    @Override public StringNBT func_74737_b() { return this; }
    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeUTF(value); }
    public String func_150285_a_() { return value; }
    @Override public boolean equals(Object o) { return o instanceof StringNBT s && s.value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    /**
     * Always double quotes; the game may switch to single quotes when the text holds a double
     * quote.
     */
    @Override public String toString() { return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
