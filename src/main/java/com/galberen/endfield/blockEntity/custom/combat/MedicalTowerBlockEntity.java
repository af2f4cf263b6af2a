/*
 * Uses the plain TowerBlockEntity behaviour with the medical tower's registered type from
 * ModBlockEntities.
 */
package com.galberen.endfield.blockEntity.custom.combat;

import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MedicalTowerBlockEntity extends TowerBlockEntity {
    public MedicalTowerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MEDICAL_TOWER.get(), pos, state);
    }
}
