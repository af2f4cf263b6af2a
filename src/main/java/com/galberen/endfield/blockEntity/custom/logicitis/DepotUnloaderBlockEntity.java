/*
 * A container block entity with nine item slots. InventoryBlockEntity holds, saves and loads the
 * slots, and this class only sets their number, the translated title and the menu that opens on
 * it.
 */
package com.galberen.endfield.blockEntity.custom.logicitis;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.screen.custom.logicitis.DepotUnloaderScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The depot unloader's 9 slots: the items it unloads from the depot.
 */
public class DepotUnloaderBlockEntity extends InventoryBlockEntity {
    public static final int SIZE = 9;

    public DepotUnloaderBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DEPOT_UNLOADER.get(), pos, state, SIZE);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("blockEntity.depot_unloader");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // This block entity is passed to the menu as its container, and the title comes from
        // getDisplayName through MenuProvider.
        return new DepotUnloaderScreenHandler(syncId, playerInventory, this);
    }
}
