/*
 * GeckoLib renderer for the relay tower body only; RelayTowerEntityRenderer creates it and draws
 * connection lines after calling it.
 */
package com.galberen.endfield.renderer.block;

import com.galberen.endfield.blockEntity.custom.powering.RelayTowerBlockEntity;
import com.galberen.endfield.model.block.RelayTowerModel;

import net.minecraft.class_5614;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class RelayTowerRenderer extends GeoBlockRenderer<RelayTowerBlockEntity> {

    public RelayTowerRenderer(class_5614.class_5615 context) {
        super(new RelayTowerModel());
    }
}
