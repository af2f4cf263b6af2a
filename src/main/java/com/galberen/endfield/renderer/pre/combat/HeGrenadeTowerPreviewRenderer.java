/*
 * Placement preview for the HE grenade tower. The factory builds a TowerBlockEntity given the
 * HE_GRENADE_TOWER block-entity type, so the preview entity carries that tower's type. register()
 * starts the single instance.
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.combat.TowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class HeGrenadeTowerPreviewRenderer extends MachinePreviewRenderer<TowerBlockEntity> {
    private static final HeGrenadeTowerPreviewRenderer INSTANCE = new HeGrenadeTowerPreviewRenderer();

    private HeGrenadeTowerPreviewRenderer() {
        super(ModBlocks.HE_GRENADE_TOWER, (pos, state) -> new TowerBlockEntity(ModBlockEntities.HE_GRENADE_TOWER.get(), pos, state));
    }

    public static void register() {
        INSTANCE.start();
    }
}
