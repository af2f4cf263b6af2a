package com.galberen.endfield.block.custom.logicitis;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.logicitis.FluidPipeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import org.jetbrains.annotations.Nullable;

/**
 * Pipe segment whose SHAPE names the two sides it joins; its block entity moves the fluid.
 */
public class FluidPipeBlock extends BaseEntityBlock {
    public static final EnumProperty<FluidPipeShape> SHAPE = EnumProperty.create("shape", FluidPipeShape.class);

    private static final Direction[] HORIZONTAL = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    public FluidPipeBlock(Properties settings) {
        super(settings);
        registerDefaultState(stateDefinition.any().setValue(SHAPE, FluidPipeShape.NORTH_SOUTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(SHAPE);
    }

    public static Direction[] getConnections(FluidPipeShape shape) {
        return shape.connections();
    }

    /** The side fluid leaves by when it came in from {@code from}; null when the shape has no such side. */
    @Nullable
    public static Direction getNextDirection(FluidPipeShape shape, Direction from) {
        Direction[] sides = shape.connections();
        if (from == sides[0]) return sides[1];
        if (from == sides[1]) return sides[0];
        return null;
    }

    public static BlockPos getNextPos(BlockPos pos, FluidPipeShape shape, Direction next) {
        return pos.relative(next);
    }

    /**
     * Joins up to two neighbouring pipes, those whose shape already points here first; a single neighbour is
     * joined straight through, and with none the pipe runs along the player's facing.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Direction first = null;
        Direction second = null;
        for (int pass = 0; pass < 2; pass++) {
            for (Direction side : HORIZONTAL) {
                BlockState neighbour = level.getBlockState(pos.relative(side));
                if (!(neighbour.getBlock() instanceof FluidPipeBlock)
                        || neighbour.getValue(SHAPE).connects(side.getOpposite()) != (pass == 0)) continue;
                if (first == null) first = side;
                else if (second == null) second = side;
            }
        }
        if (first == null) first = context.getHorizontalDirection();
        if (second == null) second = first.getOpposite();
        return defaultBlockState().setValue(SHAPE, FluidPipeShape.between(first, second));
    }

    /**
     * A new pipe beside this one that points at it takes this pipe's side that joins no pipe, and the side that joins
     * the run stays; a pipe whose two sides both join pipes stays as it is.
     */
    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                                     BlockPos pos, BlockPos neighborPos) {
        FluidPipeShape shape = state.getValue(SHAPE);
        if (shape.connects(direction) || !(neighborState.getBlock() instanceof FluidPipeBlock)
                || !neighborState.getValue(SHAPE).connects(direction.getOpposite())) return state;
        for (Direction side : shape.connections()) {
            if (!(level.getBlockState(pos.relative(side)).getBlock() instanceof FluidPipeBlock)) {
                return state.setValue(SHAPE, FluidPipeShape.between(getNextDirection(shape, side), direction));
            }
        }
        return state;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FluidPipeBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return createTickerHelper(type, ModBlockEntities.FLUID_PIPE.get(), FluidPipeBlockEntity::tick);
    }
}
