// Stand-in for Minecraft's RecipeManager (not Minecraft's code): every data/<namespace>/recipe/*.json on the classpath,
// read through the serializer its "type" names, and looked up by type and input.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RecipeManager {
    /**
     * One instance serves the whole process and is filled on the first get(), whereas the game
     * rebuilds its recipes from data packs whenever resources reload.
     */
    private static RecipeManager instance;
    private final List<Recipe<?>> recipes = new ArrayList<>();

    /** The recipes, read once the registries are filled. */
    public static RecipeManager get() {
        if (instance == null) {
            instance = new RecipeManager();
            instance.load();
        }
        return instance;
    }

    private void load() {
        try {
            for (URL root : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
                FileSystem jar = root.getProtocol().equals("jar")
                        ? FileSystems.newFileSystem(Path.of(new URL(root.getPath().substring(0, root.getPath().indexOf('!'))).toURI()))
                        : null;
                Path data = jar != null ? jar.getPath("/data") : Path.of(root.toURI());
                try (Stream<Path> walk = Files.walk(data)) {
                    for (Path p : walk.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                        Path rel = data.relativize(p);
                        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipe")) continue;
                        String path = rel.subpath(2, rel.getNameCount()).toString().replace(".json", "");
                        read(ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path), p);
                    }
                }
                if (jar != null) jar.close();
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the recipes", e);
        }
    }

    private void read(ResourceLocation id, Path file) throws IOException {
        JsonObject json;
        try (Reader r = Files.newBufferedReader(file)) {
            json = JsonParser.parseReader(r).getAsJsonObject();
        }
        ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
        // An unknown type here stops the whole load, unlike the game, which logs the bad recipe
        // and skips it.
        if (serializer == null) throw new IllegalStateException("Recipe " + id + " has unknown type " + type);
        recipes.add(serializer.fromJson(id, json));
    }

    @SuppressWarnings("unchecked")
    public <C, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C input, Level level) {
        for (Recipe<?> recipe : recipes) {
            if (recipe.getType() == type && ((T) recipe).matches(input, level)) return Optional.of((T) recipe);
        }
        return Optional.empty();
    }
}
