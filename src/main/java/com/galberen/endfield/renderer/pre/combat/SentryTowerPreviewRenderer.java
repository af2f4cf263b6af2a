/*
 * Holds the one sentry tower preview renderer, built on MachinePreviewRenderer with the sentry
 * tower block and a block entity factory; register starts it.
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.combat.TowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class SentryTowerPreviewRenderer extends MachinePreviewRenderer<TowerBlockEntity> {
    private static final SentryTowerPreviewRenderer INSTANCE = new SentryTowerPreviewRenderer();

    private SentryTowerPreviewRenderer() {
        // TowerBlockEntity also takes its type, so this lambda passes the sentry tower's
        // registered type along with the position and state.
        super(ModBlocks.SENTRY_TOWER, (pos, state) -> new TowerBlockEntity(ModBlockEntities.SENTRY_TOWER.get(), pos, state));
    }

    public static void register() {
        INSTANCE.start();
    }
}
