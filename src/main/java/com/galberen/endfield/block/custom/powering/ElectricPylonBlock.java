/*
 * Provides a facing-aware block that creates an ElectricPylonBlockEntity for its position and
 * state, and gives the game a ticker for it. The ticker comes from method_31618, which receives
 * the requested type, the pylon's registered type and a lambda that forwards to the entity's
 * static tick.
 */
package com.galberen.endfield.block.custom.powering;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.powering.ElectricPylonBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Single-block machine: unlike the unit blocks, it places no side blocks, and its per-tick work
 * lives in ElectricPylonBlockEntity.tick.
 */
public class ElectricPylonBlock extends ModBlockEntityWithFacing {
    public ElectricPylonBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each call builds a fresh entity bound to the given position and state.
        return new ElectricPylonBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The lambda passes its four arguments through unchanged. Comparing type with the pylon's
        // registered type is left to method_31618.
        return method_31618(type, ModBlockEntities.ELECTRIC_PYLON.get(),
                (world1, pos1, state1, be) -> ElectricPylonBlockEntity.tick(world1, pos1, state1, be));
    }
}
