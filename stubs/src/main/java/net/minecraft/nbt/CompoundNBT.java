// Stand-in for Minecraft's net.minecraft.nbt.CompoundNBT; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundNBT implements INBT {
    /**
     * Entries keep insertion order here, so writing and toString follow it; the game keeps them in
     * a HashMap with no set order.
     */
    private final Map<String, INBT> map = new LinkedHashMap<>();

    @Override public byte func_74732_a() { return 10; }
    @Override public CompoundNBT func_74737_b() {
        CompoundNBT c = new CompoundNBT();
        map.forEach((k, v) -> c.map.put(k, v.func_74737_b()));
        return c;
    }
    // entries, then a 0 byte: each is type id, key, payload
    @Override public void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, INBT> e : map.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }

    public Set<String> func_150296_c() { return map.keySet(); }
    public INBT func_218657_a(String key, INBT value) { return map.put(key, value); }
    public INBT func_74781_a(String key) { return map.get(key); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public byte func_150299_b(String key) { INBT t = map.get(key); return t == null ? 0 : t.func_74732_a(); }
    public boolean func_150297_b(String key, int type) {
        int t = func_150299_b(key);
        // Type 99 matches ids 1 to 4 only; the game also counts 5 and 6 (float and double), types
        // this stub lacks.
        return t == type || type == 99 && t >= 1 && t <= 4;
    }

    public void func_74768_a(String key, int v) { map.put(key, IntNBT.func_229692_a_(v)); }
    public void func_74772_a(String key, long v) { map.put(key, LongNBT.func_229698_a_(v)); }
    public void func_74778_a(String key, String v) { map.put(key, StringNBT.func_229705_a_(v)); }

    private NumberNBT number(String key) { return map.get(key) instanceof NumberNBT n ? n : null; }
    public int func_74762_e(String key) { NumberNBT n = number(key); return n == null ? 0 : n.func_150287_d(); }
    public long func_74763_f(String key) { NumberNBT n = number(key); return n == null ? 0 : n.func_150291_c(); }
    public String func_74779_i(String key) { return map.get(key) instanceof StringNBT s ? s.func_150285_a_() : ""; }
    public CompoundNBT func_74775_l(String key) { return map.get(key) instanceof CompoundNBT c ? c : new CompoundNBT(); }
    // list of the given element type; an empty list when absent or of another type
    public ListNBT func_150295_c(String key, int type) {
        return map.get(key) instanceof ListNBT l && (l.isEmpty() || l.func_230528_d__() == type) ? l : new ListNBT();
    }

    // copies every entry of other into this; compounds present in both are merged deeply
    public CompoundNBT func_197643_a(CompoundNBT other) {
        other.map.forEach((k, v) -> {
            if (v instanceof CompoundNBT c && map.get(k) instanceof CompoundNBT mine) mine.func_197643_a(c);
            else map.put(k, v.func_74737_b());
        });
        return this;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundNBT c && c.map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() {
        return map.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
