// Stand-in for Minecraft's net.minecraft.state.StateContainer; plain, not the real class.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

// every combination of the owner's property values, one state each; the first is the base state
public class StateContainer<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final ImmutableMap<String, Property<?>> properties;
    private final ImmutableList<S> states;

    private StateContainer(O owner, Map<String, Property<?>> properties, IFactory<O, S> factory) {
        this.owner = owner;
        // Properties keep the order they were added, which sets the order of states; the game
        // sorts them by name.
        this.properties = ImmutableMap.copyOf(properties);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
        ImmutableList.Builder<S> list = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> c : combos) {
            S s = factory.create(owner, ImmutableMap.copyOf(c));
            s.setSiblings(table);
            table.put(c, s);
            list.add(s);
        }
        this.states = list.build();
    }

    public ImmutableList<S> func_177619_a() { return states; }
    public S func_177621_b() { return states.get(0); }
    public Property<?> func_185920_a(String name) { return properties.get(name); }
    public Collection<Property<?>> func_177623_d() { return properties.values(); }

    public interface IFactory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(Property<?>... props) {
            for (Property<?> p : props) {
                // Only duplicate names are checked; the game also rejects bad names, properties
                // with fewer than two values, and bad value names.
                if (properties.containsKey(p.func_177701_a())) throw new IllegalArgumentException(owner + " has duplicate property " + p.func_177701_a());
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        // the function (owner -> its default state) is kept for callers' symmetry with the game; states come from the factory
        public StateContainer<O, S> func_235882_a_(Function<O, S> defaultState, IFactory<O, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
