// Stand-in for Minecraft's Language (not Minecraft's code): the en_us translations of the game's and the mod's
// lang files on the classpath.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    public static Language getInstance() {
        if (instance == null) instance = new Language();
        return instance;
    }

    private Language() {
        try {
            // The game's namespace, then each mod's id from the mods.toml files on the classpath.
            java.util.List<String> namespaces = new java.util.ArrayList<>(java.util.List.of("minecraft"));
            Enumeration<URL> tomls = Language.class.getClassLoader().getResources("META-INF/neoforge.mods.toml");
            while (tomls.hasMoreElements()) {
                try (java.io.InputStream in = tomls.nextElement().openStream()) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("modId=\"([a-z0-9_]+)\"")
                            .matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    while (m.find()) namespaces.add(m.group(1));
                }
            }
            // Only en_us is read, whatever language is chosen, while the game's client loads the
            // selected language over en_us from its resource packs.
            for (String ns : namespaces) {
                URL url = Language.class.getClassLoader().getResource("assets/" + ns + "/lang/en_us.json");
                if (url == null) continue;
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                    json.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the language files", e);
        }
    }

    public String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }
}
