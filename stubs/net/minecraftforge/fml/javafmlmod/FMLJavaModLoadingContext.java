// Stand-in, not Forge's code: stubs/README.md
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return modEventBus; }

    /** The host's part: the bus of the mod being constructed. */
    public void setModEventBus(IEventBus bus) { this.modEventBus = bus; }
}
