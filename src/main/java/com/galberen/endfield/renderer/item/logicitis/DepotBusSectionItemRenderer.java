/*
 * Draws the depot bus section item with GeckoLib by passing a new DepotBusSectionItemModel to
 * GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.logicitis;

import com.galberen.endfield.item.custom.logicitis.DepotBusSectionItem;
import com.galberen.endfield.model.item.logicitis.DepotBusSectionItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DepotBusSectionItemRenderer extends GeoItemRenderer<DepotBusSectionItem> {
    public DepotBusSectionItemRenderer() {
        super(new DepotBusSectionItemModel());
    }
}
