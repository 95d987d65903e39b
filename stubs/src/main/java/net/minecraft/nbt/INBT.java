// Stand-in for Minecraft's net.minecraft.nbt.INBT; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
    // type ids: 3 int, 4 long, 8 string, 9 list, 10 compound; 99 any number in contains
    byte func_74732_a();
    INBT func_74737_b();
    void func_74734_a(DataOutput out) throws IOException;
}
