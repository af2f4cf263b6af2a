/*
 * Plain GeckoLib renderer for the pylon body, created and called by ElectricPylonEntityRenderer,
 * which draws the wire afterwards.
 */
package com.galberen.endfield.renderer.block;

import com.galberen.endfield.blockEntity.custom.powering.ElectricPylonBlockEntity;
import com.galberen.endfield.model.block.ElectricPylonModel;

import net.minecraft.class_5614;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ElectricPylonRenderer extends GeoBlockRenderer<ElectricPylonBlockEntity> {

    public ElectricPylonRenderer(class_5614.class_5615 context) {
        super(new ElectricPylonModel());
    }
}
