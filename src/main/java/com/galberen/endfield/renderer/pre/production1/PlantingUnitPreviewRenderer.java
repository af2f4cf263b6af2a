/*
 * Holds the one planting unit preview renderer, built on MachinePreviewRenderer with the planting
 * unit block and a factory for its block entity.
 */
package com.galberen.endfield.renderer.pre.production1;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.PlantingUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class PlantingUnitPreviewRenderer extends MachinePreviewRenderer<PlantingUnitBlockEntity> {
    private static final PlantingUnitPreviewRenderer INSTANCE = new PlantingUnitPreviewRenderer();

    private PlantingUnitPreviewRenderer() {
        super(ModBlocks.PLANTING_UNIT, PlantingUnitBlockEntity::new);
    }

    public static void register() {
        // Starts the single instance; calling register again calls start on that same object.
        INSTANCE.start();
    }
}
