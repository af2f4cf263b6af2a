/*
 * Draws the beam tower block entity with GeckoLib's block renderer; each renderer created builds
 * its own beam tower model instance.
 */
package com.galberen.endfield.renderer.block.combat;

import com.galberen.endfield.blockEntity.custom.combat.BeamTowerBlockEntity;
import com.galberen.endfield.model.block.combat.BeamTowerModel;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class BeamTowerBlockRenderer extends GeoBlockRenderer<BeamTowerBlockEntity> {
    public BeamTowerBlockRenderer(BlockEntityRendererProvider.Context context) {
        super(new BeamTowerModel());
    }
}
