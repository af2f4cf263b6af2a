/*
 * Renders the medical tower block entity through GeckoLib, passing a newly built medical tower
 * model to the base block renderer.
 */
package com.galberen.endfield.renderer.block.combat;

import com.galberen.endfield.blockEntity.custom.combat.MedicalTowerBlockEntity;
import com.galberen.endfield.model.block.combat.MedicalTowerModel;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MedicalTowerRenderer extends GeoBlockRenderer<MedicalTowerBlockEntity> {
    public MedicalTowerRenderer(BlockEntityRendererProvider.Context context) {
        super(new MedicalTowerModel());
    }
}
