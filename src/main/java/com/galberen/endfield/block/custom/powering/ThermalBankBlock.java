/*
 * Builds a 2x2 multiblock: the core sits at the front-left corner and three side blocks fill the
 * right, back and back-right cells. As with the shredding unit, side blocks are linked to the core
 * after they are set, and broken without drops when the core goes. After placement and after
 * removal, every ProtocolAnchorCoreBlockEntity within a 30-block cube around the core is asked to
 * refresh its power. Using the core opens its block entity's screen on the server. The block
 * entity ticks through ThermalBankBlockEntity.tick.
 */
package com.galberen.endfield.block.custom.powering;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.powering.ProtocolAnchorCoreBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ThermalBankBlockEntity;
import com.galberen.endfield.blockEntity.custom.ThermalBankSideBlockEntity;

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

public class ThermalBankBlock extends ModBlockEntityWithFacing {
    public ThermalBankBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected int[] footprint() { return new int[]{0, 1, 0, 1}; }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ThermalBankBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return method_31618(type, ModBlockEntities.THERMAL_BANK.get(), (world1, pos, state1, blockEntity) -> ThermalBankBlockEntity.tick(world1, pos, state1, blockEntity));
    }

    /**
     * Unlike the shredding unit core, this returns pass instead of success when nothing was
     * opened, which includes every call on the client.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            class_3908 screenHandlerFactory = (ThermalBankBlockEntity) world.method_8321(pos);
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_21466;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // All cleanup runs only when the block itself changes. A state change of the same block
        // skips it, together with the superclass call.
        if (state.method_26204() != newState.method_26204()) {
            final class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof ThermalBankBlockEntity) {
                class_1264.method_5451(world, pos, (ThermalBankBlockEntity) blockEntity);
                world.method_8455(pos, this);
            }

            // Facing north gives right = east, back = south and backRight = east, so the three
            // checked cells are east, south and south-east of pos.
            final class_2350 facing = state.method_11654(FACING);
            final class_2350 right = facing.method_10170();
            final class_2350 back = facing.method_10153();
            final class_2350 backRight = back.method_10160();

            final class_2338[] positionsToCheck = {
                pos.method_10093(right),              // 右侧
                pos.method_10093(back),               // 后方
                pos.method_10093(back).method_10093(backRight) // 右后角
            };

            for (class_2338 checkPos : positionsToCheck) {
                // Only cells still holding a thermal bank side are broken, without drops. A side
                // already removed or replaced is skipped.
                if (world.method_8320(checkPos).method_26204() == ModBlocks.THERMAL_BANK_SIDE.get()) {
                    world.method_22352(checkPos, false);
                }
            }

            // 协议锚心储能更新
            notifyNearbyAnchors(world, pos);

            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Sides are placed before the linking loop because their block entities exist only once
        // the states are set. The loop lists the same three cells in a different order, which does
        // not change the result.
        if (!world.method_8608()) {
            final class_2350 facing = state.method_11654(FACING);
            final class_2350 right = facing.method_10170();
            final class_2350 back = facing.method_10153();
            final class_2350 backRight = back.method_10160();
            // Each side copies the core's FACING and overwrites whatever occupied its cell.
            world.method_8501(pos.method_10093(right), ModBlocks.THERMAL_BANK_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back), ModBlocks.THERMAL_BANK_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back).method_10093(backRight), ModBlocks.THERMAL_BANK_SIDE.get().method_9564().method_11657(FACING, state.method_11654(FACING)));

            // 设置侧方方块的父方块位置
            final class_2338[] positionsToSetParent = {
                pos.method_10093(back),               // 后
                pos.method_10093(back).method_10093(backRight), // 后右
                pos.method_10093(right)               // 右
            };
            for (class_2338 checkPos : positionsToSetParent) {
                class_2586 entity = world.method_8321(checkPos);
                if (entity instanceof ThermalBankSideBlockEntity) {
                    ((ThermalBankSideBlockEntity) entity).setParentPos(pos);
                }
            }

            // 协议锚心储能更新
            notifyNearbyAnchors(world, pos);
        }
    }

    /**
     * Visits every position from pos minus 30 to pos plus 30 on each axis, a cube of 61 × 61 × 61
     * = 226,981 positions. It calls refreshNearbyPower on each anchor core found. Both callers
     * already run only on the server, so the client guard here only repeats that condition.
     */
    private void notifyNearbyAnchors(class_1937 world, class_2338 pos) {
        if (world.method_8608()) return;
        // 检测范围 30 格
        int radius = 30;
        for (class_2338 check : class_2338.method_10097(pos.method_10069(-radius, -radius, -radius), pos.method_10069(radius, radius, radius))) {
            class_2586 be = world.method_8321(check);
            if (be instanceof ProtocolAnchorCoreBlockEntity core) {
                core.refreshNearbyPower();
            }
        }
    }
}
