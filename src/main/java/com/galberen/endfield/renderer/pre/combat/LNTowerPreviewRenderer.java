/*
 * Placement preview for LN_TOWER. The factory builds a TowerBlockEntity given the LN_TOWER
 * block-entity type, so the preview entity carries that tower's type. register() starts the single
 * instance.
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.combat.TowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class LNTowerPreviewRenderer extends MachinePreviewRenderer<TowerBlockEntity> {
    private static final LNTowerPreviewRenderer INSTANCE = new LNTowerPreviewRenderer();

    private LNTowerPreviewRenderer() {
        super(ModBlocks.LN_TOWER, (pos, state) -> new TowerBlockEntity(ModBlockEntities.LN_TOWER.get(), pos, state));
    }

    public static void register() {
        INSTANCE.start();
    }
}
