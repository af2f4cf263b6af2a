/*
 * Builds the depot unloader's menu on PoweringMenu. Adding the container's rows before the
 * player's inventory makes them the machine side, and shift-clicks can move into any of them.
 */
package com.galberen.endfield.screen.custom.logicitis;

import com.galberen.endfield.blockEntity.custom.logicitis.DepotUnloaderBlockEntity;
import com.galberen.endfield.screen.ModScreens;
import com.galberen.endfield.screen.custom.powering.PoweringMenu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

/**
 * The depot unloader's menu: its slots in rows of nine, and the player's inventory.
 */
public class DepotUnloaderScreenHandler extends PoweringMenu {
    public DepotUnloaderScreenHandler(int syncId, Inventory inventory, RegistryFriendlyByteBuf buf) {
        // The client reads nothing from the buffer and fills this container from the server's slot
        // syncs, so SIZE must match the block entity's container.
        this(syncId, inventory, new SimpleContainer(DepotUnloaderBlockEntity.SIZE));
    }

    public DepotUnloaderScreenHandler(int syncId, Inventory playerInventory, Container container) {
        super(ModScreens.DEPOT_UNLOADER_SCREEN.get(), syncId, container);
        addContainerRows();
        addPlayerInventory(playerInventory, 84);
    }
}
