/*
 * GeckoLib model for FluidPumpBlockEntity, reading the three files named fluid_pump.
 */
package com.galberen.endfield.model.block;

import com.galberen.endfield.blockEntity.custom.resourcing.FluidPumpBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class FluidPumpBlockModel extends ModGeoModel<FluidPumpBlockEntity> {
    public FluidPumpBlockModel() {
        super("fluid_pump");
    }
}
