// Stand-in for Minecraft's net.minecraft.nbt.ListNBT; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

// every element has the same type
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();

    @Override public byte func_74732_a() { return 9; }
    public byte func_230528_d__() { return list.isEmpty() ? 0 : list.get(0).func_74732_a(); }
    @Override public ListNBT func_74737_b() {
        ListNBT l = new ListNBT();
        for (INBT t : list) l.list.add(t.func_74737_b());
        return l;
    }
    // element type, count, payloads
    @Override public void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(func_230528_d__());
        out.writeInt(list.size());
        for (INBT t : list) t.func_74734_a(out);
    }

    // any type is accepted while the list holds no more than 'free' elements
    private INBT check(INBT t, int free) {
        if (list.size() > free && t.func_74732_a() != func_230528_d__())
            throw new UnsupportedOperationException("Trying to add tag of type " + t.func_74732_a() + " to list of " + func_230528_d__());
        return t;
    }
    @Override public INBT get(int i) { return list.get(i); }
    /**
     * A one-element list may change its type through set here; the game keeps a list's type once
     * set and refuses another.
     */
    @Override public INBT set(int i, INBT t) { return list.set(i, check(t, 1)); }
    @Override public void add(int i, INBT t) { list.add(i, check(t, 0)); }
    @Override public INBT remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
    public CompoundNBT func_150305_b(int i) { return i >= 0 && i < size() && list.get(i) instanceof CompoundNBT c ? c : new CompoundNBT(); }
    @Override public String toString() { return list.toString().replace(" ", ""); }
}
