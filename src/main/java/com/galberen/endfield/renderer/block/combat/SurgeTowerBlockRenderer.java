/*
 * Renders the surge tower block entity through GeckoLib's block renderer, using a surge tower
 * model created when the renderer is constructed.
 */
package com.galberen.endfield.renderer.block.combat;

import com.galberen.endfield.blockEntity.custom.combat.SurgeTowerBlockEntity;
import com.galberen.endfield.model.block.combat.SurgeTowerModel;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SurgeTowerBlockRenderer extends GeoBlockRenderer<SurgeTowerBlockEntity> {
    public SurgeTowerBlockRenderer(BlockEntityRendererProvider.Context context) {
        super(new SurgeTowerModel());
    }
}
