/*
 * Item model for the pylon. It reads the same electric_pylon files as ElectricPylonModel.
 */
package com.galberen.endfield.model.item.powering;

import com.galberen.endfield.item.custom.powering.ElectricPylonItem;
import com.galberen.endfield.model.ModGeoModel;

public class ElectricPylonItemModel extends ModGeoModel<ElectricPylonItem> {
    public ElectricPylonItemModel() {
        super("electric_pylon");
    }
}
