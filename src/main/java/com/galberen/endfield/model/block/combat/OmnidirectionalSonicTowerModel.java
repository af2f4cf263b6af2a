/*
 * GeckoLib model for OmnidirectionalSonicTowerBlockEntity, loading the geometry, texture and
 * animation named omnidirectional_sonic_tower.
 */
package com.galberen.endfield.model.block.combat;

import com.galberen.endfield.blockEntity.custom.combat.OmnidirectionalSonicTowerBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class OmnidirectionalSonicTowerModel extends ModGeoModel<OmnidirectionalSonicTowerBlockEntity> {
    public OmnidirectionalSonicTowerModel() {
        super("omnidirectional_sonic_tower");
    }
}
