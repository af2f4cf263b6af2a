// Stand-in for Minecraft's HolderLookup (not Minecraft's code): what saving and loading may look ids up in.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
