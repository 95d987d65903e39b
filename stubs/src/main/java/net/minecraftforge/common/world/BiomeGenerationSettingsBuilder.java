// Stand-in for Forge's net.minecraftforge.common.world.BiomeGenerationSettingsBuilder; plain, not the real class.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.feature.ConfiguredFeature;

// A generation settings builder that starts from a biome's current surface builder and features.
public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings original) {
        surfaceBuilder = original.func_242500_d();
        List<List<Supplier<ConfiguredFeature<?, ?>>>> stages = original.func_242498_c();
        for (int stage = 0; stage < stages.size(); stage++)
            for (Supplier<ConfiguredFeature<?, ?>> feature : stages.get(stage)) func_242510_a(stage, feature);
    }
}
