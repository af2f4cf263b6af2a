/*
 * GeckoLib renderer for the portable originium rig body, built with PortableOriginiumModel;
 * PortableOriginiumRigEntityRenderer wraps it and adds the floating item.
 */
package com.galberen.endfield.renderer.block;

import com.galberen.endfield.blockEntity.custom.resourcing.PortableOriginiumRigBlockEntity;
import com.galberen.endfield.model.block.PortableOriginiumModel;

import net.minecraft.class_5614;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PortableOriginiumRigRenderer extends GeoBlockRenderer<PortableOriginiumRigBlockEntity> {

    public PortableOriginiumRigRenderer(class_5614.class_5615 context) {
        super(new PortableOriginiumModel());
    }

}
