/*
 * Holds the one seed picking unit preview renderer, built on MachinePreviewRenderer with the seed
 * picking unit block and a factory for its block entity.
 */
package com.galberen.endfield.renderer.pre.production1;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.SeedPickingUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class SeedPickingUnitPreviewRenderer extends MachinePreviewRenderer<SeedPickingUnitBlockEntity> {
    /**
     * Built when the class loads, so every register call starts this same object.
     */
    private static final SeedPickingUnitPreviewRenderer INSTANCE = new SeedPickingUnitPreviewRenderer();

    private SeedPickingUnitPreviewRenderer() {
        super(ModBlocks.SEED_PICKING_UNIT, SeedPickingUnitBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
