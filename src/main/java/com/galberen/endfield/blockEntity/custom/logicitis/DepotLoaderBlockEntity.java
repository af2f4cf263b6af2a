package com.galberen.endfield.blockEntity.custom.logicitis;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.combat.TowerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the depot loader; it keeps no data of its own.
 */
public class DepotLoaderBlockEntity extends TowerBlockEntity {
    public DepotLoaderBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DEPOT_LOADER.get(), pos, state);
    }
}
