// The stand-in game's resource reader (not Minecraft's code): a JSON file of the classpath, as the game reads the
// assets and data of its resource and data packs.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Resources {
    /** The JSON object at this classpath path, or null where there is no such file. */
    public static JsonObject json(String path) {
        try (InputStream in = Resources.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
