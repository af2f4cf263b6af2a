/*
 * Menu over a block's container: it reads the block position from the opening buffer, looks up the
 * block entity there, and lays out the container's rows above the player's inventory.
 */
package com.galberen.endfield.screen.custom.powering;

import com.galberen.endfield.screen.ModScreens;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

/**
 * The protocol anchor core's menu: its 27 slots in three rows, like a chest.
 */
public class ProtocolAnchorCoreScreenHandler extends PoweringMenu {
    public ProtocolAnchorCoreScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        // The cast fails if the block entity at that position is not a Container.
        this(syncId, inventory, (Container) inventory.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public ProtocolAnchorCoreScreenHandler(int syncId, Inventory inventory, Container container) {
        super(ModScreens.PROTOCOL_ANCHOR_CORE_SCREEN.get(), syncId, container);
        addContainerRows();
        addPlayerInventory(inventory, 84);
    }
}
