/*
 * Shows the depot unloader's menu through PoweringScreen under the name depot_unloader, matching
 * the menu type's registry path.
 */
package com.galberen.endfield.screen.custom.logicitis;

import com.galberen.endfield.screen.custom.powering.PoweringScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class DepotUnloaderScreen extends PoweringScreen<DepotUnloaderScreenHandler> {
    public DepotUnloaderScreen(DepotUnloaderScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "depot_unloader");
    }
}
