/*
 * Shared base of the rig blocks: it inherits menu opening and content drops from InventoryBlock
 * and adds one ticker for every rig type, each subclass only choosing its block entity.
 */
package com.galberen.endfield.block.custom.resourcing;

import com.galberen.endfield.block.custom.logicitis.InventoryBlock;
import com.galberen.endfield.blockEntity.custom.resourcing.BaseRigBlockEntity;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A rig block: its rig ticks, using it opens the rig's menu, breaking it drops the output.
 */
public abstract class BaseRigBlock extends InventoryBlock {
    protected BaseRigBlock(Properties settings) {
        super(settings);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is returned for any type and on either side and filters by instanceof on each
        // tick, so a new rig entity needs no type check added here.
        return (world, pos, state1, be) -> {
            if (be instanceof BaseRigBlockEntity rig) BaseRigBlockEntity.tick(world, pos, state1, rig);
        };
    }
}
