/*
 * Defines the pylon-specific hooks that the shared base renderer calls. These are a match on the
 * held item, a block state whose FACING opposes the player's heading with PREVIEW true, and a
 * block entity built just for that state.
 */
package com.galberen.endfield.renderer.pre.powering;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.powering.ElectricPylonBlock;
import com.galberen.endfield.blockEntity.custom.powering.ElectricPylonBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Renders a ghost (preview) Electric Pylon in the world while the player holds the item.
 * Extends the generic {@link BasePreviewRenderer}.
 */
public class ElectricPylonPreviewRenderer extends BasePreviewRenderer<ElectricPylonBlockEntity> {
    /**
     * There is a single shared instance, and register() is the only thing that starts it.
     */
    private static final ElectricPylonPreviewRenderer INSTANCE = new ElectricPylonPreviewRenderer();

    public static void register() {
        // Starting is delegated entirely to the base class, so calling register() is what makes
        // this preview active.
        INSTANCE.start();
    }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // Compares the item by identity, so stacks of any size or data match, but an empty stack
        // does not.
        return stack.getItem() == ModBlocks.ELECTRIC_PYLON.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // The front turns toward the player, so looking north gives a SOUTH-facing pylon. The
        // stack and hit result don't affect the state.
        Direction facing = client.player.getDirection().getOpposite();
        return ModBlocks.ELECTRIC_PYLON.get().defaultBlockState()
                .setValue(ElectricPylonBlock.FACING, facing)
                .setValue(ElectricPylonBlock.PREVIEW, true);
    }

    @Override
    protected ElectricPylonBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        // This creates a new entity for each call, and it is not added to any level here.
        return new ElectricPylonBlockEntity(pos, state);
    }
}
