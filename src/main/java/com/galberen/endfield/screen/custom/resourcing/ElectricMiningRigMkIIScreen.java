/*
 * Screen for the Mk II mining rig's menu, using the electric_mining_rig_mk_ii texture and
 * BaseRigScreen's progress arrow.
 */
package com.galberen.endfield.screen.custom.resourcing;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ElectricMiningRigMkIIScreen extends BaseRigScreen<ElectricMiningRigMkIIScreenHandler> {
    public ElectricMiningRigMkIIScreen(ElectricMiningRigMkIIScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "electric_mining_rig_mk_ii");
    }
}
