/*
 * Supplies the depot loader's part of the shared preview logic. The base class asks this class
 * whether the held item is a depot loader, which state to draw, and which block entity to pair
 * with that state.
 */
package com.galberen.endfield.renderer.pre.logicitis;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.logicitis.DepotLoaderBlock;
import com.galberen.endfield.blockEntity.custom.logicitis.DepotLoaderBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DepotLoaderPreviewRenderer extends BasePreviewRenderer<DepotLoaderBlockEntity> {
    /**
     * This is the only instance, and it is started solely through register().
     */
    private static final DepotLoaderPreviewRenderer INSTANCE = new DepotLoaderPreviewRenderer();

    public static void register() { INSTANCE.start(); }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // An identity check on the item, so count and data never affect it, and an empty stack
        // does not match.
        return stack.getItem() == ModBlocks.DEPOT_LOADER.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // Using the opposite of the player's heading makes the preview face the viewer, so a
        // player facing east sees a WEST-facing loader.
        Direction facing = client.player.getDirection().getOpposite();
        return ModBlocks.DEPOT_LOADER.get().defaultBlockState()
                .setValue(DepotLoaderBlock.FACING, facing)
                .setValue(DepotLoaderBlock.PREVIEW, true);
    }

    @Override
    protected DepotLoaderBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        // This block entity exists only for the preview and is created anew per call.
        return new DepotLoaderBlockEntity(pos, state);
    }
}
