/*
 * GeckoLib model for ElectricMiningRigBlockEntity, reading the electric_mining_rig geometry,
 * texture and animation.
 */
package com.galberen.endfield.model.block;

import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class ElectricMiningRigModel extends ModGeoModel<ElectricMiningRigBlockEntity> {
    public ElectricMiningRigModel() {
        super("electric_mining_rig");
    }
}
