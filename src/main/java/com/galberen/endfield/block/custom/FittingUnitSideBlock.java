package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.custom.FittingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.FittingUnitBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A footprint cell of the fitting unit, drawn by nothing. It forwards use and breaking to the core whose position
 * its block entity stores.
 */
public class FittingUnitSideBlock extends ModBlockEntityWithFacing {
    public FittingUnitSideBlock(Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FittingUnitSideBlockEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @Override
    public InteractionResult use(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof FittingUnitSideBlockEntity side) {
            FittingUnitBlockEntity parent = side.getParentBlock();
            if (parent != null) {
                player.openMenu(parent);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // Only a change of block, not of state, breaks the core (with drops); its removal clears the other cells.
        if (state.getBlock() != newState.getBlock() && world.getBlockEntity(pos) instanceof FittingUnitSideBlockEntity side) {
            FittingUnitBlockEntity parent = side.getParentBlock();
            if (parent != null) {
                world.destroyBlock(parent.getBlockPos(), true);
            }
        }
        super.onRemove(state, world, pos, newState, moved);
    }
}
