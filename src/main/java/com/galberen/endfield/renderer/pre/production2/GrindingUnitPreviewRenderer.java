/*
 * Holds the one grinding unit preview renderer, built on MachinePreviewRenderer with the grinding
 * unit block and a factory for its block entity.
 */
package com.galberen.endfield.renderer.pre.production2;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.GrindingUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class GrindingUnitPreviewRenderer extends MachinePreviewRenderer<GrindingUnitBlockEntity> {
    private static final GrindingUnitPreviewRenderer INSTANCE = new GrindingUnitPreviewRenderer();

    /**
     * Private, so INSTANCE is the only object of this class and register the way to start it.
     */
    private GrindingUnitPreviewRenderer() {
        super(ModBlocks.GRINDING_UNIT, GrindingUnitBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
