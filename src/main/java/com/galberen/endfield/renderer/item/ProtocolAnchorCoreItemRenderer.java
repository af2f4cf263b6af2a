/*
 * Draws the protocol anchor core item through GeckoLib, with the protocol anchor core item model
 * as its only input.
 */
package com.galberen.endfield.renderer.item;

import com.galberen.endfield.item.custom.powering.ProtocolAnchorCoreItem;
import com.galberen.endfield.model.item.powering.ProtocolAnchorCoreItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ProtocolAnchorCoreItemRenderer extends GeoItemRenderer<ProtocolAnchorCoreItem> {
    public ProtocolAnchorCoreItemRenderer() {
        super(new ProtocolAnchorCoreItemModel());
    }
}
