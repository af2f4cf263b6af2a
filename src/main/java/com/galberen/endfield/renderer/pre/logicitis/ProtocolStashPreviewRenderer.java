/*
 * Gives the shared preview renderer what it needs for a protocol stash ghost. That means the
 * triggering item, a state turned toward the player with PREVIEW set, and a block entity made for
 * that state.
 */
package com.galberen.endfield.renderer.pre.logicitis;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.logicitis.ProtocolStashBlock;
import com.galberen.endfield.blockEntity.custom.logicitis.ProtocolStashBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ProtocolStashPreviewRenderer extends BasePreviewRenderer<ProtocolStashBlockEntity> {
    private static final ProtocolStashPreviewRenderer INSTANCE = new ProtocolStashPreviewRenderer();

    public static void register() { INSTANCE.start(); }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // Only the item is compared, so count and data don't matter, and an empty stack fails the
        // check.
        return stack.getItem() == ModBlocks.PROTOCOL_STASH.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // With the player facing west, getOpposite yields EAST, so the stash front points back at
        // the player. The stack and hit result parameters are ignored.
        Direction facing = client.player.getDirection().getOpposite();
        return ModBlocks.PROTOCOL_STASH.get().defaultBlockState()
                .setValue(ProtocolStashBlock.FACING, facing)
                .setValue(ProtocolStashBlock.PREVIEW, true);
    }

    @Override
    protected ProtocolStashBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        // A fresh entity for the given position and state on each call, and it is not added to any
        // level here.
        return new ProtocolStashBlockEntity(pos, state);
    }
}
