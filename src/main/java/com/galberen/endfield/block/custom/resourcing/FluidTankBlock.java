/*
 * Creates a FluidTankBlockEntity and leaves the rest to InventoryBlock, so the menu opens only if
 * that entity is a MenuProvider and items drop on removal only if it is a Container.
 */
package com.galberen.endfield.block.custom.resourcing;

import com.galberen.endfield.block.custom.logicitis.InventoryBlock;
import com.galberen.endfield.blockEntity.custom.FluidTankBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block of the fluid tank; using it opens the tank's menu.
 */
public class FluidTankBlock extends InventoryBlock {
    public FluidTankBlock(Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FluidTankBlockEntity(pos, state);
    }
}
