package com.galberen.endfield.screen.custom.powering;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The port's screen: the filter slot above the player's inventory (shift-click an item to filter by it,
 * shift-click the filter to clear it).
 */
public class ProtocolAnchorCorePortScreen extends PoweringScreen<ProtocolAnchorCorePortScreenHandler> {
    public ProtocolAnchorCorePortScreen(ProtocolAnchorCorePortScreenHandler menu, Inventory inventory, Component title) {
        super(menu, inventory, title, "protocol_anchor_core_port");
    }
}
