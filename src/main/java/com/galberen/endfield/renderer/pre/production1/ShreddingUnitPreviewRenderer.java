/*
 * Holds the one shredding unit preview renderer, giving MachinePreviewRenderer the shredding unit
 * block and ShreddingUnitBlockEntity's constructor as the factory.
 */
package com.galberen.endfield.renderer.pre.production1;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.ShreddingUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class ShreddingUnitPreviewRenderer extends MachinePreviewRenderer<ShreddingUnitBlockEntity> {
    private static final ShreddingUnitPreviewRenderer INSTANCE = new ShreddingUnitPreviewRenderer();

    /**
     * Private, so INSTANCE is the only object of this class and register the way to start it.
     */
    private ShreddingUnitPreviewRenderer() {
        super(ModBlocks.SHREDDING_UNIT, ShreddingUnitBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
