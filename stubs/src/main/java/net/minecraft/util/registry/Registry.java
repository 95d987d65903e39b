// Stand-in for Minecraft's net.minecraft.util.registry.Registry; plain, not the real class.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

// a plain id -> value map; registering an id again replaces the old value
public class Registry<T> {
    public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>("recipe_type");

    private final ResourceLocation name;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    public Registry(String name) { this.name = new ResourceLocation(name); }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        synchronized (registry) { registry.byId.put(id, value); }
        return value;
    }

    @Override public String toString() { return "Registry[" + name + "]"; }
}
