package com.galberen.endfield.block.custom.resourcing;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.custom.resourcing.BaseRigBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A rig block: its rig ticks, using it opens the rig's menu, breaking it drops the output.
 */
public abstract class BaseRigBlock extends ModBlockEntityWithFacing {
    protected BaseRigBlock(Properties settings) {
        super(settings);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return (world, pos, state1, be) -> {
            if (be instanceof BaseRigBlockEntity rig) BaseRigBlockEntity.tick(world, pos, state1, rig);
        };
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof BaseRigBlockEntity rig) {
            player.openMenu(rig);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof BaseRigBlockEntity rig) {
            Containers.dropContents(level, pos, rig);
        }
        super.onRemove(state, level, pos, newState, moved);
    }
}
