/*
 * Placement preview for MARSH_GAS_MK_I. The factory builds a TowerBlockEntity given the
 * MARSH_GAS_MK_I block-entity type, so the preview entity carries that type. register() starts the
 * single instance.
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.combat.TowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class MarshGasMkIPreviewRenderer extends MachinePreviewRenderer<TowerBlockEntity> {
    private static final MarshGasMkIPreviewRenderer INSTANCE = new MarshGasMkIPreviewRenderer();

    private MarshGasMkIPreviewRenderer() {
        super(ModBlocks.MARSH_GAS_MK_I, (pos, state) -> new TowerBlockEntity(ModBlockEntities.MARSH_GAS_MK_I.get(), pos, state));
    }

    public static void register() {
        INSTANCE.start();
    }
}
