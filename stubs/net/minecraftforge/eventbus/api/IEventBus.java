// Stand-in, not Forge's code: stubs/README.md
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class: its static @SubscribeEvent methods; an object: its instance ones. */
    void register(Object target);

    /** Hands the event to each listener whose parameter type fits; true when it ends canceled. */
    boolean post(Event event);
}
