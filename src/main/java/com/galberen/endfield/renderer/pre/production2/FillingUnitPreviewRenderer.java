/*
 * Holds the one filling unit preview renderer, built on MachinePreviewRenderer with the filling
 * unit block and a factory for its block entity.
 */
package com.galberen.endfield.renderer.pre.production2;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.FillingUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class FillingUnitPreviewRenderer extends MachinePreviewRenderer<FillingUnitBlockEntity> {
    private static final FillingUnitPreviewRenderer INSTANCE = new FillingUnitPreviewRenderer();

    private FillingUnitPreviewRenderer() {
        // The constructor reference fits the factory's position-and-state shape.
        super(ModBlocks.FILLING_UNIT, FillingUnitBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
