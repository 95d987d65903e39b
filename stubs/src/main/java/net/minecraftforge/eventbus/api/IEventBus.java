// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus; plain, not the real class.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // The event type is read from the lambda or method reference the caller passes.
    <T extends Event> void addListener(Consumer<T> consumer);

    // Listens to generic events whose type argument is genericClassFilter.
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

    void register(Object target);

    boolean post(Event event);
}
