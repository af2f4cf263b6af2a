/*
 * Model for PortableOriginiumRigItem, adding nothing to ModGeoModel but the name
 * portable_originium_rig given to its constructor.
 */
package com.galberen.endfield.model.item.resourcing;

import com.galberen.endfield.item.custom.resourcing.PortableOriginiumRigItem;
import com.galberen.endfield.model.ModGeoModel;

public class PortableOriginiumItemModel extends ModGeoModel<PortableOriginiumRigItem> {
    public PortableOriginiumItemModel() {
        super("portable_originium_rig");
    }
}
