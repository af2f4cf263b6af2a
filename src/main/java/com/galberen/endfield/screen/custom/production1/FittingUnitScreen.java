/*
 * Screen for the fitting unit's menu; all drawing and layout come from BaseIOScreen, typed here to
 * FittingUnitScreenHandler and FittingUnitBlockEntity.
 */
package com.galberen.endfield.screen.custom.production1;

import com.galberen.endfield.blockEntity.custom.FittingUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class FittingUnitScreen extends BaseIOScreen<FittingUnitScreenHandler, FittingUnitBlockEntity> {
    public FittingUnitScreen(FittingUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
}
