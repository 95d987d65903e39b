// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistryEntry; plain, not the real class.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import com.google.common.reflect.TypeToken;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    public final V setRegistryName(String name) {
        // A name without a namespace gets ResourceLocation's default one, unlike Forge, which
        // prefixes the loading mod's id.
        return setRegistryName(new ResourceLocation(name));
    }

    public final V setRegistryName(String namespace, String path) {
        return setRegistryName(new ResourceLocation(namespace, path));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("registry name already set: " + registryName + ", new " + name);
        registryName = name;
        return (V) this;
    }

    @Nullable
    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    // The type argument V as declared by the entry's class hierarchy (Block, Item, ...).
    @Override
    @SuppressWarnings("unchecked")
    public final Class<V> getRegistryType() {
        return (Class<V>) TypeToken.of(getClass()).resolveType(ForgeRegistryEntry.class.getTypeParameters()[0]).getRawType();
    }
}
