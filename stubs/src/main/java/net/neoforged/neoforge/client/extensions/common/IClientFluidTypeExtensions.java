// Stand-in for NeoForge's IClientFluidTypeExtensions (not NeoForge's code): how the client draws a fluid type:
// its still and flowing texture sprites and the tint laid over them.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
    /** The extensions registered for the type in RegisterClientExtensionsEvent, or null. */
    static IClientFluidTypeExtensions of(FluidType type) {
        return RegisterClientExtensionsEvent.FLUID_TYPES.get(type);
    }

    ResourceLocation getStillTexture();

    ResourceLocation getFlowingTexture();

    /** ARGB; white leaves the textures as they are. */
    default int getTintColor() {
        return 0xFFFFFFFF;
    }
}
