// Stand-in, not Forge's code: stubs/README.md
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraftforge.fml.config.IConfigSpec;

/** Values with defaults; no file is read: loading the spec makes the defaults readable. */
public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private boolean loaded;

    /** The host loads a registered config before the game runs. */
    public void load() { this.loaded = true; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * The comment is dropped here, while Forge's builder attaches it to the next value written
         * to the config file.
         */
        public Builder comment(String... comment) { return this; }

        public Builder push(String section) {
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
            if (!defaultValue.stream().allMatch(validator)) {
                throw new IllegalArgumentException("Default of " + name + " does not pass its validator");
            }
            return new ConfigValue<>(spec, String.join(".", path) + "." + name, defaultValue);
        }
        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final String path;
        private T value;

        ConfigValue(ForgeConfigSpec spec, String path, T defaultValue) {
            this.spec = spec;
            this.path = path;
            this.value = defaultValue;
        }

        public T get() {
            if (!spec.loaded) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return value;
        }
        /**
         * Only this object changes, while Forge's set writes the value into the loaded config.
         */
        public void set(T value) { this.value = value; }
    }
}
