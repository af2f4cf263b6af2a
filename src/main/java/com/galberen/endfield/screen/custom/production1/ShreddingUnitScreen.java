/*
 * Screen for the shredding unit's menu; all drawing and layout come from BaseIOScreen, typed here
 * to ShreddingUnitScreenHandler and ShreddingUnitBlockEntity.
 */
package com.galberen.endfield.screen.custom.production1;

import com.galberen.endfield.blockEntity.custom.ShreddingUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ShreddingUnitScreen extends BaseIOScreen<ShreddingUnitScreenHandler, ShreddingUnitBlockEntity> {
    public ShreddingUnitScreen(ShreddingUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
}
