/*
 * Screen for the packaging unit's menu; all drawing and layout come from BaseIOScreen, typed here
 * to PackagingUnitScreenHandler and PackagingUnitBlockEntity.
 */
package com.galberen.endfield.screen.custom.production2;

import com.galberen.endfield.blockEntity.custom.PackagingUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class PackagingUnitScreen extends BaseIOScreen<PackagingUnitScreenHandler, PackagingUnitBlockEntity> {
    public PackagingUnitScreen(PackagingUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }
}
