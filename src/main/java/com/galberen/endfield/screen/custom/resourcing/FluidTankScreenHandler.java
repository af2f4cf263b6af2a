/*
 * Builds the fluid tank's menu, which has no machine slots of its own, only the player's inventory
 * and three synced values. The buffer constructor and the tank constructor both reach the
 * protected constructor. That constructor lays out the player's inventory with y offset 84 and
 * registers the data slots. The getters then read amount from slot 0 and capacity from slot 1 of
 * whichever data holder was passed in.
 */
package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.blockEntity.custom.FluidTankBlockEntity;
import com.galberen.endfield.screen.ModScreens;
import com.galberen.endfield.screen.custom.powering.PoweringMenu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;

import org.jetbrains.annotations.Nullable;

/**
 * The fluid tank's menu: the player's inventory and the tank's data (0 amount, 1 capacity, 2 fluid id).
 */
public class FluidTankScreenHandler extends PoweringMenu {
    private final ContainerData data;

    public FluidTankScreenHandler(int syncId, Inventory inventory, RegistryFriendlyByteBuf buf) {
        // The buffer is never read; the three data slots start at zero and are filled as the
        // menu's synced values arrive.
        this(syncId, inventory, null, new SimpleContainerData(3));
    }

    public FluidTankScreenHandler(int syncId, Inventory playerInventory, @Nullable FluidTankBlockEntity tank, ContainerData data) {
        this(ModScreens.FLUID_TANK_SCREEN.get(), syncId, playerInventory, data);
    }

    protected FluidTankScreenHandler(MenuType<?> type, int syncId, Inventory playerInventory, ContainerData data) {
        // A zero-size container, so every slot in this menu belongs to the player's inventory.
        super(type, syncId, new SimpleContainer(0));
        this.data = data;
        addPlayerInventory(playerInventory, 84);
        addDataSlots(data);
    }

    public int getFluidAmount() {
        return data.get(0);
    }

    public int getCapacity() {
        return data.get(1);
    }
}
