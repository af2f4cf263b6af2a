/*
 * GeckoLib model for PortableOriginiumRigBlockEntity, reading the three files named
 * portable_originium_rig.
 */
package com.galberen.endfield.model.block;

import com.galberen.endfield.blockEntity.custom.resourcing.PortableOriginiumRigBlockEntity;
import com.galberen.endfield.model.ModGeoModel;

public class PortableOriginiumModel extends ModGeoModel<PortableOriginiumRigBlockEntity> {
    public PortableOriginiumModel() {
        super("portable_originium_rig");
    }
}
