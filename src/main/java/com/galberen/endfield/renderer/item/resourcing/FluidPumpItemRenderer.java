/*
 * Draws the fluid pump item with GeckoLib by passing a new FluidPumpItemModel to GeoItemRenderer,
 * which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.resourcing;

import com.galberen.endfield.item.custom.resourcing.FluidPumpItem;
import com.galberen.endfield.model.item.resourcing.FluidPumpItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FluidPumpItemRenderer extends GeoItemRenderer<FluidPumpItem> {
    public FluidPumpItemRenderer() {
        super(new FluidPumpItemModel());
    }
}
