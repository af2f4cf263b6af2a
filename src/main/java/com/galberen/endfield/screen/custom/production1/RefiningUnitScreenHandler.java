/*
 * Refining unit's menu on BaseIOScreenHandler, with four getters that read the water and sewage
 * values straight from the inherited data so a screen can draw them.
 */
package com.galberen.endfield.screen.custom.production1;

import com.galberen.endfield.screen.ModScreens;
import com.galberen.endfield.screen.custom.BaseIOScreenHandler;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/** The refining unit's menu; data 2/3 are the water amount/capacity, 4/5 the sewage amount/capacity. */
public class RefiningUnitScreenHandler extends BaseIOScreenHandler {
    public RefiningUnitScreenHandler(int syncId, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        // There are six entries, not the two the other units use, because the getters read indices
        // up to 5 and SimpleContainerData's array would throw past its size.
        this(syncId, playerInventory, blockContainer(playerInventory, buf), new SimpleContainerData(6));
    }

    public RefiningUnitScreenHandler(int syncId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModScreens.REFINING_UNIT_SCREEN.get(), syncId, playerInventory, container, data);
    }

    /**
     * This returns the raw value, with no scaling or clamping.
     */
    public int getFluidAmount() {
        return data.get(2);
    }

    public int getFluidCapacity() {
        return data.get(3);
    }

    public int getSewageAmount() {
        return data.get(4);
    }

    public int getSewageCapacity() {
        return data.get(5);
    }
}
