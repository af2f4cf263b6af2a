/*
 * Block-entity model for the pylon. ElectricPylonItemModel uses the same electric_pylon name, so
 * both read the same files.
 */
package com.galberen.endfield.model.block;

import com.galberen.endfield.blockEntity.custom.powering.ElectricPylonBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class ElectricPylonModel extends ModGeoModel<ElectricPylonBlockEntity> {
    public ElectricPylonModel() {
        super("electric_pylon");
    }
}
