/*
 * Holds the one fitting unit preview renderer, giving MachinePreviewRenderer the fitting unit
 * block and a factory for its block entity.
 */
package com.galberen.endfield.renderer.pre.production1;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.FittingUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class FittingUnitPreviewRenderer extends MachinePreviewRenderer<FittingUnitBlockEntity> {
    private static final FittingUnitPreviewRenderer INSTANCE = new FittingUnitPreviewRenderer();

    private FittingUnitPreviewRenderer() {
        // The constructor reference fits the factory's position-and-state shape, so
        // FittingUnitBlockEntity must keep such a constructor.
        super(ModBlocks.FITTING_UNIT, FittingUnitBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
