// Stand-in for Minecraft's Registry (not Minecraft's code): ids to game objects and back.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    /** The value's number in registering order, or -1. */
    int getId(T value);

    boolean containsKey(ResourceLocation id);

    Set<ResourceLocation> keySet();

    static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
        ((MappedRegistry<T>) registry).register(id, value);
        return value;
    }
}
