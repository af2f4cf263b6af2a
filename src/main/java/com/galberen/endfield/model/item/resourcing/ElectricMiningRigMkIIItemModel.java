/*
 * Model for ElectricMiningRigMkIIItem; it adds nothing to ModGeoModel but the name
 * electric_mining_rig_mk_ii, which differs from the first rig's name.
 */
package com.galberen.endfield.model.item.resourcing;

import com.galberen.endfield.item.custom.resourcing.ElectricMiningRigMkIIItem;
import com.galberen.endfield.model.ModGeoModel;

public class ElectricMiningRigMkIIItemModel extends ModGeoModel<ElectricMiningRigMkIIItem> {
    public ElectricMiningRigMkIIItemModel() {
        super("electric_mining_rig_mk_ii");
    }
}
