/*
 * Model for FluidPumpItem, adding nothing to ModGeoModel but the name fluid_pump given to its
 * constructor.
 */
package com.galberen.endfield.model.item.resourcing;

import com.galberen.endfield.item.custom.resourcing.FluidPumpItem;
import com.galberen.endfield.model.ModGeoModel;

public class FluidPumpItemModel extends ModGeoModel<FluidPumpItem> {
    public FluidPumpItemModel() {
        super("fluid_pump");
    }
}
