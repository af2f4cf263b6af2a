package com.galberen.endfield.block.custom.powering;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.custom.ThermalBankSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ThermalBankBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A footprint cell of the thermal bank. It forwards use and breaking to the core whose position its block entity
 * stores.
 */
public class ThermalBankSideBlock extends ModBlockEntityWithFacing {
    public ThermalBankSideBlock(Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ThermalBankSideBlockEntity(pos, state);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // Side cells render no model of their own.
        return RenderShape.INVISIBLE;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof ThermalBankSideBlockEntity side) {
            ThermalBankBlockEntity parent = side.getParentBlock();
            if (parent != null) {
                player.openMenu(parent);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof ThermalBankSideBlockEntity side) {
            ThermalBankBlockEntity parent = side.getParentBlock();
            if (parent != null) {
                // The core is broken with drops, and its own removal clears the other cells.
                level.destroyBlock(parent.getBlockPos(), true);
            }
        }
        super.onRemove(state, level, pos, newState, moved);
    }
}
