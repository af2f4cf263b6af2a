/*
 * Draws the protocol stash item with GeckoLib by passing a new ProtocolStashItemModel to
 * GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.logicitis;

import com.galberen.endfield.item.custom.logicitis.ProtocolStashItem;
import com.galberen.endfield.model.item.logicitis.ProtocolStashItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ProtocolStashItemRenderer extends GeoItemRenderer<ProtocolStashItem> {
    public ProtocolStashItemRenderer() {
        super(new ProtocolStashItemModel());
    }
}
