// Stand-in for Minecraft's net.minecraft.world.biome.BiomeGenerationSettings; plain, not the real class.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.feature.ConfiguredFeature;

// Features by decoration stage (index = GenerationStage.Decoration ordinal).
public class BiomeGenerationSettings {
    private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;

    private BiomeGenerationSettings(List<List<Supplier<ConfiguredFeature<?, ?>>>> features) { this.features = features; }

    public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() { return features; }

    public static class Builder {
        protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();

        public Builder func_242510_a(int stage, Supplier<ConfiguredFeature<?, ?>> feature) {
            while (features.size() <= stage) features.add(new ArrayList<>());
            features.get(stage).add(feature);
            return this;
        }

        public BiomeGenerationSettings func_242508_a() {
            List<List<Supplier<ConfiguredFeature<?, ?>>>> copy = new ArrayList<>();
            for (List<Supplier<ConfiguredFeature<?, ?>>> stage : features) copy.add(new ArrayList<>(stage));
            return new BiomeGenerationSettings(copy);
        }
    }
}
