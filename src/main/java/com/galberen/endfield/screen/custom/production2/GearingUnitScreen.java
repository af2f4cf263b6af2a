/*
 * Screen for the gearing unit's menu; all drawing and layout come from BaseIOScreen, typed here to
 * GearingUnitScreenHandler and GearingUnitBlockEntity.
 */
package com.galberen.endfield.screen.custom.production2;

import com.galberen.endfield.blockEntity.custom.GearingUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class GearingUnitScreen extends BaseIOScreen<GearingUnitScreenHandler, GearingUnitBlockEntity> {
    public GearingUnitScreen(GearingUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
}
