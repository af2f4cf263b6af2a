/*
 * Builds a three-by-three machine around the placed block. On the server it sets side blocks with
 * the same facing in the eight surrounding cells, then stores its position in each of their block
 * entities. A server-side click opens its own screen, and a ticker is attached for its block
 * entity type. When replaced by a different block, it spills its inventory, refreshes comparators
 * and breaks each of the eight cells that still holds a moulding side block, without drops.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.MouldingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.MouldingUnitSideBlockEntity;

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

public class MouldingUnitBlock extends ModBlockEntityWithFacing {
    public MouldingUnitBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Each value is 1, matching the single ring of eight cells filled around pos in method_9567.
     */
    @Override
    protected int[] footprint() { return new int[]{1, 1, 1, 1}; }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MouldingUnitBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586>class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The ticker is returned only for ModBlockEntities.MOULDING_UNIT.
        return method_31618(type, ModBlockEntities.MOULDING_UNIT.get(),
                (world1, pos, state1, blockEntity) -> MouldingUnitBlockEntity.tick(world1, pos, state1, blockEntity));
    }


    /**
     * Same flow as the grinding unit: the server opens this block entity's screen and succeeds,
     * while the client or a missing block entity gives the pass result.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            class_3908 screenHandlerFactory = (MouldingUnitBlockEntity) world.method_8321(pos);
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_21466;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only the block-change test guards this branch, with no server-only check, so the spill,
        // comparator refresh and side removal run on whichever side invokes it.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof MouldingUnitBlockEntity) {
                // Items are spilled before the superclass handler below lets the block entity go.
                class_1264.method_5451(world, pos, (MouldingUnitBlockEntity) blockEntity);
                world.method_8455(pos,this);
            }

            // backLeft equals left and backRight equals right, because back is facing turned
            // around. The eight cells therefore form the square one step out from pos in every
            // horizontal direction, including the four diagonals.
            class_2350 facing = state.method_11654(FACING);
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            // Positions occupied by the side blocks of the multiblock
            class_2338[] adjacentPositions = {
                        pos.method_10093(facing), pos.method_10093(facing).method_10093(left),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(back), pos.method_10093(back).method_10093(backLeft), pos.method_10093(back).method_10093(backRight)
            };

            for (class_2338 p : adjacentPositions) {
                // Cells holding any other block are left untouched; side blocks are broken with
                // drops off.
                if (world.method_8320(p).method_26204() == ModBlocks.MOULDING_UNIT_SIDE.get()) {
                    world.method_22352(p,false);
                }
            }

            super.method_9536(state, world, pos, newState,moved);
        }
    }



    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (!world.method_8608()) {


            class_2350 facing = state.method_11654(FACING);
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            // These eight calls set the same cells the array below lists, each with this block's
            // facing, replacing whatever stood there.
            world.method_8501(pos.method_10093(facing), ModBlocks.MOULDING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(right), ModBlocks.MOULDING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(left), ModBlocks.MOULDING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(facing).method_10093(right), ModBlocks.MOULDING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(facing).method_10093(left), ModBlocks.MOULDING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back), ModBlocks.MOULDING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back).method_10093(backLeft), ModBlocks.MOULDING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back).method_10093(backRight), ModBlocks.MOULDING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));

            // The cells are listed again only after all eight blocks are set, because each side
            // block entity exists only once its block is placed.
            class_2338[] adjacentPositions = {
                    pos.method_10093(facing), pos.method_10093(facing).method_10093(left),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(back),
                    pos.method_10093(back).method_10093(backLeft), pos.method_10093(back).method_10093(backRight)
            };

            // Link each placed side block to this block
            for (class_2338 p : adjacentPositions) {
                class_2586 be = world.method_8321(p);
                if (be instanceof MouldingUnitSideBlockEntity adjunct) {
                    // Stores pos as the parent that MouldingUnitSideBlock looks up when one of its
                    // cells is clicked or removed.
                    adjunct.setParentPos(pos);
                }
            }

        }
    }
}
