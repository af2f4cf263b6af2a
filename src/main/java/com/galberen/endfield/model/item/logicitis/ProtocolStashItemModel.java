/*
 * GeckoLib model for ProtocolStashItem, reading the three files named protocol_stash.
 */
package com.galberen.endfield.model.item.logicitis;

import com.galberen.endfield.item.custom.logicitis.ProtocolStashItem;
import com.galberen.endfield.model.ModGeoModel;

public class ProtocolStashItemModel extends ModGeoModel<ProtocolStashItem> {
    public ProtocolStashItemModel() {
        super("protocol_stash");
    }
}
