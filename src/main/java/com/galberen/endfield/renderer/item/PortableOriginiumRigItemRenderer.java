/*
 * Renders the portable originium rig item with GeckoLib; its model class is named
 * PortableOriginiumItemModel, without Rig.
 */
package com.galberen.endfield.renderer.item;

import com.galberen.endfield.item.custom.resourcing.PortableOriginiumRigItem;
import com.galberen.endfield.model.item.resourcing.PortableOriginiumItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PortableOriginiumRigItemRenderer extends GeoItemRenderer<PortableOriginiumRigItem> {
    public PortableOriginiumRigItemRenderer() {
        super(new PortableOriginiumItemModel());
    }
}
