/*
 * Placement preview for the medical tower: one private instance, built when the class loads, drawn
 * from ModBlocks.MEDICAL_TOWER with preview MedicalTowerBlockEntity objects; register() calls its
 * start().
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.combat.MedicalTowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class MedicalTowerPreviewRenderer extends MachinePreviewRenderer<MedicalTowerBlockEntity> {
    private static final MedicalTowerPreviewRenderer INSTANCE = new MedicalTowerPreviewRenderer();

    private MedicalTowerPreviewRenderer() {
        super(ModBlocks.MEDICAL_TOWER, MedicalTowerBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
