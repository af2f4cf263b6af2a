/*
 * Makes one block the core of a 19-cell multiblock. Placement fills a 5-wide, 4-deep grid around
 * the core with SEED_PICKING_UNIT_SIDE blocks that share its FACING and store its position as
 * parent. Removal scatters the SeedPickingUnitBlockEntity's contents, updates comparators and
 * breaks any grid cell still holding a side block. SeedPickingUnitSideBlock in turn breaks the
 * core when one of its cells is removed and its parent is known, so losing one side block takes
 * down the whole unit. Use opens the core's block entity as a screen, and ticking goes to
 * SeedPickingUnitBlockEntity.tick.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.SeedPickingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.SeedPickingUnitSideBlockEntity;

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

public class SeedPickingUnitBlock extends ModBlockEntityWithFacing {
    public SeedPickingUnitBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The side grid in this class comes from the explicit offsets in method_9536 and method_9567,
     * not from these values.
     */
    @Override
    protected int[] footprint() { return new int[]{2, 2, 1, 2}; }
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SeedPickingUnitBlockEntity(pos, state);
    }
    /**
     * The body runs only when the block type changes, so a state-only change, such as a different
     * FACING, keeps contents and side blocks; super.method_9536 is also reached only then.
     */
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // 检查新方块是否与旧方块相同，如果不同，执行后续操作
        if (state.method_26204() != newState.method_26204()) {
            // 当方块被破坏时，掉落物品
            class_2586 blockEntity = world.method_8321(pos);
            // If there is no SeedPickingUnitBlockEntity at pos, the drop and comparator update are
            // skipped, but the grid is still cleared.
            if (blockEntity instanceof SeedPickingUnitBlockEntity) {
                class_1264.method_5451(world, pos, (SeedPickingUnitBlockEntity) blockEntity);
                // update comparators
                world.method_8455(pos,this);
            }
            // 获取方块的朝向
            class_2350 facing = state.method_11654(FACING); // 确保你在方块的状态中有"FACING"属性
            // 计算周围十九个方块的位置
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();

            // back is opposite to facing, so back.method_10170() points the same way as left and
            // back.method_10160() the same way as right; the rear rows spread to the same sides as
            // the front row.
            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();


            // Worked layout, with forward as depth +1 and sideways from -2 to +2. The front row
            // has 5 cells, the core's row has 4 (the core is excluded), and the two rear rows have
            // 5 each: 5+4+5+5 = 19. This list must match sidePositions in method_9567 cell for
            // cell.
            class_2338[] adjacentPositions = {
                    pos.method_10093(facing),
                    pos.method_10093(facing).method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(facing).method_10079(left, 2),
                    pos.method_10093(facing).method_10079(right, 2),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10079(right, 2),
                    pos.method_10079(left, 2),
                    pos.method_10093(back),
                    pos.method_10079(back, 2),
                    pos.method_10093(back).method_10093(backLeft),
                    pos.method_10093(back).method_10093(backRight),
                    pos.method_10093(back).method_10079(backLeft, 2),
                    pos.method_10093(back).method_10079(backRight, 2),
                    pos.method_10079(back, 2).method_10093(backLeft),
                    pos.method_10079(back, 2).method_10093(backRight),
                    pos.method_10079(back, 2).method_10079(backLeft, 2),
                    pos.method_10079(back, 2).method_10079(backRight, 2)
            };

            // 检查并破坏所有相邻位置的方块
            for (class_2338 p : adjacentPositions) {
                // Only cells that still hold SEED_PICKING_UNIT_SIDE are broken. Each such break
                // runs that side block's own removal, whose parent lookup decides whether it tries
                // to break this core again.
                if (world.method_8320(p).method_26204() ==  ModBlocks.SEED_PICKING_UNIT_SIDE.get()) { // 检查方块是否为SIDE方块
                    world.method_22352(p,false); // 破坏方块，不掉落物品
                }
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }
    /**
     * This runs only where world.method_8608() is false. Each of the 19 cells is overwritten with
     * no check of its previous block, and nothing is dropped here.
     */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (!world.method_8608()) {

            // 获取方块的朝向
            class_2350 facing = state.method_11654(FACING); // 确保你在方块的状态中有"FACING"属性

            // 计算周围十九个方块的位置
            class_2350 left = facing.method_10160();
            class_2350 right = facing.method_10170();
            class_2350 back = facing.method_10153();

            class_2350 backLeft = back.method_10170();
            class_2350 backRight = back.method_10160();

            class_2338[] sidePositions = {
                    pos.method_10093(facing),
                    pos.method_10093(facing).method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(facing).method_10079(left, 2),
                    pos.method_10093(facing).method_10079(right, 2),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10079(right, 2),
                    pos.method_10079(left, 2),
                    pos.method_10093(back),
                    pos.method_10079(back, 2),
                    pos.method_10093(back).method_10093(backLeft),
                    pos.method_10093(back).method_10093(backRight),
                    pos.method_10093(back).method_10079(backLeft, 2),
                    pos.method_10093(back).method_10079(backRight, 2),
                    pos.method_10079(back, 2).method_10093(backLeft),
                    pos.method_10079(back, 2).method_10093(backRight),
                    pos.method_10079(back, 2).method_10079(backLeft, 2),
                    pos.method_10079(back, 2).method_10079(backRight, 2)
            };

            // 设置每个SIDE方块的朝向为与主方块相同
            for (class_2338 p : sidePositions) {
                // The side block is written before the lookup below, so the block entity read at p
                // is the one at that cell after this write.
                world.method_8501(p, ModBlocks.SEED_PICKING_UNIT_SIDE.get().method_9564()
                        .method_11657(FACING, state.method_11654(FACING)));

                // 获取SeedPickingUnitSideBlock的方块实体并设置其父方块位置
                class_2586 blockEntity = world.method_8321(p);
                // A cell that yields no SeedPickingUnitSideBlockEntity keeps no parent. Its side
                // block then cannot open or break this core.
                if (blockEntity instanceof SeedPickingUnitSideBlockEntity) {
                    ((SeedPickingUnitSideBlockEntity) blockEntity).setParentPos(pos);
                }
            }
        }
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // method_31618 returns the lambda only when type is
        // ModBlockEntities.SEED_PICKING_UNIT.get(); other block-entity types get no ticker.
        return method_31618(type, ModBlockEntities.SEED_PICKING_UNIT.get(),(world1, pos, state1, blockEntity) -> SeedPickingUnitBlockEntity.tick(world1, pos, state1, blockEntity));
    }
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // A screen opens only where world.method_8608() is false and a block entity exists at pos;
        // otherwise the result is field_21466.
        if (!world.method_8608()) {
            class_3908 screenHandlerFactory = (SeedPickingUnitBlockEntity) world.method_8321(pos);
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_21466;
    }
}
