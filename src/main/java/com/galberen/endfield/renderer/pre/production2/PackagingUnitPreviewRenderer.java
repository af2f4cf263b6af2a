/*
 * Holds the one packaging unit preview renderer, giving MachinePreviewRenderer the packaging unit
 * block and PackagingUnitBlockEntity's constructor as the factory.
 */
package com.galberen.endfield.renderer.pre.production2;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.PackagingUnitBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class PackagingUnitPreviewRenderer extends MachinePreviewRenderer<PackagingUnitBlockEntity> {
    /**
     * Created when the class loads, so every register call starts this same object.
     */
    private static final PackagingUnitPreviewRenderer INSTANCE = new PackagingUnitPreviewRenderer();

    private PackagingUnitPreviewRenderer() {
        super(ModBlocks.PACKAGING_UNIT, PackagingUnitBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
