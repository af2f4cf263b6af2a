/*
 * GeckoLib model for ProtocolAnchorCoreItem, reading the three files named protocol_anchor_core.
 */
package com.galberen.endfield.model.item.powering;

import com.galberen.endfield.item.custom.powering.ProtocolAnchorCoreItem;
import com.galberen.endfield.model.ModGeoModel;

public class ProtocolAnchorCoreItemModel extends ModGeoModel<ProtocolAnchorCoreItem> {
    public ProtocolAnchorCoreItemModel() {
        super("protocol_anchor_core");
    }
}
