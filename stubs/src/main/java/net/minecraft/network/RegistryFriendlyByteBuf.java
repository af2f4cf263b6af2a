// Stand-in for Minecraft's RegistryFriendlyByteBuf (not Minecraft's code): a buffer made for a level's registries.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(RegistryAccess registryAccess) {
    }
}
