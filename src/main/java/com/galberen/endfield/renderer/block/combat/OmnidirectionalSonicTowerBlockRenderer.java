/*
 * Draws the omnidirectional sonic tower block entity with GeckoLib's block renderer, which gets
 * its geometry, textures and animation from a fresh omnidirectional sonic tower model made in the
 * constructor.
 */
package com.galberen.endfield.renderer.block.combat;

import com.galberen.endfield.blockEntity.custom.combat.OmnidirectionalSonicTowerBlockEntity;
import com.galberen.endfield.model.block.combat.OmnidirectionalSonicTowerModel;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class OmnidirectionalSonicTowerBlockRenderer extends GeoBlockRenderer<OmnidirectionalSonicTowerBlockEntity> {
    public OmnidirectionalSonicTowerBlockRenderer(BlockEntityRendererProvider.Context context) {
        super(new OmnidirectionalSonicTowerModel());
    }
}
