/*
 * Grinding unit's menu on BaseIOScreenHandler with the grinding unit's registered menu type; both
 * constructors end in the one that hands container and data to the base.
 */
package com.galberen.endfield.screen.custom.production2;

import com.galberen.endfield.screen.ModScreens;
import com.galberen.endfield.screen.custom.BaseIOScreenHandler;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

public class GrindingUnitScreenHandler extends BaseIOScreenHandler {
    public GrindingUnitScreenHandler(int syncId, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        // The container is resolved from the opening buffer by blockContainer, and the data is a
        // fresh two-entry SimpleContainerData, whose fixed array must cover every data index the
        // menu reads.
        this(syncId, playerInventory, blockContainer(playerInventory, buf), new SimpleContainerData(2));
    }

    public GrindingUnitScreenHandler(int syncId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModScreens.GRINDING_UNIT_SCREEN.get(), syncId, playerInventory, container, data);
    }
}
