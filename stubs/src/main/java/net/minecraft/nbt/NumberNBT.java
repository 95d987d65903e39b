// Stand-in for Minecraft's net.minecraft.nbt.NumberNBT; plain, not the real class.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    public abstract Number func_209908_j();

    public long func_150291_c() { return func_209908_j().longValue(); }
    /**
     * Truncates, so -1.5 gives -1, where the game's float and double tags floor to -2.
     */
    public int func_150287_d() { return func_209908_j().intValue(); }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((NumberNBT) o).func_209908_j().equals(func_209908_j()); }
    @Override public int hashCode() { return func_209908_j().hashCode(); }
}
