/*
 * Draws the depot unloader item with GeckoLib by passing a new DepotUnloaderItemModel to
 * GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.logicitis;

import com.galberen.endfield.item.custom.logicitis.DepotUnloaderItem;
import com.galberen.endfield.model.item.logicitis.DepotUnloaderItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DepotUnloaderItemRenderer extends GeoItemRenderer<DepotUnloaderItem> {
    public DepotUnloaderItemRenderer() {
        super(new DepotUnloaderItemModel());
    }
}
