/*
 * Placement preview for the heavy gun tower. The factory builds a TowerBlockEntity given the
 * HEAVY_GUN_TOWER block-entity type, so the preview entity carries that tower's type. register()
 * starts the single instance.
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.combat.TowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class HeavyGunTowerPreviewRenderer extends MachinePreviewRenderer<TowerBlockEntity> {
    private static final HeavyGunTowerPreviewRenderer INSTANCE = new HeavyGunTowerPreviewRenderer();

    private HeavyGunTowerPreviewRenderer() {
        super(ModBlocks.HEAVY_GUN_TOWER, (pos, state) -> new TowerBlockEntity(ModBlockEntities.HEAVY_GUN_TOWER.get(), pos, state));
    }

    public static void register() {
        INSTANCE.start();
    }
}
