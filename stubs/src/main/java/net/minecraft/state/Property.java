// Stand-in for Minecraft's net.minecraft.state.Property; plain, not the real class.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

// a named state property with a fixed, ordered list of allowed values
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected Property(String name, Class<T> valueClass, Collection<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = List.copyOf(values);
        if (this.values.isEmpty()) throw new IllegalArgumentException("Property " + name + " has no values");
    }

    public String func_177701_a() { return name; }
    public Class<T> func_177699_b() { return valueClass; }
    public Collection<T> func_177700_c() { return values; }
    // the value as written in block state names and JSON
    public abstract String func_177702_a(T value);
    public Optional<T> func_185929_b(String text) { return values.stream().filter(v -> func_177702_a(v).equals(text)).findFirst(); }

    @Override public boolean equals(Object o) {
        return o instanceof Property<?> p && p.name.equals(name) && p.valueClass == valueClass && p.values.equals(values);
    }
    @Override public int hashCode() { return 31 * name.hashCode() + valueClass.hashCode(); }
    @Override public String toString() { return getClass().getSimpleName() + "{name=" + name + ", values=" + values + "}"; }
}
