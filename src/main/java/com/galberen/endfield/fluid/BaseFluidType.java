/*
 * Fluid type that carries render data. The constructor stores the two sprites and the tint, and
 * getClientFluidTypeExtensions wraps those same fields for the client. All other behaviour comes
 * from the given properties.
 */
package com.galberen.endfield.fluid;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Fluid type that keeps its still and flowing texture sprites and its ARGB tint, handed to the
 * client through getClientFluidTypeExtensions.
 */
public class BaseFluidType extends FluidType {
    /**
     * These are fixed at construction, and every extensions object returned reads them directly,
     * so all of those objects report the same values.
     */
    private final ResourceLocation stillTexture;
    private final ResourceLocation flowingTexture;
    private final int tintColor;

    public BaseFluidType(final ResourceLocation stillTexture, final ResourceLocation flowingTexture,
                         final int tintColor, final Properties properties) {
        super(properties);
        this.stillTexture = stillTexture;
        this.flowingTexture = flowingTexture;
        this.tintColor = tintColor;
    }

    /**
     * Builds a new object on every call. Its getters return the stored fields unchanged, so the
     * tint is used exactly as given.
     */
    public IClientFluidTypeExtensions getClientFluidTypeExtensions() {
        return new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return stillTexture;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return flowingTexture;
            }

            @Override
            public int getTintColor() {
                return tintColor;
            }
        };
    }
}
