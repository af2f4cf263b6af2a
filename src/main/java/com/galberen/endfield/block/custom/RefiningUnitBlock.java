/*
 * Makes one block the core of a 3×3 multiblock. On placement it sets eight REFINING_UNIT_SIDE
 * blocks around itself, each with the core's FACING, then makes a second pass that gives every
 * RefiningUnitSideBlockEntity found there the core's position as parent. On removal it scatters
 * the RefiningUnitBlockEntity's contents, updates comparators and breaks those cells that still
 * hold a side block. Using the core opens its block entity as a screen, and ticking goes to
 * RefiningUnitBlockEntity.tick. The same eight offsets are spelled out three times, and all three
 * copies must stay in step.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.production1.RefiningUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.RefiningUnitSideBlockEntity;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class RefiningUnitBlock extends ModBlockEntityWithFacing {

    public RefiningUnitBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The placement and removal code below does not read these values; both use the eight explicit
     * offsets instead.
     */
    @Override
    protected int[] footprint() { return new int[]{1, 1, 1, 1}; }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new RefiningUnitBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The lambda is returned only when type matches ModBlockEntities.REFINING_UNIT.get(); any
        // other block-entity type gets no ticker.
        return method_31618(type, ModBlockEntities.REFINING_UNIT.get(),(world1, pos, state1, blockEntity) -> RefiningUnitBlockEntity.tick(world1, pos, state1, blockEntity));
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only where world.method_8608() is false is a screen opened; otherwise, or when no block
        // entity exists at pos, the result is field_21466.
        if (!world.method_8608()) {
            class_3908 screenHandlerFactory = (RefiningUnitBlockEntity) world.method_8321(pos);
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_21466;
    }
    /**
     * Nothing happens unless the block type changes, so re-setting the core with a different
     * FACING leaves the side blocks and contents alone; super.method_9536 is also called only on a
     * type change.
     */
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            // If the block entity is missing or of another type, no items are scattered, but the
            // side cells below are still cleared.
            if (blockEntity instanceof RefiningUnitBlockEntity) {
                class_1264.method_5451(world, pos, (RefiningUnitBlockEntity) blockEntity);
                world.method_8455(pos, this);
            }

            class_2350 facing = state.method_11654(FACING);
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();
            // Because back is opposite to facing, back.method_10170() gives the same direction as
            // left and back.method_10160() gives the same as right, so the rear corners line up
            // with the front corners.
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            // Worked layout, with forward as depth +1. Depth +1 holds sideways offsets -1, 0 and
            // +1. Depth 0 holds -1 and +1. Depth -1 holds -1, 0 and +1. That gives 3+2+3 = 8
            // cells: the 3×3 square minus the core.
            class_2338[] adjacentPositions = {
                    pos.method_10093(facing),
                    pos.method_10093(facing).method_10093(left),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(back),
                    pos.method_10093(back).method_10093(backLeft),
                    pos.method_10093(back).method_10093(backRight)
            };

            for (class_2338 p : adjacentPositions) {
                // A cell is broken only if it still holds REFINING_UNIT_SIDE; any other block
                // there is left untouched.
                if (world.method_8320(p).method_26204() == ModBlocks.REFINING_UNIT_SIDE.get()) {
                    world.method_22352(p, false);
                }
            }

            super.method_9536(state, world, pos, newState, moved);
        }
    }

    /**
     * This runs only where world.method_8608() is false. Every ring cell is overwritten
     * unconditionally, with no check of what was there and no drop.
     */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (!world.method_8608()) {
            class_2350 facing = state.method_11654(FACING);
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            // These eight writes cover the same cells as the array below, in a different order.
            // All side blocks exist before any parent position is assigned.
            world.method_8501(pos.method_10093(facing), ModBlocks.REFINING_UNIT_SIDE.get().method_9564()
                    .method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(right), ModBlocks.REFINING_UNIT_SIDE.get().method_9564()
                    .method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(left), ModBlocks.REFINING_UNIT_SIDE.get().method_9564()
                    .method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(facing).method_10093(right), ModBlocks.REFINING_UNIT_SIDE.get().method_9564()
                    .method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(facing).method_10093(left), ModBlocks.REFINING_UNIT_SIDE.get().method_9564()
                    .method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back), ModBlocks.REFINING_UNIT_SIDE.get().method_9564()
                    .method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back).method_10093(backLeft), ModBlocks.REFINING_UNIT_SIDE.get().method_9564()
                    .method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back).method_10093(backRight), ModBlocks.REFINING_UNIT_SIDE.get().method_9564()
                    .method_11657(FACING, state.method_11654(FACING)));

            // A separate pass sets the parents, so it reads the block entities only after all
            // eight side blocks have been written.
            class_2338[] adjacentPositions = {
                    pos.method_10093(facing),
                    pos.method_10093(facing).method_10093(left),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(back),
                    pos.method_10093(back).method_10093(backLeft),
                    pos.method_10093(back).method_10093(backRight)
            };

            for (class_2338 p : adjacentPositions) {
                class_2586 be = world.method_8321(p);
                // A cell holding no RefiningUnitSideBlockEntity is skipped and keeps no parent
                // position.
                if (be instanceof RefiningUnitSideBlockEntity adjunct) {
                    adjunct.setParentPos(pos);
                }
            }
        }
    }
}
