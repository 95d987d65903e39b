// Stand-in for Minecraft's net.minecraft.world.biome.BiomeGenerationSettings; plain, not the real class.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

// The surface builder and features by decoration stage (index = GenerationStage.Decoration ordinal).
public class BiomeGenerationSettings {
    private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
    private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;

    private BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, List<List<Supplier<ConfiguredFeature<?, ?>>>> features) {
        this.surfaceBuilder = surfaceBuilder;
        this.features = features;
    }

    public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d() { return surfaceBuilder; }
    public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() { return features; }

    public static class Builder {
        protected Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
        protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();

        public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
            this.surfaceBuilder = () -> surfaceBuilder;
            return this;
        }

        public Builder func_242510_a(int stage, Supplier<ConfiguredFeature<?, ?>> feature) {
            while (features.size() <= stage) features.add(new ArrayList<>());
            features.get(stage).add(feature);
            return this;
        }

        public BiomeGenerationSettings func_242508_a() {
            if (surfaceBuilder == null) throw new IllegalStateException("Missing surface builder");
            List<List<Supplier<ConfiguredFeature<?, ?>>>> copy = new ArrayList<>();
            // Each stage is copied into a mutable list, so callers can still change the built
            // settings. Minecraft's build makes immutable lists.
            for (List<Supplier<ConfiguredFeature<?, ?>>> stage : features) copy.add(new ArrayList<>(stage));
            return new BiomeGenerationSettings(surfaceBuilder, copy);
        }
    }
}
