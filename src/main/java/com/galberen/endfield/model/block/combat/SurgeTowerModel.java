/*
 * GeckoLib model for SurgeTowerBlockEntity, reading the files named surge_tower.
 */
package com.galberen.endfield.model.block.combat;

import com.galberen.endfield.blockEntity.custom.combat.SurgeTowerBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class SurgeTowerModel extends ModGeoModel<SurgeTowerBlockEntity> {
    public SurgeTowerModel() {
        super("surge_tower");
    }
}
