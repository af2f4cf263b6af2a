package com.galberen.endfield.screen.custom.powering;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Base of the machine menus: the machine's slots first, then the player's inventory and hotbar; shift-clicking
 * moves a stack between the two groups (into the machine's slots from firstInputSlot to inputSlots only).
 */
public abstract class PoweringMenu extends AbstractContainerMenu {
    protected final Container container;
    private int machineSlots;
    protected int firstInputSlot = 0;
    protected int inputSlots = Integer.MAX_VALUE;

    protected PoweringMenu(MenuType<?> type, int containerId, Container container) {
        super(type, containerId);
        this.container = container;
    }

    /** Adds the container's slots in rows of nine, from the top of the screen. */
    protected void addContainerRows() {
        for (int i = 0; i < container.getContainerSize(); i++) {
            addSlot(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
    }

    /** Adds the player's 27 inventory slots from y, and the hotbar below; the slots added before are the machine's. */
    protected void addPlayerInventory(Inventory inventory, int y) {
        machineSlots = slots.size();
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlot(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, y + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(inventory, col, 8 + col * 18, y + 58));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean moved = index < machineSlots
                ? moveItemStackTo(stack, machineSlots, slots.size(), true)
                : moveItemStackTo(stack, firstInputSlot, Math.min(inputSlots, machineSlots), false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }
}
