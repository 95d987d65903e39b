// Stand-in for Minecraft's net.minecraft.util.registry.WorldGenRegistries; plain, not the real class.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class WorldGenRegistries {
    public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new Registry<>("worldgen/configured_feature");

    public static <V, T extends V> T func_243663_a(Registry<V> registry, String id, T value) {
        return Registry.func_218322_a(registry, new ResourceLocation(id), value);
    }
}
