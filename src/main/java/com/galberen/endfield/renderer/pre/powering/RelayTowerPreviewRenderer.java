/*
 * Feeds relay tower details into the shared preview renderer. The held item decides whether a
 * preview shows, the state fixes its facing and preview flag, and a block entity built from that
 * state goes with it.
 */
package com.galberen.endfield.renderer.pre.powering;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.powering.RelayTowerBlock;
import com.galberen.endfield.blockEntity.custom.powering.RelayTowerBlockEntity;
import com.galberen.endfield.renderer.pre.BasePreviewRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Renders a ghost (preview) Relay Tower in the world while the player holds the item.
 * Extends the generic {@link BasePreviewRenderer}.
 */
public class RelayTowerPreviewRenderer extends BasePreviewRenderer<RelayTowerBlockEntity> {
    /**
     * A single instance is kept, and register() is what starts it.
     */
    private static final RelayTowerPreviewRenderer INSTANCE = new RelayTowerPreviewRenderer();

    public static void register() {
        // The base class's start() does all the set-up, and this class adds nothing to it.
        INSTANCE.start();
    }

    @Override
    protected boolean matchesItem(ItemStack stack) {
        // Only the item is compared, so count and data are ignored, and an empty stack never
        // matches.
        return stack.getItem() == ModBlocks.RELAY_TOWER.get().asItem();
    }

    @Override
    protected BlockState getPreviewState(ItemStack stack, BlockHitResult bhr, Minecraft client) {
        // Reversing the heading points the tower's front at the player, so looking west yields
        // EAST. The stack and hit result are not read.
        Direction facing = client.player.getDirection().getOpposite();
        return ModBlocks.RELAY_TOWER.get().defaultBlockState()
                .setValue(RelayTowerBlock.FACING, facing)
                .setValue(RelayTowerBlock.PREVIEW, true);
    }

    @Override
    protected RelayTowerBlockEntity createFakeBe(BlockPos pos, BlockState state) {
        // A fresh block entity is made on each call, and it is not added to any level here.
        return new RelayTowerBlockEntity(pos, state);
    }
}
