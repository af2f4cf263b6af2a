/*
 * Screen for the moulding unit's menu; all drawing and layout come from BaseIOScreen, typed here
 * to MouldingUnitScreenHandler and MouldingUnitBlockEntity.
 */
package com.galberen.endfield.screen.custom.production1;

import com.galberen.endfield.blockEntity.custom.MouldingUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MouldingUnitScreen extends BaseIOScreen<MouldingUnitScreenHandler, MouldingUnitBlockEntity> {
    public MouldingUnitScreen(MouldingUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
}
