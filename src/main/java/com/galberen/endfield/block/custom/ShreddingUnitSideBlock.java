/*
 * Provides the side piece of the shredding unit ring, backed by a block entity that remembers the
 * core's position. Using a side opens the core's screen if the core can be found. Replacing a side
 * breaks the core with drops, which in turn makes the core clear the rest of the ring.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.custom.ShreddingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.ShreddingUnitSideBlockEntity;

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

public class ShreddingUnitSideBlock extends ModBlockEntityWithFacing{
    public ShreddingUnitSideBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ShreddingUnitSideBlockEntity(pos, state);
    }
    /**
     * Every side state returns the same fixed render type, whatever its properties.
     */
    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }
    /**
     * Returns success only on the server when a parent is found. On the client, or with no parent,
     * it passes, so the interaction is not consumed.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.method_8608()) {
            class_2586 entity = world.method_8321(pos);
            if(entity instanceof ShreddingUnitSideBlockEntity) {
                ShreddingUnitBlockEntity parent = ((ShreddingUnitSideBlockEntity) entity).getParentBlock();
                if(parent != null) {
                    player.method_17355(parent);
                    return class_1269.field_5812;
                }
            }
        }
        return class_1269.field_21466;
    }
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // The check skips state-only changes of the same block, while the superclass call below
        // runs in both cases.
        if(state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof ShreddingUnitSideBlockEntity) {
                ShreddingUnitBlockEntity parent = ((ShreddingUnitSideBlockEntity) blockEntity).getParentBlock();
                if(parent != null) {
                    // Breaking the core with drops triggers the core's own removal handler. That
                    // handler scatters its inventory and breaks the remaining sides without drops;
                    // this side no longer counts, since its cell has already changed.
                    world.method_22352(parent.method_11016(),true);
                }
            }
        }
        super.method_9536(state, world, pos, newState, moved);
    }


}
