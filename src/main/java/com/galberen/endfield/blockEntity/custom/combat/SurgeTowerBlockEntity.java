/*
 * Uses the plain TowerBlockEntity behaviour with the surge tower's registered type from
 * ModBlockEntities.
 */
package com.galberen.endfield.blockEntity.custom.combat;

import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class SurgeTowerBlockEntity extends TowerBlockEntity {
    public SurgeTowerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SURGE_TOWER.get(), pos, state);
    }
}
