// Stand-in for Minecraft's RegistryAccess (not Minecraft's code): a level's view of the registries.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {
    };
}
