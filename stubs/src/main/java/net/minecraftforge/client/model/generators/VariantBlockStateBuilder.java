// Stand-in for Forge's net.minecraftforge.client.model.generators.VariantBlockStateBuilder; plain, not the real class.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;

// The "variants" block state file: models per partial state; together they must cover every state.
public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<PartialBlockstate, List<ConfiguredModel>> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) { this.owner = owner; }

    public PartialBlockstate partialState() { return new PartialBlockstate(owner, this); }

    /**
     * Forge also rejects an empty model list and a partial state of another block; this stub
     * accepts both, and an empty list is later written as an empty array.
     */
    public VariantBlockStateBuilder addModels(PartialBlockstate state, ConfiguredModel... added) {
        if (!models.containsKey(state))
            for (PartialBlockstate other : models.keySet())
                if (state.overlaps(other)) throw new IllegalArgumentException("Partial state " + state + " of " + owner + " overlaps " + other);
        models.computeIfAbsent(state, s -> new ArrayList<>()).addAll(Arrays.asList(added));
        return this;
    }

    public VariantBlockStateBuilder setModels(PartialBlockstate state, ConfiguredModel... set) {
        if (models.containsKey(state)) throw new IllegalArgumentException("Models already set for " + state + " of " + owner);
        return addModels(state, set);
    }

    JsonObject toJson() {
        List<BlockState> missing = owner.func_176194_O().func_177619_a().stream()
                .filter(s -> models.keySet().stream().noneMatch(p -> p.test(s))).collect(Collectors.toList());
        if (!missing.isEmpty()) throw new IllegalStateException("Blockstate for block " + owner + " does not cover all states. Missing: " + missing);
        JsonObject variants = new JsonObject();
        // Forge sorts the variants by their set properties before writing, while this stub keeps
        // the order in which partial states first got models.
        models.forEach((state, list) -> {
            if (list.size() == 1) variants.add(state.toString(), list.get(0).toJson());
            else {
                JsonArray array = new JsonArray();
                list.forEach(m -> array.add(m.toJson()));
                variants.add(state.toString(), array);
            }
        });
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    public static class PartialBlockstate {
        private final Block owner;
        private final VariantBlockStateBuilder outerBuilder;
        private final SortedMap<Property<?>, Comparable<?>> setStates = new TreeMap<>(Comparator.comparing(Property::func_177701_a));

        PartialBlockstate(Block owner, VariantBlockStateBuilder outerBuilder) {
            this.owner = owner;
            this.outerBuilder = outerBuilder;
        }

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> prop, T value) {
            if (!owner.func_176194_O().func_177623_d().contains(prop)) throw new IllegalArgumentException(owner + " has no property " + prop.func_177701_a());
            if (!prop.func_177700_c().contains(value)) throw new IllegalArgumentException(value + " is not a value of " + prop.func_177701_a());
            setStates.put(prop, value);
            return this;
        }

        public VariantBlockStateBuilder addModels(ConfiguredModel... models) { return outerBuilder.addModels(this, models); }

        public VariantBlockStateBuilder setModels(ConfiguredModel... models) { return outerBuilder.setModels(this, models); }

        boolean test(BlockState state) {
            return setStates.entrySet().stream().allMatch(e -> Objects.equals(state.func_206871_b().get(e.getKey()), e.getValue()));
        }

        boolean overlaps(PartialBlockstate other) {
            return setStates.entrySet().stream().allMatch(e -> !other.setStates.containsKey(e.getKey()) || other.setStates.get(e.getKey()).equals(e.getValue()));
        }

        @Override public boolean equals(Object o) { return o instanceof PartialBlockstate p && p.owner == owner && p.setStates.equals(setStates); }

        @Override public int hashCode() { return owner.hashCode() * 31 + setStates.hashCode(); }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public String toString() {
            return setStates.entrySet().stream().map(e -> e.getKey().func_177701_a() + "=" + ((Property) e.getKey()).func_177702_a((Comparable) e.getValue())).collect(Collectors.joining(","));
        }
    }
}
