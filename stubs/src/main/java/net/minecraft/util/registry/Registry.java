// Stand-in for Minecraft's net.minecraft.util.registry.Registry; plain, not the real class.
package net.minecraft.util.registry;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

// a plain id -> value map; registering an id again replaces the old value
public class Registry<T> implements Iterable<T> {
    public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>("recipe_type");

    private final RegistryKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(String name) { this.key = RegistryKey.func_240904_a_(new ResourceLocation(name)); }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        synchronized (registry) {
            V old = registry.byId.put(id, value);
            if (old != null) registry.byValue.remove(old);
            registry.byValue.put(value, id);
        }
        return value;
    }
    public static <T> T func_218325_a(Registry<? super T> registry, String id, T value) {
        return func_218322_a(registry, new ResourceLocation(id), value);
    }

    public RegistryKey<Registry<T>> func_243578_f() { return key; }
    public ResourceLocation func_177774_c(T value) { return byValue.get(value); }
    public T func_82594_a(ResourceLocation id) { return byId.get(id); }
    public Optional<T> func_241873_b(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
    public boolean func_212607_c(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> func_148742_b() { return byId.keySet(); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
    @Override public String toString() { return "Registry[" + key.func_240901_a_() + "]"; }
}
