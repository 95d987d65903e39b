// Stand-in for Forge's net.minecraftforge.registries.RegistryManager; plain, not the real class.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();
    private final List<ForgeRegistry<?>> registries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> getRegistry(Class<? super V> superType) {
        for (ForgeRegistry<?> r : registries)
            if (r.getRegistrySuperType() == superType) return (ForgeRegistry<V>) r;
        return null;
    }

    /**
     * Unlike Forge, nothing here refuses a repeated name or super type, and getRegistry then gives
     * the earliest match.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> create(String name, Class<?> superType) {
        ForgeRegistry<V> r = new ForgeRegistry<>(new ResourceLocation(name), (Class) superType);
        registries.add(r);
        return r;
    }

    // In creation order; the launcher walks them.
    public List<ForgeRegistry<?>> getRegistries() {
        return Collections.unmodifiableList(registries);
    }
}
