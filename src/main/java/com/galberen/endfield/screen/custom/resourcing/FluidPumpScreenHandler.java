/*
 * Fluid pump's menu: the tank menu's data plus the pump's block position, which is read from the
 * opening buffer before anything else and kept for the screen's fill-bucket button.
 */
package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.screen.ModScreens;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * The fluid pump's menu: as the tank's, over the pump's tank, and the pump's position (the opening data).
 */
public class FluidPumpScreenHandler extends FluidTankScreenHandler {
    private final BlockPos pos;

    public FluidPumpScreenHandler(int syncId, Inventory inventory, RegistryFriendlyByteBuf buf) {
        this(syncId, inventory, buf.readBlockPos(), new SimpleContainerData(2));
    }

    public FluidPumpScreenHandler(int syncId, Inventory playerInventory, BlockPos pos, ContainerData data) {
        super(ModScreens.FLUID_PUMP_SCREEN.get(), syncId, playerInventory, data);
        this.pos = pos;
    }

    /**
     * FluidPumpScreen puts this position in FillBucketFromPumpPacket so the server knows which
     * pump to draw from.
     */
    public BlockPos getPos() {
        return pos;
    }
}
