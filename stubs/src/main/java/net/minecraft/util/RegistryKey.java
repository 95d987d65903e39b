// Stand-in for Minecraft's net.minecraft.util.RegistryKey; plain, not the real class.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.util.registry.Registry;

// keys are interned, so == compares them
public class RegistryKey<T> {
    private static final Map<String, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
    /**
     * No accessor returns the registry or location here, unlike Minecraft's key.
     */
    private final ResourceLocation registry;
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation registry, ResourceLocation location) { this.registry = registry; this.location = location; }

    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> parent, ResourceLocation location) {
        return intern(parent.location, location);
    }
    public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
        return intern(new ResourceLocation("root"), location);
    }
    @SuppressWarnings("unchecked")
    private static <T> RegistryKey<T> intern(ResourceLocation registry, ResourceLocation location) {
        return (RegistryKey<T>) KEYS.computeIfAbsent(registry + " / " + location, k -> new RegistryKey<>(registry, location));
    }

    @Override public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
