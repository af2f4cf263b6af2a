package com.galberen.endfield.block.custom;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.logicitis.InventoryBlock;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.PackagingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.PackagingUnitSideBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Core of the packaging unit, copied from GearingUnitBlock with its 6 by 4 footprint (a row in front, two behind,
 * two cells to the left, three to the right), whose 23 other cells hold PACKAGING_UNIT_SIDE blocks linked to it.
 */
public class PackagingUnitBlock extends InventoryBlock {
    public PackagingUnitBlock(Properties settings) {
        super(settings);
    }

    @Override
    protected int[] footprint() { return new int[]{2, 3, 1, 2}; }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PackagingUnitBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        return createTickerHelper(type, ModBlockEntities.PACKAGING_UNIT.get(), PackagingUnitBlockEntity::tick);
    }

    @Override
    protected void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // Only a change of block, not of state, clears the cells; InventoryBlock drops the contents.
        if (state.getBlock() != newState.getBlock()) {
            for (BlockPos cell : cells(pos, state.getValue(FACING))) {
                if (world.getBlockState(cell).getBlock() == ModBlocks.PACKAGING_UNIT_SIDE.get()) world.destroyBlock(cell, false);
            }
        }
        super.onRemove(state, world, pos, newState, moved);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack itemStack) {
        if (world.isClientSide()) return;
        for (BlockPos cell : cells(pos, state.getValue(FACING))) {
            world.setBlock(cell, ModBlocks.PACKAGING_UNIT_SIDE.get().defaultBlockState().setValue(FACING, state.getValue(FACING)), 3);
            if (world.getBlockEntity(cell) instanceof PackagingUnitSideBlockEntity side) side.setParentPos(pos);
        }
    }
}
