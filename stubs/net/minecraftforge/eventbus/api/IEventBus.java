// Stand-in for Forge 47 (stubs/README.md), not its code.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class: its static @SubscribeEvent methods; an object: its instance ones. */
    void register(Object target);

    /** Hands the event to each listener whose parameter type fits; true when it ends canceled. */
    boolean post(Event event);
}
