// Stand-in for Minecraft's net.minecraft.world.gen.feature.ConfiguredFeature; plain, not the real class.
package net.minecraft.world.gen.feature;

// No terrain generation here: a configured feature is only something a biome lists, so its config and placements are not kept.
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public ConfiguredFeature(F feature, FC config) { }

    public ConfiguredFeature<?, ?> func_242733_d(int maxY) { return this; }
    public ConfiguredFeature<?, ?> func_242728_a() { return this; }
    public ConfiguredFeature<?, ?> func_242731_b(int count) { return this; }
}
