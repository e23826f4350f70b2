// Stand-in for FML's mod loading, not Forge's code: stubs/README.md. It does the host's part for a run or a test.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads mods as a client with its integrated server does: constructs each @Mod class with a mod bus of its own,
 * registers each @Mod.EventBusSubscriber class of the mod (found in the mod's package in its class folder) on its
 * bus, then fires the registry and attribute events and loads the registered configs.
 */
public final class StandInLoader {
    private final List<IEventBus> modBuses = new ArrayList<>();
    private final List<Object> mods = new ArrayList<>();

    public static StandInLoader load(Class<?>... modClasses) {
        StandInLoader loader = new StandInLoader();
        for (Class<?> modClass : modClasses) { loader.construct(modClass); }
        // A RegisterEvent goes only to the item and entity-type registries, while FML fires one
        // for every registry and then goes on to setup events such as FMLCommonSetupEvent and
        // FMLClientSetupEvent, which are never posted here.
        loader.post(new RegisterEvent(ForgeRegistries.ITEMS));
        loader.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        loader.post(new EntityAttributeCreationEvent());
        // Every registered config is loaded at once, whatever its type, while FML loads SERVER
        // configs only when a world's server starts.
        ModLoadingContext.get().configs.stream().map(ModConfig::getSpec)
                .forEach(spec -> ((ForgeConfigSpec) spec).load());
        return loader;
    }

    /** Posts a mod-bus event to every loaded mod. */
    public void post(Event event) { modBuses.forEach(bus -> bus.post(event)); }
    public List<Object> mods() { return List.copyOf(mods); }

    public List<ModConfig> configs() { return List.copyOf(ModLoadingContext.get().configs); }

    private void construct(Class<?> modClass) {
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = new EventBus();
        modBuses.add(modBus);
        FMLJavaModLoadingContext.get().setModEventBus(modBus);
        ModLoadingContext.get().activeModId = modId;
        try {
            mods.add(modClass.getDeclaredConstructor().newInstance());
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        for (Class<?> subscriber : subscribers(modClass, modId)) {
            Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (Arrays.asList(info.value()).contains(Dist.CLIENT)) {
                (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
    }

    private static List<Class<?>> subscribers(Class<?> modClass, String modId) {
        try {
            Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
                List<Class<?>> found = new ArrayList<>();
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                    Class<?> type = Class.forName(name, false, modClass.getClassLoader());
                    Mod.EventBusSubscriber info = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (info != null && info.modid().equals(modId)) {
                        found.add(type);
                    }
                }
                return found;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
