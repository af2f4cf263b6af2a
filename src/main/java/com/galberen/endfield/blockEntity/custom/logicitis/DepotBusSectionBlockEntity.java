package com.galberen.endfield.blockEntity.custom.logicitis;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.combat.TowerBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block entity of the depot bus section; it keeps no data of its own.
 */
public class DepotBusSectionBlockEntity extends TowerBlockEntity {
    public DepotBusSectionBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DEPOT_BUS_SECTION.get(), pos, state);
    }
}
