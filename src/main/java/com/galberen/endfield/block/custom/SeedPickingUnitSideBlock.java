/*
 * Filler block placed around a SeedPickingUnitBlock core, carrying a
 * SeedPickingUnitSideBlockEntity. Using it opens the core's screen. Removing it breaks the core's
 * position with drops, and the core's removal then clears the remaining side blocks. Both actions
 * depend on getParentBlock returning the core; when it returns null, the side block does neither.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.custom.SeedPickingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.SeedPickingUnitSideBlockEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class SeedPickingUnitSideBlock extends ModBlockEntityWithFacing {
    public SeedPickingUnitSideBlock(class_4970.class_2251 settings) {
        super(settings);
    }
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SeedPickingUnitSideBlockEntity(pos, state);
    }
    /**
     * Returns class_2464.field_11455 for every state instead of the inherited value.
     */
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    /**
     * Acts only where world.method_8608() is false. A side block with no parent, or with a block
     * entity of another type, returns field_21466 and opens nothing.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            class_2586 entity = world.method_8321(pos);
            if (entity instanceof SeedPickingUnitSideBlockEntity sideBlockEntity) {
                SeedPickingUnitBlockEntity parent = sideBlockEntity.getParentBlock();
                if (parent != null) {
                    player.method_17355(parent);
                    return class_1269.field_5812;
                }
            }
        }
        return class_1269.field_21466;
    }
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Only a change of block type breaks the core. Passing true to method_22352 lets the core
        // drop, unlike the false the core uses when clearing its sides. super.method_9536 runs in
        // every case, outside this check.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof SeedPickingUnitSideBlockEntity sideBlockEntity) {
                SeedPickingUnitBlockEntity parent = sideBlockEntity.getParentBlock();
                if (parent != null) {
                    world.method_22352(parent.method_11016(), true);
                }
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }
}
