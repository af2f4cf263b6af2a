package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.screen.custom.powering.PoweringMenu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A rig's menu: its output slot (take only), then the player's inventory. The rig's data: 0 progress, 1 cycle
 * length, 2 working.
 */
public abstract class BaseRigScreenHandler extends PoweringMenu {
    private final ContainerData data;

    protected BaseRigScreenHandler(MenuType<?> type, int syncId, Inventory playerInventory, Container container, ContainerData data) {
        super(type, syncId, container);
        this.data = data;
        inputSlots = 0;
        addSlot(new Slot(container, 0, 80, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        addPlayerInventory(playerInventory, 84);
        addDataSlots(data);
    }

    public boolean isWorking() {
        return data.get(2) != 0;
    }

    /** The progress arrow's width, out of 24 pixels. */
    public int getScaledProgress() {
        int cycle = data.get(1);
        return cycle > 0 ? data.get(0) * 24 / cycle : 0;
    }

    /** The server side of a rig's menu, over the rig and its data. */
    public interface Factory {
        BaseRigScreenHandler create(int syncId, Inventory playerInventory, Container container, ContainerData data);
    }
}
