/*
 * Placement preview for the gun tower: one private instance drawn from ModBlocks.GUN_TOWER with
 * preview GunTowerBlockEntity objects; register() calls its start().
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.combat.GunTowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class GunTowerPreviewRenderer extends MachinePreviewRenderer<GunTowerBlockEntity> {
    private static final GunTowerPreviewRenderer INSTANCE = new GunTowerPreviewRenderer();

    private GunTowerPreviewRenderer() {
        super(ModBlocks.GUN_TOWER, GunTowerBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
