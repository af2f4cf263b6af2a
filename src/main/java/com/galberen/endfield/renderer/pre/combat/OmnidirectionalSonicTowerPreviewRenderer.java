/*
 * Placement preview for the omnidirectional sonic tower: one private instance, built when the
 * class loads, drawn from ModBlocks.OMNIDIRECTIONAL_SONIC_TOWER with preview
 * OmnidirectionalSonicTowerBlockEntity objects; register() calls its start().
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.combat.OmnidirectionalSonicTowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class OmnidirectionalSonicTowerPreviewRenderer extends MachinePreviewRenderer<OmnidirectionalSonicTowerBlockEntity> {
    private static final OmnidirectionalSonicTowerPreviewRenderer INSTANCE = new OmnidirectionalSonicTowerPreviewRenderer();

    private OmnidirectionalSonicTowerPreviewRenderer() {
        super(ModBlocks.OMNIDIRECTIONAL_SONIC_TOWER, OmnidirectionalSonicTowerBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
