/*
 * Declares the gun tower block, which creates a GunTowerBlockEntity at its position and, for that
 * block entity type alone, a ticker that hands each tick to GunTowerBlockEntity.tick.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.combat.GunTowerBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Overrides neither footprint, clicks nor removal, so those come from ModBlockEntityWithFacing,
 * and it places no side blocks.
 */
public class GunTowerBlock extends ModBlockEntityWithFacing {
    public GunTowerBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GunTowerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586>class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // method_31618 returns the ticker only for ModBlockEntities.GUN_TOWER and null otherwise.
        return method_31618(type, ModBlockEntities.GUN_TOWER.get(),
                (world1, pos, state1, blockEntity) -> GunTowerBlockEntity.tick(world1, pos, state1, blockEntity));
    }
}
