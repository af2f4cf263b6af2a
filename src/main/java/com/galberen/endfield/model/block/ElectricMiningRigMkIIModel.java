/*
 * GeckoLib model for ElectricMiningRigMkIIBlockEntity that loads its three files under the
 * electric_mining_rig_mk_ii name.
 */
package com.galberen.endfield.model.block;

import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigMkIIBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class ElectricMiningRigMkIIModel extends ModGeoModel<ElectricMiningRigMkIIBlockEntity> {
    public ElectricMiningRigMkIIModel() {
        super("electric_mining_rig_mk_ii");
    }
}
