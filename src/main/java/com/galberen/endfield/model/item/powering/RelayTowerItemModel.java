/*
 * Item model that shares the relay_tower files with RelayTowerModel.
 */
package com.galberen.endfield.model.item.powering;

import com.galberen.endfield.item.custom.powering.RelayTowerItem;
import com.galberen.endfield.model.ModGeoModel;

public class RelayTowerItemModel extends ModGeoModel<RelayTowerItem> {
    public RelayTowerItemModel() {
        super("relay_tower");
    }
}
