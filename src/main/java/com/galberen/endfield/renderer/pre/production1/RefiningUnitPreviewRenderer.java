/*
 * Holds the one refining unit preview renderer, giving MachinePreviewRenderer the refining unit
 * block and RefiningUnitBlockEntity's constructor as the factory.
 */
package com.galberen.endfield.renderer.pre.production1;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.production1.RefiningUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class RefiningUnitPreviewRenderer extends MachinePreviewRenderer<RefiningUnitBlockEntity> {
    private static final RefiningUnitPreviewRenderer INSTANCE = new RefiningUnitPreviewRenderer();

    private RefiningUnitPreviewRenderer() {
        // The factory takes a position and a state, which RefiningUnitBlockEntity's constructor
        // reference must accept.
        super(ModBlocks.REFINING_UNIT, RefiningUnitBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
