/*
 * Placement preview for the beam tower: one private instance, built when the class loads, drawn
 * from ModBlocks.BEAM_TOWER with preview BeamTowerBlockEntity objects; register() calls its
 * start().
 */
package com.galberen.endfield.renderer.pre.combat;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.combat.BeamTowerBlockEntity;
import com.galberen.endfield.renderer.pre.MachinePreviewRenderer;

public class BeamTowerPreviewRenderer extends MachinePreviewRenderer<BeamTowerBlockEntity> {
    private static final BeamTowerPreviewRenderer INSTANCE = new BeamTowerPreviewRenderer();

    private BeamTowerPreviewRenderer() {
        super(ModBlocks.BEAM_TOWER, BeamTowerBlockEntity::new);
    }

    public static void register() {
        INSTANCE.start();
    }
}
