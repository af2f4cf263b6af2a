/*
 * Screen for the seed-picking unit's menu; all drawing and layout come from BaseIOScreen, typed
 * here to SeedPickingUnitScreenHandler and SeedPickingUnitBlockEntity.
 */
package com.galberen.endfield.screen.custom.production1;

import com.galberen.endfield.blockEntity.custom.SeedPickingUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SeedPickingUnitScreen extends BaseIOScreen<SeedPickingUnitScreenHandler, SeedPickingUnitBlockEntity> {
    public SeedPickingUnitScreen(SeedPickingUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
}
