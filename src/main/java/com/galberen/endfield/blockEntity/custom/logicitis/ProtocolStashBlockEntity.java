/*
 * A 27-slot, chest-sized store. InventoryBlockEntity keeps, saves and loads the items, and this
 * class only sets the size, the translated title and the menu.
 */
package com.galberen.endfield.blockEntity.custom.logicitis;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.screen.custom.logicitis.ProtocolStashScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The protocol stash's 27 slots: a chest-sized store.
 */
public class ProtocolStashBlockEntity extends InventoryBlockEntity {
    public static final int SIZE = 27;

    public ProtocolStashBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PROTOCOL_STASH.get(), pos, state, SIZE);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("blockEntity.protocol_stash");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu is given this block entity as its container, and its title comes from
        // getDisplayName through MenuProvider.
        return new ProtocolStashScreenHandler(syncId, playerInventory, this);
    }
}
