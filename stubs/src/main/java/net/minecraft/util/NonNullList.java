// Stand-in for Minecraft's net.minecraft.util.NonNullList; plain, not the real class.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E fill;

    protected NonNullList(List<E> list, E fill) { this.list = list; this.fill = fill; }

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<>(), null); }
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        List<E> list = new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(fill)));
        return new NonNullList<>(list, fill);
    }
    @SafeVarargs
    public static <E> NonNullList<E> func_193580_a(E fill, E... elements) { return new NonNullList<>(Arrays.asList(elements), fill); }

    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
    @Override public void clear() {
        if (fill == null) super.clear();
        else for (int i = 0; i < size(); i++) set(i, fill);
    }
}
