/*
 * Holds the one gearing unit preview renderer, giving MachinePreviewRenderer the gearing unit
 * block and GearingUnitBlockEntity's constructor as the factory.
 */
package com.galberen.endfield.renderer.pre.production2;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.GearingUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class GearingUnitPreviewRenderer extends MachinePreviewRenderer<GearingUnitBlockEntity> {
    private static final GearingUnitPreviewRenderer INSTANCE = new GearingUnitPreviewRenderer();

    private GearingUnitPreviewRenderer() {
        super(ModBlocks.GEARING_UNIT, GearingUnitBlockEntity::new);
    }

    public static void register() {
        // Starts the single instance; a second register call starts the same object again.
        INSTANCE.start();
    }
}
