package com.galberen.endfield.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Base of the machine blocks: a horizontal FACING, set on placement so the front faces the player, and PREVIEW,
 * which only the placement previews set. Both are the same property objects for every subclass, so a preview may
 * set them on any machine's state.
 */
public abstract class ModBlockEntityWithFacing extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty PREVIEW = BooleanProperty.create("preview");

    protected ModBlockEntityWithFacing(Properties settings) {
        super(settings);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(PREVIEW, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, PREVIEW);
    }

    /** The cells a machine fills beside itself: to its left, to its right, in front and behind. */
    protected int[] footprint() {
        return new int[4];
    }

    /** The cells of the footprint around pos, its own cell left out. */
    protected List<BlockPos> cells(BlockPos pos, Direction facing) {
        int[] reach = footprint();
        List<BlockPos> cells = new ArrayList<>();
        for (int front = -reach[3]; front <= reach[2]; front++) {
            for (int right = -reach[0]; right <= reach[1]; right++) {
                if (front != 0 || right != 0) cells.add(pos.relative(facing, front).relative(facing.getClockWise(), right));
            }
        }
        return cells;
    }

    /** Nothing is placed while a cell of the footprint holds a block that may not be replaced. */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction facing = context.getHorizontalDirection().getOpposite();
        for (BlockPos cell : cells(context.getClickedPos(), facing)) {
            if (!context.getLevel().getBlockState(cell).canBeReplaced()) return null;
        }
        return defaultBlockState().setValue(FACING, facing);
    }
}
