// Stand-in for Minecraft's HolderLookup (not Minecraft's code): the registries that saving and loading read.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
