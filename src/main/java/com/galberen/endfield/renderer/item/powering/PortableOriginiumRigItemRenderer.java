/*
 * Draws the portable originium rig item with GeckoLib by passing a new PortableOriginiumItemModel
 * to GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.powering;

import com.galberen.endfield.item.custom.resourcing.PortableOriginiumRigItem;
import com.galberen.endfield.model.item.resourcing.PortableOriginiumItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PortableOriginiumRigItemRenderer extends GeoItemRenderer<PortableOriginiumRigItem> {
    public PortableOriginiumRigItemRenderer() {
        super(new PortableOriginiumItemModel());
    }
}
