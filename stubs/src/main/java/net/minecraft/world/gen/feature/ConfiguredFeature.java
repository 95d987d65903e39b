// Stand-in for Minecraft's net.minecraft.world.gen.feature.ConfiguredFeature; plain, not the real class.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.gen.IDecoratable;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> implements IDecoratable<ConfiguredFeature<?, ?>> {
    public final F field_222737_a;
    public final FC field_222738_b;
    public final List<String> placements;

    public ConfiguredFeature(F feature, FC config) { this(feature, config, List.of()); }
    private ConfiguredFeature(F feature, FC config, List<String> placements) {
        field_222737_a = feature; field_222738_b = config; this.placements = placements;
    }

    @Override public ConfiguredFeature<?, ?> decorated(String placement) {
        List<String> more = new ArrayList<>(placements);
        more.add(placement);
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, List.copyOf(more));
    }
}
