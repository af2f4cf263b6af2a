/*
 * Draws the electric pylon item with GeckoLib by passing a new ElectricPylonItemModel to
 * GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.powering;

import com.galberen.endfield.item.custom.powering.ElectricPylonItem;
import com.galberen.endfield.model.item.powering.ElectricPylonItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ElectricPylonItemRenderer extends GeoItemRenderer<ElectricPylonItem> {
    public ElectricPylonItemRenderer() {
        super(new ElectricPylonItemModel());
    }
}
