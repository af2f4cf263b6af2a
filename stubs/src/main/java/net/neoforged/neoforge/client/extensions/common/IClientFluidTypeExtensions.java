// Stand-in for NeoForge's IClientFluidTypeExtensions (not NeoForge's code): how the client draws a fluid type:
// its still and flowing texture sprites and the tint laid over them.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;

public interface IClientFluidTypeExtensions {
    ResourceLocation getStillTexture();

    ResourceLocation getFlowingTexture();

    /** ARGB; white leaves the textures as they are. */
    default int getTintColor() {
        return 0xFFFFFFFF;
    }
}
