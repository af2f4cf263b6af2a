/*
 * Mk II mining rig's menu: only its menu type sets it apart, with slots and data coming from
 * BaseRigScreenHandler.
 */
package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.screen.ModScreens;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

public class ElectricMiningRigMkIIScreenHandler extends BaseRigScreenHandler {
    public ElectricMiningRigMkIIScreenHandler(int syncId, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        // The buffer is not read; a fresh one-slot container and three-entry data back
        // BaseRigScreenHandler's output slot and its progress, cycle and working indices.
        this(syncId, playerInventory, new SimpleContainer(1), new SimpleContainerData(3));
    }

    public ElectricMiningRigMkIIScreenHandler(int syncId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModScreens.ELECTRIC_MINING_RIG_MK_II_SCREEN.get(), syncId, playerInventory, container, data);
    }
}
