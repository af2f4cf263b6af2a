/*
 * Draws the relay tower item with GeckoLib by passing a new RelayTowerItemModel to
 * GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.powering;

import com.galberen.endfield.item.custom.powering.RelayTowerItem;
import com.galberen.endfield.model.item.powering.RelayTowerItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class RelayTowerItemRenderer extends GeoItemRenderer<RelayTowerItem> {
    public RelayTowerItemRenderer() {
        super(new RelayTowerItemModel());
    }
}
