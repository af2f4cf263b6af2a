package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A footprint cell of a unit, as GrindingUnitSideBlock is, for the units with no side block of their own: drawn by
 * nothing, it forwards use and breaking to the core that its block entity names (parentOf: the cell's block entity
 * to the core's, or null).
 */
public class UnitSideBlock extends ModBlockEntityWithFacing {
    private final BlockEntityType.BlockEntitySupplier<?> factory;
    private final Function<BlockEntity, BlockEntity> parentOf;

    public UnitSideBlock(Properties settings, BlockEntityType.BlockEntitySupplier<?> factory, Function<BlockEntity, BlockEntity> parentOf) {
        super(settings);
        this.factory = factory;
        this.parentOf = parentOf;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return factory.create(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @Nullable
    private BlockEntity parent(Level world, BlockPos pos) {
        BlockEntity side = world.getBlockEntity(pos);
        return side != null ? parentOf.apply(side) : null;
    }

    @Override
    public InteractionResult use(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.isClientSide() && parent(world, pos) instanceof MenuProvider parent) {
            player.openMenu(parent);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // Only a change of block, not of state, breaks the core (with drops); its removal clears the other cells.
        if (state.getBlock() != newState.getBlock()) {
            BlockEntity parent = parent(world, pos);
            if (parent != null) world.destroyBlock(parent.getBlockPos(), true);
        }
        super.onRemove(state, world, pos, newState, moved);
    }
}
