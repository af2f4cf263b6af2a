/*
 * GeckoLib model for FluidTankBlockEntity, built from the fluid_tank name.
 */
package com.galberen.endfield.model.block;

import com.galberen.endfield.blockEntity.custom.FluidTankBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class FluidTankModel extends ModGeoModel<FluidTankBlockEntity> {
    public FluidTankModel() {
        super("fluid_tank");
    }
}
