/*
 * Holds the one moulding unit preview renderer, giving MachinePreviewRenderer the moulding unit
 * block and MouldingUnitBlockEntity's constructor as the factory.
 */
package com.galberen.endfield.renderer.pre.production1;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.MouldingUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class MouldingUnitPreviewRenderer extends MachinePreviewRenderer<MouldingUnitBlockEntity> {
    private static final MouldingUnitPreviewRenderer INSTANCE = new MouldingUnitPreviewRenderer();

    /**
     * Private, so INSTANCE is the only object of this class and register the only way to start it.
     */
    private MouldingUnitPreviewRenderer() {
        super(ModBlocks.MOULDING_UNIT, MouldingUnitBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
