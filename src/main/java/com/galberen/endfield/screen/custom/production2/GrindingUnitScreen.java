/*
 * Screen for the grinding unit's menu; all drawing and layout come from BaseIOScreen, typed here
 * to GrindingUnitScreenHandler and GrindingUnitBlockEntity.
 */
package com.galberen.endfield.screen.custom.production2;

import com.galberen.endfield.blockEntity.custom.GrindingUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class GrindingUnitScreen extends BaseIOScreen<GrindingUnitScreenHandler, GrindingUnitBlockEntity> {
    public GrindingUnitScreen(GrindingUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
}
