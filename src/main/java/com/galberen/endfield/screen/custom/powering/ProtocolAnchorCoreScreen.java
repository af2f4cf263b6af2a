package com.galberen.endfield.screen.custom.powering;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The protocol anchor core's screen: its 27 slots above the player's inventory.
 */
public class ProtocolAnchorCoreScreen extends PoweringScreen<ProtocolAnchorCoreScreenHandler> {
    public ProtocolAnchorCoreScreen(ProtocolAnchorCoreScreenHandler menu, Inventory inventory, Component title) {
        super(menu, inventory, title, "protocol_anchor_core");
    }
}
