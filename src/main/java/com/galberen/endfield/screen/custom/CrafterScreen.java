/*
 * Shows the crafter's menu through PoweringScreen under the name crafter, the same as the menu
 * type's registry path.
 */
package com.galberen.endfield.screen.custom;

import com.galberen.endfield.screen.custom.powering.PoweringScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CrafterScreen extends PoweringScreen<CrafterScreenHandler> {
    public CrafterScreen(CrafterScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "crafter");
    }
}
