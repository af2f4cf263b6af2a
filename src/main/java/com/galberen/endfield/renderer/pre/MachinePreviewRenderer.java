package com.galberen.endfield.renderer.pre;

import com.galberen.endfield.block.ModBlockEntityWithFacing;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Preview of a machine block (a ModBlockEntityWithFacing): matched against the block's item, its front toward
 * the player as placement sets it, drawn through a block entity made by the given factory.
 */
public abstract class MachinePreviewRenderer<T extends BlockEntity> extends BasePreviewRenderer<T> {
    private final Supplier<? extends Block> block;
    private final BiFunction<BlockPos, BlockState, T> factory;

    protected MachinePreviewRenderer(Supplier<? extends Block> block, BiFunction<BlockPos, BlockState, T> factory) {
        this.block = block;
        this.factory = factory;
    }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        return stack.getItem() == block.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult hit, Minecraft client) {
        return block.get().defaultBlockState()
                .setValue(ModBlockEntityWithFacing.FACING, client.player.getDirection().getOpposite())
                .setValue(ModBlockEntityWithFacing.PREVIEW, true);
    }

    @Override
    protected T createFakeBe(BlockPos pos, BlockState state) {
        return factory.apply(pos, state);
    }
}
