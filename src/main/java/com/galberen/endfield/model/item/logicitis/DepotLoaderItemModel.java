/*
 * GeckoLib model for DepotLoaderItem, reading the three files named depot_loader.
 */
package com.galberen.endfield.model.item.logicitis;

import com.galberen.endfield.item.custom.logicitis.DepotLoaderItem;
import com.galberen.endfield.model.ModGeoModel;

public class DepotLoaderItemModel extends ModGeoModel<DepotLoaderItem> {
    public DepotLoaderItemModel() {
        super("depot_loader");
    }
}
