/*
 * Draws the Mk II electric mining rig item with GeckoLib by passing a new
 * ElectricMiningRigMkIIItemModel to GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.resourcing;

import com.galberen.endfield.item.custom.resourcing.ElectricMiningRigMkIIItem;
import com.galberen.endfield.model.item.resourcing.ElectricMiningRigMkIIItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ElectricMiningRigMkIIItemRenderer extends GeoItemRenderer<ElectricMiningRigMkIIItem> {
    public ElectricMiningRigMkIIItemRenderer() {
        super(new ElectricMiningRigMkIIItemModel());
    }
}
