/*
 * GeckoLib model for DepotUnloaderItem, reading the three files named depot_unloader.
 */
package com.galberen.endfield.model.item.logicitis;

import com.galberen.endfield.item.custom.logicitis.DepotUnloaderItem;
import com.galberen.endfield.model.ModGeoModel;

public class DepotUnloaderItemModel extends ModGeoModel<DepotUnloaderItem> {
    public DepotUnloaderItemModel() {
        super("depot_unloader");
    }
}
