/*
 * Depot bus section block: facing, the preview flag and the placement check come from
 * ModBlockEntityWithFacing, whose default footprint is empty.
 */
package com.galberen.endfield.block.custom.logicitis;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.custom.logicitis.DepotBusSectionBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The depot bus section: faces the player when placed.
 */
public class DepotBusSectionBlock extends ModBlockEntityWithFacing {
    public DepotBusSectionBlock(Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed block gets its own new block entity.
        return new DepotBusSectionBlockEntity(pos, state);
    }
}
