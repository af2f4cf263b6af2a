/*
 * Ties the portable originium rig's menu type to the shared rig menu, which receives the container
 * and data.
 */
package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.screen.ModScreens;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

public class PortableOriginiumRigScreenHandler extends BaseRigScreenHandler {
    public PortableOriginiumRigScreenHandler(int syncId, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        // Reads nothing from the buffer; builds a fresh one-slot container and three zeroed data
        // slots, matching the sizes the server side passes.
        this(syncId, playerInventory, new SimpleContainer(1), new SimpleContainerData(3));
    }

    public PortableOriginiumRigScreenHandler(int syncId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModScreens.PORTABLE_ORIGINIUM_RIG_SCREEN.get(), syncId, playerInventory, container, data);
    }
}
