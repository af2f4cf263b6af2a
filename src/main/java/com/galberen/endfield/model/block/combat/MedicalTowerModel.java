/*
 * GeckoLib model for MedicalTowerBlockEntity, reading the three files named medical_tower.
 */
package com.galberen.endfield.model.block.combat;

import com.galberen.endfield.blockEntity.custom.combat.MedicalTowerBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class MedicalTowerModel extends ModGeoModel<MedicalTowerBlockEntity> {
    public MedicalTowerModel() {
        super("medical_tower");
    }
}
