/*
 * Rig block that creates an ElectricMiningRigBlockEntity; its ticking, menu opening and content
 * drops all come from BaseRigBlock and InventoryBlock.
 */
package com.galberen.endfield.block.custom.resourcing;

import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ElectricMiningRigBlock extends BaseRigBlock {
    public ElectricMiningRigBlock(Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ElectricMiningRigBlockEntity(pos, state);
    }
}
