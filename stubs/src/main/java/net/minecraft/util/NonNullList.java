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

    private NonNullList(List<E> list) { this.list = list; }

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<>()); }
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        // Grows, unlike Minecraft's fixed-size list; clear() empties it rather than refilling each
        // slot with fill.
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(fill))));
    }
    @SafeVarargs
    public static <E> NonNullList<E> func_193580_a(E fill, E... elements) { return new NonNullList<>(Arrays.asList(elements)); }

    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
}
