/*
 * GeckoLib model for DepotBusSectionItem, reading the three files named depot_bus_section.
 */
package com.galberen.endfield.model.item.logicitis;

import com.galberen.endfield.item.custom.logicitis.DepotBusSectionItem;
import com.galberen.endfield.model.ModGeoModel;

public class DepotBusSectionItemModel extends ModGeoModel<DepotBusSectionItem> {
    public DepotBusSectionItemModel() {
        super("depot_bus_section");
    }
}
