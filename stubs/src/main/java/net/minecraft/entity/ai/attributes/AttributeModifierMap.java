// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.AttributeModifierMap; plain, not the real class.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

// Base values of an entity type's attributes.
public class AttributeModifierMap {
    /**
     * Only base values are kept here, not the attribute instances Minecraft's class holds.
     */
    private final Map<Attribute, Double> values;

    private AttributeModifierMap(Map<Attribute, Double> values) { this.values = values; }

    public static MutableAttribute func_233803_a_() { return new MutableAttribute(); }

    public double func_233804_a_(Attribute attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public MutableAttribute func_233814_a_(Attribute attribute) { return func_233815_a_(attribute, attribute.func_233754_a_()); }
        public MutableAttribute func_233815_a_(Attribute attribute, double value) { values.put(attribute, value); return this; }
        public AttributeModifierMap func_233813_a_() { return new AttributeModifierMap(new LinkedHashMap<>(values)); }
    }
}
