/*
 * Draws the fluid pump item through GeckoLib using the pump's item model, with no further logic.
 */
package com.galberen.endfield.renderer.item;

import com.galberen.endfield.item.custom.resourcing.FluidPumpItem;
import com.galberen.endfield.model.item.resourcing.FluidPumpItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FluidPumpItemRenderer extends GeoItemRenderer<FluidPumpItem> {
    public FluidPumpItemRenderer() {
        super(new FluidPumpItemModel());
    }
}
