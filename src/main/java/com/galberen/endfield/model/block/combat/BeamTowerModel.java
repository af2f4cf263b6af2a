/*
 * GeckoLib model for BeamTowerBlockEntity, reading the files named beam_tower.
 */
package com.galberen.endfield.model.block.combat;

import com.galberen.endfield.blockEntity.custom.combat.BeamTowerBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class BeamTowerModel extends ModGeoModel<BeamTowerBlockEntity> {
    public BeamTowerModel() {
        super("beam_tower");
    }
}
