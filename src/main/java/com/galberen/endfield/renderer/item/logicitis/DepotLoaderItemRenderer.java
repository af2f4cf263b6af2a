/*
 * Draws the depot loader item with GeckoLib by passing a new DepotLoaderItemModel to
 * GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.logicitis;

import com.galberen.endfield.item.custom.logicitis.DepotLoaderItem;
import com.galberen.endfield.model.item.logicitis.DepotLoaderItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DepotLoaderItemRenderer extends GeoItemRenderer<DepotLoaderItem> {
    public DepotLoaderItemRenderer() {
        super(new DepotLoaderItemModel());
    }
}
