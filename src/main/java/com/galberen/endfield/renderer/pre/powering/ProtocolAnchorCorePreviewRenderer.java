/*
 * Provides the anchor core's answers to the base preview renderer. These are the item that
 * triggers the preview, the default core state with FACING and PREVIEW set, and a block entity
 * built for that state. Both properties are taken from ProtocolAnchorCorePortBlock's constants,
 * not from a core block class.
 */
package com.galberen.endfield.renderer.pre.powering;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.powering.ProtocolAnchorCorePortBlock;
import com.galberen.endfield.blockEntity.custom.powering.ProtocolAnchorCoreBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Renders a ghost (preview) Protocol Anchor Core in the world while the player holds the item.
 * Extends the generic {@link BasePreviewRenderer}.
 */
public class ProtocolAnchorCorePreviewRenderer extends BasePreviewRenderer<ProtocolAnchorCoreBlockEntity> {
    /**
     * This is the only instance, and it is started through register().
     */
    private static final ProtocolAnchorCorePreviewRenderer INSTANCE = new ProtocolAnchorCorePreviewRenderer();

    public static void register() {
        // All start-up work lives in the base class.
        INSTANCE.start();
    }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // The check is on the item only, so count and data are ignored and an empty stack never
        // matches.
        return stack.getItem() == ModBlocks.PROTOCOL_ANCHOR_CORE.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // The opposite of the player's heading makes the core face the player, so a player looking
        // east sees it face WEST.
        Direction facing = client.player.getDirection().getOpposite();
        return ModBlocks.PROTOCOL_ANCHOR_CORE.get().defaultBlockState()
                .setValue(ProtocolAnchorCorePortBlock.FACING, facing)
                .setValue(ProtocolAnchorCorePortBlock.PREVIEW, true);
    }

    @Override
    protected ProtocolAnchorCoreBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        // A new entity is built for each call from the given position and state and is not placed
        // into the level here.
        return new ProtocolAnchorCoreBlockEntity(pos, state);
    }
}
