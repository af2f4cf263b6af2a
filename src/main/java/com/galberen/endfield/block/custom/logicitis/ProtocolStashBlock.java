package com.galberen.endfield.block.custom.logicitis;

import com.galberen.endfield.blockEntity.custom.logicitis.ProtocolStashBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The protocol stash: faces the player when placed, opens its menu, drops its contents when broken.
 */
public class ProtocolStashBlock extends InventoryBlock {
    public ProtocolStashBlock(Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ProtocolStashBlockEntity(pos, state);
    }
}
