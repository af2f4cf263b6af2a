/*
 * Fills a non-central cell of the grinding unit's multiblock and defers to the main block found
 * through its block entity's parent. A server-side click opens the parent's screen. Replacing this
 * block with a different one breaks the parent with drops, and the parent's own removal handler
 * then clears the remaining side blocks.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.custom.GrindingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.GrindingUnitSideBlockEntity;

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

public class GrindingUnitSideBlock extends ModBlockEntityWithFacing {
    public GrindingUnitSideBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GrindingUnitSideBlockEntity(pos, state);
    }

    /**
     * Every state gets the same fixed render type.
     */
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    /**
     * Returns pass on the client, when the block entity is of another type, or when no parent is
     * found, so a side cell cut off from its main block opens nothing.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            class_2586 entity = world.method_8321(pos);
            if (entity instanceof GrindingUnitSideBlockEntity) {
                GrindingUnitBlockEntity parent = ((GrindingUnitSideBlockEntity) entity).getParentBlock();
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
        // Unlike the main block, there is no server-only guard here, and the superclass handler
        // below runs in every case, including same-block state changes.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof GrindingUnitSideBlockEntity sideBlockEntity) {
                GrindingUnitBlockEntity parent = sideBlockEntity.getParentBlock();
                if (parent != null) {
                    // The parent is broken with drops enabled, so the main block's drops and
                    // spilled inventory come from this call rather than from the side cell.
                    world.method_22352(parent.method_11016(), true);

                }
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }

}
