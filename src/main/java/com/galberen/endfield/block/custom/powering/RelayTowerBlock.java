/*
 * Block with FACING that creates a RelayTowerBlockEntity and adds no use, placement or removal
 * handling of its own; its ticker drives RelayTowerBlockEntity.tick.
 */
package com.galberen.endfield.block.custom.powering;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.powering.RelayTowerBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class RelayTowerBlock extends ModBlockEntityWithFacing  {
    public RelayTowerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new RelayTowerBlockEntity(pos, state);
    }
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // method_31618 returns the lambda only when type equals
        // ModBlockEntities.RELAY_TOWER.get(); for any other type no ticker is attached.
        return method_31618(type, ModBlockEntities.RELAY_TOWER.get(),(world1, pos, state1, blockEntity) -> RelayTowerBlockEntity.tick(world1, pos, state1, blockEntity));
    }
}
