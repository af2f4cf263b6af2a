/*
 * Draws the electric mining rig item with GeckoLib by passing a new ElectricMiningRigItemModel to
 * GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.resourcing;

import com.galberen.endfield.item.custom.resourcing.ElectricMiningRigItem;
import com.galberen.endfield.model.item.resourcing.ElectricMiningRigItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ElectricMiningRigItemRenderer extends GeoItemRenderer<ElectricMiningRigItem> {
    public ElectricMiningRigItemRenderer() {
        super(new ElectricMiningRigItemModel());
    }
}
