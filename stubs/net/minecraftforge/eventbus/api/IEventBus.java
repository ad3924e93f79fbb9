// Stand-in for Forge 47.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

    public <T> void addListener(Consumer<T> listener) { listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass())); }
    // Would find @SubscribeEvent methods; this mod has none
    public void register(Object target) {}
    /**
     * Runs listeners in the order they were added, with no priorities or cancellation.
     */
    public void post(Object event) { listeners.forEach((listener, type) -> { if (type.isInstance(event)) { listener.accept(event); } }); }
}
