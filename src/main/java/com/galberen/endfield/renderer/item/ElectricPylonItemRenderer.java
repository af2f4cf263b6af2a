/*
 * Draws the electric pylon as an item via GeckoLib, supplying the pylon item model and nothing
 * else.
 */
package com.galberen.endfield.renderer.item;

import com.galberen.endfield.item.custom.powering.ElectricPylonItem;
import com.galberen.endfield.model.item.powering.ElectricPylonItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ElectricPylonItemRenderer extends GeoItemRenderer<ElectricPylonItem> {
    public ElectricPylonItemRenderer() {
        super(new ElectricPylonItemModel());
    }
}
