// Stand-in for Forge 47 (stubs/README.md), not its code.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Fired on each mod bus once for each registry. */
public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
    public IForgeRegistry<?> getForgeRegistry() { return registry; }
}
