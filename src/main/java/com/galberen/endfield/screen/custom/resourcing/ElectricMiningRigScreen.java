/*
 * Screen for the mining rig's menu, using the electric_mining_rig texture and BaseRigScreen's
 * progress arrow.
 */
package com.galberen.endfield.screen.custom.resourcing;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ElectricMiningRigScreen extends BaseRigScreen<ElectricMiningRigScreenHandler> {
    public ElectricMiningRigScreen(ElectricMiningRigScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "electric_mining_rig");
    }
}
