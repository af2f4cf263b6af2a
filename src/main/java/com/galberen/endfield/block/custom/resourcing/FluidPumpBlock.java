/*
 * Ties the pump block to its entity: a type-checked ticker runs FluidPumpBlockEntity.tick, and use
 * on the server opens the pump entity as its own menu provider. Facing handling comes from
 * ModBlockEntityWithFacing.
 */
package com.galberen.endfield.block.custom.resourcing;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.resourcing.FluidPumpBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Pump over a fluid source; its front (FACING) feeds the pipe there. Using it opens its menu, whose opening
 * data is the pump's position.
 */
public class FluidPumpBlock extends ModBlockEntityWithFacing {
    public FluidPumpBlock(Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FluidPumpBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Only entities of the FLUID_PUMP type get a ticker; createTickerHelper returns null for
        // any other type.
        return createTickerHelper(type, ModBlockEntities.FLUID_PUMP.get(), FluidPumpBlockEntity::tick);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof FluidPumpBlockEntity pump) {
            player.openMenu(pump, buf -> buf.writeBlockPos(pos));
        }
        // Success is reported on both sides even when no pump entity is found, whereas the anchor
        // core and port blocks pass in that case.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
