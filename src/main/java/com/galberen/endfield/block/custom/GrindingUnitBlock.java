/*
 * Turns one placed block into a machine four rows deep and six columns wide. When placed on the
 * server, it fills the 23 surrounding cells with side blocks that share its facing and stores its
 * own position in each side's block entity. A server-side click opens this block's screen, and a
 * ticker is attached for its own block entity type. When it is replaced by a different block, it
 * spills its inventory, refreshes comparators and breaks every grid cell still holding a grinding
 * side block, without drops.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.GrindingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.GrindingUnitSideBlockEntity;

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

public class GrindingUnitBlock extends ModBlockEntityWithFacing {
    public GrindingUnitBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The values 2, 3, 1 and 2 equal the reach of the grid filled in method_9567: two columns
     * left, three right, one row forward and two back.
     */
    @Override
    protected int[] footprint() { return new int[]{2, 3, 1, 2}; }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GrindingUnitBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586>class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // method_31618 returns the ticker only when type is ModBlockEntities.GRINDING_UNIT and
        // returns null otherwise.
        return method_31618(type, ModBlockEntities.GRINDING_UNIT.get(),
                (world1, pos, state1, blockEntity) -> GrindingUnitBlockEntity.tick(world1, pos, state1, blockEntity));
    }

    /**
     * Opens the screen only on the server and reports success; on the client, or when pos has no
     * block entity, it returns the pass result.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            // The cast relies on method_10123 having created a GrindingUnitBlockEntity at this
            // position.
            class_3908 screenHandlerFactory = (GrindingUnitBlockEntity) world.method_8321(pos);
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_21466;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Skipped on the client and when the new state is the same block, as on a facing change,
        // so the multiblock is torn down only when the main block really goes.
        if (!world.method_8608() && state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof GrindingUnitBlockEntity) {
                // Items are spilled at pos while the block entity still exists, and comparators
                // next to pos are then refreshed.
                class_1264.method_5451(world, pos, (GrindingUnitBlockEntity) blockEntity);
                world.method_8455(pos,this);
            }

            // backLeft equals left and backRight equals right, because back is facing turned
            // around. The grid is one row in front, the centre row and two rows behind, each
            // spanning two columns left to three right: 4 × 6 = 24 cells, minus pos, gives the 23
            // listed.
            class_2350 facing = state.method_11654(FACING);
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            // Positions occupied by the side blocks of the multiblock
            class_2338[] adjacentPositions = {
                    pos.method_10093(facing), pos.method_10093(facing).method_10093(left), pos.method_10093(facing).method_10093(right), pos.method_10093(facing).method_10079(left,2), pos.method_10093(facing).method_10079(right, 2), pos.method_10093(facing).method_10079(right, 3),
                    pos.method_10093(right), pos.method_10093(left), pos.method_10079(right,2), pos.method_10079(right, 3),pos.method_10079(left,2),pos.method_10093(back), pos.method_10079(back,2), pos.method_10093(back).method_10093(backLeft), pos.method_10093(back).method_10093(backRight), pos.method_10093(back).method_10079(backLeft,2), pos.method_10093(back).method_10079(backRight,2), pos.method_10093(back).method_10079(backRight,3),
                    pos.method_10079(back,2).method_10093(backLeft), pos.method_10079(back,2).method_10093(backRight), pos.method_10079(back,2).method_10079(backLeft,2),pos.method_10079(back,2).method_10079(backRight, 2),pos.method_10079(back, 2).method_10079(backRight, 3)
            };

            for (class_2338 p : adjacentPositions) {
                // Cells holding any other block are left untouched; side blocks are broken with
                // drops off.
                if (world.method_8320(p).method_26204() == ModBlocks.GRINDING_UNIT_SIDE.get()) {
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

            class_2338[] sidePositions = {
                    pos.method_10093(facing), pos.method_10093(facing).method_10093(left), pos.method_10093(facing).method_10093(right), pos.method_10093(facing).method_10079(left,2), pos.method_10093(facing).method_10079(right, 2), pos.method_10093(facing).method_10079(right, 3),
                    pos.method_10093(right), pos.method_10093(left), pos.method_10079(right,2), pos.method_10079(right, 3),pos.method_10079(left,2),pos.method_10093(back), pos.method_10079(back,2), pos.method_10093(back).method_10093(backLeft), pos.method_10093(back).method_10093(backRight), pos.method_10093(back).method_10079(backLeft,2), pos.method_10093(back).method_10079(backRight,2), pos.method_10093(back).method_10079(backRight,3),
                    pos.method_10079(back,2).method_10093(backLeft), pos.method_10079(back,2).method_10093(backRight), pos.method_10079(back,2).method_10079(backLeft,2),pos.method_10079(back,2).method_10079(backRight, 2),pos.method_10079(back, 2).method_10079(backRight, 3)
            };

            // Fill the footprint with side blocks that point back to this block
            for (class_2338 p : sidePositions) {
                // Overwrites each cell with a side block carrying this block's facing; the block
                // entity only exists after this call, so the parent link must come after it.
                world.method_8501(p, ModBlocks.GRINDING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));

                class_2586 blockEntity = world.method_8321(p);
                if (blockEntity instanceof GrindingUnitSideBlockEntity sideBlockEntity) {
                    // GrindingUnitSideBlock looks up this parent when one of its cells is clicked
                    // or removed.
                    sideBlockEntity.setParentPos(pos);
                }
            }

        }
    }

}
