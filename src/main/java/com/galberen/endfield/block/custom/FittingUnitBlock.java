/*
 * Builds and removes a 3 x 3 machine: the core block sits in the middle, and the eight cells
 * around it on the same level hold FITTING_UNIT_SIDE blocks turned to the core's FACING. Those
 * eight cells are the four direct neighbours and the four corners. Placement writes all eight side
 * blocks first, then walks the same cells again to point each FittingUnitSideBlockEntity at the
 * core with setParentPos. Removal scatters the core entity's items and breaks only those ring
 * cells still holding side blocks. The core FittingUnitBlockEntity serves as both the screen
 * factory on interaction and the tick target.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.FittingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.FittingUnitSideBlockEntity;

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

public class FittingUnitBlock extends ModBlockEntityWithFacing {
    public FittingUnitBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Every value is 1, matching the one-cell reach of the side ring in each direction around the
     * core.
     */
    @Override
    protected int[] footprint() { return new int[]{1, 1, 1, 1}; }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Only the core cell gets a FittingUnitBlockEntity; each ring cell holds its own
        // FittingUnitSideBlockEntity.
        return new FittingUnitBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // method_31618 returns the lambda only when type is the registered FITTING_UNIT type, so
        // FittingUnitBlockEntity.tick sees only that entity type.
        return method_31618(type, ModBlockEntities.FITTING_UNIT.get(),
                (world1, pos1, state1, be) -> FittingUnitBlockEntity.tick(world1, pos1, state1, be));
    }
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The screen opens only when method_8608 is false and an entity is present at pos.
        // Otherwise the result is field_21466.
        if(!world.method_8608()) {
            // The entity at pos is cast to FittingUnitBlockEntity and handed over as the
            // class_3908 factory.
            class_3908 screenHandlerFactory = ((FittingUnitBlockEntity) world.method_8321(pos));

            if(screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_21466;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // The only condition is that newState holds a different block, checked regardless of
        // method_8608. A change that keeps this block, such as a new FACING value, skips the whole
        // branch, including super.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof FittingUnitBlockEntity) {
                // The core's items are scattered at pos, after which method_8455 is called for pos
                // with this block.
                class_1264.method_5451(world, pos, (FittingUnitBlockEntity) blockEntity);
                world.method_8455(pos,this);
            }
            // FACING comes from the old state, so the ring cleared matches the orientation it was
            // built with. Back reverses facing, and method_10160 and method_10170 turn opposite
            // ways, so backLeft equals left and backRight equals right.
            class_2350 facing = state.method_11654(FACING);
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            // 定义相对位置
            class_2338[] sidePositions = {
                    pos.method_10093(facing),
                    pos.method_10093(facing).method_10093(left),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(back),
                    pos.method_10093(back).method_10093(backLeft),
                    pos.method_10093(back).method_10093(backRight)
            };

            // With facing north, the eight entries are north, northwest, east, west, northeast,
            // south, southwest and southeast of pos. Only cells still holding FITTING_UNIT_SIDE
            // are broken, and passing false gives them no drops of their own.
            for (class_2338 sidePos : sidePositions) {
                if (world.method_8320(sidePos).method_26204() == ModBlocks.FITTING_UNIT_SIDE.get()) {
                    world.method_22352(sidePos, false);
                }
            }
            // super runs after the ring is cleared and only when the block actually changed.
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (!world.method_8608()) {
            // Ring construction happens only when method_8608 is false.
            class_2350 facing = state.method_11654(FACING);
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();
            // As in method_9536, backLeft works out equal to left and backRight equal to right, so
            // the back corners fall in the same columns as the front ones.
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            // 定义相对位置
            world.method_8501(pos.method_10093(facing),
                    ModBlocks.FITTING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            // Each of these writes, together with the one just above, overwrites its cell with
            // FITTING_UNIT_SIDE carrying the core's FACING. The eight targets are the same cells
            // as sidePositions below, in a different order.
            world.method_8501(pos.method_10093(right),
                    ModBlocks.FITTING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(left),
                    ModBlocks.FITTING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(facing).method_10093(right),
                    ModBlocks.FITTING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(facing).method_10093(left),
                    ModBlocks.FITTING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back),
                    ModBlocks.FITTING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back).method_10093(backLeft),
                    ModBlocks.FITTING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back).method_10093(backRight),
                    ModBlocks.FITTING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));

            // The cells are listed again to link the new side entities, and this list must name
            // the same eight cells as the one in method_9536. The lookups come after all eight
            // writes, so each side block's entity already exists.
            class_2338[] sidePositions = {
                    pos.method_10093(facing),
                    pos.method_10093(facing).method_10093(left),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(back),
                    pos.method_10093(back).method_10093(backLeft),
                    pos.method_10093(back).method_10093(backRight)
            };

            for (class_2338 sidePos : sidePositions) {
                class_2586 be = world.method_8321(sidePos);
                if (be instanceof FittingUnitSideBlockEntity adjunct) {
                    // Each side entity records pos as its parent. A cell whose entity is of
                    // another type is skipped without notice.
                    adjunct.setParentPos(pos);
                }
            }
        }
    }

}
