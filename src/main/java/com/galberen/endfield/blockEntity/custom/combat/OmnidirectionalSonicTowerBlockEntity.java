/*
 * Uses the plain TowerBlockEntity behaviour with the omnidirectional sonic tower's registered
 * type, taken from ModBlockEntities.
 */
package com.galberen.endfield.blockEntity.custom.combat;

import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class OmnidirectionalSonicTowerBlockEntity extends TowerBlockEntity {
    public OmnidirectionalSonicTowerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.OMNIDIRECTIONAL_SONIC_TOWER.get(), pos, state);
    }
}
