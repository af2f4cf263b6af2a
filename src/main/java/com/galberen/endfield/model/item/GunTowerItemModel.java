/*
 * GeckoLib model for GunTowerItem, reading files named gun_tower, texture included.
 */
package com.galberen.endfield.model.item;

import com.galberen.endfield.item.custom.GunTowerItem;
import com.galberen.endfield.model.ModGeoModel;

public class GunTowerItemModel extends ModGeoModel<GunTowerItem> {
    public GunTowerItemModel() {
        super("gun_tower");
    }
}
