/*
 * Shows the protocol stash's menu through PoweringScreen under the name protocol_stash, matching
 * the menu type's registry path.
 */
package com.galberen.endfield.screen.custom.logicitis;

import com.galberen.endfield.screen.custom.powering.PoweringScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ProtocolStashScreen extends PoweringScreen<ProtocolStashScreenHandler> {
    public ProtocolStashScreen(ProtocolStashScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "protocol_stash");
    }
}
