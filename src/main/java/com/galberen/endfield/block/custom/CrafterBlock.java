/*
 * A workbench block with no block entity that is its own MenuProvider: a use with an empty hand
 * makes the server open a CrafterScreenHandler, titled by getDisplayName, for that player.
 */
package com.galberen.endfield.block.custom;

import com.galberen.endfield.screen.custom.CrafterScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The crafter workbench: using it opens the crafter's menu, whose grid is the menu's own (no block entity).
 */
public class CrafterBlock extends Block implements MenuProvider {
    public CrafterBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Menus open on the server only; the client just reports the use.
        if (!level.isClientSide()) player.openMenu(this);
        // SUCCESS on the client, so the hand swings, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.arknights_endfield.crafter");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // A fresh menu for each opening, with the sync id the server assigned.
        return new CrafterScreenHandler(syncId, playerInventory);
    }
}
