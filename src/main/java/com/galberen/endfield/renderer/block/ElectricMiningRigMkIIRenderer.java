/*
 * Draws the MkII electric mining rig block entity through GeckoLib, supplying a new model of its
 * own; the context argument is not used.
 */
package com.galberen.endfield.renderer.block;

import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigMkIIBlockEntity;
import com.galberen.endfield.model.block.ElectricMiningRigMkIIModel;

import net.minecraft.class_5614;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ElectricMiningRigMkIIRenderer extends GeoBlockRenderer<ElectricMiningRigMkIIBlockEntity> {
    public ElectricMiningRigMkIIRenderer(class_5614.class_5615 context) {
        super(new ElectricMiningRigMkIIModel());
    }
}
