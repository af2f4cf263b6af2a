/*
 * Builds a multiblock machine whose core sits in the middle of a 3x3 horizontal ring of side
 * blocks. On placement, the server fills the eight neighbours with side blocks facing the same
 * way. It then tells each side block entity where the core is. Using the core opens its block
 * entity's screen, and that block entity ticks through ShreddingUnitBlockEntity.tick. When the
 * core is replaced by another block, its inventory is dropped, comparators are updated and any
 * side blocks still in the ring are broken without drops.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.ShreddingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.ShreddingUnitSideBlockEntity;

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

public class ShreddingUnitBlock extends ModBlockEntityWithFacing {
    public ShreddingUnitBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected int[] footprint() { return new int[]{1, 1, 1, 1}; }

    /**
     * Each core position gets its own ShreddingUnitBlockEntity. It is both the inventory dropped
     * on removal and the screen factory opened on use.
     */
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ShreddingUnitBlockEntity(pos, state);
    }

    /**
     * The lambda passes its four arguments straight to the static ShreddingUnitBlockEntity.tick,
     * so all per-tick logic lives there.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The ticker attaches only when type matches ModBlockEntities.SHREDDING_UNIT.
        return method_31618(type, ModBlockEntities.SHREDDING_UNIT.get(), (world1, pos, state1, blockEntity) -> ShreddingUnitBlockEntity.tick(world1, pos, state1, blockEntity));
    }



    /**
     * The screen opens only on the server. The client side and a missing block entity both fall
     * through to the same success result, so a use on the core is always reported as handled.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            class_3908 screenHandlerFactory = (ShreddingUnitBlockEntity)world.method_8321(pos);
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_5812;
    }

    /**
     * Runs when the block at pos is replaced. All cleanup, including the superclass call, is
     * skipped when only the state of the same block changes, such as a new FACING.
     */
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if(state.method_26204() != newState.method_26204()) {
            final class_2586 blockEntity = world.method_8321(pos);
            // Contents are dropped and comparators updated before the side blocks are broken and
            // before the superclass call, while the core's block entity can still be read at pos.
            if (blockEntity instanceof ShreddingUnitBlockEntity) {
                class_1264.method_5451(world, pos, (ShreddingUnitBlockEntity) blockEntity);
                world.method_8455(pos, this);
            }
            // Directions come from the old state's FACING. Facing north, left and backLeft are
            // west, right and backRight are east, and back is south. The eight offsets are
            // therefore exactly the eight horizontal neighbours of pos.
            final class_2350 facing = state.method_11654(FACING);
            final class_2350 left = facing.method_10160();
            final class_2350 right = facing.method_10170();
            final class_2350 back = facing.method_10153();
            final class_2350 backLeft = back.method_10170();
            final class_2350 backRight = back.method_10160();

            final class_2338[] adjacentPositions = {
                    pos.method_10093(facing),
                    pos.method_10093(facing).method_10093(left),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(back),
                    pos.method_10093(back).method_10093(backLeft),
                    pos.method_10093(back).method_10093(backRight)
            };
            // Only positions still holding a side block are broken, with drops disabled. A side
            // removed first, or replaced by something else, is left alone.
            for(class_2338 p : adjacentPositions) {
                if(world.method_8320(p).method_26204() == ModBlocks.SHREDDING_UNIT_SIDE.get()) {
                    world.method_22352(p,false);
                }
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Placement work runs only on the server, so the side blocks and their parent links are
        // created once, there.
        if(!world.method_8608()) {
            final class_2350 facing = state.method_11654(FACING);
            final class_2350 left = facing.method_10160();
            final class_2350 right = facing.method_10170();
            final class_2350 back = facing.method_10153();
            final class_2350 backLeft = back.method_10170();
            final class_2350 backRight = back.method_10160();
            // Each of the eight neighbours is overwritten with a side block carrying the core's
            // FACING, whatever stood there before. Together these calls cover the same ring that
            // is listed below.
            world.method_8501(pos.method_10093(facing),ModBlocks.SHREDDING_UNIT_SIDE.get().method_9564().method_11657(FACING,state.method_11654(FACING)));
            world.method_8501(pos.method_10093(right),ModBlocks.SHREDDING_UNIT_SIDE.get().method_9564().method_11657(FACING,state.method_11654(FACING)));
            world.method_8501(pos.method_10093(left),ModBlocks.SHREDDING_UNIT_SIDE.get().method_9564().method_11657(FACING,state.method_11654(FACING)));
            world.method_8501(pos.method_10093(facing).method_10093(right),ModBlocks.SHREDDING_UNIT_SIDE.get().method_9564().method_11657(FACING,state.method_11654(FACING)));
            world.method_8501(pos.method_10093(facing).method_10093(left),ModBlocks.SHREDDING_UNIT_SIDE.get().method_9564().method_11657(FACING,state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back),ModBlocks.SHREDDING_UNIT_SIDE.get().method_9564().method_11657(FACING,state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back).method_10093(backLeft),ModBlocks.SHREDDING_UNIT_SIDE.get().method_9564().method_11657(FACING,state.method_11654(FACING)));
            world.method_8501(pos.method_10093(back).method_10093(backRight),ModBlocks.SHREDDING_UNIT_SIDE.get().method_9564().method_11657(FACING,state.method_11654(FACING)));

            // A second pass is needed because the side block entities exist only after the block
            // states above are set. Each one records pos so it can find the core later.
            final class_2338[] adjacentPositions = {
                    pos.method_10093(facing),
                    pos.method_10093(facing).method_10093(left),
                    pos.method_10093(right),
                    pos.method_10093(left),
                    pos.method_10093(facing).method_10093(right),
                    pos.method_10093(back),
                    pos.method_10093(back).method_10093(backLeft),
                    pos.method_10093(back).method_10093(backRight)
            };
            for(class_2338 p : adjacentPositions) {
                class_2586 be = world.method_8321(p);
                if(be instanceof ShreddingUnitSideBlockEntity) {
                    ((ShreddingUnitSideBlockEntity) be).setParentPos(pos);
                }
            }
        }
    }
}
