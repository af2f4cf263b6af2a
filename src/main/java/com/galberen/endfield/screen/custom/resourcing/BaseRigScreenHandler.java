package com.galberen.endfield.screen.custom.resourcing;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A rig's menu: its output slot (take only), then the player's 27 main slots and 9 hotbar slots. The rig's data:
 * 0 progress, 1 cycle length, 2 working.
 */
public abstract class BaseRigScreenHandler extends AbstractContainerMenu {
    private final Container container;
    private final ContainerData data;

    protected BaseRigScreenHandler(MenuType<?> type, int syncId, Inventory playerInventory, Container container, ContainerData data) {
        super(type, syncId);
        this.container = container;
        this.data = data;
        addSlot(new Slot(container, 0, 80, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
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

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (index != 0 || !slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();
        if (!moveItemStackTo(stack, 1, slots.size(), true)) return ItemStack.EMPTY;
        slot.setChanged();
        return copy;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }

    /** The server side of a rig's menu, over the rig and its data. */
    public interface Factory {
        BaseRigScreenHandler create(int syncId, Inventory playerInventory, Container container, ContainerData data);
    }
}
