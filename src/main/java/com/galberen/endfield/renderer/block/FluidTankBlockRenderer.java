/*
 * Renders the fluid tank block entity through GeckoLib's block renderer, with the fluid tank model
 * supplying its geometry, textures and animations.
 */
package com.galberen.endfield.renderer.block;

import com.galberen.endfield.blockEntity.custom.FluidTankBlockEntity;
import com.galberen.endfield.model.block.FluidTankModel;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FluidTankBlockRenderer extends GeoBlockRenderer<FluidTankBlockEntity> {
    public FluidTankBlockRenderer(BlockEntityRendererProvider.Context context) {
        super(new FluidTankModel());
    }
}
