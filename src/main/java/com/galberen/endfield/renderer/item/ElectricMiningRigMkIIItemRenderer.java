/*
 * Renders the MkII electric mining rig item with GeckoLib, apart from the block renderer, using
 * its own item model.
 */
package com.galberen.endfield.renderer.item;

import com.galberen.endfield.item.custom.resourcing.ElectricMiningRigMkIIItem;
import com.galberen.endfield.model.item.resourcing.ElectricMiningRigMkIIItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ElectricMiningRigMkIIItemRenderer extends GeoItemRenderer<ElectricMiningRigMkIIItem> {
    public ElectricMiningRigMkIIItemRenderer() {
        super(new ElectricMiningRigMkIIItemModel());
    }
}
