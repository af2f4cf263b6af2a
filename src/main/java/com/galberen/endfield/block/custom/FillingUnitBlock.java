/*
 * Builds and removes a machine that fills 24 cells: the core block at pos plus 23
 * FILLING_UNIT_SIDE blocks in a grid 6 cells wide by 4 deep. The grid spans two columns to the
 * left through three to the right, and one row forward through two back. Placement writes every
 * side block with the core's FACING, then calls setParentPos on each FillingUnitSideBlockEntity to
 * point it back at the core. Removal scatters the core entity's items, then breaks only those grid
 * cells that still hold side blocks. The core's FillingUnitBlockEntity is both the screen factory
 * used on interaction and the entity passed to the tick callback.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.FillingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.FillingUnitSideBlockEntity;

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

public class FillingUnitBlock extends ModBlockEntityWithFacing {

    public FillingUnitBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The four values match how far the side grid reaches from the core: 2 cells left, 3 right, 1
     * forward and 2 back.
     */
    @Override
    protected int[] footprint() { return new int[]{2, 3, 1, 2}; }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Only the core cell gets a FillingUnitBlockEntity; side cells carry the
        // FillingUnitSideBlockEntity type that method_9567 looks up.
        return new FillingUnitBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // method_31618 returns the lambda only when type matches the registered FILLING_UNIT type,
        // so the static tick receives only that entity type and other types get null.
        return method_31618(type, ModBlockEntities.FILLING_UNIT.get(),
                (world1, pos1, state1, be) -> FillingUnitBlockEntity.tick(world1, pos1, state1, be));
    }
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The screen opens only when method_8608 is false and an entity exists at pos. Every other
        // path falls through to field_21466.
        if(!world.method_8608()) {
            // The entity at pos is cast to FillingUnitBlockEntity and used directly as the
            // class_3908 factory, so the core entity itself backs the screen.
            class_3908 screenHandlerFactory = ((FillingUnitBlockEntity) world.method_8321(pos));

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
        // A state change that keeps this block, such as a new FACING value, skips this branch,
        // leaving the inventory and the side blocks in place. The super call is also reached only
        // here.
        if (!world.method_8608() && state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof FillingUnitBlockEntity) {
                // The core's items are scattered at pos before the block goes away, and
                // method_8455 is then called for pos with this block.
                class_1264.method_5451(world, pos, (FillingUnitBlockEntity) blockEntity);
                world.method_8455(pos,this);
            }
            // FACING is read from the old state, so the cells cleared are the same ones
            // method_9567 filled for that orientation. Back is the reverse of facing, and
            // method_10160 and method_10170 turn opposite ways, so backLeft equals left and
            // backRight equals right, which keeps all four rows aligned.
            class_2350 facing = state.method_11654(FACING);
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            // 定义相对位置（以本方块为基准的 6x4 布局）
            class_2338[] sidePositions = {
                    pos.method_10093(facing), // 前方
                    pos.method_10093(facing).method_10093(left), // 左前
                    pos.method_10093(facing).method_10093(right), // 右前
                    pos.method_10093(facing).method_10079(left, 2), // 左前2
                    pos.method_10093(facing).method_10079(right, 2), // 右前2
                    pos.method_10093(facing).method_10079(right, 3), // 右前3
                    pos.method_10093(right), // 右
                    pos.method_10093(left), // 左
                    pos.method_10079(right, 2), // 右2
                    pos.method_10079(right, 3), // 右3
                    pos.method_10079(left, 2), // 左2
                    pos.method_10093(back), // 后方
                    pos.method_10079(back, 2), // 后2
                    pos.method_10093(back).method_10093(backLeft), // 左后
                    pos.method_10093(back).method_10093(backRight), // 右后
                    pos.method_10093(back).method_10079(backLeft, 2), // 左后2
                    pos.method_10093(back).method_10079(backRight, 2), // 右后2
                    pos.method_10093(back).method_10079(backRight, 3), // 右后3
                    pos.method_10079(back, 2).method_10093(backLeft), // 左后左
                    pos.method_10079(back, 2).method_10093(backRight), // 右后右
                    pos.method_10079(back, 2).method_10079(backLeft, 2), // 左后左2
                    pos.method_10079(back, 2).method_10079(backRight, 2), // 右后右2
                    pos.method_10079(back, 2).method_10079(backRight, 3) // 右后右3
            };

            // Worked count with facing north: the forward row and both back rows each run from two
            // west to three east (6 cells each), and the core's own row has 5 cells besides pos.
            // That gives 6 + 5 + 6 + 6 = 23 entries.
            for (class_2338 sidePos : sidePositions) {
                // The type check means only FILLING_UNIT_SIDE blocks are broken; any other block
                // standing in a grid cell is left as it is. Passing false gives the broken side
                // cells no drops of their own.
                if (world.method_8320(sidePos).method_26204() == ModBlocks.FILLING_UNIT_SIDE.get()) {
                    world.method_22352(sidePos, false);
                }
            }
            // super runs after the sides are cleared and only when the block actually changed.
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Side blocks are spawned only when method_8608 is false.
        if (!world.method_8608()) {
            // These directions and the 23 offsets below must stay identical to those in
            // method_9536. A cell added to only one list would either be placed but never cleared,
            // or cleared but never placed.
            class_2350 facing = state.method_11654(FACING);
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            // 定义相对位置（以本方块为基准的 6x4 布局）
            class_2338[] sidePositions = {
                    pos.method_10093(facing), // 前方
                    pos.method_10093(facing).method_10093(left), // 左前
                    pos.method_10093(facing).method_10093(right), // 右前
                    pos.method_10093(facing).method_10079(left, 2), // 左前2
                    pos.method_10093(facing).method_10079(right, 2), // 右前2
                    pos.method_10093(facing).method_10079(right, 3), // 右前3
                    pos.method_10093(right), // 右
                    pos.method_10093(left), // 左
                    pos.method_10079(right, 2), // 右2
                    pos.method_10079(right, 3), // 右3
                    pos.method_10079(left, 2), // 左2
                    pos.method_10093(back), // 后方
                    pos.method_10079(back, 2), // 后2
                    pos.method_10093(back).method_10093(backLeft), // 左后
                    pos.method_10093(back).method_10093(backRight), // 右后
                    pos.method_10093(back).method_10079(backLeft, 2), // 左后2
                    pos.method_10093(back).method_10079(backRight, 2), // 右后2
                    pos.method_10093(back).method_10079(backRight, 3), // 右后3
                    pos.method_10079(back, 2).method_10093(backLeft), // 左后左
                    pos.method_10079(back, 2).method_10093(backRight), // 右后右
                    pos.method_10079(back, 2).method_10079(backLeft, 2), // 左后左2
                    pos.method_10079(back, 2).method_10079(backRight, 2), // 右后右2
                    pos.method_10079(back, 2).method_10079(backRight, 3) // 右后右3
            };
            for (class_2338 sidePos : sidePositions) {
                // Each cell is overwritten with a side block carrying the core's FACING, whatever
                // was there before. The block is written first so that its entity exists when the
                // next line looks it up.
                world.method_8501(sidePos,
                        ModBlocks.FILLING_UNIT_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
                if (world.method_8321(sidePos) instanceof FillingUnitSideBlockEntity sideEntity) {
                    // setParentPos(pos) stores the core's position in each side entity. A cell
                    // whose lookup yields another type is skipped without notice.
                    sideEntity.setParentPos(pos);
                }
            }
        }
    }
}
