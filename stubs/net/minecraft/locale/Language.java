// Stand-in, not Minecraft's code: stubs/README.md
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Reads assets/<namespace>/lang/en_us.json from the class path, the namespace being a key's second part. */
public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, Map<String, String>> byNamespace = new HashMap<>();

    public static Language m_128107_() { return INSTANCE; }

    public synchronized String m_6834_(String key, String fallback) {
        String[] parts = key.split("\\.");
        // The game merges all namespaces' files for the chosen language; here "item.mod.x" looks
        // only in mod's en_us.json.
        String namespace = parts.length > 1 ? parts[1] : "minecraft";
        return byNamespace.computeIfAbsent(namespace, Language::load).getOrDefault(key, fallback);
    }

    private static Map<String, String> load(String namespace) {
        var in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in == null) { return Map.of(); }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
