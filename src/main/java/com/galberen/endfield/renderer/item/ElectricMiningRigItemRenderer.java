/*
 * Renders the electric mining rig item through GeckoLib with its item model; the renderer holds no
 * state beyond that model.
 */
package com.galberen.endfield.renderer.item;

import com.galberen.endfield.item.custom.resourcing.ElectricMiningRigItem;
import com.galberen.endfield.model.item.resourcing.ElectricMiningRigItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ElectricMiningRigItemRenderer extends GeoItemRenderer<ElectricMiningRigItem> {
    public ElectricMiningRigItemRenderer() {
        super(new ElectricMiningRigItemModel());
    }
}
