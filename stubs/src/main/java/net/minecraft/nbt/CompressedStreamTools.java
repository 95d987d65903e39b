// Stand-in for Minecraft's net.minecraft.nbt.CompressedStreamTools; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

// the binary form written by INBT.func_74734_a, read back here
public class CompressedStreamTools {
    /**
     * Only the compound's payload is written and read; the game first writes type id 10 and an
     * empty root name, and its reader expects both.
     */
    public static void func_74800_a(CompoundNBT tag, DataOutput out) throws IOException { tag.func_74734_a(out); }
    public static CompoundNBT func_74794_a(DataInput in) throws IOException { return (CompoundNBT) read((byte) 10, in); }

    private static INBT read(byte type, DataInput in) throws IOException {
        switch (type) {
            case 3: return IntNBT.func_229692_a_(in.readInt());
            case 4: return LongNBT.func_229698_a_(in.readLong());
            case 8: return StringNBT.func_229705_a_(in.readUTF());
            case 9: {
                byte elem = in.readByte();
                ListNBT l = new ListNBT();
                for (int i = in.readInt(); i > 0; i--) l.add(read(elem, in));
                return l;
            }
            case 10: {
                CompoundNBT c = new CompoundNBT();
                for (byte t; (t = in.readByte()) != 0; ) c.func_218657_a(in.readUTF(), read(t, in));
                return c;
            }
            default: throw new IOException("Unknown tag type " + type);
        }
    }
}
