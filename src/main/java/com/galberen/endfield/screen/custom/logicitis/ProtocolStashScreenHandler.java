/*
 * Builds the protocol stash's menu on PoweringMenu. The container's rows come before the player's
 * inventory, so they are the machine side, and shift-clicks can move into any of them.
 */
package com.galberen.endfield.screen.custom.logicitis;

import com.galberen.endfield.blockEntity.custom.logicitis.ProtocolStashBlockEntity;
import com.galberen.endfield.screen.ModScreens;
import com.galberen.endfield.screen.custom.powering.PoweringMenu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

/**
 * The protocol stash's menu: its slots in rows of nine, and the player's inventory.
 */
public class ProtocolStashScreenHandler extends PoweringMenu {
    public ProtocolStashScreenHandler(int syncId, Inventory inventory, RegistryFriendlyByteBuf buf) {
        // This buffer constructor builds an empty container of ProtocolStashBlockEntity.SIZE
        // slots, which the server's slot syncs fill; the sizes must agree.
        this(syncId, inventory, new SimpleContainer(ProtocolStashBlockEntity.SIZE));
    }

    public ProtocolStashScreenHandler(int syncId, Inventory playerInventory, Container container) {
        super(ModScreens.PROTOCOL_STASH_SCREEN.get(), syncId, container);
        addContainerRows();
        addPlayerInventory(playerInventory, 84);
    }
}
