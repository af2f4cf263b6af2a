package com.galberen.endfield.screen.custom.powering;

import com.galberen.endfield.screen.ModScreens;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * The protocol anchor core's menu: its 27 slots in three rows, like a chest.
 */
public class ProtocolAnchorCoreScreenHandler extends PoweringMenu {
    public ProtocolAnchorCoreScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, (Container) inventory.player.level().getBlockEntity(buf.readBlockPos()));
    }

    public ProtocolAnchorCoreScreenHandler(int syncId, Inventory inventory, Container container) {
        super(ModScreens.PROTOCOL_ANCHOR_CORE_SCREEN.get(), syncId, container);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        addPlayerInventory(inventory, 84);
    }
}
