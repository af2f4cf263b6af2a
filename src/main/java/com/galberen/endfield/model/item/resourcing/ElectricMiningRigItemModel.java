/*
 * Model for ElectricMiningRigItem; it adds nothing to ModGeoModel but the name electric_mining_rig
 * passed to its constructor.
 */
package com.galberen.endfield.model.item.resourcing;

import com.galberen.endfield.item.custom.resourcing.ElectricMiningRigItem;
import com.galberen.endfield.model.ModGeoModel;

public class ElectricMiningRigItemModel extends ModGeoModel<ElectricMiningRigItem> {
    public ElectricMiningRigItemModel() {
        super("electric_mining_rig");
    }
}
