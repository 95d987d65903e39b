// Stand-in for Minecraft's net.minecraft.state.EnumProperty; plain, not the real class.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    /**
     * Values with the same serialized name are not rejected here as they are in the game; lookup
     * by text then takes the first.
     */
    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) { super(name, valueClass, values); }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
        return func_177708_a(name, clazz, v -> true);
    }
    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
        return new EnumProperty<>(name, clazz, Arrays.stream(clazz.getEnumConstants()).filter(filter).collect(Collectors.toList()));
    }
    @Override public String func_177702_a(T value) { return value.func_176610_l(); }
}
