// Stands in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static listeners, any other object its instance ones. */
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> consumer);
    /** Answers whether the event was cancelled. */
    boolean post(Event event);
}
