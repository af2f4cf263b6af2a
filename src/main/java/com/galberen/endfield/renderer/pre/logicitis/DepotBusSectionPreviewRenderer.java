/*
 * Tells the shared preview renderer when and how to show a ghost depot bus section. It names the
 * held item that triggers the preview, the block state to draw, and a detached block entity built
 * from that state.
 */
package com.galberen.endfield.renderer.pre.logicitis;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.logicitis.DepotBusSectionBlock;
import com.galberen.endfield.blockEntity.custom.logicitis.DepotBusSectionBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DepotBusSectionPreviewRenderer extends BasePreviewRenderer<DepotBusSectionBlockEntity> {
    private static final DepotBusSectionPreviewRenderer INSTANCE = new DepotBusSectionPreviewRenderer();

    public static void register() { INSTANCE.start(); }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // Compares only the item itself, so stack count and data are ignored, and an empty stack
        // never matches.
        return stack.getItem() == ModBlocks.DEPOT_BUS_SECTION.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // Flipping the player's heading turns the block's front toward the player, so looking
        // north gives SOUTH. The stack and hit result are not used.
        Direction facing = client.player.getDirection().getOpposite();
        return ModBlocks.DEPOT_BUS_SECTION.get().defaultBlockState()
                .setValue(DepotBusSectionBlock.FACING, facing)
                .setValue(DepotBusSectionBlock.PREVIEW, true);
    }

    @Override
    protected DepotBusSectionBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        // A new entity is built on each call from the given position and preview state, and it is
        // not added to any level here.
        return new DepotBusSectionBlockEntity(pos, state);
    }
}
