/*
 * Renders the relay tower item via GeckoLib using the relay tower item model.
 */
package com.galberen.endfield.renderer.item;

import com.galberen.endfield.item.custom.powering.RelayTowerItem;
import com.galberen.endfield.model.item.powering.RelayTowerItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class RelayTowerItemRenderer extends GeoItemRenderer<RelayTowerItem> {
    public RelayTowerItemRenderer() {
        super(new RelayTowerItemModel());
    }
}
