/*
 * Block-entity model that shares the relay_tower files with RelayTowerItemModel.
 */
package com.galberen.endfield.model.block;

import com.galberen.endfield.blockEntity.custom.powering.RelayTowerBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class RelayTowerModel extends ModGeoModel<RelayTowerBlockEntity> {
    public RelayTowerModel() {
        super("relay_tower");
    }
}
