// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityManager; plain, not the real class.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    private final Map<Class<?>, Capability<?>> providers = new HashMap<>();
    private final List<Field> injects = new ArrayList<>();

    // The factory goes unused: nothing asks a capability for a default instance.
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        if (providers.containsKey(type)) throw new IllegalArgumentException("capability registered twice: " + type.getName());
        Capability<T> cap = new Capability<>(storage);
        providers.put(type, cap);
        for (Field f : injects)
            if (f.getAnnotation(CapabilityInject.class).value() == type) inject(f, cap);
    }

    // The loader hands over every static @CapabilityInject field it finds in the mod's classes.
    public void addInjectTarget(Field field) {
        if (!Modifier.isStatic(field.getModifiers())) throw new IllegalArgumentException("@CapabilityInject on a non-static field: " + field);
        injects.add(field);
        Capability<?> cap = providers.get(field.getAnnotation(CapabilityInject.class).value());
        if (cap != null) inject(field, cap);
    }

    private static void inject(Field f, Capability<?> cap) {
        try {
            f.setAccessible(true);
            f.set(null, cap);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot inject " + f, e);
        }
    }
}
