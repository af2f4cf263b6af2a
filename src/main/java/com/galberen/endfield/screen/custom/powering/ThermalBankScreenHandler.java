package com.galberen.endfield.screen.custom.powering;

import com.galberen.endfield.screen.ModScreens;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The thermal bank's menu: its fuel slot, and the burn time (data 0) and the lit fuel's total (data 1).
 */
public class ThermalBankScreenHandler extends PoweringMenu {
    private final ContainerData data;

    public ThermalBankScreenHandler(int syncId, Inventory inventory, FriendlyByteBuf buf) {
        this(syncId, inventory, (Container) inventory.player.level().getBlockEntity(buf.readBlockPos()), new SimpleContainerData(2));
    }

    public ThermalBankScreenHandler(int syncId, Inventory inventory, Container container, ContainerData data) {
        super(ModScreens.THERMAL_BANK_SCREEN.get(), syncId, container);
        this.data = data;
        addSlot(new Slot(container, 0, 80, 53) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // Fuel only, as through the bank's sides.
                return ((WorldlyContainer) container).canPlaceItemThroughFace(0, stack, null);
            }
        });
        addPlayerInventory(inventory, 84);
        addDataSlots(data);
    }

    public boolean isBurning() {
        return data.get(0) > 0;
    }

    /** The flame's height in pixels, 14 when just lit, shrinking as the fuel burns. */
    public int getScaledBurnTime() {
        int fuelTime = data.get(1);
        return fuelTime == 0 ? 0 : data.get(0) * 14 / fuelTime;
    }
}
