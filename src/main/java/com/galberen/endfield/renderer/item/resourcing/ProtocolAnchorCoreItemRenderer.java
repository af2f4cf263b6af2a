/*
 * Draws the protocol anchor core item with GeckoLib by passing a new ProtocolAnchorCoreItemModel
 * to GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.resourcing;

import com.galberen.endfield.item.custom.powering.ProtocolAnchorCoreItem;
import com.galberen.endfield.model.item.powering.ProtocolAnchorCoreItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ProtocolAnchorCoreItemRenderer extends GeoItemRenderer<ProtocolAnchorCoreItem> {
    public ProtocolAnchorCoreItemRenderer() {
        super(new ProtocolAnchorCoreItemModel());
    }
}
