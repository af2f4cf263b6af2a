/*
 * Renders the gun tower item through GeckoLib, using the gun tower item model as its only input.
 */
package com.galberen.endfield.renderer.item;

import com.galberen.endfield.item.custom.GunTowerItem;
import com.galberen.endfield.model.item.GunTowerItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GunTowerItemRenderer extends GeoItemRenderer<GunTowerItem> {
    public GunTowerItemRenderer() {
        super(new GunTowerItemModel());
    }
}
