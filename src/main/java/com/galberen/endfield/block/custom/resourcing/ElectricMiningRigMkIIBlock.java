/*
 * Rig block for the Mk II entity: it only creates an ElectricMiningRigMkIIBlockEntity, and
 * BaseRigBlock's instanceof check lets that entity tick without its type being named.
 */
package com.galberen.endfield.block.custom.resourcing;

import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigMkIIBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ElectricMiningRigMkIIBlock extends BaseRigBlock {
    public ElectricMiningRigMkIIBlock(Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ElectricMiningRigMkIIBlockEntity(pos, state);
    }
}
