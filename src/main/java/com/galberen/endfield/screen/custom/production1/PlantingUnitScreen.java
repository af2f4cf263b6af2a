/*
 * Screen for the planting unit's menu; all drawing and layout come from BaseIOScreen, typed here
 * to PlantingUnitScreenHandler and PlantingUnitBlockEntity.
 */
package com.galberen.endfield.screen.custom.production1;

import com.galberen.endfield.blockEntity.custom.PlantingUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class PlantingUnitScreen extends BaseIOScreen<PlantingUnitScreenHandler, PlantingUnitBlockEntity> {
    public PlantingUnitScreen(PlantingUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
}
