/*
 * Screen for the filling unit's menu; all drawing and layout come from BaseIOScreen, typed here to
 * FillingUnitScreenHandler and FillingUnitBlockEntity.
 */
package com.galberen.endfield.screen.custom.production2;

import com.galberen.endfield.blockEntity.custom.FillingUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class FillingUnitScreen extends BaseIOScreen<FillingUnitScreenHandler, FillingUnitBlockEntity> {
    public FillingUnitScreen(FillingUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
}
