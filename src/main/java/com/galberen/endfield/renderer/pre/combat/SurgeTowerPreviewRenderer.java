/*
 * Holds the one surge tower preview renderer, giving MachinePreviewRenderer the surge tower block
 * and SurgeTowerBlockEntity's constructor as the factory.
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.combat.SurgeTowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class SurgeTowerPreviewRenderer extends MachinePreviewRenderer<SurgeTowerBlockEntity> {
    /**
     * Created when the class loads, so every register call starts this same object.
     */
    private static final SurgeTowerPreviewRenderer INSTANCE = new SurgeTowerPreviewRenderer();

    private SurgeTowerPreviewRenderer() {
        super(ModBlocks.SURGE_TOWER, SurgeTowerBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
