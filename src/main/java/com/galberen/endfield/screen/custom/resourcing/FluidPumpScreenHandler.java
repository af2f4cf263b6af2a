package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.screen.ModScreens;
import com.galberen.endfield.screen.custom.powering.PoweringMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * The fluid pump's menu: the player's inventory, the pump's position (the opening data) and its tank's data
 * (0 amount, 1 capacity).
 */
public class FluidPumpScreenHandler extends PoweringMenu {
    private final BlockPos pos;
    private final ContainerData data;

    public FluidPumpScreenHandler(int syncId, Inventory inventory, RegistryFriendlyByteBuf buf) {
        this(syncId, inventory, buf.readBlockPos(), new SimpleContainerData(2));
    }

    public FluidPumpScreenHandler(int syncId, Inventory playerInventory, BlockPos pos, ContainerData data) {
        super(ModScreens.FLUID_PUMP_SCREEN.get(), syncId, new SimpleContainer(0));
        this.pos = pos;
        this.data = data;
        addPlayerInventory(playerInventory, 84);
        addDataSlots(data);
    }

    public BlockPos getPos() {
        return pos;
    }

    public int getFluidAmount() {
        return data.get(0);
    }

    public int getCapacity() {
        return data.get(1);
    }
}
